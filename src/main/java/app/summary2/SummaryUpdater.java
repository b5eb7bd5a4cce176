/*
 * Turns one emitted value into one card of the summary state. Kind chooses the card, and
 * startMillis and endMillis bound the time window. Calculated values (kinds 0, 1, 2 and 5) go
 * through applyState, and measurements (kinds 3 and 4) go through applyMeasurement. Both paths cut
 * a series to the window, map it to a card and write a copy of the store's state. Both body fat
 * paths, measured and calculated, end in SummaryStore.updateBodyFat.
 */
package app.summary2;

import app.bmi.CategorizedBmi;
import app.calculations.store.CalculationWithEvents;
import app.calculation.BmiCategoryResult;
import app.measurement.AppUtils;
import app.metrics.model.SyveVioUiModel;
import app.summary.SummaryUiItem;
import app.summary.SummaryUiState;
import app.text.StringUtils;
import app.ui.UiItemMapper;

import com.talsaria.solbero.R;
import com.talsaria.solbero.firebase_data_model.Measurement;

import p1.x0_2;
import p1.y0_2;

public final class SummaryUpdater extends mh.l_2 implements lh.k_2 {
    public final int kind;
    public final long startMillis;
    public final long endMillis;
    /**
     * Typed Object because the default kind reuses this holder for a y0_2 with packed offsets
     * instead of a SummaryStore.
     */
    public final Object viewModel;

    public SummaryUpdater(long j, long j2, SummaryStore summaryStore, int i) {
        super(1);
        this.kind = i;

        this.startMillis = j;
        this.endMillis = j2;
        this.viewModel = summaryStore;
    }

    /**
     * Takes the holder first. SummaryStore uses this constructor for the weight updater, kind 4,
     * with a store as the holder.
     */
    public SummaryUpdater(Object obj, long j, long j2, int i) {
        super(1);
        this.kind = i;

        this.viewModel = obj;
        this.startMillis = j;
        this.endMillis = j2;
    }

    /**
     * invoke calls this only for kinds 3 and 4. Any kind other than 3 writes the weight card with
     * the no-data text as fallback; mask 510 clears bit 0, the first field.
     */
    public final void applyMeasurement(Measurement measurement) {
        long endMillis = this.endMillis;
        long startMillis = this.startMillis;
        Object i = this.viewModel;
        switch (this.kind) {
            case 3: {
                Measurement bodyFatMeasurement = (Measurement) measurement;

                // The measured percentage is cut to the window, wrapped as a SyveVioUiModel and
                // passed on, so the same male and female tables apply as in the calculated path.
                SyveVioUiModel bodyFatMetricUiModel = SyveVioUiModel.from(AppUtils.toTimeRangeSeries(bodyFatMeasurement, startMillis, endMillis));
                SummaryStore.updateBodyFat((SummaryStore) i, bodyFatMetricUiModel);
                return;
            }

            default: {
                Measurement weightMeasurement = (Measurement) measurement;

                SummaryStore summaryStore = (SummaryStore) i;
                summaryStore.setUiState(SummaryUiState.copy(summaryStore.getUiState(), UiItemMapper.toUiItem(AppUtils.toTimeRangeSeries(weightMeasurement, startMillis, endMillis), summaryStore.resourceLoader.getString(R.string.no_data)), (SummaryUiItem) null, (SummaryUiItem) null,
                        (BmiSummary) null, (BmiSummary) null, (String) null, false, false, 510));
                return;
            }
        }
    }

