/*
 * A three-argument suspending function that turns a calculation with its events and a date
 * selection into a SyveVioUiModel range series, or null when no calculation is given. invoke
 * forwards its arguments to evaluate, which sets them on a new instance and runs invokeSuspend
 * straight away with Unit. The kind value picks a switch branch in all three methods. Every branch
 * performs the same steps, so the kinds differ only in the value stored.
 */
package app.velnerix;

import app.calculations.store.CalculationWithEvents;
import com.talsaria.solbero.firebase_data_model.DateSelectionDbModel;
import continuation.Continuation2;
import core.Unit;
import coroutines.SuspendLambda;
import functions.Function3;
import app.lorritra.ui2.AppHelpers;
import app.metrics.model.SyveVioUiModel;
import app.measurement.AppUtils;

public final class MeasurementSuspendLambda extends SuspendLambda implements Function3 {
    /**
     * Selects the branch; kinds 0 and 1 are kept as they are, while evaluate turns any other value
     * into 2 when it builds its copy.
     */
    public final int kind;
    /**
     * Set by evaluate on the fresh copy before invokeSuspend reads them; a null measurement makes
     * the result null.
     */
    public CalculationWithEvents measurement;
    public DateSelectionDbModel profile;

    public MeasurementSuspendLambda(int i, Continuation2 continuation2) {
        // The arity 3 matches the three parameters of invoke: calculation, date selection and
        // continuation.
        super(3, continuation2);
        this.kind = i;
    }

    /**
     * Each call builds a fresh instance of the same kind and runs it at once with Unit, so this
     * instance's fields are never changed. The result must be a SyveVioUiModel or null.
     */
    public final SyveVioUiModel evaluate(CalculationWithEvents measurement, DateSelectionDbModel profile, Continuation2 continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                MeasurementSuspendLambda measurementSuspendLambda = new MeasurementSuspendLambda(0, continuation);
                measurementSuspendLambda.measurement = measurement;
                measurementSuspendLambda.profile = profile;
                return (SyveVioUiModel) measurementSuspendLambda.invokeSuspend(unit);
            case 1:
                MeasurementSuspendLambda measurementSuspendLambda2 = new MeasurementSuspendLambda(1, continuation);
                measurementSuspendLambda2.measurement = measurement;
                measurementSuspendLambda2.profile = profile;
                return (SyveVioUiModel) measurementSuspendLambda2.invokeSuspend(unit);
            default:
                MeasurementSuspendLambda measurementSuspendLambda3 = new MeasurementSuspendLambda(2, continuation);
                measurementSuspendLambda3.measurement = measurement;
                measurementSuspendLambda3.profile = profile;
                return (SyveVioUiModel) measurementSuspendLambda3.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SyveVioUiModel syveVioUiModel;
        switch (this.kind) {
            case 0:
                AppHelpers.throwIfFailure(result);
                CalculationWithEvents measurement = this.measurement;
                DateSelectionDbModel dateSelection = this.profile;
                // profile is dereferenced only when measurement is non-null, so it must be set in
                // that case; a null measurement returns null without touching profile.
                if (measurement != null) {
                    // The start date is resolved against the current clock on every run, and the
                    // end date is taken from the selection as it is.
                    return AppUtils.buildRangeSeries(measurement, dateSelection.getActualStartDate(System.currentTimeMillis()), dateSelection.getEndDate());
                }
                return null;
            case 1:
                AppHelpers.throwIfFailure(result);
                CalculationWithEvents measurement2 = this.measurement;
                DateSelectionDbModel dateSelection2 = this.profile;
                if (measurement2 != null) {
                    return AppUtils.buildRangeSeries(measurement2, dateSelection2.getActualStartDate(System.currentTimeMillis()), dateSelection2.getEndDate());
                }
                return null;
            default:
                AppHelpers.throwIfFailure(result);
                CalculationWithEvents measurement3 = this.measurement;
                DateSelectionDbModel dateSelection3 = this.profile;
                if (measurement3 != null) {
                    syveVioUiModel = AppUtils.buildRangeSeries(measurement3, dateSelection3.getActualStartDate(System.currentTimeMillis()), dateSelection3.getEndDate());
                } else {
                    syveVioUiModel = null;
                }
                return syveVioUiModel;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                return evaluate((CalculationWithEvents) p1, (DateSelectionDbModel) p2, (Continuation2) p3);
            case 1:
                return evaluate((CalculationWithEvents) p1, (DateSelectionDbModel) p2, (Continuation2) p3);
            default:
                return evaluate((CalculationWithEvents) p1, (DateSelectionDbModel) p2, (Continuation2) p3);
        }
    }
}
