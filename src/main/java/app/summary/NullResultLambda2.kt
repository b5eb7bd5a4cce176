/*
 * Ignores its argument and always returns null, whatever value it is given.
 */
package app.summary

object NullResultLambda2 : Function1<Any?, Any?> { override fun invoke(p1: Any?): Any? { return null } }
