package app.listeners

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import wrappers.AppContextWrapper

open class BaseActivity : AppCompatActivity() {

    /**
     * Every activity's base context is wrapped in AppContextWrapper. A null base is passed on
     * unwrapped.
     */
    final override fun attachBaseContext(newBase: Context?) {
        val cContext = newBase?.let {
            AppContextWrapper(it)
        }
        super.attachBaseContext(cContext)
    }
}
