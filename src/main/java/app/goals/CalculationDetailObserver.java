/*
 * Observes data for a CalculationDetailFragment, with mode choosing how the incoming value is
 * handled. In mode 0 it receives a FirebaseCalculatedValue and fills the fragment's views, plot,
 * event list, goal button and gain or loss hint. In any other mode it receives a list and shows it
 * through a GoalsAdapter in the header list. Both paths return p_2.a.
 */
package app.goals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.SwitchLambda;
import app.analytics.AnalyticsTracker;
import app.analytics.CrashlyticsController;
import app.binding.DetailBinding;
import app.chartdata.TabbedPlotFragment;
import app.goals2.GoalsAdapter;
import app.lorritra.ui2.AppHelpers;
import app.measurement2.FirebaseCalculatedValue;
import app.plot.PlotBinding;
import app.summary.TrendFragment;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.home.calculated_values.detail.CalculationDetailFragment;

import java.util.List;
import java.util.UnknownFormatConversionException;

import lh.k_2;

import mh.l_2;

import oc.d_2;

import th.a0_2;

import zg.p_2;

public final class CalculationDetailObserver extends l_2 implements k_2 {
    public final int mode;
    public final CalculationDetailFragment fragment;

    public CalculationDetailObserver(CalculationDetailFragment calculationDetailFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = calculationDetailFragment;
    }

    @Override
    public final Object invoke(Object valuesWrapperEvent) {
        p_2 unit = p_2.a;
        int mode = this.mode;
        CalculationDetailFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                FirebaseCalculatedValue myValue = (FirebaseCalculatedValue) valuesWrapperEvent;
                TabbedPlotFragment tabbedPlotFragment = fragment.plotFragment;
                if (tabbedPlotFragment != null) {
                    PlotBinding plotBinding = tabbedPlotFragment.binding;
                    if (plotBinding != null) {
                        AppHelpers.applyTitleStyle((TextView) plotBinding.titleTextView);
                    }
                }
                // plotFragment is cast to TrendFragment before the null check, and a null passes
                // the cast. calculatedValue is assigned before bindControls is called.
                TrendFragment pltFragment = (TrendFragment) fragment.plotFragment;
                if (pltFragment != null) {
                    pltFragment.calculatedValue = myValue;
                    pltFragment.bindControls();
                }
                DetailBinding detailBinding = fragment.binding;
                RecyclerView recyclerView = (RecyclerView) detailBinding.footerView;
                // A new EventListAdapter is built on each emission, so the rows always come from
                // the value just received.
                recyclerView.setAdapter(new EventListAdapter(myValue));
                DetailBinding detailBinding2 = fragment.binding;
                detailBinding2.valueView.setText(a0_2.p1(myValue.getValueText()));
                DetailBinding detailBinding3 = fragment.binding;
                detailBinding3.subtitleView.setText(a0_2.p1(myValue.getSubtitleText()));
                DetailBinding detailBinding4 = fragment.binding;
                detailBinding4.titleView.setText(myValue.getTitleText());
                DetailBinding detailBinding5 = fragment.binding;
                // The button uses mode 0 of ActionClickListener with this value and fragment, so a
                // tap starts goal creation for this value's key.
                detailBinding5.actionButton.setOnClickListener(new ActionClickListener(0, (Object) myValue, (Object) fragment));
                // The sign of the delta chooses the hint: 0.5 shows title_gain, -0.5 shows
                // title_loss, and 0 or NaN (every comparison is false) gives INVISIBLE, which
                // keeps the hint's space in the layout.
                float deltaChange = myValue.getDelta();
                try {
                    if (deltaChange > ((float) 0)) {
                        DetailBinding detailBinding6 = fragment.binding;
                        detailBinding6.hintView.setText(fragment.getString(R.string.title_gain));
                        DetailBinding detailBinding7 = fragment.binding;
                        detailBinding7.hintView.setVisibility(0);
                    } else {
                        if (deltaChange < ((float) 0)) {
                            DetailBinding detailBinding8 = fragment.binding;
                            detailBinding8.hintView.setText(fragment.getString(R.string.title_loss));
                            DetailBinding detailBinding9 = fragment.binding;
                            detailBinding9.hintView.setVisibility(0);
                        } else {
                            DetailBinding detailBinding10 = fragment.binding;
                            detailBinding10.hintView.setVisibility(4);
                        }
                    }
                } catch (UnknownFormatConversionException e) {
                    DetailBinding detailBinding11 = fragment.binding;
                    detailBinding11.hintView.setVisibility(8);
                    if (Boolean.TRUE.equals(((CrashlyticsController) fragment.calculationLazy.getValue()).crashReportingEnabled)) {
                        d_2.a().c(e);
                    }
                    String deets = myValue.units + " - " + deltaChange;
                    ((AnalyticsTracker) fragment.analytics.getValue()).logCustomEvent("format_exception", deets, "error");
                }
                TrendFragment pltFrag = (TrendFragment) fragment.plotFragment;
                if (pltFrag != null) {
                    // The share action is attached only after all views are filled, and only when
                    // the plot fragment is present.
                    pltFrag.onShareClicked = new SwitchLambda(21, fragment, myValue);
                }
                return unit;
            default:
                // In the default mode the value is a list, which is given unchanged to a
                // GoalsAdapter on headerView.
                List measurements = (List) valuesWrapperEvent;
                GoalsAdapter goalsAdapter = new GoalsAdapter(measurements);
                DetailBinding detailBinding12 = fragment.binding;
                ((RecyclerView) detailBinding12.headerView).setAdapter(goalsAdapter);
                return unit;
        }
    }
}
