/*
 * Builds a new SimpleLineChart for a Context; TargetTrend uses it as its view factory.
 */
package app.stats

import android.content.Context
import com.talsaria.solbero.util.plotting.SimpleLineChart

val TargetChartFactory = { context: Context ->
    SimpleLineChart(context)
}
