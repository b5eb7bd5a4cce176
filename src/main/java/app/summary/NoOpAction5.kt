/*
 * Zero-argument callback whose invocation has no effect at all, for callers needing one.
 */
package app.summary

object NoOpAction5 : Function0<Unit> { override fun invoke() {} }
