/*
 * Binds the calculations list to a RecyclerView. Each item's header flag picks its view type, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then fills in either a value
 * row (name, latest value, line chart, info and settings buttons) or the header (caloric needs and
 * resting DEE). The list is held by reference, so its current contents are what each bind reads.
 */
package app.calculations;

import app.analytics.AnalyticsTracker;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.q1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.calorie.JalsaTecViewHolder;

import app.chartdata.EventSeries;

import com.talsaria.solbero.R;
import com.talsaria.solbero.calculators.CalculationType;
import com.talsaria.solbero.util.plotting.SimpleLineChart;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

import app.measurement2.FirebaseCalculatedValue;

import recycler.Adapter;
import recycler.ViewHolder;

import app.lorritra.ui2.AppHelpers;

/**
 * Two row kinds: view type 0 is a calculated value with its chart, and jalsaTecViewType (1) is
 * the caloric-needs header.
 */
public final class CalculatedValuesAdapter extends Adapter {

    /**
     * Every element is cast to CalculatedValueItem in getItemViewType and onBindViewHolder, so the
     * list must hold only that type.
     */
    public final List items;

    public final AnalyticsTracker analyticsHelper;

    public final int jalsaTecViewType = 1;

    public CalculatedValuesAdapter(List calculatedValuePlotItems, AnalyticsTracker analyticsHelper) {
        this.items = calculatedValuePlotItems;
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Only the header flag decides the type: true gives 1 and false gives 0.
        boolean isHeader = ((CalculatedValueItem) this.items.get(i)).shouldIncludeRestingDee;
        int viewType = this.jalsaTecViewType;
        if (isHeader) {
            return viewType;
        }
        if (isHeader) {
            throw new q1_2(0);
        }
        return CalculatedValueViewHolder.TYPE_VALUE;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // The type is computed again from the item rather than read from the holder. The cast
        // below works because onCreateViewHolder builds a CalculatedValueViewHolder for type 0.
        if (getItemViewType(position) == 0) {
            Object obj = this.items.get(position);
            final CalculatedValueViewHolder calculatedValueViewHolder = (CalculatedValueViewHolder) holder;
            FirebaseCalculatedValue calculatedValue = ((CalculatedValueItem) obj).calculatedValue;
            // When a value row has a null calculatedValue, nothing in its views is written.
            if (calculatedValue != null) {

                TextView name = (TextView) calculatedValueViewHolder.itemView.findViewById(R.id.textView_calculatedValueName);
                name.setText(calculatedValue.name);

                calculatedValueViewHolder.calculatedValue = calculatedValue;

                if (!calculatedValue.orderedEvents.isEmpty()) {
                    // orderedEvents is read by lastKey, so the entry with the greatest Long key
                    // supplies the Float shown as the latest value.
                    Long lastEntryKey = (Long) calculatedValue.orderedEvents.lastKey();
                    calculatedValueViewHolder.setLatestValue((Float) calculatedValue.orderedEvents.get(lastEntryKey));

                    TextView ptv = (TextView) calculatedValueViewHolder.itemView.findViewById(R.id.empty_plot_tv);
                    // Get the chart from the view
                    View viewById = calculatedValueViewHolder.itemView.findViewById(R.id.chart_calculated_value);
                    SimpleLineChart linechart = (SimpleLineChart) viewById;

                    EventSeries eventSeries = new EventSeries();
                    eventSeries.load(calculatedValue);
                    // The chart's old data is reset before the new entries are set, because the
                    // same chart is reused for other rows.
                    linechart.resetData();
                    ArrayList entries = eventSeries.entries;

                    Float range = eventSeries.valueRange();
                    // hasData is false when the range is null or not above zero. For example, a
                    // range of 0.0 gives false and 1.5 gives true.
                    boolean hasData = range != null && range.floatValue() > 0.0f;
                    linechart.setLineDataListItem(entries, hasData);
                    linechart.setTrendData(eventSeries.summary, null);
                    linechart.configureAxes();


                    // Drawing a line needs at least two entries. With zero or one entry, the
                    // empty-plot text is shown and the chart is hidden.
                    if(entries.size() > 1) {
                        ptv.setVisibility(View.GONE);
                        linechart.setVisibility(View.VISIBLE);
                    } else {
                        ptv.setVisibility(View.VISIBLE);
                        linechart.setVisibility(View.GONE);
                    }

                } else {
                    // With no events, the empty text replaces the chart, as with one entry.
                    calculatedValueViewHolder.setLatestValue(null);
                    calculatedValueViewHolder.itemView.findViewById(R.id.empty_plot_tv).setVisibility(View.VISIBLE);
                    calculatedValueViewHolder.itemView.findViewById(R.id.chart_calculated_value).setVisibility(View.GONE);
                }

                // Both buttons use CalculatorClickListener with this value and holder. The last
                // argument is 0 here and 1 for the settings button.
                calculatedValueViewHolder.itemView.findViewById(R.id.imageButton_info)
                        .setOnClickListener(new CalculatorClickListener(calculatedValue, calculatedValueViewHolder, 0));

                View ibSettings = (ImageButton) calculatedValueViewHolder.itemView.findViewById(R.id.imageButton_settings);
                CalculationType calculationType = calculatedValue.type;
                // i stays -1 for a null type. Otherwise CalculationTypeMapping gives ordinal plus
                // one, so only ordinals 0, 1, 2 and 5 (codes 1, 2, 3 and 6) show the settings
                // button.
                int i = -1;
                if (calculationType != null) {
                    i = CalculationTypeMapping.$SwitchMap$com$talsaria$solbero$calculators$CalculationType[calculationType.ordinal()];
                }
                boolean viewable = i == 1 || i == 2 || i == 3 || i == 6;
                if (viewable) {
                    ibSettings.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE, unlike GONE, keeps the button's space in the layout, so the row
                    // does not shift between types.
                    ibSettings.setVisibility(View.INVISIBLE);
                }

                ibSettings.setOnClickListener(new CalculatorClickListener(calculatedValue, calculatedValueViewHolder, 1));
            }
            return;
        }
        if (getItemViewType(position) == this.jalsaTecViewType) {
            Object item = this.items.get(position);

            JalsaTecViewHolder jalsaTecViewHolder = (JalsaTecViewHolder) holder;
            View view = jalsaTecViewHolder.itemView;

            TextView caloricNeedsTv = view.findViewById(R.id.textView_caloric_needs);

            CalculatedValueItem calculatedValueItem = (CalculatedValueItem) item;
            Double caloricNeeds = calculatedValueItem.caloricNeeds;
            // Caloric needs that are null or negative show the empty-calorie warning. Zero and
            // above are formatted into string_caloric_needs; for example, 0.0 is still shown as a
            // number.
            if (caloricNeeds != null && !(caloricNeeds < 0.0d)) {
                String string = view.getContext().getString(R.string.string_caloric_needs, new Object[]{caloricNeeds});
                caloricNeedsTv.setText(string);
            } else {
                caloricNeedsTv.setText(view.getContext().getText(R.string.empty_calorie_warning));
            }

            TextView bmrTv = view.findViewById(R.id.textView_resting_dee);

            Double resting = calculatedValueItem.restingDee;
            // Resting DEE follows the same rule. Zero or more is formatted into string_bmr and
            // parsed as HTML after AppHelpers.show is called. Null or negative sets visibility 4
            // (INVISIBLE).
            if (resting != null && !(resting < 0.0d)) {
                AppHelpers.show(bmrTv);
                bmrTv.setText(Html.fromHtml(view.getContext().getString(R.string.string_bmr, new Object[]{resting})));
            } else {
                bmrTv.setVisibility(4);
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any type other than 0 inflates the dietary-needs layout, so type 1 and any unexpected
        // type both get a JalsaTecViewHolder.
        return viewType == 0 ? new CalculatedValueViewHolder(inflater.inflate(R.layout.list_item_calculated_value_constraint, parent, false), this.analyticsHelper) : new JalsaTecViewHolder(inflater.inflate(R.layout.dietary_needs_list_item, parent, false));
    }

    @Override
    public final void onViewRecycled(ViewHolder holder) {
        // Only value rows have a chart. It is cleared when the holder is recycled, before the
        // holder is bound to another row.
        if (holder instanceof CalculatedValueViewHolder) {
            View viewById = ((CalculatedValueViewHolder) holder).itemView.findViewById(R.id.chart_calculated_value);
            ((LineChart) viewById).clear();
        }
    }
}
