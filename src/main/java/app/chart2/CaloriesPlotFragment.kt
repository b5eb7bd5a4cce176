/*
 * Tabbed plot fragment that GoogleFitFragment adds to its calories plot container.
 */
package app.chart2

import app.chartdata.TabbedPlotFragment

class CaloriesPlotFragment : TabbedPlotFragment() {
  var scale: Float = 0f
}
