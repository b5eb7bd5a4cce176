package extensions

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Hides the bottom navigation while a detail screen is shown. */
fun BottomNavigationView.hide() {
    visibility = View.GONE
}

/** Shows the bottom navigation again. */
fun BottomNavigationView.show() {
    visibility = View.VISIBLE
}
