/*
 * Holds the calculation, goals and user repositories given at construction, plus a k0_2 created
 * once per view model. pendingNavigation starts null and is a public, reassignable field.
 */
package app.goals;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0;
import androidx.lifecycle.k0_2;

import app.syvivel.CalculationRepository;
import app.syvivel.GoalsRepository;
import app.syvivel.UserRepository;

public final class CalculatedValuesViewModel extends ViewModel {
    public final CalculationRepository calculatedValuesRepo;
    public final GoalsRepository goalsRepo;
    public j0 pendingNavigation;
    public final k0_2 resultLiveData;
    public final UserRepository userRepo;

    public CalculatedValuesViewModel(CalculationRepository calculatedValuesRepo, GoalsRepository goalsRepo, UserRepository userRepo) {
        this.calculatedValuesRepo = calculatedValuesRepo;
        this.goalsRepo = goalsRepo;
        this.userRepo = userRepo;
        this.resultLiveData = new k0_2();
    }
}
