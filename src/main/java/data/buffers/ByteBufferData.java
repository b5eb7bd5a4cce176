/*
 * Wraps a ByteBuffer and hands it back from a() with its position reset to 0. The nested Factory
 * declares ByteBuffer as its input class and wraps whatever object it receives.
 */
package data.buffers;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import x6.e;

public final class ByteBufferData implements e {
    public final ByteBuffer buffer;

    public ByteBufferData(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final Object a() throws IOException {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public final void b() {
        // Do nothing.
    }

    /**
     * Factory for producing {@link ByteBufferData} from {@link ByteBuffer}s.
     */
    public static final class Factory implements e.a_2 {

        @Override
        public final Class<ByteBuffer> a() {
            return ByteBuffer.class;
        }

        @Override
        public final e b(Object o) {
            // An object that is not a ByteBuffer fails here with ClassCastException.
            ByteBuffer buffer = (ByteBuffer) o;
            return new ByteBufferData(buffer);
        }
    }
}
