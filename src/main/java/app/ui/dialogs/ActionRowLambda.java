/*
 * Shared Compose content lambda that takes a p0_2 scope, a Composer and changed flags, and unless
 * it skips, calls CoroutineScopeProvider.renderRow with th.a0_2.S0(x0.l_2.w, scope).
 */
package app.ui.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.screens.CoroutineScopeProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.recompose.p0_2;

public final class ActionRowLambda extends Lambda implements Function3 {
  public static final ActionRowLambda instance = new ActionRowLambda(3);

  // Composable lambda taking the content parameter, the Composer and the changed flags
  public ActionRowLambda(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    p0_2 columnScope = (p0_2) p1;
    Composer composer = (Composer) p2;
    int i = ((Number) p3).intValue();
    Unit unit = Unit.INSTANCE;  // Always return Unit (side-effected UI)
    uc.a0_2.z(columnScope, "it");
    // When bits 1 to 3 of i are clear, the composer is asked whether columnScope changed, adding 4
    // if so or 2 if not. Masked with 91, the result must equal 18 to skip: i of 16 with no change
    // gives 18 and skips while the composer is skipping; i of 16 with a change gives 20, which
    // masks to 16, so the row call runs.
    if ((((i & 0b1110) == 0 ? i | (((ComposerImpl) composer).changed(columnScope) ? 0b0100 : 0b0010) : i) & 0b01011011) != 0b00010010 || !((ComposerImpl) composer).getSkipping()) {
    }
    else {
      ((ComposerImpl) composer).skipToGroupEnd();
      return unit;
    }
    CoroutineScopeProvider.renderRow(
            th.a0_2.S0(x0.l_2.w, columnScope),
            composer, 0
    );
    return unit;
  }
}
