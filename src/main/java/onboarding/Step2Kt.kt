/*
 * Renders the onboarding screen that collects birth year and height with wheel number pickers.
 * Step2Screen shows the year picker and passes height to MeasurementPickers, which shows either
 * one centimetre picker or a feet picker plus an inches picker, chosen by isMetric. Each picker
 * keeps its own saveable value, seeded once from Step2State, and reports every change through a
 * callback, so saving the choice is left to the caller.
 */
package onboarding

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.chargemap.compose.numberpicker.NumberPicker
import com.talsaria.solbero.R
import app.logging.AppLogger
import analytics.TrackScreen
import java.util.Calendar

@Composable
fun MeasurementPickers(
    isMetric: Boolean,
    heightCm: Int,
    heightFt: Int,
    heightIn: Int,
    onCmSelected: (Int) -> Unit,
    onFtSelected: (Int) -> Unit,
    onInSelected: (Int) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(top = 8.dp, bottom = 8.dp)
    ) {
        if (isMetric) {
            Spacer(modifier = Modifier.width(24.dp))
            // Seeded from heightCm only on first composition and kept across recreation, so a
            // later heightCm from the caller does not move the picker; the local value wins.
            var height by rememberSaveable { mutableStateOf(heightCm) }
            NumberPicker(
                value = height,
                onValueChange = {
                    height = it
                    onCmSelected(it)
                },
                range = 50..275
            )
            Text(stringResource(R.string.string_cm))
        } else {
            // Feet and inches are separate values with separate callbacks and no conversion to
            // centimetres here; inches stop at 11 because 12 would be a whole foot.
            var height by rememberSaveable { mutableStateOf(heightFt) }
            NumberPicker(
                value = height,
                onValueChange = {
                    height = it
                    onFtSelected(it)
                },
                range = 0..9
            )
            Text(stringResource(R.string.string_ft))
            var heightInchesState by rememberSaveable { mutableStateOf(heightIn) }
            NumberPicker(
                value = heightInchesState,
                onValueChange = {
                    heightInchesState = it
                    onInSelected(it)
                },
                range = 0..11
            )
            Text(stringResource(R.string.string_in))
        }
    }
}
@Composable
fun Step2Screen(
    state: Step2State,
    onBirthYearSelected: (Int, Context) -> Unit,
    onCmSelected: (Int) -> Unit,
    onInSelected: (Int) -> Unit,
    onFtSelected: (Int) -> Unit,
) {
    // Runs on every recomposition, so the state is logged each time this screen redraws.
    AppLogger.log("Step 2 State Compose: $state")
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            Text(
                stringResource(R.string.birthYear),
                modifier = Modifier.padding(top = 24.dp),
                style = MaterialTheme.typography.headlineSmall
            )
            Text(
                stringResource(R.string.age_is_required_to_estimate_body_fat),
                modifier = Modifier.padding(start = 36.dp, end = 36.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
            // Local copy seeded once from state.birthYear (1980 by default) and restored after
            // recreation; it drives the picker instead of state.
            var year by rememberSaveable {mutableStateOf(state.birthYear)}
            // Read here because composition locals can't be read inside the onValueChange lambda;
            // the captured context is passed along with each picked year.
            val context = LocalContext.current
        val minAge = 16
        // Subtracts 16 from the device's current calendar date; only the year field is read
        // afterwards, so month and day are ignored.
        val minAgeDate = Calendar.getInstance().apply { add(Calendar.YEAR, -minAge) }
        // Example: a device year of N gives maxYear N−16, so the newest selectable birth year
        // belongs to someone turning 16 this year.
        val maxYear = minAgeDate.get(Calendar.YEAR)
            NumberPicker(
                value = year,
                onValueChange = {
                    AppLogger.log("NumberPicker BirthYearSelected")
                    year = it
                    onBirthYearSelected(it, context)
                },
                range = 1900..maxYear
            )

        Text(
            stringResource(R.string.string_Height),
            modifier = Modifier.padding(top = 24.dp),
            style = MaterialTheme.typography.headlineSmall
        )
        Text(
            stringResource(R.string.height_is_required_for_bmi_and_body_fat_estimation_and_more),
            modifier = Modifier.padding(start = 36.dp, end = 36.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
        MeasurementPickers(
            isMetric = state.isMetric,
            heightCm = state.heightCm,
            heightFt = state.heightFt,
            heightIn = state.heightIn,
            onCmSelected = onCmSelected,
            onFtSelected = onFtSelected,
            onInSelected = onInSelected
        )
    }

    // Called after the Column with the fixed name onboarding_step2 on each composition of this
    // screen.
    TrackScreen(
        "onboarding_step2"
    )
}
