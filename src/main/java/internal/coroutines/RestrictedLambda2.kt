/*
 * Two-argument restricted suspend-lambda base with arity fixed at 2. Without a completion,
 * toString renders it as a lambda.
 */
package internal.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase

import kotlin.jvm.internal.Reflection

internal abstract class RestrictedLambda2(completion: Continuation<Any?>?) :
    RestrictedContinuationImpl(completion), FunctionBase<Any?> {
    final override val arity: Int = 2

    final override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
