/*
 * Acts only as an entry point: it shows its layout, starts HomeActivity and finishes itself, so
 * going back from HomeActivity does not return here.
 */
package com.talsaria.solbero.ui.launch

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.home.HomeActivity

class LauncherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }
}