    /**
     * invoke calls this for kinds 0, 1, 2 and 5. Kind 5 falls into the default branch.
     */
    public final void applyState(CalculationWithEvents calculationWithEvents) {
        Object i;
        long endMillis = this.endMillis;
        long startMillis = this.startMillis;
        i = this.viewModel;
        switch (this.kind) {
            case 0: {
                final CalculationWithEvents it = (CalculationWithEvents) calculationWithEvents;
                SyveVioUiModel metric = AppUtils.buildRangeSeries(it, startMillis, endMillis);
                // CategorizedBmi supplies both the category and the fraction. The fraction becomes
                // the card's position, while the text and unit come from the series model.
                BmiCategoryResult bmiItem = CategorizedBmi.categorizeBmi(metric.getValue());

                SummaryStore summaryStore = (SummaryStore) i;

                // Without a value the BMI card shows the "no data" text
                BmiSummary bmi = metric.getValue() > 0.0f ? new BmiSummary(summaryStore.resourceLoader.getString(R.string.string_BMI), metric.getValueText(), metric.getUnitText(), bmiItem.fraction,
                        summaryStore.resourceLoader.getString(StringUtils.categoryLabelRes(bmiItem.category))) : new BmiSummary(summaryStore.resourceLoader.getString(R.string.string_BMI), summaryStore.resourceLoader.getString(R.string.no_data), "", 0.0, "");

                summaryStore = (SummaryStore) i;
                // Mask 503 clears bit 3, so only the fourth field, the BMI card, is supplied.
                summaryStore.setUiState(SummaryUiState.copy(summaryStore.getUiState(), (SummaryUiItem) null, (SummaryUiItem) null, (SummaryUiItem) null,
                        bmi, (BmiSummary) null, (String) null, false, false, 503));

                return;
            }

            case 1: {

                final CalculationWithEvents leanMassState = (CalculationWithEvents) calculationWithEvents;

                // Lean mass and body fat mass use " -- " as fallback text instead of the no-data
                // string. They then get their card name through withName.
                SummaryUiItem item = UiItemMapper.toUiItem(AppUtils.buildRangeSeries(leanMassState, startMillis, endMillis), " -- ");
                SummaryStore summaryStore = (SummaryStore) i;

                item = SummaryUiItem.withName(item, summaryStore.resourceLoader.getString(R.string.lean_mass));

                summaryStore = (SummaryStore) i;
                // Mask 509 clears bit 1, so lean mass fills the second field. Kind 2 below uses
                // 507, clearing bit 2, for the third field.
                summaryStore.setUiState(SummaryUiState.copy(summaryStore.getUiState(), (SummaryUiItem) null, item,
                        (SummaryUiItem) null, (BmiSummary) null, (BmiSummary) null, (String) null, false, false, 509));
                return;
            }

            case 2: {

                final CalculationWithEvents bodyFatMassState = (CalculationWithEvents) calculationWithEvents;

                SummaryUiItem item2 = UiItemMapper.toUiItem(AppUtils.buildRangeSeries(bodyFatMassState, startMillis, endMillis), " -- ");
                SummaryStore summaryStore2 = (SummaryStore) i;

                item2 = SummaryUiItem.withName(item2, summaryStore2.resourceLoader.getString(R.string.bodyfat));

                summaryStore2 = (SummaryStore) i;
                summaryStore2.setUiState(SummaryUiState.copy(summaryStore2.getUiState(), (SummaryUiItem) null, (SummaryUiItem) null, item2,
                        (BmiSummary) null, (BmiSummary) null, (String) null, false, false, 507));
                return;
            }

            default: {

                CalculationWithEvents bodyFatState = (CalculationWithEvents) calculationWithEvents;

                SyveVioUiModel metric2 = SyveVioUiModel.from(AppUtils.buildRangeSeries(bodyFatState, (long) startMillis, (long) endMillis));

                SummaryStore.updateBodyFat(((SummaryStore) i), metric2);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;

        Object obj3 = zg.p_2.a;

        switch (i) {

            case 0: // BMI
            case 5: // calculated body fat percentage
                final CalculationWithEvents it = (CalculationWithEvents) obj;

                applyState(it);

                break;

            case 1: // lean body mass
            case 2: // body fat mass

                final CalculationWithEvents calculationState = (CalculationWithEvents) obj;

                applyState(calculationState);

                return obj3;

            case 3: // measured body fat percentage
                final Measurement bodyFatMeasurement = (Measurement) obj;
                applyMeasurement(bodyFatMeasurement);
                break;

            case 4: // weight
                final Measurement weightMeasurement = (Measurement) obj;
                applyMeasurement(weightMeasurement);
                break;

            // If startMillis packs x 3 and y 5 and endMillis packs x 10 and y 2, the call gets x
            // 13 and y 7. Each half is cast to int on its own, so a low half above
            // Integer.MAX_VALUE turns negative.
            default:
                // Places the stored placeable at the sum of both packed offsets
                x0_2.b(((y0_2) this.viewModel), ((int) (this.startMillis >> 32)) + ((int) (this.endMillis >> 32)), ((int) (this.startMillis & 4294967295L)) + ((int) (this.endMillis & 4294967295L)), 0.0F);
                break;
        }
        return obj3;
    }
}
