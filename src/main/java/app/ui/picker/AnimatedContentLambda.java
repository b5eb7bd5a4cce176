/*
 * Re-runs a0_2.i with the arguments captured at construction. invoke takes a composer and a mask,
 * then forwards every stored field to that call together with the composer and returns zg.p_2.a.
 */
package app.ui.picker;

import c1.f0_2;

import th.a0_2;

public final class AnimatedContentLambda extends mh.l_2 implements lh.n_2 {
   public final SettingsViewModel $viewModel;
   public final x0.o_2 $modifier;
   public final int $count;
   public final lh.k_2 $indexMapping;
   public final long $activeColor;
   public final long $inactiveColor;
   public final float $width;
   public final float $height;
   public final float $spacing;
   public final f0_2 $shape;
   /**
    * Bit masks for a0_2.i. $$changed is sent with bit 0 forced on, and $$default goes through as
    * given.
    */
   public final int $$changed;
   public final int $$default;

   public AnimatedContentLambda(SettingsViewModel viewModel, x0.o_2 modifier, int count, lh.k_2 indexMapping, long activeColor, long inactiveColor, float width, float height, float spacing, f0_2 shape, int changed, int defaults) {
      super(2);
      this.$viewModel = viewModel;
      this.$modifier = modifier;
      this.$count = count;
      this.$indexMapping = indexMapping;
      this.$activeColor = activeColor;
      this.$inactiveColor = inactiveColor;
      this.$width = width;
      this.$height = height;
      this.$spacing = spacing;
      this.$shape = shape;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Number)changed).intValue();
      // For example, a stored $$changed of 4 is forwarded as 5, while a stored 5 stays 5.
      a0_2.i(this.$viewModel, this.$modifier, this.$count, this.$indexMapping, this.$activeColor, this.$inactiveColor, this.$width, this.$height, this.$spacing, this.$shape, (l0.k_2)composer, this.$$changed | 1, this.$$default);
      return zg.p_2.a;
   }
}
