/*
 * Suspend-lambda base that pairs a context-carrying continuation with a declared arity. With no
 * completion, toString renders it as a lambda.
 */
package internal.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase

import kotlin.jvm.internal.Reflection

internal abstract class LambdaImpl(override val arity: Int, completion: Continuation<Any?>?) :
    ContinuationImpl(completion), FunctionBase<Any?> {
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
