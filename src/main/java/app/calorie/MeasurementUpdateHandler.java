/*
 * Fills CalorieGoalViewModel's derived values from incoming callbacks, with one behaviour per
 * caseIndex. Cases 0 to 2 each store one of bodyFatValue, bmrValue or waistValue, rebuild the
 * formula text from all three stored fields and publish it to resultMediator. The other two fields
 * keep whatever earlier calls left in them, null included. Cases 3 and 4 share unitLabel and
 * weightMeasurement: case 3 converts only once a weight is stored, case 4 converts with whatever
 * unitLabel holds, and the later of the two leaves inputMediator matching both. Cases 5, 6 and
 * higher return a computed value in place of the p_2.a object.
 */
package app.calorie;

import android.content.Context;

import com.talsaria.solbero.R;
import com.talsaria.solbero.firebase_data_model.Measurement;

import app.lorritra.ui2.AppHelpers;
import app.constants.AppConstants;
import app.measurement2.CalculatedValue;
import app.measurement2.FirebaseCalculatedValue;

import lh.k_2;

import mh.l_2;

import uc.a0_2;

import zg.p_2;

public final class MeasurementUpdateHandler extends l_2 implements k_2
{

    /**
     * Selects the behaviour in invoke. updateFloatValue only tells 0 from everything else, so it
     * is meant to be reached through cases 0 and 1.
     */
    public final int caseIndex;

    public final CalorieGoalViewModel owner;

    public MeasurementUpdateHandler(CalorieGoalViewModel owner, int caseIndex)
    {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    /**
     * Each field is assigned before buildFormulaText runs, so the stored state and the published
     * text agree. Index 0 replaces bodyFatValue and any other index replaces bmrValue.
     */
    public final void updateFloatValue(Float value)
    {
        int caseIndex = this.caseIndex;

        CalorieGoalViewModel viewModel = this.owner;

        switch (caseIndex) {
            case 0:
                viewModel.bodyFatValue = value;
                String result = CalorieGoalViewModel.buildFormulaText(
                        viewModel,
                        viewModel.bmrValue,
                        value,
                        viewModel.waistValue
                );
                viewModel.resultMediator.setValue(result);
                return;
            default:
                viewModel.bmrValue = value;

                String result_1 = CalorieGoalViewModel.buildFormulaText(
                        viewModel,
                        value,
                        viewModel.bodyFatValue,
                        viewModel.waistValue
                );

                viewModel.resultMediator.setValue(result_1);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj)
    {
        p_2 unit = p_2.a;
        Float result = null;

        int caseIndex = this.caseIndex;
        CalorieGoalViewModel viewModel = this.owner;
        switch (caseIndex) {
            case 0:
                updateFloatValue((Float)obj);
                return unit;
            case 1:
                updateFloatValue((Float)obj);
                return unit;
            case 2:
                // A null Double stays null rather than becoming 0, so the text is rebuilt with a
                // missing waist value; 81.5 becomes 81.5f.
                Double d1 = (Double)obj;
                if (d1 != null) {
                    result = Float.valueOf((float)d1.doubleValue());
                }

                viewModel.waistValue = result;

                String result_1 = CalorieGoalViewModel.buildFormulaText(
                        viewModel,
                        viewModel.bmrValue,
                        viewModel.bodyFatValue,
                        result
                );

                viewModel.resultMediator.setValue(result_1);
                return unit;
            case 3:
                Measurement measurement = (Measurement)obj;
                // A null measurement, or one without units, changes nothing. Units are stored even
                // when no weight is known yet, so case 4 can use them later.
                if (measurement != null) {
                    String units = measurement.getUnits();

                    if (units != null) {
                        viewModel.unitLabel = units;
                        CalculatedValue weightMeasurement = viewModel.weightMeasurement;

                        if (weightMeasurement != null) {
                            // The stored weight's latest value is converted with the newly stored
                            // unitLabel and published to inputMediator.
                            float valFloat = weightMeasurement.getLatestValue();
                            String unitLabel = viewModel.unitLabel;

                            // If either constant is null, the call ends with an exception before
                            // inputMediator changes; case 4 repeats the same guard.
                            String lbsString = AppConstants.lbsString;
                            if (lbsString == null) {
                                a0_2.z0("lbsString");
                                throw null;
                            }

                            String kgString = AppConstants.kgString;
                            if (kgString == null) {
                                a0_2.z0("kgString");
                                throw null;
                            }

                            Float weightKg = AppHelpers.convertWeight(
                                    valFloat,
                                    unitLabel,
                                    lbsString,
                                    kgString
                            );

                            viewModel.inputMediator.setValue(weightKg);
                        }
                    }
                }

                return unit;
            case 4:
                FirebaseCalculatedValue it = (FirebaseCalculatedValue)obj;

                if (it != null) {
                    // Storing the value first lets a later case 3 convert it again when the units
                    // change.
                    viewModel.weightMeasurement = it;
                    float weightKgValue = it.getLatestValue();

                    // unitLabel may still hold its initial value if no measurement with units has
                    // arrived yet.
                    String unitLabel = viewModel.unitLabel;

                    String lbsString = AppConstants.lbsString;
                    if (lbsString == null) {
                        a0_2.z0("lbsString");
                        throw null;
                    }

                    String kgString = AppConstants.kgString;
                    if (kgString == null) {
                        a0_2.z0("kgString");
                        throw null;
                    }

                    Float convertedWeight = AppHelpers.convertWeight(
                            weightKgValue,
                            unitLabel,
                            lbsString,
                            kgString
                    );

                    viewModel.inputMediator.setValue(convertedWeight);
                }

                return unit;
            case 5: {
                Integer level = (Integer)obj;
                // The inner switch reads the same caseIndex. Case 5 yields
                // activityMultiplier(level), and the outer default (index 7 and above, or
                // negative) yields goalMultiplier(level); the Float goes back to the caller.
                switch (caseIndex) {
                    case 5:
                        result = CalorieGoalViewModel.activityMultiplier(level);
                        break;
                    default:
                        result = CalorieGoalViewModel.goalMultiplier(level);
                        break;
                }
                return result;
            }
            case 6:
                Float it5 = (Float)obj;
                a0_2.y(it5, "it");

                String valueText;
                // Zero counts as unknown here, and positive values are truncated: 55.8 gives "55",
                // so the method returns " = 370 + (21.6 * 55) ".
                if (it5.floatValue() <= 0.0f) {
                    Context appContext = viewModel.appContext;
                    valueText = appContext.getString(R.string.unknown);
                } else {
                    valueText = String.valueOf((int)it5.floatValue());
                }

                a0_2.y(
                        valueText,
                        "if (it <= 0) {\n         \u2026nt().toString()\n        }"
                );

                return " = 370 + (21.6 * " + valueText + ") ";
            default: {
                Integer level = (Integer)obj;
                switch (caseIndex) {
                    case 5:
                        result = CalorieGoalViewModel.activityMultiplier(level);
                        break;
                    default:
                        result = CalorieGoalViewModel.goalMultiplier(level);
                        break;
                }
                return result;
            }
        }
    }
}
