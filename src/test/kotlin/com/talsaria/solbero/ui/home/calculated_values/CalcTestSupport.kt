package com.talsaria.solbero.ui.home.calculated_values

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.core.AndroidResourceLoader
import app.core.FirebaseEventLogger
import app.jalsatec.JalsaTecViewModel
import app.repo.AuthRepoImpl
import app.repo.AuthRepository
import app.repo.CalculatedValuesRepositoryImpl
import app.repo.GenderRepo
import app.repo.UserProfileSource
import app.waist.EnterWaistHipsViewModel
import calculatedvalues.ui.CalculatedValuesViewModel
import com.google.firebase.auth.FirebaseAuth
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
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

/**
 * Test support for the calculated-values screens. TEMPORARY: the manifest names no Application yet,
 * so the definitions these screens resolve are started here as the Koin module files write them
 * (JalsaTecViewModel and CalculatedValuesViewModel with the definitions asked for in NOTES/calc.md).
 */
object CalcTestSupport {
    fun start(app: Application): String {
        stopKoin()
        startKoin {
            androidContext(app)
            modules(module {
                single { FirebaseEventLogger(androidContext()) }
                single { CalculatedValuesRepositoryImpl(Room.inMemoryDatabaseBuilder(app, CalculationsDatabase::class.java).allowMainThreadQueries().build().calculationsDao(), get()) }
                single<UserProfileSource> { GenderRepo(calculatedValuesRepo = get(), resourceLoader = AndroidResourceLoader(app)) }
                single<AuthRepository> { AuthRepoImpl() }
                viewModel { EnterWaistHipsViewModel(get()) }
                viewModel { JalsaTecViewModel(androidApplication(), get(), get()) }
                viewModel { CalculatedValuesViewModel(get(), get()) }
            })
        }
        FirebaseAuth.getInstance().signInAnonymously()
        idle()
        return FirebaseAuth.getInstance().currentUser!!.uid
    }

    fun stop() {
        FirebaseAuth.getInstance().signOut()
        stopKoin()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    fun set(path: String, value: Any) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value)
        idle()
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
}
