/*
 * Tabbed plot fragment that GoogleFitFragment adds to its net-calories plot container.
 */
package app.chart2

import app.chartdata.TabbedPlotFragment

class NetCaloriesPlotFragment : TabbedPlotFragment()
