/*
 * A view model that exposes the waist-to-hips calculation of one user, taken from the calculation
 * repository as a j0 value.
 */
package ui.calculator;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.j0;

import app.syvivel.CalculationRepository;
import app.syvivel.UserRecord;
import app.kotlin.KotlinIntrinsics;

import com.talsaria.solbero.calculators.CalculationType;

public final class WaistToHipsViewModel extends AndroidViewModel {
    public final j0 values;

    public WaistToHipsViewModel(Application appContext, CalculationRepository calculatedValuesRepo, UserRecord userRepo) {
        super(appContext);
        KotlinIntrinsics.checkNotNullParameter(appContext, "appContext");
        KotlinIntrinsics.checkNotNullParameter(calculatedValuesRepo, "calculatedValuesRepo");
        KotlinIntrinsics.checkNotNullParameter(userRepo, "userRepo");
        // userRepo.userId is read once here. If the user changes later, this view model keeps
        // observing the calculation of the original id.
        this.values = calculatedValuesRepo.observeCalculationByType(CalculationType.WAIST_TO_HIPS, userRepo.userId);
    }
}
