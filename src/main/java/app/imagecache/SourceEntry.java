/*
 * Wraps an already open BufferedSource together with its metadata. source() returns that same
 * source until close() marks the entry closed and quietly closes it; later source() calls throw
 * IllegalStateException. Both methods are synchronized, so a close cannot race a caller that is
 * fetching the source.
 */
package app.imagecache;

import app.cleanup.Closeables;
import app.io.BufferedSource;
import app.io.FileSystem;
import app.io.FileSystemCompanion;
import app.metadata.ComposableLambdas;
import app.util.KotlinIntrinsics;

public final class SourceEntry extends GoalReminderSyncer {
    public boolean closed;
    public final ComposableLambdas metadata;
    public final BufferedSource source;

    public SourceEntry(BufferedSource bufferedSource, ComposableLambdas composableLambdas) {
        this.metadata = composableLambdas;
        this.source = bufferedSource;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        BufferedSource bufferedSource = this.source;
        if (bufferedSource != null) {
            Closeables.closeQuietly(bufferedSource);
        }
    }

    @Override
    public final ComposableLambdas metadata() {
        // Returns whatever the constructor received, which may be null; unlike the file-backed
        // snapshot, this class does keep metadata.
        return this.metadata;
    }

    @Override
    public final synchronized BufferedSource source() {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        BufferedSource source = this.source;
        if (source != null) {
            return source;
        }
        // Without a source there is no file to fall back to, so this path always fails.
        FileSystemCompanion companion = FileSystem.Companion;
        KotlinIntrinsics.checkNotNull(null);
        companion.source(null);
        throw null;
    }
}
