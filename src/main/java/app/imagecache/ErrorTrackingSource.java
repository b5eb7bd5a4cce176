/*
 * Forwards reads to the wrapped source. Any exception is stored in lastError before it is
 * rethrown, so the owner can inspect the failure after the read has failed.
 */
package app.imagecache;

import app.io.Buffer;
import app.io.ForwardingSource;
import app.io.MeasurementCompanion;

public final class ErrorTrackingSource extends ForwardingSource {
    public Exception lastError;

    @Override
    public final long read(Buffer buffer, long byteCount) {
        try {
            return super.read(buffer, byteCount);
        } catch (Exception e) {
            lastError = e;
            throw e;
        }
    }

    public ErrorTrackingSource(MeasurementCompanion delegate) {
        super(delegate);
    }
}
