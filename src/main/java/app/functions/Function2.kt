package app.functions

/**
 * Two-argument function type, with contravariant inputs and a covariant result.
 */
interface Function2<in P1, in P2, out R> : Function<R> {
    /** Invokes the function with the specified argument. */
    operator fun invoke(p1: P1, p2: P2): R
}
