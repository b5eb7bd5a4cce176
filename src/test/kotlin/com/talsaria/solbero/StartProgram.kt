package com.talsaria.solbero

import org.junit.After

import android.app.Activity
import android.app.AlarmManager
import android.app.DatePickerDialog
import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.Window
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.Spinner
import androidx.appcompat.view.menu.MenuBuilder
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import kotlin.math.abs
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONArray
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import timber.log.Timber
import java.time.LocalDate
import java.time.ZoneId
import java.util.Collections
import java.util.concurrent.TimeUnit
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.database.ValueEventListener
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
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
@RunWith(StartProgram.Host::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
class StartProgram {
    /** The host puts the server's Remote Config values given first (config= steps) there before the Application starts. */
    class Host(test: Class<*>) : RobolectricTestRunner(test) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val server = sandbox.bootstrappedClass<Any>(FirebaseRemoteConfig::class.java).getMethod("setServerValue", String::class.java, String::class.java)
            steps().takeWhile { it.startsWith("config=") }.forEach { server.invoke(null, it.substringAfter("=").substringBefore("="), it.substringAfter("=").substringAfter("=")) }
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    companion object {
        fun steps() = System.getProperty("start.steps").orEmpty().lines().filter { it.isNotBlank() }
    }

    @After fun stopTheApp() = AppReset.afterTest()

    private val app: Context get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Activity>()
    /** Each notification posted, once printed (a post under an earlier one's id replaces it in the manager). */
    private val shownNotifications = Collections.newSetFromMap(java.util.IdentityHashMap<android.app.Notification, Boolean>())
    private var shot = 0
    private val controllers = HashMap<Activity, ActivityController<*>>()
    /** Intents started that no class of the app answers (chooser, browser, picker), not yet printed. */
    private val outside = ArrayList<Intent>()
    private var shownToasts = 0
    private val appActivities by lazy { app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_ACTIVITIES).activities!!.map { it.name }.toSet() }
    /** The permissions the manifest declares: a device refuses any other at once, with no dialog. */
    private val declared by lazy { app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty().toSet() }
    /** The activity whose runtime permission request shows the system's dialog, not yet answered. */
    private var asking: Activity? = null
    /** Clock time that wait= let pass: the app's wall clock is real time, which runs on, so its alarms (each
     *  offset by what had passed when it was set) come due against real time plus this. */
    private var waited = 0L
    private val alarmOffsets = HashMap<ShadowAlarmManager.ScheduledAlarm, Long>()
    private var shownLogs = 0
    private val timberLines = Collections.synchronizedList(ArrayList<String>())
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { timberLines.add("${"VDIWEA"[(priority - 2).coerceIn(0, 5)]}/${tag ?: "Timber"}: $message") }
    }

    @Test
    fun run() {
        // a spinner tells of a selection only when it changes, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        Timber.plant(tree)
        TestScreens.installPlayServices()
        // the phone has cameras, back and front
        listOf(PackageManager.FEATURE_CAMERA, PackageManager.FEATURE_CAMERA_ANY, PackageManager.FEATURE_CAMERA_FRONT).forEach { shadowOf(app.packageManager).setSystemFeature(it, true) }
        println("== start")
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        report()
        steps().dropWhile { it.startsWith("config=") }.forEach { step ->
            println("== $step")
            val (verb, arg) = step.split("=", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "click" -> click(arg)
                "type" -> arg.split("=", limit = 2).let { type(it[0], it.getOrElse(1) { "" }) }
                "select" -> arg.split("=", limit = 2).let { select(it[0], it.getOrElse(1) { "" }) }
                "date" -> date(LocalDate.parse(arg))
                "scroll" -> scroll(arg)
                "swipe" -> swipe(arg == "right")
                "menu" -> menu(arg)
                "drawer" -> roots().firstNotNullOfOrNull { find(it) { v -> v is DrawerLayout } as DrawerLayout? }?.let { it.openDrawer(GravityCompat.START, false); idle(); click(arg) } ?: println("no drawer on screen")
                "tab" -> roots().firstNotNullOfOrNull { find(it) { v -> v is BottomNavigationView } as BottomNavigationView? }?.let { nav -> (0 until nav.menu.size()).map(nav.menu::getItem).firstOrNull { it.title.toString() == arg }?.let { nav.selectedItemId = it.itemId } ?: println("no tab $arg") } ?: println("no tabs on screen")
                "back" -> if (asking != null) permission(false) else if (!cancelOpen() && !backToWindow()) top()?.onBackPressed()
                "start" -> launch(startIntent(arg))
                "fragment" -> fragment(arg)
                "broadcast" -> app.sendBroadcast(Intent(arg).setPackage(app.packageName))
                "wait" -> waitFor(arg.toLong())
                "pick" -> pick(arg.takeIf(String::isNotEmpty)?.let(::File))
                "permission" -> permission(arg == "allow")
                "message" -> message(arg)
                "config" -> config(arg)
                "load" -> load(File(arg))
                "fit" -> fit(arg)
                "db" -> printDb(arg)
                else -> println("unknown step: $step")
            }
            follow()
            report()
        }
    }

    /** Runs the tasks that are due, a bounded number: an endless animation (a turning spinner) never lets the looper idle. */
    private fun idle() { val looper = shadowOf(Looper.getMainLooper()); repeat(5000) { if (looper.isIdle) return; looper.runOneTask() } }

    private fun idleFor(ms: Long) { ShadowSystemClock.advanceBy(Duration.ofMillis(ms)); idle() }

    /** Moves the clock as frames do, so posted layout and selection callbacks run. */
    private fun frames(ms: Long = 200) = repeat((ms / 20).toInt()) { idleFor(20) }

    private fun top(): Activity? = stack.lastOrNull { !it.isFinishing && !it.isDestroyed }

    /** The activity that started each launched one: a result goes back to it when that one finishes. */
    private val callers = java.util.IdentityHashMap<Intent, Activity>()

    private fun launch(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        top()?.let { callers[intent] = it }
        host(Robolectric.buildActivity(cls, intent))
    }

    /** The activity below a new one is paused and stopped (unless it already is) and its window hidden, as on a device; the new one is set up. */
    private fun host(controller: ActivityController<out Activity>) {
        top()?.let { below -> pauseAndStop(below); below.window.decorView.visibility = View.INVISIBLE }
        controller.setup()
        stack.add(controller.get())
        controllers[controller.get()] = controller
        follow()
    }

    /** Starts each activity that the activities on the stack have asked for, and drops finished ones. */
    private fun follow() {
        idle()
        while (true) {
            // the host keeps one list of started activities and hands out the latest first: they are launched in the order started
            val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList().asReversed()
            if (started.isEmpty()) break
            started.forEach { next -> if (next.component?.className in appActivities) launch(next) else if (next.action == PackageManager.ACTION_REQUEST_PERMISSIONS) top()?.let(::asked) else outside.add(next) }
        }
        // a finished activity is paused, stopped and destroyed, as the system does after finish()
        stack.filter { it.isFinishing && !it.isDestroyed }.forEach { a ->
            // its result goes back to the activity that started it for a result (started without one: none)
            callers.remove(a.intent)?.takeUnless { it.isDestroyed }?.let { c -> runCatching { shadowOf(c).receiveResult(a.intent, shadowOf(a).resultCode, shadowOf(a).resultIntent) } }
            pauseAndStop(a)
            controllers[a]?.destroy()
            idle()
        }
        stack.removeAll { it.isFinishing || it.isDestroyed }
        // the activity that is on top again is started and resumed
        top()?.takeIf { (it as? LifecycleOwner)?.lifecycle?.currentState == Lifecycle.State.CREATED }?.let { a ->
            a.window.decorView.visibility = View.VISIBLE
            controllers[a]?.restart()?.resume()
            follow()
        }
    }

    private fun pauseAndStop(a: Activity) {
        val state = (a as? LifecycleOwner)?.lifecycle?.currentState
        controllers[a]?.apply { if (state == Lifecycle.State.RESUMED) pause(); if (state?.isAtLeast(Lifecycle.State.STARTED) == true) stop() }
    }

    /** Sends the back key to the topmost window when it lies above the top activity's own (a dialog, a popup), as a device does; false when none does. */
    private fun backToWindow(): Boolean {
        val w = roots().firstOrNull()?.takeIf { it !== top()?.window?.decorView } ?: return false
        listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP).forEach { w.dispatchKeyEvent(android.view.KeyEvent(it, android.view.KeyEvent.KEYCODE_BACK)) }
        return true
    }

    private fun startIntent(arg: String): Intent {
        val name = arg.substringBefore(":")
        val intent = Intent().setClassName(app, if (name.startsWith(".")) app.packageName + name else name)
        arg.substringAfter(":", "").split(",").filter { "=" in it }.forEach { intent.putExtra(it.substringBefore("="), it.substringAfter("=")) }
        return intent
    }

    /** All windows: the activity on top, its dialogs, popups; not those of activities below it or destroyed, which the host keeps attached. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        fun owner(v: View) = generateSequence(v.context) { (it as? android.content.ContextWrapper)?.baseContext }.firstNotNullOfOrNull { it as? Activity }
        return views.filter { it.isShown && owner(it).let { a -> a == null || a === top() } }.reversed()
    }

    /** Within the screen, as a finger can reach: not clipped away (a pager's page off screen, a row scrolled out). */
    private fun onScreen(v: View) = v.getGlobalVisibleRect(android.graphics.Rect())

    private fun onScreen(root: View, n: SemanticsNode) = onScreen(root) && !n.boundsInRoot.isEmpty

    private fun find(v: View, test: (View) -> Boolean): View? {
        if (!v.isShown) return null
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), test)?.let { return it }
        return null
    }

    /** The Compose nodes on screen, each with the Compose view that holds it. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun composeNodes(): List<Pair<View, SemanticsNode>> = roots().flatMap { r ->
        val found = ArrayList<ViewRootForTest>()
        find(r) { if (it is ViewRootForTest) found.add(it); false }
        // laid out first, as a frame does: a scroll moves what it holds only at the next layout
        found.flatMap { root -> root.measureAndLayoutForTest(); root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).map { root.view to it } }
    }

    private fun semantics(): List<SemanticsNode> = composeNodes().map { it.second }

    private fun nodeTexts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text))

    private fun viewTexts(v: View): List<String> = listOfNotNull((v as? TextView)?.text?.toString(), v.contentDescription?.toString())

    private fun views(v: View): List<View> = if (!v.isShown) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A text field named NAME by its id name or hint, as type= and scroll= find it. */
    private fun isField(v: View, name: String) = v is EditText && (idName(v) == name || v.hint?.toString() == name)

    private fun idName(v: View) = if (v.id > 0 && v.id ushr 24 != 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    private class Tap(val texts: List<String>, val label: String, val tap: () -> Unit)

    /** What a finger can tap on screen: enabled clickable views, rows of lists and menus, enabled Compose nodes with a click action. */
    private fun clickables(): List<Tap> {
        val taps = ArrayList<Tap>()
        for (r in roots()) for (v in views(r)) {
            val texts = views(v).flatMap(::viewTexts).filter(String::isNotBlank)
            val label = (texts.firstOrNull() ?: (v as? TextView)?.hint?.toString() ?: idName(v) ?: v.javaClass.simpleName) + ((v as? android.widget.CompoundButton)?.let { if (it.isChecked) " (on)" else " (off)" } ?: "")
            val list = v.parent as? AdapterView<*>
            if (!onScreen(v)) continue
            if (list != null && !v.isClickable) taps.add(Tap(texts, label) { list.performItemClick(v, list.getPositionForView(v), list.getItemIdAtPosition(list.getPositionForView(v))) })
            else if (v.isClickable && v.isEnabled && v !is AdapterView<*>) taps.add(Tap(texts, label) { v.isPressed = true; v.performClick(); v.isPressed = false })
        }
        fun all(n: SemanticsNode): List<String> = nodeTexts(n) + n.children.flatMap(::all)
        for ((root, n) in composeNodes()) {
            val click = n.config.getOrNull(SemanticsActions.OnClick) ?: continue
            if (SemanticsProperties.Disabled in n.config || !onScreen(root, n)) continue
            val texts = all(n).filter(String::isNotBlank)
            val state = n.config.getOrNull(SemanticsProperties.ToggleableState)?.let { " ($it)".lowercase() } ?: n.config.getOrNull(SemanticsProperties.Selected)?.let { if (it) " (selected)" else "" }.orEmpty()
            taps.add(Tap(texts, (texts.firstOrNull() ?: n.config.getOrNull(SemanticsProperties.Role)?.toString() ?: "node ${n.id}") + state) { click.action!!.invoke() })
        }
        return taps
    }

    /** Taps #N of the printed list, else the smallest enabled clickable holding TEXT, else touches TEXT where it stands (touch-only text). */
    private fun click(text: String) {
        val taps = clickables()
        text.removePrefix("#").toIntOrNull()?.takeIf { text.startsWith("#") }?.let { taps[it - 1].tap(); return }
        taps.filter { text in it.texts }.minByOrNull { it.texts.size }?.let { it.tap(); return }
        // a same-worded title or label does nothing when tapped; a disabled button neither
        roots().firstNotNullOfOrNull { r -> find(r) { viewTexts(it).contains(text) && onScreen(it) } }?.let { it.isPressed = true; it.performClick(); it.isPressed = false; return }
        val nodes = composeNodes().filter { onScreen(it.first, it.second) }
        for ((root, n) in nodes.filter { text in nodeTexts(it.second) } + nodes.filter { n -> nodeTexts(n.second).any { text in it } }) {
            val whole = nodeTexts(n).first { text in it }
            val at = whole.indexOf(text) + text.length / 2
            val layouts = ArrayList<TextLayoutResult>()
            n.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layouts)
            val box = layouts.firstOrNull()?.getBoundingBox(at)
            val x = n.positionInRoot.x + (box?.center?.x ?: (n.size.width / 2f))
            val y = n.positionInRoot.y + (box?.center?.y ?: (n.size.height / 2f))
            val t = SystemClock.uptimeMillis()
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
            return
        }
        println("nothing to click: $text")
    }

    /** FIELD is an id name, hint or label of a field within the screen; FIELD#N is the N-th field of that name. */
    private fun type(name: String, text: String) {
        val field = name.substringBeforeLast("#")
        val n = name.substringAfterLast("#", "1").toIntOrNull()?.takeIf { "#" in name } ?: 1
        val edits = roots().flatMap { r -> views(r).filter { onScreen(it) && isField(it, field) } }.map { v -> { (v as EditText).setText(text) } } +
            composeNodes().filter { (root, it) -> onScreen(root, it) && it.config.getOrNull(SemanticsActions.SetText) != null && (nodeTexts(it) + it.children.flatMap(::nodeTexts)).contains(field) }
                .map { (_, node) -> { node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)); Unit } }
        edits.getOrNull(n - 1)?.invoke() ?: println("no field $name")
        // half a second passes, as while a person types
        frames(500)
    }

    /** A Compose number picker, which a finger drags: whole numbers one above another in one layout, the value in its slot. */
    private class ComposePicker(val root: View, val labels: List<SemanticsNode>) {
        fun number(n: SemanticsNode) = n.config[SemanticsProperties.Text].single().text.toInt()
        val current get() = labels.minBy { abs(it.boundsInRoot.top - it.layoutInfo.parentInfo!!.coordinates.localToRoot(Offset.Zero).y) }
        val value get() = number(current)
    }

    private fun composePickers() = composeNodes().filter { (root, n) -> onScreen(root, n) && n.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text?.toIntOrNull() != null }
        .groupBy { (root, n) -> root to n.layoutInfo.parentInfo }.values.filter { it.size > 1 }
        .map { run -> ComposePicker(run[0].first, run.map { it.second }.sortedBy { it.boundsInRoot.top }) }

    private fun pickers(): List<Any> = roots().flatMap { r -> views(r).filter { (it is Spinner || it is NumberPicker) && onScreen(it) } } + composePickers()

    private fun pickerItems(v: Any): List<String> = when (v) {
        is ComposePicker -> v.labels.map { v.number(it).toString() }
        is NumberPicker -> v.displayedValues?.toList() ?: (v.minValue..v.maxValue).map(Int::toString)
        is Spinner -> (0 until (v.adapter?.count ?: 0)).map { i -> v.adapter.getItem(i)?.toString().takeUnless { it.isNullOrBlank() || "@" in it } ?: viewTexts(views(v.adapter.getView(i, null, v)).firstOrNull { it is TextView } ?: v).firstOrNull().orEmpty() }
        else -> emptyList()
    }

    /** FIELD is the picker's id name or content description, or #N of the printed pickers; ITEM is a shown item or a number. */
    private fun select(field: String, item: String) {
        val all = pickers()
        val v = all.firstOrNull { it is View && (idName(it) == field || it.contentDescription?.toString() == field) } ?: all.getOrNull((field.removePrefix("#").toIntOrNull() ?: 0) - 1)
            ?: return println("no picker $field")
        if (v is ComposePicker) return drag(all.indexOf(v), item.toInt())
        val index = pickerItems(v).indexOf(item)
        when (v) {
            is Spinner -> v.setSelection(if (index >= 0) index else item.toInt())
            is NumberPicker -> NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java).apply { isAccessible = true }
                .invoke(v, if (index >= 0) v.minValue + index else item.toInt(), true)
        }
        frames()
    }

    /** Drags picker #INDEX+1 (a Compose number picker) as a finger does, up to ten items a drag, until it shows VALUE. */
    private fun drag(index: Int, value: Int) {
        repeat(30) {
            val p = pickers().getOrNull(index) as? ComposePicker ?: return println("no picker #${index + 1}")
            if (p.value == value) return
            val at = p.current.boundsInRoot.center
            val slop = android.view.ViewConfiguration.get(app).scaledTouchSlop
            val dy = (p.labels[1].boundsInRoot.top - p.labels[0].boundsInRoot.top) * (p.value - value).coerceIn(-10, 10) + slop * Integer.signum(p.value - value)
            val t = SystemClock.uptimeMillis()
            fun touch(action: Int, y: Float) = p.root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, at.x, y, 0))
            touch(MotionEvent.ACTION_DOWN, at.y)
            (1..20).forEach { idleFor(16); touch(MotionEvent.ACTION_MOVE, at.y + dy * it / 20) }
            // held still before lifting: no fling
            repeat(5) { idleFor(50); touch(MotionEvent.ACTION_MOVE, at.y + dy) }
            touch(MotionEvent.ACTION_UP, at.y + dy)
            frames(1000)
        }
        println("picker #${index + 1} is not at $value")
    }

    /** Sets the date picker on screen (a DatePickerDialog) and confirms it. */
    private fun date(day: LocalDate) {
        val picker = roots().firstNotNullOfOrNull { r -> find(r) { it is DatePicker } as DatePicker? } ?: return println("no date picker")
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        ((org.robolectric.shadows.ShadowDialog.getLatestDialog() as? DatePickerDialog)?.getButton(DatePickerDialog.BUTTON_POSITIVE)
            ?: roots().firstNotNullOf { r -> find(r) { it.id == android.R.id.button1 } }).performClick()
    }

    /** Scrolls the lists on screen (views and Compose) half a screen at a time until TEXT, or a field of that id name or hint, shows: down, else up, else sideways. */
    private fun scroll(text: String) {
        for ((dx, dy) in listOf(0 to 1, 0 to -1, 1 to 0, -1 to 0)) for (i in 0 until 60) {
            val v = roots().firstNotNullOfOrNull { r -> find(r) { viewTexts(it).contains(text) || isField(it, text) } }
            if (v != null) { v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true); frames(); return }
            if (composeNodes().any { (root, n) -> nodeTexts(n).contains(text) && onScreen(root, n) }) return
            val views = roots().flatMap(::views).filter { if (dy != 0) it.canScrollVertically(dy) else it.canScrollHorizontally(dx) }
            val nodes = semantics().filter { n -> n.config.getOrNull(if (dy != 0) SemanticsProperties.VerticalScrollAxisRange else SemanticsProperties.HorizontalScrollAxisRange)
                ?.let { if (dx + dy > 0) it.value() < it.maxValue() else it.value() > 0f } == true }
            if (views.isEmpty() && nodes.isEmpty()) break
            // sideways a finger swipes across (a pager turns a page), or scrolls a whole width; a list's rows move by scrollListBy (scrollBy only shifts its drawing)
            views.forEach { if (it is android.widget.AbsListView) it.scrollListBy(dy * it.height / 2) else if (dy != 0) it.scrollBy(0, dy * it.height / 2) else swipe(it, dx < 0) }
            nodes.forEach { n -> n.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(dx * n.size.width.toFloat(), dy * n.size.height / 2f) }
            frames(100)
        }
        println("not found by scrolling: $text")
    }

    /** A finger's swipe across the middle of the view on screen that scrolls sideways that way (a pager): left shows the next page, right the one before. */
    private fun swipe(right: Boolean) = roots().flatMap(::views).firstOrNull { it.canScrollHorizontally(if (right) -1 else 1) }?.let { swipe(it, right) } ?: println("nothing to swipe")

    private fun swipe(v: View, right: Boolean) {
        val at = IntArray(2).also(v::getLocationInWindow)
        val (from, to, y) = Triple(at[0] + v.width * (if (right) 0.2f else 0.8f), at[0] + v.width * (if (right) 0.8f else 0.2f), at[1] + v.height / 2f)
        val t = SystemClock.uptimeMillis()
        (0..10).forEach { i -> v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), if (i == 0) MotionEvent.ACTION_DOWN else if (i == 10) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0)); idleFor(10) }
        frames(1000)
    }

    /** The top activity's options menu (its fragments' and menu providers' too) as the system builds it, then popups on screen. */
    private fun menu(title: String) {
        val a = top() ?: return
        val menu = MenuBuilder(a)
        a.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
        a.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)
        fun items(m: android.view.Menu): List<android.view.MenuItem> = (0 until m.size()).map(m::getItem).flatMap { listOf(it) + (it.subMenu?.let(::items) ?: emptyList()) }
        val item = items(menu).firstOrNull { it.title.toString() == title && it.isEnabled && it.isVisible }
        if (item != null) a.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item) else click(title)
    }

    /** Hosts one of the app's fragments on its own in a plain activity (the way its tests host it). */
    private fun fragment(name: String) {
        val cls = Class.forName(if (name.startsWith(".")) app.packageName + name else name)
        // The Fit data screen is reached only through GoogleFitContainerFragment's purchase check: no step passes it.
        require(cls.simpleName != "GoogleFitFragment") { "$name opens only behind GoogleFitContainerFragment's purchase check" }
        host(Robolectric.buildActivity(FragmentActivity::class.java))
        (stack.last() as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, cls.getDeclaredConstructor().newInstance() as Fragment).commitNow()
    }

    /** Lets the looper clock run MS (frames in real time, up to 10 s of it, then a jump) and fires the alarms that come due. */
    private fun waitFor(ms: Long) {
        val end = SystemClock.uptimeMillis() + ms
        val base = waited - SystemClock.uptimeMillis()
        var real = 0L
        while (SystemClock.uptimeMillis() < end) {
            if (real < 10_000) { idleFor(minOf(20, end - SystemClock.uptimeMillis())); Thread.sleep(5); real += 20 }
            else { ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis())); idle() }
            waited = base + SystemClock.uptimeMillis()
            fireAlarms()
        }
    }

    private fun fireAlarms() {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        repeat(100) {
            val due = alarms.scheduledAlarms.firstOrNull { val off = alarmOffsets.getOrPut(it) { waited }
                if (it.type == AlarmManager.RTC || it.type == AlarmManager.RTC_WAKEUP) it.triggerAtTime + off <= System.currentTimeMillis() + waited else it.triggerAtTime <= SystemClock.elapsedRealtime() } ?: return
            alarms.fireAlarm(due)
            idle()
            printNotifications()
        }
    }

    /** Answers the picker or camera that the app launched for a result with FILE, as the system's picker does (a camera writes FILE to the EXTRA_OUTPUT uri it was handed; with no FILE: OK, as a granted sign-in). */
    private fun pick(file: File?) {
        val a = top() ?: return
        // the Google sign-in account chooser (the stand-in's, on top) is answered as a person picks: the first account, or FILE's
        if (a is com.google.android.gms.auth.api.signin.internal.SignInHubActivity) return click(file?.path ?: "#1")
        val request = opened(a) ?: return println("no picker open")
        // a camera writes the photo to the uri it was handed (through the app's FileProvider) and answers OK with no uri
        val out = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)?.also { out -> file?.inputStream()?.use { i -> app.contentResolver.openOutputStream(out)!!.use { i.copyTo(it) } } }
        val uri = file?.takeIf { out == null }?.let { Uri.fromFile(it.absoluteFile) }
        val result = Intent().setData(uri).apply { if (uri != null) clipData = ClipData.newRawUri("", uri) }
        answer(a, request, Activity.RESULT_OK, result)
    }

    /** The latest outside activity (picker, camera) started for a result and not yet answered (not the permission controller's request: that is the permission dialog). */
    private fun opened(a: Activity) = generateSequence { shadowOf(a).nextStartedActivityForResult }.toList()
        .lastOrNull { it.requestCode >= 0 && it.intent.component?.className !in appActivities && it.intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS }

    /** Hands A the result of the outside activity it started: through its result registry (a launcher, a fragment's startActivityForResult), else its onActivityResult. */
    private fun answer(a: Activity, request: ShadowActivity.IntentForResult, code: Int, result: Intent?) {
        if ((a as? androidx.activity.ComponentActivity)?.activityResultRegistry?.dispatchResult(request.requestCode, code, result) != true) shadowOf(a).receiveResult(request.intent, code, result)
    }

    /** A device's back in the camera or picker open over the app: RESULT_CANCELED to the app; false when none is open. */
    private fun cancelOpen(): Boolean = top()?.let { a -> opened(a)?.let { answer(a, it, Activity.RESULT_CANCELED, null); true } } ?: false

    /** A's permission request: the system's dialog (permission= answers it), else answered at once when each permission is granted or undeclared, as a device does. */
    private fun asked(a: Activity) {
        if (shadowOf(a).lastRequestedPermission.requestedPermissions.all { it !in declared || app.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) grant(a, false) else asking = a
    }

    /** Answers the permission dialog on screen as a person does: allow, or deny. */
    private fun permission(allow: Boolean) = asking?.let { asking = null; grant(it, allow) } ?: println("no permission asked")

    /** Grants what A asked (allow: the declared permissions) and hands A the result through its onRequestPermissionsResult (a launcher's registry through it). */
    private fun grant(a: Activity, allow: Boolean) {
        val request = shadowOf(a).lastRequestedPermission
        val granted = request.requestedPermissions.map { it in declared && (allow || app.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED) }
        shadowOf(app as android.app.Application).grantPermissions(*request.requestedPermissions.filterIndexed { i, _ -> granted[i] }.toTypedArray())
        shadowOf(a).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, granted.map { if (it) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray()))
    }

    /** Delivers a Cloud Messaging message (KEY=VALUE,...; title= and body= are its notification), or token=T a new token, to the app's messaging service. */
    private fun message(arg: String) {
        val info = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).first().serviceInfo
        val service = Robolectric.buildService(Class.forName(info.name).asSubclass(com.google.firebase.messaging.FirebaseMessagingService::class.java)).create().get()
        if (arg.startsWith("token=")) return service.onNewToken(arg.substringAfter("="))
        val bundle = Bundle()
        arg.split(",").filter { "=" in it }.forEach { val k = it.substringBefore("="); bundle.putString(if (k == "title" || k == "body") "gcm.notification.$k" else k, it.substringAfter("=")) }
        service.onMessageReceived(RemoteMessage(bundle))
    }

    private fun config(arg: String) = FirebaseRemoteConfig.setServerValue(arg.substringBefore("="), arg.substringAfter("="))

    /** Loads a JSON file into the Realtime Database stand-in under users/<signed-in uid>, as data already on the server. */
    private fun load(file: File) {
        fun plain(v: Any?): Any? = when (v) { is JSONObject -> v.keys().asSequence().associateWith { plain(v.get(it)) }; is JSONArray -> (0 until v.length()).map { plain(v.get(it)) }; JSONObject.NULL -> null; else -> v }
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return println("no user signed in")
        @Suppress("UNCHECKED_CAST")
        FirebaseDatabase.getInstance().getReference("users/$uid").updateChildren(plain(JSONObject(file.readText())) as Map<String, Any?>)
    }

    /** TYPE=VALUE@DATE: a point of the Google Fit type (weight, height, calories_expended, nutrition...) at noon of DATE, as another device writes it. */
    private fun fit(arg: String) {
        val type = DataType::class.java.getField("TYPE_" + arg.substringBefore("=").uppercase().removePrefix("TYPE_")).get(null) as DataType
        val value = arg.substringAfter("=").substringBefore("@").toFloat()
        val time = LocalDate.parse(arg.substringAfter("@")).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val set = DataSet.create(DataSource.Builder().setAppPackageName("com.other.app").setDataType(type).setType(DataSource.TYPE_RAW).build())
        val point = set.createDataPoint().setTimeInterval(time, time, TimeUnit.MILLISECONDS)
        val field = type.fields[0]
        if (field.format == Field.FORMAT_MAP) point.getValue(field).setKeyValue(Field.NUTRIENT_CALORIES, value) else point.getValue(field).setFloat(value)
        set.add(point)
        HistoryClient.addToStore(set)
    }

    @Suppress("UNCHECKED_CAST")
    private fun printDb(path: String) {
        // firestore/COLLECTION: the Cloud Firestore stand-in's documents of that collection
        if (path.startsWith("firestore/")) return println("db $path: " + JSONObject.wrap((FirebaseFirestore::class.java.getDeclaredField("documents").apply { isAccessible = true }
            .get(FirebaseFirestore.getInstance()) as Map<String, Any?>).filterKeys { it.substringBeforeLast("/") == path.removePrefix("firestore/") }.mapKeys { it.key.substringAfterLast("/") }))
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) = println("db $path: " + JSONObject.wrap(snapshot.value))
            override fun onCancelled(error: DatabaseError) = println("db $path: ${error.message}")
        })
        idle()
    }

    private fun printNotifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.filter(shownNotifications::add).forEach {
        println("notification: " + it.extras.getCharSequence("android.title") + " - " + it.extras.getCharSequence("android.text"))
    }

    private fun report() {
        // a moment of real time, so quick background work (a file copied, a read) is done before the screen is read
        repeat(5) { idle(); Thread.sleep(40) }
        follow()
        println("activity: " + (top()?.javaClass?.name ?: "none"))
        val texts = ArrayList<String>()
        roots().forEach { r -> find(r) { if (onScreen(it)) texts.addAll(viewTexts(it).filter(String::isNotBlank)); false } }
        composeNodes().filter { onScreen(it.first, it.second) }.forEach { texts.addAll(nodeTexts(it.second).filter(String::isNotBlank)) }
        println("texts: " + texts.distinct().joinToString(" | "))
        asking?.let { println("permission asked: " + shadowOf(it).lastRequestedPermission.requestedPermissions.joinToString()) }
        printNotifications()
        println("clickable: " + clickables().mapIndexed { i, t -> "#${i + 1} ${t.label}" }.joinToString(" | "))
        pickers().takeIf { it.isNotEmpty() }?.let { println("pickers: " + it.mapIndexed { i, v -> "#${i + 1} ${(v as? View)?.let(::idName) ?: v.javaClass.simpleName} " + pickerItems(v).take(12) }.joinToString(" | ")) }
        val toasts = shadowOf(app as android.app.Application).shownToasts
        toasts.drop(shownToasts).forEach { println("toast: " + ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }.get(shadowOf(it))) }
        shownToasts = toasts.size
        outside.forEach { println("intent: " + it.toUri(0) + (it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.let { i -> " (" + i.toUri(0) + ")" } ?: "")) }
        outside.clear()
        val logs = ShadowLog.getLogs()
        logs.drop(shownLogs).filter { it.tag != "LifecycleMonitor" && it.tag != "WindowOnBackDispatcher" }.forEach { println("log: " + "VDIWEA"[(it.type - 2).coerceIn(0, 5)] + "/" + it.tag + ": " + it.msg) }
        shownLogs = logs.size
        synchronized(timberLines) { timberLines.forEach { println("log: $it") }; timberLines.clear() }
        if (tree !in Timber.forest()) Timber.plant(tree)
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") top()?.window?.decorView?.takeIf { it.width > 0 && it.height > 0 }?.let { v ->
            val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            v.draw(Canvas(bitmap))
            val file = File("target/screens/%02d.png".format(shot++)).apply { parentFile!!.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen: $file")
        }
    }
}
