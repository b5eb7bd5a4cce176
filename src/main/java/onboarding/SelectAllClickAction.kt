/*
 * Click handler that runs the supplied select-all callback first and then logs the onboarding
 * select-all analytics event.
 */
package onboarding

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import kotlin.jvm.internal.Lambda

class SelectAllClickAction(val onSelectAll: Function0<Unit>, val analytics: FirebaseAnalytics) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        onSelectAll.invoke()
        analytics.logEvent("onboarding_select_all_clicked") {}
    }
}
