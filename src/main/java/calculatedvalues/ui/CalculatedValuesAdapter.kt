/*
 * Adapter for the calculations list, mixing two row kinds chosen by each item's isJalsaTec flag:
 * calculated-value rows and a dietary-needs row. onCreateViewHolder inflates the matching layout
 * and holder, and onBindViewHolder fills it in. onViewRecycled clears a calculated row's chart
 * before the holder is reused. A calculated row shows the name, the latest event value and a line
 * chart built by ChartDataBuilder. It also has an info button handled by
 * CalculatedValueClickListener and, for four types, an edit button that starts that type's entry
 * activity. Dietary rows format caloric needs and restingDee, and treat null or negative values as
 * missing.
 */
package calculatedvalues.ui

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.FirebaseEventLogger
import android.content.Intent
import app.calorie.JalsaTecViewHolder
import app.plot.data.ChartDataBuilder
import com.talsaria.solbero.R
import com.talsaria.solbero.calculators.CalculationType
import com.talsaria.solbero.util.plotting.SimpleLineChart
import com.github.mikephil.charting.charts.LineChart
import com.talsaria.solbero.ui.home.calculated_values.bmi.EnterBMIActivity
import com.talsaria.solbero.ui.home.calculated_values.bodyfat_caliper.EnterBodyFatCaliperActivity
import com.talsaria.solbero.ui.home.calculated_values.bodyfat_navy.EnterBodyFatPercentageNavyActivity
import com.talsaria.solbero.ui.home.calculated_values.enter_waist_hips.EnterWaistHipsActivity

