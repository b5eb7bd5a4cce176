/*
 * Two-argument Compose content lambda carrying an int value, a stored changed-flags int and a
 * variant. invoke unpacks the Composer and call-time flags and forwards them to render. Variants 0
 * and 1 hand the stored value to CoroutineScopeProvider.showValue or showSecondValue; every other
 * variant passes value as a string resource id to j7_2.b behind a skip test.
 */
package app.ui.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.screens.CoroutineScopeProvider;

import app.flow.transform.j7_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ParamLambda extends Lambda implements Function2 {
  /**
   * Given to CoroutineScopeProvider in variants 0 and 1, and to bk.a0_2.k1 in the rest.
   */
  public final int value;
  /**
   * Stored flags, separate from the flags given to invoke; only variants 0 and 1 read them.
   */
  public final int changed;
  public final int variant;

  // Composable lambda of type Function2<Composer, Int, Unit>
  public ParamLambda(int value, int changed, int variant) {
    super(2);
    this.variant = variant;
    this.value = value;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Unit unit = Unit.INSTANCE;  // Always return Unit (side-effected UI)
    switch (variant) {
      case 0:
        render((Composer) p1, ((Number) p2).intValue());
        return unit;
      case 1:
        render((Composer) p1, ((Number) p2).intValue());
        return unit;
      case 2:
        render((Composer) p1, ((Number) p2).intValue());
        return unit;
      default:
        render((Composer) p1, ((Number) p2).intValue());
        return unit;
    }
  }

  public final void render(Composer composer, int i) {
    int id = value;
    int flags = changed;
    switch (variant) {
      case 0:
        // Variants 0 and 1 ignore i and pass the stored flags with bit 0 set through l0.a0_2.Q;
        // stored flags 6 become 7 before that call.
        CoroutineScopeProvider.showValue(id, composer, l0.a0_2.Q(flags | 1));
        return;
      case 1:
        CoroutineScopeProvider.showSecondValue(id, composer, l0.a0_2.Q(flags | 1));
        return;
      case 2:
        // Skip test: i of 2 masks with 0b1011 to 2, so a skipping composer jumps to the group end;
        // i of 0 or 3 does not match and the call below runs.
        if ((i & 0b1011) != 0b0010 || !((ComposerImpl) composer).getSkipping()) {}
        else {
          ((ComposerImpl) composer).skipToGroupEnd();
          return;
        }
        j7_2.b(
                bk.a0_2.k1(id, composer),
                /* modifier= */ null,
                /* color= */ 0L,
                /* fontSize= */ 0L,
                /* fontStyle= */ null,
                /* fontWeight= */ null,
                /* fontFamily= */ null,
                /* letterSpacing= */ 0L,
                /* textDecoration= */ null,
                /* textAlign= */ null,
                /* lineHeight= */ 0L,
                /* overflow= */ 0,
                /* softWrap= */ false,
                /* maxLines= */ 0,
                /* minLines= */ 0,
                /* onTextLayout= */ null,
                /* style= */ null,
                composer,
                0,
                0,
                131070
        );
        return;
      default:
        // Same skip test and call as variant 2, reached for 3 and any other value.
        if ((i & 0b1011) != 0b0010 || !((ComposerImpl) composer).getSkipping()) {}
        else {
          ((ComposerImpl) composer).skipToGroupEnd();
          return;
        }
        j7_2.b(
                bk.a0_2.k1(id, composer),
                /* modifier= */ null,
                /* color= */ 0L,
                /* fontSize= */ 0L,
                /* fontStyle= */ null,
                /* fontWeight= */ null,
                /* fontFamily= */ null,
                /* letterSpacing= */ 0L,
                /* textDecoration= */ null,
                /* textAlign= */ null,
                /* lineHeight= */ 0L,
                /* overflow= */ 0,
                /* softWrap= */ false,
                /* maxLines= */ 0,
                /* minLines= */ 0,
                /* onTextLayout= */ null,
                /* style= */ null,
                composer,
                0,
                0,
                131070
        );
    }
  }
}
