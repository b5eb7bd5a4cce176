/*
 * A one-argument Kotlin function, shared through instance, that reads its argument as a number,
 * discards it and returns Unit.
 */
package app.reminders3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda implements Function1 {

     public static final NoOpLambda instance = new NoOpLambda(1);

  public NoOpLambda(int arity) {
    super(arity);
  }

    /**
     * The cast still runs, so a non-Number argument throws ClassCastException and null throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object intLambda) {
      // Ignores the value it receives
      ((Number) intLambda).intValue();
      Unit unit = Unit.INSTANCE;
      return unit;
    }
}
