/*
 * Builds two flows once, in its constructor: the user's stored calculations of type BODY_FAT_NAVY,
 * and the date selection.
 */
package app.velnerix;

import com.talsaria.solbero.calculators.CalculationType;
import com.talsaria.solbero.firebase_data_model.DateSelectionRepository;
import com.talsaria.solbero.firebase_data_model.DateSelectionStore;

import app.syvivel.CalculatedValuesRepository;
import app.syvivel.CalculationRepository;
import app.syvivel.UserRecord;

public final class GetNavyBodyFatUseCase {
    public final ek.g_2 bodyFatFlow;
    public final ek.g_2 dateSelectionFlow;

    public GetNavyBodyFatUseCase(CalculatedValuesRepository calculatedValuesRepo, DateSelectionStore dateSelectionRepo, UserRecord userRepo) {
        uc.a0_2.z(calculatedValuesRepo, "calculatedValuesRepo");
        uc.a0_2.z(dateSelectionRepo, "dateSelectionRepo");
        uc.a0_2.z(userRepo, "userRepo");
        // The user id is read once here, so a later change to userRepo.userId does not reach
        // bodyFatFlow.
        String userId = userRepo.userId;
        CalculationType type = CalculationType.BODY_FAT_NAVY;
        // Casts the interface arguments to their concrete repositories; other implementations
        // throw ClassCastException.
        this.bodyFatFlow = ((CalculationRepository) calculatedValuesRepo).streamCalculationByType(type, userId);
        this.dateSelectionFlow = ((DateSelectionRepository) dateSelectionRepo).getDateSelectionFlow();
    }
}
