/*
 * Builds two flows once, at construction. The first is the stream of BMI calculations for one
 * user, requested from the calculation repository by type and user id. The second is the shared
 * date-selection stream. Both flows sit in final fields, and the user id is read only at
 * construction, so a later change to the user record does not retarget bmiFlow.
 */
package app.velnerix;

import com.talsaria.solbero.calculators.CalculationType;
import com.talsaria.solbero.firebase_data_model.DateSelectionRepository;
import com.talsaria.solbero.firebase_data_model.DateSelectionStore;

import common.KotlinIntrinsics;
import app.flow2.Flow;
import app.syvivel.CalculatedValuesRepository;
import app.syvivel.CalculationRepository;
import app.syvivel.UserRecord;

public final class BmiFlowProvider {

    public final Flow bmiFlow;

    public final Flow dateSelectionFlow;

    public BmiFlowProvider(CalculatedValuesRepository calculatedValuesRepo, DateSelectionStore dateSelectionRepo, UserRecord userRepo) {
        KotlinIntrinsics.checkParameter(calculatedValuesRepo, "calculatedValuesRepo");
        KotlinIntrinsics.checkParameter(dateSelectionRepo, "dateSelectionRepo");
        KotlinIntrinsics.checkParameter(userRepo, "userRepo");
        this.bmiFlow = ((CalculationRepository) calculatedValuesRepo).streamCalculationByType(CalculationType.BMI, userRepo.userId);
        this.dateSelectionFlow = ((DateSelectionRepository) dateSelectionRepo).getDateSelectionFlow();
    }
}
