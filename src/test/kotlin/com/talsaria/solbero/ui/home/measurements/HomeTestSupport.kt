package com.talsaria.solbero.ui.home.measurements

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.talsaria.solbero.TestScreens

/** Test support for the home tab (it runs on the app's own Koin). */
object HomeTestSupport {
    fun waitFor(what: String, condition: () -> Boolean) = TestScreens.waitForFrames(what, condition)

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
