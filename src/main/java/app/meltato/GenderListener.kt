/*
 * Passes each gender change to the manager's current model and recomputes its Navy body-fat value.
 */
package app.meltato

import timber.log.Timber

class GenderListener(private val calculatorManager: CalculatorFirebaseManager): app.repo.GenderListener {
    override fun onGenderChanged(gender: Gender) {
        calculatorManager.velneRixModel?.let{
            it.gender = gender
            it.updateBodyFatNavy()
        }

        Timber.d("Heard gender update")
    }
}
