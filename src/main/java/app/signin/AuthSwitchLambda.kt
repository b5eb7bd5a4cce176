/*
 * Passes false and AuthScreenComposables.AuthTopBarComposable to AppThemeDefaults.AppTheme.
 */
package app.signin

import k0.d0_2
import k0.h_2
import theme.AppThemeDefaults

class AuthSwitchLambda : (h_2, Int) -> Unit {
    override fun invoke(
        composer: h_2,
        changed: Int
    ) {
        // changed 2 or 6 masks with 11 to 2, so composer.C() replaces the AppTheme call when
        // composer.i() holds.
        if ((((changed) and 11)  == 2) &&  composer.i())  composer.C() else {
            val trace = d0_2.a_5
            AppThemeDefaults.AppTheme(false, AuthScreenComposables.AuthTopBarComposable,  composer, 48, 1)
        }
    }
}
