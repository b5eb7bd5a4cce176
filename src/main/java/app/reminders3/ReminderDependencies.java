/*
 * Implements fl.a_2 and holds two Kotlin Lazy values plus a scope from a0_2.f(i0.b). Both Lazy
 * values come from a0_2.M0 with a ServiceLocatorLambda bound to this object, one with 5 and one
 * with 6.
 */
package app.reminders3;

import app.syvivel.ServiceLocatorLambda;

import app.flow.a0_2;
import app.flow.i0;

import app.coroutines.context.f_2;

import kotlin.Lazy;

import uc.c1_2;

public final class ReminderDependencies implements fl.a_2 {

    // Dependencies resolved lazily on first use
    public final Lazy lazyFirst =
            a0_2.M0(1, new ServiceLocatorLambda(this, 5));
    public final Lazy lazySecond =
            a0_2.M0(1, new ServiceLocatorLambda(this, 6));
    public final f_2 scope = a0_2.f(i0.b);

    /**
     * Returns whatever c1_2.s() gives on each call; nothing is stored here.
     */
    @Override
    public final pe.u_2 a() {
        return c1_2.s();
    }
}
