/*
 * Shows the BMI entry screen as Compose content: a Scaffold whose top app bar carries the BMI
 * title and a back arrow, wrapped around a BmiScreen. BmiScreen receives the scaffold's inner
 * padding, a dismiss callback and the injected event logger. The back arrow goes through
 * onBackPressed, while dismissing from the screen itself finishes the activity directly.
 */
package com.talsaria.solbero.ui.home.calculated_values.bmi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.res.stringResource
import com.talsaria.solbero.R
import androidx.compose.ui.Modifier
import androidx.activity.compose.setContent
import app.bmi.BmiScreen
import theme.AppThemeDefaults.AppTheme
import app.core.FirebaseEventLogger
import org.koin.android.ext.android.inject

class EnterBMIActivity : AppCompatActivity() {
    /**
     * Resolved lazily by Koin on first access, which happens when BmiScreen is first composed.
     */
    private val tracker: FirebaseEventLogger by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, and sets the Compose content as the activity's whole view.
        setContent {
            AppTheme {
                // The inner padding passed to BmiScreen keeps its content from being drawn under
                // the top app bar.
                Scaffold(
                    topBar = {
                        TopAppBar(
                            // BmiComposables' title/back-icon lambdas (decompiled), written here
                            title = { Text(stringResource(R.string.string_BMI)) },
                            navigationIcon = {
                                IconButton(
                                    onClick = {
                                        onBackPressed()
                                    },
                                    content = { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                                )
                            }
                        )
                    }) { innerPadding ->
                    BmiScreen(
                        modifier = Modifier.padding(innerPadding),
                        onDismiss = {
                            finish()
                        },
                        analytics = tracker
                    )
                }
            }
        }
    }
}
