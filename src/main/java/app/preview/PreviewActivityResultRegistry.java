/*
 * Registry whose launch hook b always throws IllegalStateException after passing the contract to
 * a0_2.z, so nothing can be launched from a preview.
 */
package app.preview;

import uc.a0_2;

public final class PreviewActivityResultRegistry extends androidx.activity.result.f_2 {
    @Override
    public final void b(int requestCode, e.b_2 contract, Object input) {
        a0_2.z(contract, "contract");
        throw new IllegalStateException("Calling launch() is not supported in Preview");
    }
}
