/*
 * Compose forms for entering body measurements for two estimation methods, each returning the
 * edited values through a save callback. A shared field composable shows a title, a number text
 * box and a units label for one ValueWithUnits, and keeps no state of its own. Each form copies
 * its incoming model's values into remembered state, rewrites that state with a copied value on
 * each keystroke, and builds a fresh model from the current state only when Save is clicked. The
 * isMale flag decides which fields are shown, but the hidden fields are still passed back on save.
 */
package app.bodyfat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.talsaria.solbero.R
import app.syvevio.ui.HeightUiModel as HeightDisplayModel
import app.syvevio.ui.ValueWithUnits

/**
 * The field shows only what the caller passes in, and onValueChange receives the raw typed text.
 * The caller must store that text and pass it back, or the box will not change.
 */
@Composable
fun MeasurementField(
    titleText: String,
    valueWithUnits: ValueWithUnits,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
    ) {
        androidx.compose.material.Text(text = titleText)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Number keyboard type only picks the on-screen keyboard, so any string can still
            // reach onValueChange. The text is kept as a String and is not parsed here.
            TextField(
                value = valueWithUnits.value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .width(56.dp)
                    .padding(horizontal = 4.dp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            // The units label is read from the value itself, not from string resources, so it
            // follows whatever unit the model carries.
            androidx.compose.material.Text(text = valueWithUnits.units)
        }
    }
}

/**
 * Jackson form: chest or triceps, depending on sex, plus abdomen and thigh.
 */
