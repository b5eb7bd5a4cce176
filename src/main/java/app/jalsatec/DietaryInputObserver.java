/*
 * Copies the fragment's first input back into its views: with selector 0 a String goes into the
 * first input text field, and with any other selector an Integer sets the first spinner position.
 * It needs the fragment's binding to be non-null when a value arrives.
 */
package app.jalsatec;

import androidx.lifecycle.Observer;

import com.talsaria.solbero.ui.home.calculated_values.dietary_needs.JalsaTecFragment;

import databinding.DietaryNeedsBinding;

import li.Intrinsics;

public final class DietaryInputObserver implements Observer {

    public final int $r8$classId;
    public final JalsaTecFragment fragment;

    public DietaryInputObserver(JalsaTecFragment fragment, int i) {
        this.$r8$classId = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                JalsaTecFragment this$0 = this.fragment;
                String str = (String) obj;
                Intrinsics.g(this$0, "this$0");
                DietaryNeedsBinding binding = this$0.binding;
                Intrinsics.d(binding);
                // A null string is passed straight to setText and leaves the field empty.
                binding.firstInputText.setText(str);
                return;
            }
            default: {
                JalsaTecFragment this$0 = this.fragment;
                Integer num = (Integer) obj;
                Intrinsics.g(this$0, "this$0");
                DietaryNeedsBinding binding = this$0.binding;
                Intrinsics.d(binding);
                // A null position falls back to 0, the spinner's first entry.
                binding.firstInputSpinner.setSelection(num != null ? num.intValue() : 0);
                return;
            }
        }
    }
}
