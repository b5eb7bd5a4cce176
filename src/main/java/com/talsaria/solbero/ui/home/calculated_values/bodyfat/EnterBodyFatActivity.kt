/*
 * Shows the body fat entry screen in Compose. The view model comes from Koin and is handed to
 * BodyFatScreen inside AppTheme and a Scaffold whose top bar holds a title and a back arrow.
 * BodyFatScreen gets the Scaffold's inner padding so its content sits below the top bar. The arrow
 * calls onBackPressed, while BodyFatScreen's onBack callback calls finish() directly.
 */
package com.talsaria.solbero.ui.home.calculated_values.bodyfat

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.bodyfat.ui.EnterBodyFatViewModel as BodyFatViewModel
import app.bodyfat.ui.BodyFatScreen
import com.talsaria.solbero.R
import org.koin.android.ext.android.inject
import theme.AppThemeDefaults.AppTheme

class EnterBodyFatActivity : AppCompatActivity() {
    /**
     * Koin resolves this lazily on first access, which happens when setContent first builds the
     * screen, so the view model must already be declared in a Koin module by then. The delegate
     * keeps the resolved instance, so every recomposition passes the same object to BodyFatScreen.
     */
    private val viewModel: BodyFatViewModel by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = {
                                Text(text = stringResource(id = R.string.txt_body_fat))
                            },
                            navigationIcon = {
                                IconButton(onClick = ::onBackPressed) {
                                    Icon(
                                        imageVector = Icons.Default.ArrowBack,
                                        contentDescription = ""
                                    )
                                }
                            }
                        )
                    },
                ) { paddingValues ->
                    BodyFatScreen(
                        onBack = { finish() },
                        modifier = Modifier.padding(paddingValues),
                        viewModel = viewModel
                    )
                }
            }
        }
    }

}
