package app.functions

import androidx.compose.runtime.Composer

/**
 * Declares P1 to P6, but invoke takes Any? arguments, a Composer and an Int.
 */
interface Function6<in P1, in P2, in P3, in P4, in P5, in P6, out R> : Function<R> {
    /** Invokes the function with the specified argument. */
    operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Composer?, p6: Int?): Any?
}
