/*
 * Turns a SettingsViewModel into the value to be saved. invoke checks both arguments through
 * a0_2.z with the labels shown, then returns bk.a0_2.N0 applied to the model's saved items.
 */
package app.ui.picker;

import u0.b_2;

import uc.a0_2;

public final class ListSaverLambda extends mh.l_2 implements lh.n_2 {
   /**
    * One shared instance, as the function keeps no state.
    */
   public static final ListSaverLambda INSTANCE = new ListSaverLambda(2);

   public ListSaverLambda(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object scope, Object state) {
      b_2 saverScope = (b_2)scope;
      SettingsViewModel viewModel = (SettingsViewModel)state;
      a0_2.z(saverScope, "$this$listSaver");
      a0_2.z(viewModel, "it");
      return bk.a0_2.N0(viewModel.getSavedItems());
   }
}
