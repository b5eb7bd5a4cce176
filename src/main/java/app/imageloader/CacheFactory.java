/*
 * Builds the image loader's caches on demand, with index choosing which one: 0 yields an in-memory
 * cache and any other value a disk cache. The memory branch sizes a strong cache from a fraction
 * of the app's heap class and backs it with a weak cache. Either cache is swapped for an empty
 * variant when disabled. The disk branch builds one disk cache under a lock and stores it in a
 * static holder, so later disk calls from any factory get that same instance.
 */
package app.imageloader;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import app.common.EmptyWeakMemoryCache;

import app.disk.DiskCache;
import app.disk.DiskCacheBuilder;

import app.files.FileUtils;

import app.flow.CoroutineDispatchers;

import app.functions.ClickAction;

import app.imageutil.DiskCacheHolder;
import app.imageutil.ImageLoaderUtils;

import app.internal.KotlinIntrinsics;

import app.io.FilePath;
import app.io.FileSystems;

import app.jvm.FunctionBase;

import app.memory.EmptyStrongMemoryCache;
import app.memory.MemoryCache;
import app.memory.MemoryCacheConfig;
import app.memory.RealStrongMemoryCache;
import app.memory.RealWeakMemoryCache;
import app.memory.StrongMemoryCache;
import app.memory.WeakMemoryCache;

import app.net.PathUtils;

import java.io.File;

public final class CacheFactory extends FunctionBase implements ClickAction {

    /**
     * Picks the branch of invoke; ImageLoaderBuilder passes 0 for the memory cache and 1 for the
     * disk cache.
     */
    public final int index;

    public final ImageLoaderBuilder builder;

    public CacheFactory(ImageLoaderBuilder builder, int index) {

        super(0);

        this.index = index;

        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                final Context context = this.builder.context;
                final MemoryCacheConfig config = new MemoryCacheConfig(context);
                final WeakMemoryCache weakMemoryCache;
                // The same weak cache is handed to the strong cache and to MemoryCache, so both
                // refer to one weak store.
                if (config.weakEnabled) {
                    weakMemoryCache = new RealWeakMemoryCache();
                } else {
                    weakMemoryCache = new EmptyWeakMemoryCache();
                }

                final StrongMemoryCache strongMemoryCache;
                if (config.strongEnabled) {
                    final double percent = config.maxSizePercent;
                    int maxSize;
                    // A fraction of zero or less skips the heap lookup and leaves maxSize at 0,
                    // which leads to an empty strong cache.
                    if (percent > 0) {
                        Bitmap.Config[] configs = ImageLoaderUtils.configs;
                        int memoryClass;
                        try {
                            // getMemoryClass and getLargeMemoryClass report megabytes; the large
                            // value is used only when the app asks for a large heap.
                            Object service = ContextCompat.getSystemService(context, ActivityManager.class);
                            KotlinIntrinsics.checkNotNull(service);
                            ActivityManager am = (ActivityManager) service;
                            // FLAG_LARGE_HEAP
                            if ((context.getApplicationInfo().flags & (1 << 20)) != 0) {
                                memoryClass = am.getLargeMemoryClass();
                            } else {
                                memoryClass = am.getMemoryClass();
                            }
                        } catch (Exception e) {
                            // Any failure here, including a null service from the not-null check,
                            // falls back to 256 so a size can still be computed.
                            memoryClass = 256;
                        }

                        // Converts megabytes to bytes: with a fraction of 0.25 and a class of 256,
                        // maxSize is 0.25 × 256 × 1048576 = 67108864. A product past int range is
                        // clamped to Integer.MAX_VALUE by the cast.
                        maxSize = (int) (percent * memoryClass * 1024d * 1024d);
                    }

                    else maxSize = 0;
                    // A product that truncates to 0, as with a very small fraction, also ends in
                    // an empty strong cache.
                    if (maxSize > 0) {
                        strongMemoryCache = new RealStrongMemoryCache(maxSize, weakMemoryCache);
                    } else {
                        strongMemoryCache = new EmptyStrongMemoryCache(weakMemoryCache);
                    }
                } else {
                    strongMemoryCache = new EmptyStrongMemoryCache(weakMemoryCache);
                }
                return new MemoryCache(strongMemoryCache, weakMemoryCache);
            }

            default: {
                final DiskCacheHolder pool = DiskCacheHolder.instance;
                final Context diskCacheContext = this.builder.context;
                DiskCache diskCache;
                // The lock is taken on every call, so the null check and the store below are
                // atomic and two threads cannot both build a disk cache here.
                synchronized (pool) {
                    diskCache = DiskCacheHolder.diskCache;
                    if (diskCache == null) {
                        DiskCacheBuilder diskCacheBuilder = new DiskCacheBuilder();

                        diskCacheBuilder.ioDispatcher = FileSystems.system;

                        // Size settings are a fraction of 0.02 plus lower and upper bounds; how
                        // they combine is decided inside DiskCacheBuilder.build.
                        diskCacheBuilder.percentMaxSize = 0.02;

                        diskCacheBuilder.minSize = 10485760L;

                        diskCacheBuilder.maxSize = 262144000L;

                        diskCacheBuilder.cleanupDispatcher = CoroutineDispatchers.io;

                        // The directory is derived from the application context that the builder
                        // holds.
                        File file = FileUtils.toFile(ImageLoaderUtils.cacheDirectory(diskCacheContext));

                        String separator = FilePath.separator;

                        diskCacheBuilder.fileSystem = PathUtils.fromFile(file);

                        diskCache = diskCacheBuilder.build();

                        // Saved in the static field so that later calls reuse this instance
                        // instead of building another.
                        DiskCacheHolder.diskCache = diskCache;
                    }
                }
                return diskCache;
            }
        }
    }
}
