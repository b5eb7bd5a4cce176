/*
 * Provides one shared function that casts its argument to Number and returns its int value; for
 * example, 3.9 gives 3, and a non-Number argument throws ClassCastException.
 */
package app.ui.picker;

public final class UnboxIntFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final UnboxIntFunction INSTANCE = new UnboxIntFunction(1);

   public UnboxIntFunction(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      return ((Number)value).intValue();
   }
}
