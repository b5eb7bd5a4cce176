/*
 * Fetches raw data for one load by trying the helper's model loaders in order. When the fetched
 * data may be cached, it asks its callback to reschedule; the next startNext writes the data to
 * the disk cache and switches to a DataCacheGenerator that reads it back under the new key. Data
 * that may not be cached goes straight to the callback. Because this class is also the callback of
 * that cache generator, its results are forwarded upward with the data source of the loader that
 * fetched the original.
 */
package app.engine;

import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.Collections;
import java.util.Objects;

public final class SourceGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object>, DataFetcherGenerator.FetcherReadyCallback {

    /**
     * The loader currently fetching; volatile so cancel sees the value last set by startNext.
     */
    public volatile ModelLoader.LoadData<?> loadData;
    public int sourceIndex;
    public final FetcherReadyCallback callback;
    public final DecodeHelper<?> helper;
    public DataCacheGenerator dataFetcherGenerator;
    /**
     * Set by onDataReady and written to disk by the next startNext.
     */
    public Object dataToCache;
    /**
     * Key the data was cached under; null until a write happens, and reported on load failure and
     * as the attempted key.
     */
    public CalculatedValuesRepo currentKey;

    public SourceGenerator(DecodeHelper<?> helper, FetcherReadyCallback cb) {
        this.helper = helper;
        this.callback = cb;
    }

    @Override
    public boolean startNext() {
        // Cleared before writing so a later startNext does not cache the same data twice.
        if (dataToCache != null) {
            Object data = dataToCache;
            dataToCache = null;
            cacheData(data);
        }
        // Once cached data exists the cache generator serves it; if it cannot start, the remaining
        // loaders are tried.
        if (dataFetcherGenerator != null && dataFetcherGenerator.startNext()) {
            return true;
        }
        dataFetcherGenerator = null;
        loadData = null;
        boolean loadedData = false;
        // sourceIndex persists across calls, so a later call resumes after the last loader tried.
        // Null entries and data that can be neither cached nor decoded are skipped. Returns false
        // once the list is exhausted.
        while (!loadedData && (sourceIndex < helper.getLoadData().size())) {
            loadData = helper.getLoadData().get(sourceIndex++);
            // A loader is used when its source may be cached or its data class has a decode path;
            // with three loaders where the first is null and the second qualifies, the second is
            // started and sourceIndex stops at 2.
            if (loadData != null && (helper.diskCacheStrategy.isDataCacheable(loadData.fetcher.getDataSource())
                                     || helper.hasLoadPath(loadData.fetcher.getDataClass()))) {
                loadData.fetcher.loadData(helper.priority, this);
                loadedData = true;
            }
        }
        return loadedData;
    }

    @Override
    public void onDataFetcherFailed(Key key, Exception e, DataFetcher<?> fetcher, DataSource dataSource) {
        callback.onDataFetcherFailed(key, e, fetcher, loadData.fetcher.getDataSource());
    }

    @Override
    public void onLoadFailed(Exception exception) {
        callback.onDataFetcherFailed(currentKey, exception, loadData.fetcher, loadData.fetcher.getDataSource());
    }

    @Override
    public void cancel() {
        ModelLoader.LoadData<?> current = loadData;
        if (current != null) {
            current.fetcher.cancel();
        }
    }

    @Override
    public void onDataFetcherReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey) {
        // The source reported is that of the original loader rather than the disk cache, and
        // sourceKey doubles as the attempted key.
        callback.onDataFetcherReady(sourceKey, data, fetcher, loadData.fetcher.getDataSource(), sourceKey);
    }

    @Override
    public void reschedule() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onDataReady(Object data) {
        DiskCacheStrategy diskCacheStrategy = helper.diskCacheStrategy;
        // Cacheable non-null data is held and a reschedule requested; anything else goes straight
        // up with currentKey, which is null unless an earlier write set it.
        if (data != null && diskCacheStrategy.isDataCacheable(loadData.fetcher.getDataSource())) {
            dataToCache = data;
            callback.reschedule();
        } else {
            callback.onDataFetcherReady(loadData.sourceKey, data, loadData.fetcher, loadData.fetcher.getDataSource(), currentKey);
        }
    }

    private void cacheData(Object dataToCache) {
        SystemClock.elapsedRealtimeNanos();
        try {
            Encoder<Object> encoder = helper.getRewinder(dataToCache);
            DataCacheWriter<Object> writer = new DataCacheWriter<>(encoder, dataToCache, helper.registry);
            currentKey = new CalculatedValuesRepo(loadData.sourceKey, helper.signature);
            ((Engine.DiskCacheProvider) helper.diskCache).getDiskCache().put(currentKey, writer);
            if (Log.isLoggable("SourceGenerator", Log.VERBOSE)) {
                // the log output itself is gone; only the argument evaluations remain
                Objects.toString(currentKey);
                dataToCache.toString();
                encoder.toString();
                SystemClock.elapsedRealtimeNanos();
            }
        } finally {
            // The fetcher is cleaned up whether or not the disk write succeeds.
            loadData.fetcher.cleanup();
        }

        // Reached only when the write did not throw; the new generator looks up the single source
        // key just cached.
        dataFetcherGenerator = new DataCacheGenerator(Collections.singletonList(loadData.sourceKey), helper, this);
    }
}
