package app.ui.picker;

public final class UnboxIntFunction extends mh.l_2 implements lh.k_2 {
   public static final UnboxIntFunction INSTANCE = new UnboxIntFunction(1);

   public UnboxIntFunction(int arity) {
      super(arity);
   }

   /**
    * Truncates any Number to int, so a Double 2.7 yields 2.
    */
   @Override
   public final Object invoke(Object value) {
      return ((Number)value).intValue();
   }
}
