/*
 * Holds three static b_2 values, each made once when the class loads by passing a shared lambda
 * instance, false and its own fixed integer key to th.a0_2.O.
 */
package app.ui.dialogs;

import app.lorritra.ui.b_2;

import th.a0_2;

public abstract class LambdaCache {
  public static final b_2 helpContent =
          a0_2.O(
                  /* lambda= */ ScreenContentLambda.helpLambda,
                  /* tracked= */ false,
                  /* key= */ -274668559);

  public static final b_2 secondaryContent =
          a0_2.O(
                  /* lambda= */ ScreenContentLambda.secondLambda,
                  /* tracked= */ false,
                  /* key= */ -536928625);

  public static final b_2 actionContent =
          a0_2.O(
                  /* lambda= */ ActionRowLambda.instance,
                  /* tracked= */ false,
                  /* key= */ -1863669932);
}
