/*
 * Pushes incoming values into the StatsBinding views of one JalsaTecFragment, with one instance
 * per caseIndex. invoke casts its argument to the type its case expects (Double, String, Float or
 * Integer), so any other type throws ClassCastException. It reads fragment.binding fresh on every
 * call and passes it to a0_2.v before touching a view. Cases with no meaningful value fall back to
 * the localized unknown string, which needs the fragment's Context; without a Context the view
 * receives null text.
 */
package app.calorie;

import android.content.Context;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.home.calculated_values.dietary_needs.JalsaTecFragment;

import app.binding.StatsBinding;
import app.constants.AppConstants;

import lh.k_2;

import mh.l_2;

import uc.a0_2;

import zg.p_2;

/**
 * It is a JalsaTecFragment callback selected by caseIndex. 0 sets the caloric-needs text. 1
 * sets the title and 2 the start label. 3 sets the weight end label. 4 sets the unit spinner, and
 * any other value the period spinner.
 */
public final class JalsaTecUpdater extends l_2 implements k_2
{
    public final JalsaTecFragment fragment;

    /**
     * Fixed per instance and read again on every call, both by invoke and by setSpinnerSelection.
     */
    public final int caseIndex;

    public JalsaTecUpdater(JalsaTecFragment fragment, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    /**
     * A null position selects item 0. caseIndex 4 moves unitSpinner, and every other value,
     * including 0 to 3 if called directly, moves periodSpinner.
     */
    public final void setSpinnerSelection(Integer position)
    {
        int caseIndex = this.caseIndex;
        final JalsaTecFragment fragment = this.fragment;
        switch (caseIndex) {
            case 4: {
                StatsBinding binding = fragment.binding;
                a0_2.v(binding);
                int selection = position != null ? position.intValue() : 0;
                binding.unitSpinner.setSelection(selection);
                return;
            }
            default: {
                StatsBinding binding = fragment.binding;
                a0_2.v(binding);
                int selection = position != null ? position.intValue() : 0;
                binding.periodSpinner.setSelection(selection);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object arg)
    {
        p_2 unit = p_2.a;

        int caseIndex = this.caseIndex;
        JalsaTecFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                Double it = (Double)arg;

                // Only a strictly positive Double is formatted into string_caloric_needs: 2150.5
                // is passed as the format argument, while null, 0.0 or a negative value takes the
                // else branch and shows unknown.
                if ((it != null) && (it.doubleValue() > 0.0d)) {
                    StatsBinding binding = fragment.binding;
                    a0_2.v(binding);
                    String needsText = fragment.getString(R.string.string_caloric_needs, it);
                    binding.emptyView.setText(needsText);
                } else {
                    StatsBinding binding_1 = fragment.binding;
                    a0_2.v(binding_1);

                    String unknown = null;
                    // getContext() returns null when the fragment has no host; then unknown stays
                    // null and setText empties the view.
                    Context context = fragment.getContext();
                    if (context != null) {
                        unknown = context.getString(R.string.unknown);
                    }

                    binding_1.emptyView.setText(unknown);
                }

                return unit;
            case 1:
                String text = (String)arg;
                // This inner switch reads the same caseIndex, so case 1 always reaches titleView
                // and case 2 below always reaches startLabel.
                switch (caseIndex) {
                    case 1: {
                        StatsBinding binding_2 = fragment.binding;
                        a0_2.v(binding_2);
                        binding_2.titleView.setText(text);
                        break;
                    }
                    default: {
                        StatsBinding binding_3 = fragment.binding;
                        a0_2.v(binding_3);
                        binding_3.startLabel.setText(text);
                        break;
                    }
                }

                return unit;
            case 2:
                String text2 = (String)arg;
                switch (caseIndex) {
                    case 1: {
                        StatsBinding binding_4 = fragment.binding;
                        a0_2.v(binding_4);
                        binding_4.titleView.setText(text2);
                        break;
                    }
                    default: {
                        StatsBinding binding_5 = fragment.binding;
                        a0_2.v(binding_5);
                        binding_5.startLabel.setText(text2);
                        break;
                    }
                }

                return unit;
            case 3:
                // arg must be a non-null Float; unboxing a null in the comparison below would
                // throw NullPointerException.
                Float it4 = (Float)arg;
                a0_2.y(it4, "it");

                // Only a negative value counts as unknown here, so 0.0 still prints as "= 0 "
                // followed by kgString.
                if (it4.floatValue() < 0.0f) {
                    StatsBinding binding_6 = fragment.binding;
                    a0_2.v(binding_6);

                    String unknown = null;
                    Context context = fragment.getContext();
                    if (context != null) {
                        unknown = context.getString(R.string.unknown);
                    }

                    binding_6.endLabel.setText(unknown);
                } else {
                    StatsBinding binding_7 = fragment.binding;
                    a0_2.v(binding_7);
                    // The cast truncates toward zero: 72.9 becomes 72 and the label reads "= 72 "
                    // followed by kgString.
                    int intFloat = (int)it4.floatValue();
                    String kgString = AppConstants.kgString;
                    // A null kgString ends the call with an exception, at the latest the
                    // NullPointerException from throw null, before the label changes.
                    if (kgString == null) {
                        a0_2.z0("kgString");
                        throw null;
                    }
                    String builtString = "= " + intFloat + " " + kgString;
                    binding_7.endLabel.setText(builtString);
                }

                return unit;
            case 4:
                // Cases 4 and default both delegate; setSpinnerSelection then decides from the
                // index which spinner moves.
                setSpinnerSelection((Integer)arg);
                return unit;
            default:
                setSpinnerSelection((Integer)arg);
                return unit;
        }
    }
}
