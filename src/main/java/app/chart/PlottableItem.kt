package app.chart

import app.calculation.model.MeasurementWrapper
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import conversions.LiveDataConverters
import googlefit.dao.Weight

/**
 * The weight plot of the Google Fit screen: the app's weight measurement ("fireBase" line) and the
 * weights read from Google Fit ("googleFit" line, converted from kilograms to the measurement's unit).
 */
class PlottableItem : ChartData {
    private val sets = LinkedHashMap<String, LineDataSet>()
    var measurement: MeasurementWrapper? = null
    var records: List<Weight>? = null
        private set

    override fun getDataSets(): LinkedHashMap<String, LineDataSet> = sets
    override fun getLabel(): String? = null

    fun setRecords(list: List<Weight>) {
        records = list
        val factor = when (measurement?.getUnitType()) {
            5 -> 2.204623f
            7 -> 0.157473f
            else -> 1f
        }
        val line = LineDataSet(list.map { Entry(it.timeStamp.toFloat(), it.value * factor) }, LiveDataConverters.googleFit)
        AxisUtils.applyAxisDependency(line, 1)
        sets["googleFit"] = line
    }
}

/** The calories plot of the Google Fit screen: calories consumed and calories expended, a line each. */
class CaloriePlotItem : ChartData {
    private val sets = LinkedHashMap<String, LineDataSet>()
    override fun getDataSets(): LinkedHashMap<String, LineDataSet> = sets
    override fun getLabel(): String? = null
}
