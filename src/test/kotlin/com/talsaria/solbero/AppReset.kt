package com.talsaria.solbero

import android.view.View
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.core.content.FileProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.ContinuationInterceptor

/**
 * Robolectric boots the Application from the manifest for every test, and SolbeRoApplication
 * starts Koin, which is global to the test JVM: each test class stops it after each test. koin-compose
 * keeps the first Koin it saw in its composition locals' lazy defaults; they are pointed at the
 * next test's Koin. FirebaseApp would keep the first test's context (files dir) for the whole run: it
 * is let go. The Firebase stand-ins keep their state "for the process", but the test JVM outlives each
 * test's app: their Auth state listeners and database listeners of every earlier app (AuthStateListener,
 * GenderRepo, CalculatorFirebaseManager...) stayed live, so each write re-ran them all over the whole
 * tree and the later test classes timed out. Each test's app starts with fresh stand-ins, as a new process.
 * FileProvider keeps each authority's roots (the first test's data dir) in a static cache: emptied too.
 * Compose runs all screens' work on one dispatcher for the JVM (AndroidUiDispatcher.Main): it posts itself to the
 * main looper once and waits for that turn. A screen still updating at a test's end (a flow's value, a state written
 * after the last idle) lost the turn when Robolectric emptied the looper between tests, and no later screen recomposed
 * (SummaryTest, HomeTabTest, AfterOnboardingTest timed out after such a test; the first seen was a Room flow's query
 * of RemindersTest's screen ending late). So the test's windows are closed first (compositions disposed, animations
 * stopped), the looper is run until the app's work is done, and a turn still owed at the end is cleared; work that
 * comes back later still has its turn posted again by TestScreens' idle.
 */
object AppReset {
    @OptIn(KoinInternalApi::class)
    fun afterTest() {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        // the oldest first: an activity's composition dismisses the dialogs it shows as it is disposed
        val remove = global.javaClass.getMethod("removeView", View::class.java, Boolean::class.java)
        windows.toList().forEach { if (it in windows) remove.invoke(global, it, true) }
        TestScreens.settle()
        stopKoin()
        listOf(FirebaseAuth::class.java, FirebaseDatabase::class.java, FirebaseAnalytics::class.java, FirebaseCrashlytics::class.java)
            .forEach { it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null) }
        FirebaseApp.getApps(RuntimeEnvironment.getApplication()).toList().forEach { it.delete() }
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val holderField = CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }
        listOf(
            LocalKoinScope to lazy { GlobalContext.get().scopeRegistry.rootScope },
            LocalKoinApplication to lazy { GlobalContext.get() },
        ).forEach { (local, value) ->
            val holder = holderField.get(local)
            holder.javaClass.getDeclaredField("current\$delegate").apply { isAccessible = true }.set(holder, value)
        }
        // work that came back after that (a query that ended late) would still lose its turn: the dispatcher posts anew
        if ((AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>).isInitialized()) {
            val main = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
            val field = { name: String -> main.javaClass.getDeclaredField(name).apply { isAccessible = true } }
            synchronized(field("lock").get(main)) { listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { field(it).setBoolean(main, false) } }
        }
    }
}
