/*
 * Wraps an InputStream and passes every read, skip and close straight through to it. available
 * starts at 1073741824 and drops to 0 the first time any read overload returns -1. skip leaves it
 * unchanged, so skipping to the end alone keeps the large value.
 */
package app.imagecache;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reports a large available byte count until the wrapped stream reaches its end.
 */
public final class BoundedInputStream extends InputStream {
    public final InputStream source;
    /**
     * Only ever 1073741824 or 0; it does not count down as bytes are read.
     */
    public int remaining;

    public BoundedInputStream(InputStream inputStream) {
        this.source = inputStream;
        this.remaining = 1073741824;
    }

    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final int read() throws IOException {
        int value = this.source.read();
        if (value == -1) {
            this.remaining = 0;
        }
        return value;
    }

    @Override
    public final long skip(long count) throws IOException {
        return this.source.skip(count);
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int count = this.source.read(buffer);
        if (count == -1) {
            this.remaining = 0;
        }
        return count;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int count = this.source.read(buffer, offset, length);
        if (count == -1) {
            this.remaining = 0;
        }
        return count;
    }
}
