package onboarding

import android.content.Intent

/**
 * Configurator that leaves the intent untouched, for callers that require one.
 */
object EmptyIntentConfigurator : Function1<Intent, Unit> {

    override operator fun invoke(intent: Intent) {
        // The launched activity needs no extras.
    }
}
