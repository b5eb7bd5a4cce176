/*
 * Plugs storage references into an image-loading pipeline as InputStream models. The factory
 * builds the loader, and the loader pairs each reference with a cache key and a fetcher. The key
 * feeds the reference's path into the disk-cache digest and uses the reference's own equality in
 * memory. The fetcher starts a download task in loadData, keeps it so cancel can reach it, and on
 * success stores the resulting stream for cleanup to close once the pipeline is finished with it.
 */
package app.storage;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import d7.ModelLoader;
import d7.ModelLoaderFactory;
import d7.MultiModelLoaderFactory;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import t6.Priority;

import w6.DataSource;
import w6.Key;
import w6.Options;

import wf.o_2;
import wf.w_2;
import wf.z_2;

import x6.DataFetcher;

public final class StorageReferenceLoader implements ModelLoader {

    @Override // d7.ModelLoader
    public final boolean handles(Object obj) {
        o_2 ref = (o_2) obj;
        // Claims every model, and the cast throws ClassCastException for anything that is not an
        // o_2.
        return true;
    }

    @Override // d7.ModelLoader
    public final ModelLoader.LoadData<InputStream> buildLoadData(Object obj, int width, int height, Options options) {
        o_2 ref = (o_2) obj;
        // Width, height and options are ignored, so one reference yields the same key and download
        // whatever size is requested.
        return new ModelLoader.LoadData<>(new StorageReferenceKey(ref), new StreamFetcher(ref));
    }

    public static final class StorageLoaderFactory implements ModelLoaderFactory<o_2, InputStream> {
        @Override // d7.ModelLoaderFactory
        public final ModelLoader<o_2, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new StorageReferenceLoader();
        }
    }

    public static final class StreamFetcher implements DataFetcher<InputStream> {
        /**
         * Assigned in loadData and read by cancel; it is null until loadData runs, and then cancel
         * does nothing.
         */
        public z_2 downloadTask;
        public o_2 reference;
        /**
         * Set by the success listener and closed by cleanup; it stays null if the download fails
         * or never finishes.
         */
        public InputStream stream;

        public StreamFetcher(o_2 reference) {
            this.reference = reference;
        }

        @Override // x6.DataFetcher
        public final Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override // x6.DataFetcher
        public final void cleanup() {
            InputStream inputStream = this.stream;
            if (inputStream != null) {
                try {
                    // The field is cleared only after a successful close; if close throws, the
                    // exception is swallowed and the stream reference is kept.
                    inputStream.close();
                    this.stream = null;
                } catch (IOException ignored) {
                }
            }
        }

        @Override // x6.DataFetcher
        public final void cancel() {
            w_2 task = this.downloadTask;
            // only a task that is still in progress gets cancelled
            if (task != null && (task.h & ~0x1d0) != 0) {
                w_2 runningTask = this.downloadTask;
                runningTask.k(new int[]{256, 32}, true);
            }
        }

        @Override // x6.DataFetcher
        public final DataSource getDataSource() {
            // Reports the data as remote, so the pipeline treats each load as a network fetch.
            return DataSource.REMOTE;
        }

        @Override // x6.DataFetcher
        public final void loadData(Priority priority, final DataFetcher.DataCallback<? super InputStream> callback) {
            o_2 ref = this.reference;
            z_2 task = new z_2(ref);
            if (task.j(2)) {
                task.l();
            }
            // Stored before the listeners are attached, so a cancel that arrives during the
            // download can find the running task.
            this.downloadTask = task;
            OnSuccessListener successListener = new OnSuccessListener() {
                @Override // com.google.android.gms.tasks.OnSuccessListener
                public final void onSuccess(Object obj) {
                    // Keeps the stream on the fetcher before handing it over, so cleanup can close
                    // it after the callback has used it.
                    stream = (InputStream) ((z_2.c_2) obj).this$0.r;
                    callback.onDataReady(stream);
                }
            };
            Preconditions.checkNotNull(successListener);
            task.b.a(null, null, successListener);
            LoadFailureListener failureListener = new LoadFailureListener(callback);
            Preconditions.checkNotNull(failureListener);
            task.c.a(null, null, failureListener);
        }

        public static final class LoadFailureListener implements OnFailureListener {
            public final DataFetcher.DataCallback<? super InputStream> callback;

            public LoadFailureListener(DataFetcher.DataCallback<? super InputStream> callback) {
                this.callback = callback;
            }

            @Override // com.google.android.gms.tasks.OnFailureListener
            public final void onFailure(Exception e) {
                // Passes the exception through unchanged, and no stream is stored on this path.
                this.callback.onLoadFailed(e);
            }
        }
    }

    public static final class StorageReferenceKey implements Key {
        public o_2 reference;

        public StorageReferenceKey(o_2 reference) {
            this.reference = reference;
        }

        @Override // w6.Key
        public final void updateDiskCacheKey(MessageDigest messageDigest) {
            // Only the path is hashed, so two references with equal paths share a disk-cache
            // entry.
            String path = this.reference.n.getPath();
            byte[] bytes = path.getBytes(Charset.defaultCharset());
            messageDigest.update(bytes);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            // Memory identity uses o_2's equality, while the disk key uses just the path, so the
            // two tests can disagree for references with the same path.
            return this.reference.equals(((StorageReferenceKey) obj).reference);
        }

        @Override
        public final int hashCode() {
            // Delegates to the reference, so it matches equals.
            return this.reference.hashCode();
        }
    }
}
