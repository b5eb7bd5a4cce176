package app.meltato

import app.logging.AppLogger

class GenderListener(private val calculatorManager: CalculatorFirebaseManager): app.repo.GenderListener {
    /**
     * Does nothing until a signed-in user has created the model.
     */
    override fun onGenderChanged(gender: Gender) {
        calculatorManager.velneRixModel?.let{
            it.gender = gender
            it.updateBodyFatNavy()
        }

        AppLogger.log("Heard gender update")
    }
}