@Composable
fun JacksonMeasurementForm(
    jacksonDataEntryModel: JacksonDataEntryModel,
    saveClicked: (JacksonDataEntryModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // remember has no key, so if a different jacksonDataEntryModel arrives on recomposition, the
    // values already held here are kept and are not replaced.
    var chest by remember {
        mutableStateOf(jacksonDataEntryModel.chest)
    }

    var abdomen by remember {
        mutableStateOf(jacksonDataEntryModel.abdomen)
    }

    var thigh by remember {
        mutableStateOf(jacksonDataEntryModel.thigh)
    }

    var triceps by remember {
        mutableStateOf(jacksonDataEntryModel.triceps)
    }

    Column(modifier = modifier.verticalScroll(rememberScrollState())) {

        // Males see chest and others see triceps. The hidden one keeps its initial value and is
        // still put into the saved model.
        if (jacksonDataEntryModel.isMale) {
            MeasurementField(
                titleText = stringResource(id = R.string.string_chest),
                valueWithUnits = chest,
                onValueChange = {
                    chest = chest.copy(value = it)
                }
            )
        } else {
            MeasurementField(
                titleText = stringResource(id = R.string.triceps),
                valueWithUnits = triceps,
                onValueChange = {
                    triceps = triceps.copy(value = it)
                }
            )
        }

        MeasurementField(
            titleText = stringResource(R.string.abdomen),
            valueWithUnits = abdomen,
            onValueChange = {
                abdomen = abdomen.copy(value = it)
            }
        )

        MeasurementField(
            titleText = stringResource(id = R.string.thigh),
            valueWithUnits = thigh,
            onValueChange = {
                thigh = thigh.copy(value = it)
            }
        )

        // The saved model takes isMale from the incoming model, because that flag is never edited
        // here. The four measurements come from the current state, so edits that were typed but
        // never saved are simply dropped if Save is not clicked.
        Button(
            modifier = Modifier.fillMaxWidth(),
            content = {
                androidx.compose.material.Text(stringResource(R.string.save))
            },
            onClick = {
                saveClicked(
                    JacksonDataEntryModel(
                        isMale = jacksonDataEntryModel.isMale,
                        chest = chest,
                        abdomen = abdomen,
                        thigh = thigh,
                        triceps = triceps
                    )
                )
            }
        )
    }
}

/**
 * Navy form: a height input that switches between feet-and-inches and a single value, then waist,
 * neck and, for non-males, hips.
 */
@Composable
fun NavyMeasurementForm(
    navyDataEntryModel: NavyDataEntryModel,
    saveClicked: (NavyDataEntryModel) -> Unit,
    modifier: Modifier = Modifier
) {

    // As in the Jackson form, these remembered values are seeded once from navyDataEntryModel and
    // are not reset when a new model is passed.
    var height by remember {
        mutableStateOf(navyDataEntryModel.height)
    }

    var hips by remember {
        mutableStateOf(navyDataEntryModel.hips)
    }

    var waist by remember {
        mutableStateOf(navyDataEntryModel.waist)
    }

    var neck by remember {
        mutableStateOf(navyDataEntryModel.neck)
    }

    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        androidx.compose.material.Text(text = stringResource(id = R.string.string_Height))
        // The height layout is chosen from the variant currently held in state. Because height is
        // a delegated var, Kotlin cannot smart-cast it, so each use below casts it again
        // explicitly.
        when (height) {
            is HeightDisplayModel.HeightInFtAndIn -> Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Feet and inches are edited separately, and each keystroke copies only one of
                // them. For example, with feet "5" and inches "11", typing "10" into inches gives
                // copy(inches = "10"), which keeps feet as "5".
                TextField(
                    value = (height as HeightDisplayModel.HeightInFtAndIn).feet,
                    onValueChange = {
                        height = (height as HeightDisplayModel.HeightInFtAndIn).copy(feet = it)
                    },
                    modifier = Modifier
                        .width(64.dp)
                        .padding(horizontal = 4.dp, vertical = 8.dp),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
                androidx.compose.material.Text(text = stringResource(id = R.string.string_ft))
                // This lambda reads height when it runs, so it copies the latest feet value and
                // does not lose it.
                TextField(
                    value = (height as HeightDisplayModel.HeightInFtAndIn).inches,
                    onValueChange = {
                        height = (height as HeightDisplayModel.HeightInFtAndIn).copy(inches = it)
                    },
                    modifier = Modifier
                        .width(72.dp)
                        .padding(horizontal = 4.dp, vertical = 8.dp),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )

                androidx.compose.material.Text(text = stringResource(id = R.string.string_in))
            }
            is HeightDisplayModel.SingleValueHeight -> Row(
                modifier = Modifier.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // For single-value height, the units text comes from the model in the same way as
                // in MeasurementField. The input, however, is laid out inline rather than through
                // that composable.
                TextField(
                    value = (height as HeightDisplayModel.SingleValueHeight).value,
                    onValueChange = {
                        height = (height as HeightDisplayModel.SingleValueHeight).copy(value = it)
                    },
                    modifier = Modifier
                        .width(56.dp)
                        .padding(end = 4.dp)
                )
                androidx.compose.material.Text(
                    text = (height as HeightDisplayModel.SingleValueHeight).units
                )
            }
        }

        MeasurementField(
            titleText = stringResource(R.string.string_waist),
            valueWithUnits = waist,
            onValueChange = {
                waist = waist.copy(value = it)
            }
        )

        MeasurementField(
            titleText = stringResource(R.string.string_neck),
            valueWithUnits = neck,
            onValueChange = {
                neck = neck.copy(value = it)
            }
        )

        // Hips are shown only when isMale is false. They are saved for every user, so a male's
        // hips keep their initial value.
        if (!navyDataEntryModel.isMale) {
            MeasurementField(
                titleText = stringResource(id = R.string.string_hips),
                valueWithUnits = hips,
                onValueChange = {
                    hips = hips.copy(value = it)
                }
            )
        }

        // The new model gets whichever height variant is in state, so the feet-and-inches or
        // single-value form is passed back unchanged in shape.
        Button(
            modifier = Modifier.fillMaxWidth(),
            content = {
                androidx.compose.material.Text(stringResource(R.string.save))
            },
            onClick = {
                saveClicked(
                    NavyDataEntryModel(
                        isMale = navyDataEntryModel.isMale,
                        height = height,
                        hips = hips,
                        waist = waist,
                        neck = neck
                    )
                )
            }
        )
    }
}
