/*
 * Runs a four-page onboarding flow and, on confirmation, writes the user's measurement choices to
 * Firebase-backed repositories. OnboardingNavHost routes between the onboarding pager and the
 * data-entry form. OnboardingScreen collects four view-model flows into state and hands them to
 * OnboardingPager, which renders one step per page and passes user input to the view model through
 * handler objects. The OK action reads the view model's selection, body fat method, gender and
 * unit system, and adjusts the selection for the method. It then expands each type into
 * Measurement records, writes them in one multi-path update, saves custom measurements, navigates
 * to data entry and updates the event tracker state.
 */
package onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import app.meltato.BodyFatMethod
import app.meltato.Gender
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.compose.runtime.collectAsState
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.Measurement
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.compose.getViewModel
import org.koin.java.KoinJavaComponent
import app.onboarding.UnitSystem
import tracking.EventTracker
import java.util.LinkedHashMap
import app.meltato.MeasurementType
import app.core.ResourceLoader
import app.repo.FirebaseRepo
import app.repo.MeasurementRepo

/**
 * The start route is "onboarding" and the form lives at "enter_data". Both are plain strings, so
 * any navigate call that targets them must use exactly the same spelling.
 */
@Composable
fun OnboardingNavHost(
    navController: NavHostController,
    resourceLoader: ResourceLoader,
    coroutineScope: CoroutineScope,
    modifier: Modifier = Modifier,
) {
    NavHost(
        navController = navController,
        startDestination = "onboarding"
    ) {

        composable(
            route = "onboarding",
        ) {
            OnboardingScreen(
                coroutineScope = coroutineScope,
                resourceLoader = resourceLoader,
                navController = navController
            )
        }

        composable(
            route = "enter_data",
        ) {
            // MeasurementFormLambda returns a function that is invoked right away with the back
            // stack entry, so a new one is built each time this destination composes.
            MeasurementFormLambda(navController)(it)
        }
    }
}

/**
 * The view model defaults to the one Koin provides through getViewModel, so callers normally omit
 * it, though a caller can pass its own.
 */
