/*
 * Turns a list of weight readings into one line data set, converting each value into the unit
 * category of the attached measurement. setWeights does all the work and stores the result in
 * dataSets under the key googleFit. The units field is read only inside setWeights, so it must be
 * assigned first; changing it later does not rebuild the data. getLabel always returns null.
 */
package app.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import app.measurement2.CalculatedValue;
import app.measurement2.TrackedMeasurement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import googlefit.dao.Weight;

import app.survey.ComposeUtilsKt;

import uc.KotlinIntrinsics;

import units.UnitCategories;

import ye.AppConstants;

public final class GoogleFitChartData implements ChartData {

    public List weights;
    public TrackedMeasurement units;
    public final LinkedHashMap dataSets = new LinkedHashMap();

    @Override
    public final LinkedHashMap getDataSets() {
        return dataSets;
    }

    @Override
    public final String getLabel() {
        return null;
    }

    public final void setWeights(List weightlist) {
        KotlinIntrinsics.checkNotNullParameter(weightlist, "weightList");
        weights = weightlist;
        CalculatedValue units = this.units;
        // The category defaults to 1 when no measurement is attached; 1 falls to the default
        // branch below, leaving values unchanged.
        int i = 1;
        if (units != null) {
            i = units.getUnitCategory();
        }
        ArrayList entrylist = new ArrayList();
        for (Weight weight: (List<Weight>) weights) {
            List baseUnitCategories = UnitCategories.baseUnitCategories;
            float value = weight.value;
            ComposeUtilsKt.checkNotNullMessage(i, "units");
            if (i == 0) {
                throw null;
            }
            // Category 5 multiplies by 2.204623 and category 7 by 0.157473, so a reading of 70.0
            // becomes about 154.32 or 11.02; other categories keep the raw value.
            switch (i - 1) {
                case 4:
                    // kilograms to pounds
                    value *= 2.204623F;
                    break;
                case 6:
                    // kilograms to stones
                    value *= 0.157473F;
                    break;
                default:
                    break;
            }
            entrylist.add(new Entry(weight.timeStamp, value));
        }
        String GOOGLE_FIT = AppConstants.GOOGLE_FIT;
        if (GOOGLE_FIT == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("googleFit");
            throw null;
        }
        LineDataSet linedataset = new LineDataSet(entrylist, GOOGLE_FIT);
        AxisUtils.applyAxisDependency(linedataset, 1);
        // Each call replaces the previous data set under googleFit, bound to the left axis; an
        // unset GOOGLE_FIT constant throws above, before anything is stored.
        dataSets.put("googleFit", linedataset);
    }
}
