package app.lorritra

import app.syvivel.MeasurementRepository2
import com.google.firebase.auth.FirebaseAuth
import com.talsaria.solbero.firebase_data_model.FirebaseSnapshotUtils

suspend fun loadHistoryJob(controller: CalculatorController) {
    // Refresh the stored calculations for this user
    controller.calculatedValuesRepo.refreshCalculations(controller.userId)

    // Keep listening for future updates
    val user = FirebaseAuth.getInstance().currentUser
    // With no signed-in user no listener is attached, but loading below still runs for
    // controller.userId.
    val firestoreListener = if (user != null) {
        MeasurementRepository2.getUsersRoot().child(user.uid)
    } else {
        null
    }
    firestoreListener?.let { collection ->
        FirebaseSnapshotUtils.listenPersistent(
            collection.child("BodyFatCalcMethod"),
            GoalReminderScheduler(controller, 3)
        )
    }

    // Load all calculated values for this user
    val calculatedValues = controller.calculatedValuesRepo.loadCalculations(controller.userId)
    if (calculatedValues != null) {
        // Stored calculated values are applied before measurement series, so the series update
        // comes last.
        controller.calculator?.updateFromEvents(calculatedValues)
    }

    // Load all measurement series and compute
    val series = controller.measurementsRepo.loadMeasurementWrappers()
    // If calculator is null, loaded events are dropped.
    controller.calculator?.updateFromEvents(series)
}
