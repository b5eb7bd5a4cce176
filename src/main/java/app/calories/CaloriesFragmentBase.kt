/*
 * Declares a tabbed plot fragment subclass with no added members.
 */
package app.calories

import app.plot.data.TabbedPlotFragment

class CaloriesFragmentBase : TabbedPlotFragment()
