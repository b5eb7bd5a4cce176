/*
 * Holds the view for one calculated-value row. It keeps the view's Context and the analytics
 * tracker, and attaches a ClickDispatcher to the root view when it is built. It also writes the
 * latest value into the row's text field. The adapter sets calculatedValue on each bind, so the
 * field follows whichever row the holder is showing when it is reused.
 */
package app.calculations;

import app.analytics.AnalyticsTracker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talsaria.solbero.R;

import app.consent.ClickDispatcher;

import java.util.Arrays;
import java.util.Locale;

import app.measurement2.FirebaseCalculatedValue;

import recycler.ViewHolder;

public final class CalculatedValueViewHolder extends ViewHolder {

    /**
     * The adapter returns this view type for ordinary value rows. The header row uses type 1.
     */
    public static final int TYPE_VALUE = 0;

    public final Context context;

    public final AnalyticsTracker analyticsHelper;

    public FirebaseCalculatedValue calculatedValue;
    public final View itemView;

    public CalculatedValueViewHolder(View view, AnalyticsTracker analyticsTracker) {
        super(view);
        this.itemView = view;
        this.analyticsHelper = analyticsTracker;
        Context viewContext = this.itemView.getContext();
        this.context = viewContext;
        View rootView = this.itemView.getRootView();
        rootView.setOnClickListener(new ClickDispatcher(this, 3));
    }

    public final void setLatestValue(Float value) {
        View view = this.itemView;
        View viewById = view.findViewById(R.id.textView_calculateValueLatestValue);
        TextView textView = (TextView) viewById;
        String content;
        // A non-null value is formatted to two decimals in the default locale, so 72.456 shows as
        // 72.46, or as 72,46 where the locale uses a decimal comma. Null shows the
        // insufficient-data warning instead.
        if (value != null) {
            Object[] args = {value};
            String str = "%.2f";
            content = String.format(Locale.getDefault(), str, Arrays.copyOf(args, 1));
        } else {
            Context context = this.context;
            content = context.getString(R.string.insufficient_data_warning);
        }
        textView.setText(content);
    }
}
