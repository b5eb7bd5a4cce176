package com.talsaria.solbero

import org.junit.After

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The program's start command (./start STEP...): boots the Application from the manifest,
 * launches LauncherActivity, follows every activity that is started, runs the steps given in the
 * system property start.steps (one a line) and after each step prints what a person sees.
 * With no steps it only starts the program and prints the first screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {
    @After fun stopTheApp() = AppReset.afterTest()

    private val app: Context get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Activity>()
    /** Windows of finished activities, which the host keeps attached: not what a person sees. */
    private val gone = HashSet<View>()
    private var shownNotifications = 0
    private var shot = 0

    @Test
    fun run() {
        // a spinner tells of a selection only when it changes, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        report("start")
        System.getProperty("start.steps").orEmpty().lines().filter { it.isNotBlank() }.forEach { step ->
            val (verb, arg) = step.split("=", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "click" -> click(arg)
                "type" -> arg.split("=", limit = 2).let { type(it[0], it.getOrElse(1) { "" }) }
                "menu" -> top()?.let { a -> shadowOf(a).optionsMenu?.let { m -> (0 until m.size()).map(m::getItem).first { it.title.toString() == arg }.let { shadowOf(a).clickMenuItem(it.itemId) } } }
                "drawer" -> { roots().firstNotNullOf { find(it) { v -> v is DrawerLayout } as DrawerLayout? }.openDrawer(GravityCompat.START, false); idle(); click(arg) }
                "tab" -> roots().firstNotNullOf { find(it) { v -> v is BottomNavigationView } as BottomNavigationView? }.let { nav -> nav.selectedItemId = (0 until nav.menu.size()).map(nav.menu::getItem).first { it.title.toString() == arg }.itemId }
                "back" -> top()?.onBackPressed()
                "start" -> launch(startIntent(arg))
                "broadcast" -> app.sendBroadcast(Intent(arg).setPackage(app.packageName))
                "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(arg.toLong()))
                "db" -> printDb(arg)
                else -> println("unknown step: $step")
            }
            follow()
            report(step)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun top(): Activity? = stack.lastOrNull { !it.isFinishing && !it.isDestroyed }

    /** The activity each started one was started from, with its intent: its result goes back there when it finishes. */
    private val callers = HashMap<Activity, Pair<Activity, Intent>>()

    private fun launch(intent: Intent, caller: Activity? = null) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        stack.add(activity)
        caller?.let { callers[activity] = it to intent }
        follow()
    }

    /** Starts each activity that the activities on the stack have asked for, and drops finished ones. */
    private fun follow() {
        idle()
        while (true) {
            val next = stack.toList().firstNotNullOfOrNull { shadowOf(it).nextStartedActivity }
                ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next?.component == null) break
            launch(next, top())
        }
        val finished = stack.filter { it.isFinishing || it.isDestroyed }
        finished.forEach { gone.add(it.window.decorView) }
        stack.removeAll { it.isFinishing || it.isDestroyed }
        // a result goes back to an activity that started the finished one for a result (no request code: nothing)
        val results = finished.mapNotNull { f -> callers.remove(f)?.let { (c, i) -> runCatching { shadowOf(c).receiveResult(i, shadowOf(f).resultCode, shadowOf(f).resultIntent) }.isSuccess } }
        if (true in results) follow()
    }

    private fun startIntent(arg: String): Intent {
        val name = arg.substringBefore(":")
        val intent = Intent().setClassName(app, if (name.startsWith(".")) app.packageName + name else name)
        arg.substringAfter(":", "").split(",").filter { "=" in it }.forEach { intent.putExtra(it.substringBefore("="), it.substringAfter("=")) }
        return intent
    }

    /** All windows: the activity, dialogs, popups. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return views.filter { it.isShown && it !in gone }.reversed()
    }

    private fun find(v: View, test: (View) -> Boolean): View? {
        if (!v.isShown) return null
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun semantics(): List<SemanticsNode> = roots().flatMap { r ->
        val found = ArrayList<ViewRootForTest>()
        find(r) { if (it is ViewRootForTest) found.add(it); false }
        found.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    private fun nodeTexts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text))

    private fun viewTexts(v: View): List<String> = listOfNotNull((v as? TextView)?.text?.toString(), v.contentDescription?.toString())

    private fun click(text: String) {
        for (r in roots()) {
            val v = find(r) { viewTexts(it).contains(text) }
            if (v != null) {
                var target: View? = v
                while (target != null && !target.isClickable) target = target.parent as? View
                (target ?: v).performClick()
                return
            }
        }
        val node = semantics().firstOrNull { nodeTexts(it).contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: semantics().filter { nodeTexts(it).contains(text) }.firstNotNullOf { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun type(field: String, text: String) {
        for (r in roots()) {
            val v = find(r) { it is EditText && (it.id > 0 && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == field || it.hint?.toString() == field) }
            if (v != null) { (v as EditText).setText(text); return }
        }
        val node = semantics().first { it.config.getOrNull(SemanticsActions.SetText) != null && (nodeTexts(it) + it.children.flatMap(::nodeTexts)).contains(field) }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun printDb(path: String) {
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) = println("db $path: " + JSONObject.wrap(snapshot.value))
            override fun onCancelled(error: DatabaseError) = println("db $path: ${error.message}")
        })
        idle()
    }

    private fun report(step: String) {
        idle()
        println("== $step")
        println("activity: " + (top()?.javaClass?.name ?: "none"))
        val texts = ArrayList<String>()
        roots().forEach { r -> find(r) { texts.addAll(viewTexts(it).filter(String::isNotBlank)); false } }
        semantics().forEach { texts.addAll(nodeTexts(it).filter(String::isNotBlank)) }
        println("texts: " + texts.distinct().joinToString(" | "))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        posted.drop(shownNotifications).forEach {
            println("notification: " + it.extras.getCharSequence("android.title") + " - " + it.extras.getCharSequence("android.text"))
        }
        shownNotifications = posted.size
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") top()?.window?.decorView?.takeIf { it.width > 0 && it.height > 0 }?.let { v ->
            val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            v.draw(Canvas(bitmap))
            val file = File("target/screens/%02d.png".format(shot++)).apply { parentFile!!.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen: $file")
        }
    }
}
