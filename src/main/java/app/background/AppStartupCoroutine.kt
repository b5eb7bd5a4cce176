/*
 * Coroutine body that asks SolbeRoApplication to fetch remote config for this application.
 */
package app.background

import com.talsaria.solbero.SolbeRoApplication

class AppStartupCoroutine(private val application: SolbeRoApplication) {
    suspend fun invokeSuspend() {
        SolbeRoApplication.fetchRemoteConfig(application)
    }
}
