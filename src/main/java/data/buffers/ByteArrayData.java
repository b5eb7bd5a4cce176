/*
 * Wraps the byte array given to the constructor. It reports the array's length from a(),
 * byte[].class from c() and the array itself from get(); b() has nothing to free.
 */
package data.buffers;

import androidx.activity.m_2;

import app.engine.u_2;

/**
 * Uses a fixed {@code byte[]}.
 */
public final class ByteArrayData implements u_2<byte[]> {

    public final byte[] bytes;

    public ByteArrayData(byte[] bytes) {
        m_2.G(bytes);
        this.bytes = bytes;
    }

    @Override
    public final int a() {
        return bytes.length;
    }

    @Override
    public final Class<byte[]> c() {
        return byte[].class;
    }

    @Override
    public final Object get() {
        return bytes;
    }

    @Override
    public final void b() {
        // Do nothing.
    }
}
