/*
 * Re-runs a0_2.p with the sixteen values captured at construction. invoke takes a composer and a
 * mask, forwards each stored field in constructor order together with the composer, and returns
 * zg.p_2.a.
 */
package app.ui.picker;

import th.a0_2;

import app.lambda.w0_2;

import app.recompose.p0_2;

public final class ComposeWrapperLambda extends mh.l_2 implements lh.n_2 {
   public final int $count;
   public final x0.o_2 $modifier;
   public final SettingsViewModel $viewModel;
   public final boolean $reverseLayout;
   public final float $spacing;
   public final boolean $vertical;
   public final w0_2 $contentPadding;
   public final lh.k_2 $key;
   public final p0_2 $flingBehavior;
   public final boolean $scrollEnabled;
   public final x0.c_2 $verticalAlignment;
   public final x0.b_2 $horizontalAlignment;
   public final lh.p_2 $content;
   /**
    * There are three masks for a0_2.p: only $$changed is altered before forwarding, while
    * $$changed1 and $$default pass through unchanged.
    */
   public final int $$changed;
   public final int $$changed1;
   public final int $$default;

   public ComposeWrapperLambda(int count, x0.o_2 modifier, SettingsViewModel viewModel, boolean reverseLayout, float spacing, boolean vertical, w0_2 contentPadding, lh.k_2 key, p0_2 flingBehavior, boolean scrollEnabled, x0.c_2 verticalAlignment, x0.b_2 horizontalAlignment, lh.p_2 content, int changed, int changed1, int defaults) {
      super(2);
      this.$count = count;
      this.$modifier = modifier;
      this.$viewModel = viewModel;
      this.$reverseLayout = reverseLayout;
      this.$spacing = spacing;
      this.$vertical = vertical;
      this.$contentPadding = contentPadding;
      this.$key = key;
      this.$flingBehavior = flingBehavior;
      this.$scrollEnabled = scrollEnabled;
      this.$verticalAlignment = verticalAlignment;
      this.$horizontalAlignment = horizontalAlignment;
      this.$content = content;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Number)changed).intValue();
      // Bit 0 of $$changed is forced on, so a stored 6 is sent as 7. The argument order here must
      // match a0_2.p exactly, since several neighbouring parameters share a type.
      a0_2.p(this.$count, this.$modifier, this.$viewModel, this.$reverseLayout, this.$spacing, this.$vertical, this.$contentPadding, this.$key, this.$flingBehavior, this.$scrollEnabled, this.$verticalAlignment, this.$horizontalAlignment, this.$content, (l0.k_2)composer, this.$$changed | 1, this.$$changed1, this.$$default);
      return zg.p_2.a;
   }
}