@Composable
fun OnboardingScreen(
    coroutineScope: CoroutineScope,
    onboardingViewModel: OnboardingViewModel = getViewModel<OnboardingViewModel>(),
    resourceLoader: ResourceLoader,
    navController: NavHostController,
) {
    // Each flow is collected with a default state, so the pager can render before any flow emits.
    // The step 2 flow is collected in the Dispatchers.Main context.
    val step1State = onboardingViewModel.step1Flow.collectAsState(Step1State())
    val step2State = onboardingViewModel.unitsState.collectAsState(Step2State(), Dispatchers.Main)
    val step3State = onboardingViewModel.step3State.collectAsState(Step3State())
    val step4State = onboardingViewModel.measurementSelection.collectAsState(Step4State())

    // The action is obtained here so the OK lambda can invoke it only after all the writes have
    // been issued.
    val enterDataDeepLinkAction = enterDataDeepLinkAction(navController)

    OnboardingPager(
        step1State = step1State.value,
        step2State = step2State.value,
        step3State = step3State.value,
        step4State = step4State.value,
        onboardingViewModel = onboardingViewModel,
        resourceLoader = resourceLoader,
        coroutineScope = coroutineScope,
        onOkClicked = {
            val selectedMeasurements = onboardingViewModel.mutableMeasurementSelection.value.measurementNameMap
            val bodyFatMethod = onboardingViewModel.bodyFatMethod
            val viewModelResourceLoader = onboardingViewModel.resourceLoader
            val gender = onboardingViewModel.userPreferences.gender
            val isMetric = onboardingViewModel.unitPreferences.isMetric()

            // Select the measurements the chosen body fat method is calculated from
            val measurementSelection = when (bodyFatMethod) {
                // Neck, waist and hips are forced on whatever the user picked before. toMutableMap
                // works on a copy, so the view model's map is left unchanged, and all other
                // entries keep their values.
                BodyFatMethod.NAVY -> {
                    val map = selectedMeasurements.toMutableMap()
                    map[MeasurementType.NECK] = true
                    map[MeasurementType.WAIST] = true
                    map[MeasurementType.HIPS] = true
                    // Only the manual method keeps body fat percentage selected. Navy and caliper
                    // switch it off and select the inputs the method needs.
                    map[MeasurementType.BODY_FAT_PERCENTAGE] = false
                    map
                }
                // Example: a male user who had only weight selected ends with weight, chest,
                // abdomen and thigh on, and body fat percentage off.
                BodyFatMethod.JACKSON -> {
                    val map = selectedMeasurements.toMutableMap()
                    // Men add chest, women add triceps, and both add abdomen and thigh.
                    when (gender) {
                        Gender.MALE -> {
                            map[MeasurementType.CALIPER_CHEST] = true
                            map[MeasurementType.CALIPER_ABDOMEN] = true
                            map[MeasurementType.CALIPER_THIGH] = true
                        }
                        Gender.FEMALE -> {
                            map[MeasurementType.CALIPER_TRICEPS] = true
                            map[MeasurementType.CALIPER_ABDOMEN] = true
                            map[MeasurementType.CALIPER_THIGH] = true
                        }
                    }
                    map[MeasurementType.BODY_FAT_PERCENTAGE] = false
                    map
                }
                // Every existing choice is kept, and body fat percentage is switched on.
                BodyFatMethod.MANUAL -> {
                    val map = selectedMeasurements.toMutableMap()
                    map[MeasurementType.BODY_FAT_PERCENTAGE] = true
                    map
                }
            }

            val measurementLists = measurementSelection.map { (type, selected) ->
                val typeName = viewModelResourceLoader.getString(type.subtitleRes)
                // Every entry in the map produces records, not only the selected ones. Selected
                // types get index 0 and deselected types get -1, so a type switched off above is
                // still written, with index -1.
                val index = if (selected) 0 else -1
                // Paired body parts are stored as a left and a right measurement
                when (type) {
                    // The four paired types (thighs, calves, biceps and forearms) each expand to a
                    // left and a right Measurement that share the same type key, type name and
                    // units. Every other type yields a single entry named by its display name.
                    MeasurementType.THIGHS -> listOf(
                        Measurement(
                            viewModelResourceLoader.getString(R.string.string_thighsLeft), index, type.toString(),
                            typeName, type.getUnit(viewModelResourceLoader, isMetric)
                        ),
                        Measurement(
                            viewModelResourceLoader.getString(R.string.string_thighsRight), index, type.toString(),
                            typeName, type.getUnit(viewModelResourceLoader, isMetric)
                        )
                    )
                    MeasurementType.CALVES -> listOf(
                        Measurement(
                            viewModelResourceLoader.getString(R.string.string_calvesLeft), index, type.toString(),
                            typeName, type.getUnit(viewModelResourceLoader, isMetric)
                        ),
                        Measurement(
                            viewModelResourceLoader.getString(R.string.string_calvesRight), index, type.toString(),
                            typeName, type.getUnit(viewModelResourceLoader, isMetric)
                        )
                    )
                    MeasurementType.BICEPS -> listOf(
                        Measurement(
                            viewModelResourceLoader.getString(R.string.string_bicepsLeft), index, type.toString(),
                            typeName, type.getUnit(viewModelResourceLoader, isMetric)
                        ),
                        Measurement(
                            viewModelResourceLoader.getString(R.string.string_bicepsRight), index, type.toString(),
                            typeName, type.getUnit(viewModelResourceLoader, isMetric)
                        )
                    )
                    MeasurementType.FOREARMS -> listOf(
                        Measurement(
                            viewModelResourceLoader.getString(R.string.string_forearmsLeft), index, type.toString(),
                            typeName, type.getUnit(viewModelResourceLoader, isMetric)
                        ),
                        Measurement(
                            viewModelResourceLoader.getString(R.string.string_forearmsRight), index, type.toString(),
                            typeName, type.getUnit(viewModelResourceLoader, isMetric)
                        )
                    )
                    else -> listOf(
                        Measurement(
                            type.getTitle(viewModelResourceLoader), index, type.toString(),
                            typeName, type.getUnit(viewModelResourceLoader, isMetric)
                        )
                    )
                }
            }

            val user = FirebaseRepo.currentUser
            val usersReference = FirebaseRepo.getUserRef2()
            if (user != null && usersReference != null) {
                // The "IsFourthImportComplete" flag is set only when both the user and the
                // reference are non-null. Otherwise it is skipped without notice, and the
                // measurement writes below still run.
                usersReference.child(user.uid).child("IsFourthImportComplete").setValue(true)
            }

            val updates = LinkedHashMap<String, Any?>()
            for (measurement in measurementLists.flatten()) {
                // Keys are slash paths relative to the measurements reference, so updateChildren
                // writes every field of every record in one call. Each record sits under a child
                // named by measurement.name. Two records with the same name share keys, and the
                // later one replaces the earlier. Left and right names differ, so paired records
                // do not collide.
                updates["/" + measurement.name + "/name"] = measurement.name
                updates["/" + measurement.name + "/index"] = measurement.index
                updates["/" + measurement.name + "/key"] = measurement.key
                updates["/" + measurement.name + "/type"] = measurement.type
                updates["/" + measurement.name + "/units"] = measurement.units
            }
            MeasurementRepo.getMeasurementsRef()?.updateChildren(updates, null)

            for ((name, units) in onboardingViewModel.customMeasurements) {
                // Each custom measurement is saved separately through MeasurementRepo. Only its
                // name and units are set.
                MeasurementRepo.saveMeasurement(Measurement(name = name, units = units))
            }

            enterDataDeepLinkAction.invoke()
            KoinJavaComponent.get<EventTracker>(EventTracker::class.java).updateState(UnitSystem.Onboarded)
        }
    )
}

