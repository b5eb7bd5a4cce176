/*
 * When run, hands an int and a value to a CopyCallback's onResult; kind decides whether owner is
 * the callback itself or an AssetStreamOpener that holds one.
 */
package app.asset;

import java.io.Serializable;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final int index;
    public final Object value;

    public DispatchRunnable(Object owner, int index, Serializable value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object value = this.value;
        int index = this.index;
        Object owner = this.owner;
        // Kind 0 goes through the opener's callback, any other kind calls the owner directly.
        switch (kind) {
            case 0:
                ((AssetStreamOpener) owner).callback.onResult(index, value);
                return;
            // If kind does not match owner's class, it fails with ClassCastException when run, not
            // at construction.
            default:
                ((CopyCallback) owner).onResult(index, value);
                return;
        }
    }
}
