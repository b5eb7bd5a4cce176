package app.syvivel

import kotlinx.coroutines.CoroutineScope

/**
 * Emits the gender held by [UserGenderViewModel] into its gender state.
 */
internal class FlowEmitterSuspend(
    private val source: UserGenderViewModel
) {

    suspend fun invoke(initial: CoroutineScope) {
        // gender is read at call time, so each call emits the value current then.
        source.genderState.emit(
            source.gender
        )
    }
}
