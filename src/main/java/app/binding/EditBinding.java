/*
 * Collects every widget of an edit form into one holder of public final fields. The form has
 * buttons, cards, custom delayed-save and delayed-units inputs, lists, labels, a progress bar and
 * a status text. The constructor assigns each argument to its field in declaration order, and
 * nothing is validated, so a null widget is kept as given.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.solbero.ui.custom_views.DelayedSaveEditText;
import com.talsaria.solbero.ui.custom_views.DelayedUnitsEditText;

public final class EditBinding {
    public final Button saveButton;

    public final CardView summaryCard;
    public final View divider;
    /**
     * Typed with the custom input classes rather than EditText, so callers reach their extra
     * methods without casting.
     */
    public final DelayedUnitsEditText weightInput;
    public final DelayedSaveEditText notesInput;

    public final TextView titleView;
    public final RecyclerView listView;
    public final ImageView iconView;
    public final TextView labelView;

    public final Button deleteButton;

    public final RecyclerView historyList;
    public final TextView emptyView;

    public final EditText nameInput;
    public final CardView detailCard;
    public final LinearLayout formLayout;

    public final ProgressBar progressBar;
    public final TextView statusView;

    /**
     * There are 18 positional parameters, and several share a type: two Buttons, two CardViews,
     * two RecyclerViews and four TextViews. A swapped pair such as saveButton and deleteButton
     * still compiles and silently wires the wrong widget, so keep callers in this exact order.
     */
    public EditBinding(
            ScrollView scrollView,
            Button saveButton,
            CardView summaryCard,
            View divider,
            DelayedUnitsEditText weightInput,
            DelayedSaveEditText notesInput,
            TextView titleView,
            RecyclerView listView,
            ImageView iconView,
            TextView labelView,
            Button deleteButton,
            RecyclerView historyList,
            TextView emptyView,
            EditText nameInput,
            CardView detailCard,
            LinearLayout formLayout,
            ProgressBar progressBar,
            TextView statusView) {
        this.saveButton = saveButton;
        this.summaryCard = summaryCard;
        this.divider = divider;
        this.weightInput = weightInput;
        this.notesInput = notesInput;
        this.titleView = titleView;
        this.listView = listView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.deleteButton = deleteButton;
        this.historyList = historyList;
        this.emptyView = emptyView;
        this.nameInput = nameInput;
        this.detailCard = detailCard;
        this.formLayout = formLayout;
        this.progressBar = progressBar;
        this.statusView = statusView;
    }
}
