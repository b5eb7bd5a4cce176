/*
 * Renders two dietary values into the fragment's bound views, and the constructor's integer picks
 * which one a given instance handles. With 0, a Double caloric need goes into the caloric-needs
 * text. Any other value sends a Float weight to the weight text as a whole number followed by the
 * kilogram label, which comes from a static string in LiveDataConverters. Each branch shows the
 * localized unknown string when there is no usable value.
 */
package app.jalsatec;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.home.calculated_values.dietary_needs.JalsaTecFragment;

import conversions.LiveDataConverters;

import databinding.DietaryNeedsBinding;

import li.Intrinsics;

public final class CaloricNeedsObserver implements Observer {

    /**
     * Selects the branch in onChanged: 0 handles caloric needs, and every other value handles
     * weight.
     */
    public final int $r8$classId;
    public final JalsaTecFragment fragment;

    public CaloricNeedsObserver(JalsaTecFragment fragment, int i) {
        this.$r8$classId = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                JalsaTecFragment this$0 = this.fragment;
                Double caloricNeeds = (Double) obj;
                Intrinsics.g(this$0, "this$0");
                // A negated greater-than test, so null, zero, negatives and NaN all fall through
                // to unknown; for NaN, NaN > 0 is false, so the text reads unknown.
                if (caloricNeeds == null || !(caloricNeeds.doubleValue() > 0.0d)) {
                    DietaryNeedsBinding binding = this$0.binding;
                    Intrinsics.d(binding);
                    TextView textView = binding.caloricNeedsText;
                    Context context = this$0.getContext();
                    // When the fragment is detached, getContext is null and the text is cleared to
                    // null instead of reading unknown.
                    textView.setText(context != null ? context.getString(R.string.unknown) : null);
                    return;
                }
                DietaryNeedsBinding binding = this$0.binding;
                Intrinsics.d(binding);
                binding.caloricNeedsText.setText(this$0.getString(R.string.string_caloric_needs, caloricNeeds));
                return;
            }
            default: {
                JalsaTecFragment this$0 = this.fragment;
                Float value = (Float) obj;
                Intrinsics.g(this$0, "this$0");
                Intrinsics.f(value, "it");
                // Only negatives count as unknown here, so a weight of 0.0 still prints as "= 0"
                // followed by the label.
                if (value.floatValue() < 0.0f) {
                    DietaryNeedsBinding binding = this$0.binding;
                    Intrinsics.d(binding);
                    TextView textView = binding.weightText;
                    Context context = this$0.getContext();
                    textView.setText(context != null ? context.getString(R.string.unknown) : null);
                    return;
                }
                DietaryNeedsBinding binding = this$0.binding;
                Intrinsics.d(binding);
                TextView textView = binding.weightText;
                StringBuilder builder = android.support.v4.media.b_2.d("= ");
                // The cast truncates toward zero: 72.9f prints as 72, and with a label of kg the
                // text becomes "= 72 kg".
                builder.append((int) value.floatValue());
                builder.append(' ');
                String kgString = LiveDataConverters.kgString;
                // The label is a static that must be set before the first weight arrives; if it is
                // still null, Intrinsics.n runs and the method throws instead of writing the text.
                if (kgString == null) {
                    Intrinsics.n("kgString");
                    throw null;
                }
                builder.append(kgString);
                textView.setText(builder.toString());
                return;
            }
        }
    }
}
