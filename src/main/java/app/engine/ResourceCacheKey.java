/*
 * A Glide cache key for a resource after decoding and transformation, built from the source key,
 * signature, target size, transformation, decoded class and options. updateDiskCacheKey feeds
 * these into a digest in a fixed order, while equals and hashCode compare the same parts for
 * in-memory lookups. Class name bytes are kept in a static LRU cache shared by all instances.
 */
package app.engine;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.util.LruCache;

public final class ResourceCacheKey implements Key {

    public final int width;
    public final int height;
    public final Class<?> resourceClass;
    public final Options options;
    public final a7.b_2 bufferPool;
    public final Key signature;
    public final Key sourceKey;
    public final Transformation<?> transformation;

    public ResourceCacheKey(a7.b_2 bufferPool, Key sourceKey, Key signature, int width, int height, Transformation<?> transformation,
        Class<?> decodedResourceClass, Options options) {
        this.bufferPool = bufferPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.resourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // A pooled array receives width then height as big-endian ints, so it must hold at least 8
        // bytes or putInt throws; for 100 by 50 the first bytes are 00 00 00 64 00 00 00 32. The
        // array goes back to the pool once hashing is done.
        byte[] dimensions = (byte[]) bufferPool.d();
        ByteBuffer.wrap(dimensions).putInt(width).putInt(height).array();
        // Digest order is part of the key: signature, source, size, transformation, options,
        // class. Reordering changes every key, so entries written under the old order no longer
        // match.
        signature.updateDiskCacheKey(messageDigest);
        sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(dimensions);

        // A null transformation adds nothing to the digest, and hashCode skips it the same way.
        if (transformation != null) {
            transformation.updateDiskCacheKey(messageDigest);
        }
        options.updateDiskCacheKey(messageDigest);

        // Up to 50 classes keep their encoded name, so repeated keys for the same class skip
        // getName and encoding.
        byte[] classBytes = classBytesCache.get(resourceClass);
        if (classBytes == null) {
            classBytes = resourceClass.getName().getBytes(Key.CHARSET);
            classBytesCache.put(resourceClass, classBytes);
        }
        messageDigest.update(classBytes);
        bufferPool.put(dimensions);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ResourceCacheKey) {
            ResourceCacheKey other = (ResourceCacheKey) o;
            return height == other.height && width == other.width && t7.i_2.b(transformation, other.transformation)
                   && resourceClass.equals(other.resourceClass) && sourceKey.equals(other.sourceKey) && signature.equals(other.signature) && options.equals(
                other.options);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        if (transformation != null) {
            result = 31 * result + transformation.hashCode();
        }
        result = 31 * result + resourceClass.hashCode();
        result = 31 * result + options.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ResourceCacheKey{" + "sourceKey=" + sourceKey + ", signature=" + signature + ", width=" + width + ", height=" + height
               + ", decodedResourceClass=" + resourceClass + ", transformation='" + transformation + '\'' + ", options=" + options + '}';
    }

    public static final LruCache<Class<?>, byte[]> classBytesCache = new LruCache<>(50L);
}
