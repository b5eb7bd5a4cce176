/*
 * Lazily resolves one view model class, chosen by kind, for an owner. Each invoke runs
 * createViewModel, which asks the owner-supplied factory for a t1_2 target. It then passes that
 * target, the class key and the qualifier to v6.a_2.W. Kinds 0 to 11 map to fixed classes, and any
 * other value resolves UpSellViewModel.
 */
package app.measurements.ui;

import androidx.fragment.app.m1_2;
import androidx.lifecycle.p1_2;
import androidx.lifecycle.t1_2;

import app.calculations.CalculatedValuesViewModel;
import app.calorie.CalorieGoalViewModel;
import app.chart2.StatsViewModel;
import app.chart2.SubscriptionViewModel;
import app.gallery.PhotosViewModel;
import app.goals2.GoalsViewModel;
import app.height.HeightViewModel;
import app.measurements.MeasurementViewModel;
import app.summary.SummaryViewModel;
import app.upsell.UpSellViewModel;

import mh.y_2;

public final class ViewModelSupplier extends mh.l_2 implements lh.a_2 {
    // Selects which view model class is resolved.
    public final int kind;
    /**
     * Holds the owner passed to the constructor and is invoked on each resolution. This means the
     * owner is read when a value is requested, not when the supplier is built.
     */
    public final lh.a_2 factory;
    /**
     * Forwarded unchanged to every lookup and may be null.
     */
    public final pl.b_2 qualifier;

    public ViewModelSupplier(m1_2 owner, pl.b_2 qualifier, int kind) {
        super(0);
        this.kind = kind;
        this.factory = owner;
        this.qualifier = qualifier;
    }

    /**
     * For example, kind 3 looks up StatsViewModel, and kind 12 or -1 falls to the default and
     * looks up UpSellViewModel.
     */
    public final p1_2 createViewModel() {
        int kind = this.kind;
        lh.a_2 factory = this.factory;
        switch (kind) {
            case 0:
                // The factory's result is cast to t1_2. If it is of another type, a
                // ClassCastException is thrown here.
                return v6.a_2.W((t1_2) factory.invoke(), y_2.a.b(IndexViewModel.class), null, null, null, this.qualifier);
            case 1:
                return v6.a_2.W((t1_2) factory.invoke(), y_2.a.b(MeasurementListViewModel.class), null, null, null, this.qualifier);
            case 2:
                return v6.a_2.W((t1_2) factory.invoke(), y_2.a.b(SubscriptionViewModel.class), null, null, null, this.qualifier);
            case 3:
                return v6.a_2.W((t1_2) factory.invoke(), y_2.a.b(StatsViewModel.class), null, null, null, this.qualifier);
            case 4:
                return v6.a_2.W((t1_2) factory.invoke(), y_2.a.b(CalculatedValuesViewModel.class), null, null, null, this.qualifier);
            case 5:
                // Kinds 4 and 5 name two different CalculatedValuesViewModel classes, from
                // app.calculations and app.goals, so their numbers must not be swapped.
                return v6.a_2.W((t1_2) factory.invoke(), y_2.a.b(app.goals.CalculatedValuesViewModel.class), null, null, null, this.qualifier);
            case 6:
                return v6.a_2.W((t1_2) factory.invoke(), y_2.a.b(CalorieGoalViewModel.class), null, null, null, this.qualifier);
            case 7:
                return v6.a_2.W((t1_2) factory.invoke(), y_2.a.b(GoalsViewModel.class), null, null, null, this.qualifier);
            case 8:
                return v6.a_2.W((t1_2) factory.invoke(), y_2.a.b(SummaryViewModel.class), null, null, null, this.qualifier);
            case 9:
                return v6.a_2.W((t1_2) factory.invoke(), y_2.a.b(MeasurementViewModel.class), null, null, null, this.qualifier);
            case 10:
                return v6.a_2.W((t1_2) factory.invoke(), y_2.a.b(PhotosViewModel.class), null, null, null, this.qualifier);
            case 11:
                return v6.a_2.W((t1_2) factory.invoke(), y_2.a.b(HeightViewModel.class), null, null, null, this.qualifier);
            default:
                return v6.a_2.W((t1_2) factory.invoke(), y_2.a.b(UpSellViewModel.class), null, null, null, this.qualifier);
        }
    }

    @Override
    public final Object invoke() {
        // Every branch makes the same call, so the kind matters only inside createViewModel.
        switch (this.kind) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            case 2:
                return createViewModel();
            case 3:
                return createViewModel();
            case 4:
                return createViewModel();
            case 5:
                return createViewModel();
            case 6:
                return createViewModel();
            case 7:
                return createViewModel();
            case 8:
                return createViewModel();
            case 9:
                return createViewModel();
            case 10:
                return createViewModel();
            case 11:
                return createViewModel();
            default:
                return createViewModel();
        }
    }
}