class CalculatedValuesAdapter(
    val items: List<CalculatedValuePlotItem>,
    val analyticsHelper: FirebaseEventLogger
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must differ from VIEW_TYPE_CALCULATED (0), because onCreateViewHolder treats every type
     * other than 0 as dietary.
     */
    val viewTypeDietary = 1

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return if (items[position].isJalsaTec) viewTypeDietary else CalculatedValueViewHolder.VIEW_TYPE_CALCULATED
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            CalculatedValueViewHolder.VIEW_TYPE_CALCULATED -> {
                val item = items[position]
                val holder = holder as CalculatedValueViewHolder
                val calculatedValue = item.calculatedValue
                // When the item has no calculation, no view in the row is updated.
                if (calculatedValue != null) {
                    val name = holder.itemView.findViewById<TextView>(R.id.textView_calculatedValueName)!!
                    name.setText(calculatedValue.name)
                    // Stored on the holder so that the row click navigates to this calculation's
                    // detail screen.
                    holder.calculatedValue = calculatedValue
                    if (calculatedValue.eventList.isNotEmpty()) {
                        // lastKey gives the event map's highest key, which is taken as the latest
                        // event, and its value goes to setLatestValue.
                        val latestItem = calculatedValue.eventList.lastKey()
                        holder.setLatestValue(calculatedValue.eventList[latestItem])
                        val emptyPlot = holder.itemView.findViewById<TextView>(R.id.empty_plot_tv)!!
                        val chart = holder.itemView
                            .findViewById<SimpleLineChart>(R.id.chart_calculated_value)!!
                        val chartBuilder = ChartDataBuilder()
                        chartBuilder.load(calculatedValue)
                        chart.resetChartData()
                        // The flag is true only when the builder's range is positive. A null range
                        // counts as 0, so a series with no spread passes false.
                        chart.setLineDataListItem(
                            chartBuilder.entries, (chartBuilder.getRange() ?: 0f) > 0f)
                        chart.setTrendData(chartBuilder.source, null)
                        chart.enableLabelsAndZoom()
                        // With one entry or none, the empty-plot text replaces the chart, even
                        // though the chart data was still set.
                        if (chartBuilder.entries.size > 1) {
                            emptyPlot.visibility = View.GONE
                            chart.visibility = View.VISIBLE
                        } else {
                            emptyPlot.visibility = View.VISIBLE
                            chart.visibility = View.GONE
                        }
                    } else {
                        // With no events, the latest value shows the insufficient-data text and
                        // the plot area shows the empty-plot text.
                        holder.setLatestValue(null)
                        holder.itemView.findViewById<TextView>(R.id.empty_plot_tv)!!.visibility = View.VISIBLE
                        holder.itemView.findViewById<SimpleLineChart>(R.id.chart_calculated_value)!!
                            .visibility = View.GONE
                    }
                    val infoButton = holder.itemView.findViewById<ImageButton>(R.id.imageButton_info)!!
                    // A new listener is made on each bind, so it captures the current calculation
                    // and holder.
                    infoButton.setOnClickListener(
                        CalculatedValueClickListener(calculatedValue, holder))
                    val actionButton = holder.itemView.findViewById<ImageButton>(R.id.imageButton_settings)!!
                    // INVISIBLE keeps the button's space in the layout, unlike GONE.
                    when (calculatedValue.calculationType) {
                        CalculationType.BODY_FAT_CALIPER, CalculationType.BODY_FAT_NAVY, CalculationType.BMI,
                        CalculationType.WAIST_TO_HIPS -> actionButton.visibility = View.VISIBLE
                        else -> actionButton.visibility = View.INVISIBLE
                    }
                    actionButton.setOnClickListener {
                        // Opens the entry screen matching the calculation type
                        val context = holder.context
                        // Only the four types made visible above map to an activity. Any other
                        // type logs "edit_calc_val_button_error" with the calculation's name.
                        val screen = when (calculatedValue.calculationType) {
                            CalculationType.BODY_FAT_NAVY -> EnterBodyFatPercentageNavyActivity::class.java.name
                            CalculationType.BODY_FAT_CALIPER -> EnterBodyFatCaliperActivity::class.java.name
                            CalculationType.BMI -> EnterBMIActivity::class.java.name
                            CalculationType.WAIST_TO_HIPS -> EnterWaistHipsActivity::class.java.name
                            else -> null
                        }
                        if (screen != null) {
                            // setClassName with a context takes the package from that context, so
                            // the explicit intent targets this app's own activity.
                            context.startActivity(Intent().setClassName(context, screen))
                        } else {
                            analyticsHelper.logBundleEvent("edit_calc_val_button_error", calculatedValue.name, "error")
                        }
                    }
                }
            }
            viewTypeDietary -> {
                val item = items[position]
                val holder = holder as JalsaTecViewHolder
                val caloricNeeds = item.caloricNeeds
                val caloricNeedstextView = holder.itemView.findViewById<TextView>(R.id.textView_caloric_needs)!!
                // Only null or negative needs show the empty-calorie warning. Zero counts as a
                // value, so 0.0 is formatted into the caloric-needs string.
                if (caloricNeeds == null || caloricNeeds < 0) {
                    caloricNeedstextView
                        .text = holder.itemView.context.getText(R.string.empty_calorie_warning)
                } else {
                    // The Double is passed as a format argument, so the placeholder in the string
                    // resource decides the rounding.
                    caloricNeedstextView.text = holder.itemView.context
                        .getString(R.string.string_caloric_needs, caloricNeeds)
                }
                val dee = item.restingDee
                val deetextView = holder.itemView.findViewById<TextView>(R.id.textView_resting_dee)!!
                // A missing or negative value hides the text with INVISIBLE, which keeps its
                // space. Otherwise the formatted string is parsed as HTML, so markup in the
                // resource is rendered.
                if (dee == null || dee < 0) {
                    deetextView.visibility = View.INVISIBLE
                } else {
                    deetextView.visibility = View.VISIBLE
                    deetextView.text = Html.fromHtml(holder.itemView.context
                                                    .getString(R.string.string_bmr, dee))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only type 0 gets a calculated row; any other value gets the dietary layout and holder.
        if (viewType == CalculatedValueViewHolder.VIEW_TYPE_CALCULATED) {
            val listItemView = inflater
                .inflate(
                    R.layout.list_item_calculated_value_constraint,
                    parent, false)
            return CalculatedValueViewHolder(
                listItemView,
                analyticsHelper)
        } else {
            val listItemView = inflater
                .inflate(
                    R.layout.dietary_needs_list_item,
                    parent, false)
            return JalsaTecViewHolder(listItemView)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only calculated rows have a chart, and clearing it drops the old data before the holder
        // is bound again.
        if (holder is CalculatedValueViewHolder) {
            val chart = holder.itemView.findViewById<LineChart>(R.id.chart_calculated_value)!!
            chart.clear()
        }
    }
}
