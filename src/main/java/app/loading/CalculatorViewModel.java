/*
 * Exposes the current user's body-fat caliper calculation as LiveData. It queries the repository
 * once in the constructor and maps every emission through AdsVisibilityMapper into formatted
 * values.
 */
package app.loading;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.syvivel.CalculationRepository;
import app.syvivel.UserRecord;
import app.ui.layout.ComposeReflectionUtils;

import com.talsaria.solbero.calculators.CalculationType;

import app.internal.KotlinIntrinsics;

public final class CalculatorViewModel extends AndroidViewModel {

    public final MutableLiveData mutableState;

    public final LiveData bodyFatCaliper;

    public CalculatorViewModel(Application context, CalculationRepository calculatedValuesRepo, UserRecord userRepo) {
        super(context);

        this.mutableState = new MutableLiveData();

        KotlinIntrinsics.checkNotNullParameter(context, "context");

        KotlinIntrinsics.checkNotNullParameter(calculatedValuesRepo, "calculatedValuesRepo");

        KotlinIntrinsics.checkNotNullParameter(userRepo, "userRepo");

        // The user id is read once here, so this source stays bound to that id even if the record
        // later holds a different one.
        LiveData source = calculatedValuesRepo.observeCalculationByType(CalculationType.BODY_FAT_CALIPER, userRepo.userId);

        this.bodyFatCaliper = ComposeReflectionUtils.map(source, AdsVisibilityMapper.instance);
    }

}