/**
 * A Next text button sits above a four-page horizontal pager, with a dot indicator below it and an
 * OK button that appears only on the last page. Next pressed on the last page and OK both call
 * onOkClicked.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun OnboardingPager(
    step1State: Step1State,
    step2State: Step2State,
    step3State: Step3State,
    step4State: Step4State,
    onboardingViewModel: OnboardingViewModel,
    resourceLoader: ResourceLoader,
    coroutineScope: CoroutineScope,
    onOkClicked: () -> Unit,
) {

    // The pager state survives recomposition. Its pageCount follows the count given to
    // HorizontalPager below.
    val pagerState = rememberPagerState()

    // This is recomputed on each recomposition as the page changes. With four pages, it is true
    // only when currentPage is 3.
    val isLast = pagerState.currentPage == pagerState.pageCount - 1

    Column(modifier = Modifier.padding(8.dp)) {

        TextButton(
            onClick = {
                coroutineScope.launch {
                    // The last-page check is read again inside the coroutine instead of reusing
                    // isLast. Example: on page 2 it scrolls to page 3, and on page 3 it acts like
                    // OK.
                    if (pagerState.currentPage == pagerState.pageCount - 1) {
                        onOkClicked()
                    } else {
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                }
            },
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.End),
            content = OnboardingComposables.nextButtonComposable
        )

        // The count of 4 must match the when branches 0 to 3, because any other page index renders
        // nothing.
        HorizontalPager(
            count = 4,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            state = pagerState,
        ) { page ->
            when (page) {
                0 -> {
                    // Step 1 gets the units handler and a gender lambda. The lambda compares the
                    // label with the male string, and any other label is stored as FEMALE.
                    Step1Content(
                        step1State,
                        UnitsSelectedHandler(onboardingViewModel),
                        // no split-out handler: the label picks the gender, stored by the profile repository
                        { onboardingViewModel.userPreferences.setGender(if (it == resourceLoader.getString(R.string.male_string)) Gender.MALE else Gender.FEMALE) },
                    )
                }
                1 -> {
                    // Birth year is written directly to the user's "birthYear" child, and the
                    // second lambda argument is ignored. If the reference is null the write is
                    // skipped. Height input is routed to separate handlers for centimetres, inches
                    // and feet.
                    Step2Screen(
                        step2State,
                        { year, _ -> FirebaseRepo.getUserChildRef("birthYear")?.setValue(year) },
                        OnHeightCmSelected(onboardingViewModel),
                        OnHeightInSelected(onboardingViewModel),
                        OnHeightFtSelected(onboardingViewModel),
                    )
                }
                2 -> {
                    // The body fat method choice and the show-total-gain-loss toggle go to handler
                    // objects built on the view model.
                    Step3Screen(
                        step3State,
                        resourceLoader,
                        OnBodyFatMethodSelected(onboardingViewModel),
                        OnShowTotalGainLossSelected(onboardingViewModel),
                    )
                }
                3 -> {
                    // The last page shows the measurement selection state together with the view
                    // model, which the dialog uses for its input.
                    CustomMeasurementDialog(step4State, onboardingViewModel)
                }
            }
        }

        // one dot per page, the current one in the primary colour (the indicator library is not served)
        Row(modifier = Modifier.align(Alignment.CenterHorizontally).padding(16.dp)) {
            // pageCount drives the dot count, so the indicator follows the pager count without a
            // separate constant.
            repeat(pagerState.pageCount) {
                val colour = if (it == pagerState.currentPage) MaterialTheme.colors.primary else Color.LightGray
                Box(Modifier.padding(4.dp).size(8.dp).background(colour, CircleShape))
            }
        }

        // The OK button fades in and out as isLast changes, so it is reachable only on the last
        // page.
        AnimatedVisibility(visible = isLast) {
            Button(
                onClick = {
                    onOkClicked.invoke()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                shape = RoundedCornerShape(20),
                content = OnboardingComposables.okButtonComposable
            )
        }
    }
}
