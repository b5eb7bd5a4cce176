/*
 * Builds two flows once, at construction: the stream of caliper body-fat calculations for one
 * user, requested by type and user id from the calculation repository, and the shared
 * date-selection stream.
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

public final class BodyFatFlowProvider {

    public final Flow bodyFatFlow;

    public final Flow dateSelectionFlow;

    public BodyFatFlowProvider(CalculatedValuesRepository calculatedValuesRepo, DateSelectionStore dateSelectionRepo, UserRecord userRepo) {
        KotlinIntrinsics.checkParameter(calculatedValuesRepo, "calculatedValuesRepo");
        KotlinIntrinsics.checkParameter(dateSelectionRepo, "dateSelectionRepo");
        KotlinIntrinsics.checkParameter(userRepo, "userRepo");
        // The repositories are cast to CalculationRepository and DateSelectionRepository, so an
        // argument of any other implementation fails here with ClassCastException.
        this.bodyFatFlow = ((CalculationRepository) calculatedValuesRepo).streamCalculationByType(CalculationType.BODY_FAT_CALIPER, userRepo.userId);
        this.dateSelectionFlow = ((DateSelectionRepository) dateSelectionRepo).getDateSelectionFlow();
    }
}
