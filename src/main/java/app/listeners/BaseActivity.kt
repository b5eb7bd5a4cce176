package app.listeners

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper

open class BaseActivity : AppCompatActivity() {

    /**
     * Every activity's base context is wrapped by ViewPumpContextWrapper. A null base is passed on
     * unwrapped.
     */
    final override fun attachBaseContext(newBase: Context?) {
        val wrappedContext = newBase?.let {
            ViewPumpContextWrapper.wrap(it)
        }
        super.attachBaseContext(wrappedContext)
    }
}
