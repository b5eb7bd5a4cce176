package com.talsaria.solbero

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import com.google.android.gms.common.GoogleApiAvailability
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.UUID
import kotlin.coroutines.ContinuationInterceptor

/** Helpers the tests share: the main looper, the Auth and Realtime Database stand-ins, what a Compose screen shows. */
object TestScreens {
    /**
     * Google Play services and the Play Store as a phone has them (the host's part): system apps signed with the
     * certificate that the client library checks for, in the version that it asks for.
     */
    fun installPlayServices() {
        val known = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza").apply { isAccessible = true }.get(null) as Array<*>
        val certificate = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf").apply { isAccessible = true }.invoke(known[0]) as ByteArray
        for (name in listOf("com.google.android.gms", "com.android.vending")) shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = name
            @Suppress("DEPRECATION")
            versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(certificate))
            applicationInfo = ApplicationInfo().apply { packageName = name; flags = ApplicationInfo.FLAG_SYSTEM; enabled = true }
        })
    }

    fun idle() {
        resumeCompose()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Compose runs all screens' work on one dispatcher for the JVM (AndroidUiDispatcher.Main), which posts itself to
     * the main looper once and waits for that turn: work that came back from a background thread of the previous test
     * just before Robolectric emptied the looper lost the turn for good (see AppReset). When the dispatcher waits on a
     * turn that the looper does not hold, its turn is posted again.
     */
    private fun resumeCompose() {
        val lazyMain = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!lazyMain.isInitialized() || !shadowOf(Looper.getMainLooper()).isIdle) return
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        fun field(name: String) = main.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(main)
        val turn = field("dispatchCallback")
        synchronized(field("lock")) {
            if (field("scheduledTrampolineDispatch") == true) (field("handler") as Handler).post(turn as Runnable)
            if (field("scheduledFrameDispatch") == true) (field("choreographer") as Choreographer).postFrameCallback(turn as Choreographer.FrameCallback)
        }
    }

    /** Idles the main looper until [condition] holds. */
    fun waitFor(what: String, condition: () -> Boolean) = waitFor(what, ::idle, condition)

    /** As waitFor, but moves the clock 20 ms a turn, so posted frames (layout, spinner selection) run. */
    fun waitForFrames(what: String, condition: () -> Boolean) =
        waitFor(what, { resumeCompose(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }, condition)

    /**
     * Work off the main thread (Room's executors, Dispatchers.IO and Default, plain pools) hands its results to the
     * looper in its own time: between turns this waits while such a thread runs, so a busy machine takes longer
     * rather than running out of turns; the clock moves only on turns. At most 1200 turns and two minutes of that.
     */
    private fun waitFor(what: String, turn: () -> Unit, condition: () -> Boolean) {
        val patience = System.nanoTime() + 120_000_000_000L
        repeat(1200) {
            turn()
            if (runCatching(condition).getOrDefault(false)) return
            do Thread.sleep(10) while (backgroundRunning() && System.nanoTime() < patience)
        }
        fail("timed out waiting for $what")
    }

    /** Idles the main looper until no background thread of the app's runs and nothing is due on the looper. */
    fun settle() = waitFor("the app's work to end") { !backgroundRunning() && shadowOf(Looper.getMainLooper()).isIdle }

    private val workers = listOf("arch_disk_io", "DefaultDispatcher-worker", "pool-")

    private fun backgroundRunning(): Boolean {
        val all = generateSequence(Thread.currentThread().threadGroup) { it.parent }.last()
        val threads = arrayOfNulls<Thread>(all.activeCount() + 64)
        return threads.take(all.enumerate(threads)).any { t ->
            t!!.state == Thread.State.RUNNABLE && t !== Thread.currentThread() && workers.any { t.name.startsWith(it) }
        }
    }

    fun uid(): String = FirebaseAuth.getInstance().currentUser!!.uid

    /** Signs a guest in through the Auth stand-in and gives the uid. */
    fun signInAnonymously(): String {
        FirebaseAuth.getInstance().signInAnonymously()
        idle()
        return uid()
    }

    /** Signs a new user in through the Auth stand-in with an email and password and gives the uid. */
    fun signIn(): String {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("u${UUID.randomUUID().toString().take(8)}@example.com", "secret123")
        idle()
        return uid()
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

    fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /** The semantics nodes of the first Compose root under [view] (none before it is composed). */
    fun nodes(view: View): List<SemanticsNode> = composeRoot(view)?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()

    fun texts(view: View): List<String> = nodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Lays the window out at a phone's size, as a device does before it draws (a picture needs it). */
    fun layOut(view: View) {
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        view.measure(exactly(1080), exactly(4000))
        view.layout(0, 0, 1080, 4000)
    }

    /** The picture a share chooser offers: an ACTION_SEND with the share text and a PNG written behind the app's provider. */
    fun sharedPicture(started: Intent): File {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        val send = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        assertEquals(app.getString(R.string.share_body), send.getStringExtra(Intent.EXTRA_TEXT))
        val picture = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.talsaria.solbero.provider", picture.authority)
        return File(app.cacheDir, "images/" + picture.lastPathSegment)
    }
}
