/*
 * Gives read access to one cache file as a lazily opened BufferedSource, along with an optional
 * Closeable that is released with it. source() opens the file through fileSystem on the first call
 * and reuses that source afterwards. close() marks the snapshot closed and quietly closes both,
 * after which source() throws IllegalStateException. Both methods are synchronized on the
 * instance, so opening and closing cannot interleave.
 */
package app.imagecache;

import java.io.Closeable;

import app.cleanup.Closeables;
import app.flow.LazyKt;
import app.io.BufferedSource;
import app.io.FileSystem;
import app.io.Path;
import app.io.RealBufferedSource;
import app.metadata.ComposableLambdas;

public final class CacheSnapshot extends GoalReminderSyncer {
    public boolean closed;
    public RealBufferedSource bufferedSource;
    public final Path file;
    public final FileSystem fileSystem;
    public final String key;
    public final Closeable resource;

    public CacheSnapshot(Path file, FileSystem fileSystem, String key, Closeable closeable) {
        this.file = file;
        this.fileSystem = fileSystem;
        this.key = key;
        this.resource = closeable;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        RealBufferedSource bufferedSource = this.bufferedSource;
        if (bufferedSource != null) {
            Closeables.closeQuietly(bufferedSource);
        }
        Closeable closeable = this.resource;
        if (closeable != null) {
            Closeables.closeQuietly(closeable);
        }
    }

    @Override
    public final ComposableLambdas metadata() {
        // No metadata is kept for this file-backed snapshot.
        return null;
    }

    @Override
    public final synchronized BufferedSource source() {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        RealBufferedSource realBufferedSource = this.bufferedSource;
        if (realBufferedSource != null) {
            return realBufferedSource;
        }
        // The file is opened only here, so close() finds a source to release only if source() was
        // called before.
        RealBufferedSource buffered = LazyKt.buffer(this.fileSystem.source(this.file));
        this.bufferedSource = buffered;
        return buffered;
    }
}
