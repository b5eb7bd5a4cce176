/*
 * Takes a string and does nothing with it on every call.
 */
package app.summary

object SummaryNameLoggerAlt : Function1<String, Unit> { override fun invoke(p1: String) {} }
