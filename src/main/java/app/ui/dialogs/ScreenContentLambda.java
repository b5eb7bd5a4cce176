/*
 * Two shared Compose content lambdas selected by variant: 0 passes R.string.help through a0_2.k1
 * to j7_2.b, and any other value calls f2_2.b with a_2.G(), a null content description and the
 * fixed ints 48 and 12. invoke only unpacks the Composer and flags and forwards them to render.
 */
package app.ui.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.flow.a0_2;

import com.talsaria.solbero.R;

import dc.a_2;

import app.flow.transform.f2_2;
import app.flow.transform.j7_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScreenContentLambda extends Lambda implements Function2 {
  public static final ScreenContentLambda helpLambda = new ScreenContentLambda(0);
  public static final ScreenContentLambda secondLambda = new ScreenContentLambda(1);

  /**
   * 0 for helpLambda and 1 for secondLambda; any nonzero value takes the f2_2.b branch.
   */
  public final int variant;

  // Composable lambda of type Function2<Composer, Int, Unit>
  public ScreenContentLambda(int variant) {
    super(2);
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Unit unit = Unit.INSTANCE;  // Always return Unit (side-effected UI)
    switch (variant) {
      case 0:
        render((Composer) p1, ((Number) p2).intValue());
        return unit;
      default:
        render((Composer) p1, ((Number) p2).intValue());
        return unit;
    }
  }

  public final void render(Composer composer, int i) {
    switch (variant) {
      case 0:
        // Skip test: with mask 0b1011, flags that mask to 2, such as 2 or 6, end the group early
        // when the composer is skipping; flags of 0, 1 or 3 always reach the call below.
        if ((i & 0b1011) != 0b0010 || !((ComposerImpl) composer).getSkipping()) {
        }
        else {
          ((ComposerImpl) composer).skipToGroupEnd();
          return;
        }
        j7_2.b(
                a0_2.k1(R.string.help, composer),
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
        // Same skip test as variant 0, placed before the f2_2.b call.
        if ((i & 0b1011) != 0b0010 || !((ComposerImpl) composer).getSkipping()) {
        }
        else {
          ((ComposerImpl) composer).skipToGroupEnd();
          return;
        }
        f2_2.b(
                a_2.G(),
                /* contentDescription= */ null,
                /* modifier= */ null,
                /* tint= */ 0L,
                composer, 48,
                12
        );
        return;
    }
  }
}
