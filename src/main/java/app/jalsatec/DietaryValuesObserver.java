/*
 * Pushes three kinds of values into the fragment's dietary views, chosen by the constructor's
 * integer. Selector 0 turns a Double BMR into HTML-formatted text. Selector 1 copies a String into
 * the second input field. Any other selector sets the second spinner from an Integer. It mirrors
 * DietaryInputObserver for the second input and adds the BMR display.
 */
package app.jalsatec;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.home.calculated_values.dietary_needs.JalsaTecFragment;

import databinding.DietaryNeedsBinding;

import li.Intrinsics;

public final class DietaryValuesObserver implements Observer {

    public final int $r8$classId;
    public final JalsaTecFragment fragment;

    public DietaryValuesObserver(JalsaTecFragment fragment, int i) {
        this.$r8$classId = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String unknownText;
        String emptyText;
        switch (this.$r8$classId) {
            case 0: {
                JalsaTecFragment this$0 = this.fragment;
                Double bmr = (Double) obj;
                Intrinsics.g(this$0, "this$0");
                // Only a non-null, strictly positive BMR is formatted; null, 0 and negatives take
                // the fallback below.
                if (bmr != null && bmr.doubleValue() > 0.0d) {
                    String bmrString = this$0.getString(R.string.string_bmr, bmr);
                    Intrinsics.f(bmrString, "getString(R.string.string_bmr, it)");
                    // The formatted resource string is parsed as HTML, so any markup in it shows
                    // as styling instead of literal tags.
                    Spanned fromHtml = Html.fromHtml(bmrString);
                    Intrinsics.f(fromHtml, "fromHtml(text)");
                    DietaryNeedsBinding binding = this$0.binding;
                    Intrinsics.d(binding);
                    binding.bmrText.setText(fromHtml);
                    return;
                }
                DietaryNeedsBinding binding = this$0.binding;
                Intrinsics.d(binding);
                TextView textView = binding.bmrText;
                // The fallback reads " <empty text> <unknown text>", built with leading and middle
                // spaces; when the fragment has no context, StringBuilder appends the four
                // characters null in place of that piece.
                StringBuilder sb = new StringBuilder();
                sb.append(' ');
                Context context = this$0.getContext();
                sb.append((context == null || (emptyText = context.getString(R.string.string_bmr_empty)) == null) ? null : emptyText);
                sb.append(' ');
                Context contextForUnknown = this$0.getContext();
                textView.setText(sb.append((contextForUnknown == null || (unknownText = contextForUnknown.getString(R.string.unknown)) == null) ? null : unknownText).toString());
                return;
            }
            case 1: {
                JalsaTecFragment this$0 = this.fragment;
                String str = (String) obj;
                Intrinsics.g(this$0, "this$0");
                DietaryNeedsBinding binding = this$0.binding;
                Intrinsics.d(binding);
                binding.secondInputText.setText(str);
                return;
            }
            default: {
                JalsaTecFragment this$0 = this.fragment;
                Integer num = (Integer) obj;
                Intrinsics.g(this$0, "this$0");
                DietaryNeedsBinding binding = this$0.binding;
                Intrinsics.d(binding);
                // A null position leaves the spinner on index 0.
                int selection = 0;
                if (num != null) {
                    selection = num.intValue();
                }
                binding.secondInputSpinner.setSelection(selection);
                return;
            }
        }
    }
}
