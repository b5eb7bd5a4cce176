/*
 * Opens the add/edit goal screen as Compose content. onCreate picks edit mode when a GoalId extra
 * is present and creation mode when a measurement key extra is present, starts the matching view
 * model setup on an IO coroutine and then sets the content, so the UI appears while setup runs.
 * Returning true from onRetainCustomNonConfigurationInstance marks later recreations, and those
 * skip setup.
 */
package com.talsaria.solbero.ui.home.goals.add_edit

import app.goal.edit.AddEditGoalViewModel
import app.core.FirebaseEventLogger
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.AppThemeDefaults.AppTheme

class AddEditGoalActivity : ComponentActivity() {

    //region lifecycle
    val viewModel: AddEditGoalViewModel by viewModel()

    val trackingService: FirebaseEventLogger by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (lastCustomNonConfigurationInstance != null) {
            // Recreated after a configuration change; the retained view model already holds the goal.
        } else if (intent.hasExtra("GoalId")) {
            // If the extra holds null, edit mode is still set but no setup is launched.
            val goalId = intent.getStringExtra("GoalId")
            val vm = viewModel
            vm.isEditMode = true
            goalId?.let { vm.viewModelScope.launch(Dispatchers.IO) { vm.setupGoalEdit(goalId) } }
        } else if (intent.hasExtra("MeasurementNameOrCalculatedValueKey")) {
            //new goal creation flow
            val measurementOrCalculatedValueName =
                intent.getStringExtra("MeasurementNameOrCalculatedValueKey") ?: ""
            val vm = viewModel
            vm.isEditMode = false
            vm.viewModelScope.launch(Dispatchers.IO) {
                vm.setupGoalCreation(measurementOrCalculatedValueName)
            }
        }

        // AddEditGoalContent is built with this activity and invoked to emit the screen inside
        // AppTheme.
        setContent { AppTheme { AddEditGoalContent(this)() } }
    }

    @Deprecated("Marks a configuration change for the next onCreate")
    override fun onRetainCustomNonConfigurationInstance(): Any? = true
    //endregion
}
