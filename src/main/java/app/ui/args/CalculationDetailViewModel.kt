/*
 * Holds the state of a calculation detail screen: the repositories it reads from, the goal
 * progress list published as LiveData, and the shown calculation that the fragment sets.
 * setCalculatedValueType in this package fills values.
 */
package app.ui.args

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.calculation.model.StoredCalculation
import app.calculation.model.GoalProgress
import app.repo.AuthRepository
import app.repo.CalculatedValuesRepositoryImpl
import app.repo.GoalsRepo

class CalculationDetailViewModel(
    val calculatedValuesRepo: CalculatedValuesRepositoryImpl,
    val goalsRepo: GoalsRepo,
    val userRepo: AuthRepository
) : ViewModel() {

    /**
     * Set to one GoalProgress per goal of the calculation; left unchanged when no stored
     * calculation matches.
     */
    val values = MutableLiveData<List<GoalProgress>>()
    internal var observer: Observer<*>? = null
    /** The shown calculation, set by the fragment from its arguments. */
    var calculatedValues: LiveData<StoredCalculation?>? = null
}
