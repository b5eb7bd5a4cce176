/*
 * Gathers what an ImageLoader needs and assembles it in build. Building sets up lazy memory and
 * disk caches from CacheFactory, a lazy network client and the component registry, substituting
 * empty component lists when no registry was set.
 */
package app.imageloader;

import app.collections.EmptyList;

import android.content.Context;

import app.request.RequestDefaults;

import app.imageutil.ImageDefaults;
import app.imageutil.LoaderOptions;

import app.lang.Lazy;

public final class ImageLoaderBuilder {

    public final Context context;

    public final RequestDefaults defaults;

    public final LoaderOptions pool;

    public RegistryConfig registry;

    public ImageLoaderBuilder(Context context) {
        // Keeps the application context rather than the one passed in, so the builder and loader
        // do not hold a shorter-lived context.
        this.context = context.getApplicationContext();

        this.defaults = ImageDefaults.requestDefaults;

        this.registry=null;

        this.pool = new LoaderOptions();
    }

    public final ImageLoader build() {
        Lazy memoryCache;
        Lazy diskCache;
        Lazy networkFetcherPool;
        final Context context = this.context;
        final RequestDefaults defaults = this.defaults;
        // Indexes 0 and 1 select the memory and disk branches of CacheFactory; the loader receives
        // Lazy wrappers around these factories, not built caches.
        CacheFactory factory = new CacheFactory(this, 0);
        memoryCache = new Lazy(factory);
        factory = new CacheFactory(this, 1);
        diskCache = new Lazy(factory);
        final DefaultNetworkFactory defaultNetworkFactory = DefaultNetworkFactory.instance;
        networkFetcherPool = new Lazy(defaultNetworkFactory);
        RegistryConfig registry = this.registry;
        // With no registry assigned, all five component lists are the same empty list.
        if(registry == null) {
            final EmptyList emptyList = EmptyList.INSTANCE;
            registry = new RegistryConfig(emptyList,emptyList,emptyList,emptyList,emptyList);
        }
        return new ImageLoader(context,defaults,memoryCache,diskCache,networkFetcherPool,registry,this.pool);

    }
}
