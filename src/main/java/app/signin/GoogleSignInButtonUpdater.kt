/*
 * Calls GoogleSignInButton again with the captured arguments, sets bit 0 of the stored changed
 * bits, and ignores its own changed argument.
 */
package app.signin

import kotlin.jvm.internal.Lambda

class GoogleSignInButtonUpdater(
    val changedBits: Int,
    val defaultBits: Int,
    val modifier: w0.h_2?,
    val onClick: () -> Unit
) : Lambda<Unit>(2), (k0.h_2, Int) -> Unit {
    override fun invoke(composer: k0.h_2, changed: Int) {
        GoogleSignInButton(changedBits or 1, defaultBits, composer, modifier, onClick)
    }
}
