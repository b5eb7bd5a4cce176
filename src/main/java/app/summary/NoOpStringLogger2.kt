/*
 * Takes a string and discards it; invoking it has no effect on anything.
 */
package app.summary

object NoOpStringLogger2 : Function1<String, Unit> { override fun invoke(p1: String) {} }
