package com.talsaria.solbero.ui.home.measurements

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.room.Room
import app.core.AndroidResourceLoader
import app.core.FirebaseEventLogger
import app.core.ResourceLoader
import app.repo.AuthRepoImpl
import app.repo.AuthRepository
import app.repo.CalculatedValuesRepositoryImpl
import app.repo.DataFlowSource
import app.repo.FirebaseRepo
import app.repo.GenderRepo
import app.repo.MeasurementFlowRepo
import app.repo.MeasurementStore
import app.repo.StatisticsProvider
import app.repo.StatisticsProviderImpl
import app.repo.UnitsRepoImpl
import app.repo.UnitsRepository
import app.repo.UserProfileSource
import app.solbero.sync.DateSelectionRepo
import app.solbero.sync.StateSource
import app.summary2.SharedPrefsSummarySettings
import app.summary2.SummarySettingsRepo
import app.summary2.SummaryViewModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.talsaria.solbero.calculators.persistence.CalculationsDatabase
import org.junit.Assert.fail
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Test support for the home tab. TEMPORARY: the manifest names no Application yet (the shell part
 * brings SolbeRoApplication and its Koin modules in), so the definitions the home screens resolve
 * are started here as app/di2/AppModules2.kt and src/main/kotlin/app/di2/AppModules.kt declare
 * them (StateSource as the note in NOTES/home.md asks: DateSelectionRepo(FirebaseRepo)).
 */
object HomeTestSupport {
    fun startKoin(app: Application) {
        stopKoin()
        startKoin {
            androidContext(app)
            modules(module {
                single { FirebaseEventLogger(androidContext()) }
                single<ResourceLoader> { AndroidResourceLoader(androidApplication()) }
                single<AuthRepository> { AuthRepoImpl() }
                single { Room.inMemoryDatabaseBuilder(app, CalculationsDatabase::class.java).allowMainThreadQueries().build().calculationsDao() }
                single { CalculatedValuesRepositoryImpl(get(), get()) }
                single<DataFlowSource> { getKoin().get<CalculatedValuesRepositoryImpl>() }
                single<UserProfileSource> { GenderRepo(get(), get()) }
                single { UnitsRepoImpl(androidApplication()) } bind UnitsRepository::class
                factory<StatisticsProvider> { StatisticsProviderImpl() }
                factory<MeasurementStore> { MeasurementFlowRepo(get(), get(), FirebaseRepo) }
                factory<StateSource> { DateSelectionRepo(FirebaseRepo) }
                single<SummarySettingsRepo> { SharedPrefsSummarySettings(androidApplication()) }
                viewModel { SummaryViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
            })
        }
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** The value stored at path in the Realtime Database stand-in (null when absent). */
    fun stored(path: String): Any? {
        var result: Any? = null
        var done = false
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { result = snapshot.value; done = true }
            override fun onCancelled(error: DatabaseError) { done = true }
        })
        waitFor("$path to be read") { done }
        return result
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view) + (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every window's root view: the activity's and any popup's (menus open in their own window). */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
    }

    /** Semantics nodes of every Compose root on screen (the summary cards sit in a nested ComposeView). */
    fun nodes(view: View): List<SemanticsNode> =
        (listOf(view) + windows().filter { it !== view }).flatMap { roots(it) }.distinct()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    fun texts(view: View): List<String> = nodes(view).flatMap { n ->
        n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
    }
}
