/*
 * Three shared Compose content lambdas for a row, told apart by variant: 0 uses
 * R.string.string_cancel, 1 uses R.string.delete_string, and any other value uses R.string.save.
 * invoke unpacks the RowScope, Composer and changed-flag arguments and forwards them to render,
 * which does all the per-variant work. Each branch of render first decides whether Compose may
 * skip it and otherwise calls j7_2.b with the variant's string resource passed through bk.a0_2.k1.
 */
package app.reminders3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.talsaria.solbero.R;

import app.flow.transform.j7_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TextButtonLambda extends Lambda implements Function3 {
  public static final TextButtonLambda cancelLambda = new TextButtonLambda(0);
  public static final TextButtonLambda deleteLambda = new TextButtonLambda(1);
  public static final TextButtonLambda saveLambda = new TextButtonLambda(2);

  /**
   * Set once at construction; any value other than 0 and 1 takes the save branch.
   */
  public final int variant;

  // Composable lambda of type Function3<RowScope, Composer, Int, Unit>
  public TextButtonLambda(int variant) {
    // Arity 3 matches the three arguments invoke receives.
    super(3);
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    Unit unit = Unit.INSTANCE;  // Always return Unit (side-effected UI)
    // Each branch forwards the same way; the variant only matters inside render.
    switch (variant) {
      case 0:
        render((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return unit;
      case 1:
        render((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return unit;
      default:
        render((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return unit;
    }
  }

  /**
   * i is the changed-flags integer from Compose; it only decides skipping and is not read
   * otherwise.
   */
  public final void render(RowScope rowScope, Composer composer, int i) {
    switch (variant) {
      case 0:
        uc.a0_2.z(rowScope, "$this$TextButton");
        // Skip test: with mask 0b01010001 (81), i of 16 masks to 16, and if the composer reports
        // skipping, skipToGroupEnd runs and nothing else happens. i of 17 masks to 17, so the call
        // below runs even while skipping is possible. The empty if-branch simply lets render go
        // on.
        if ((i & 0b01010001) != 0b00010000 || !((ComposerImpl) composer).getSkipping()) {
        }
        else {
          ((ComposerImpl) composer).skipToGroupEnd();
          return;
        }
        j7_2.b(
                bk.a0_2.k1(R.string.string_cancel, composer),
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
      case 1:
        uc.a0_2.z(rowScope, "$this$TextButton");
        // Same skip test as the cancel branch; only the string resource differs.
        if ((i & 0b01010001) != 0b00010000 || !((ComposerImpl) composer).getSkipping()) {
        }
        else {
          ((ComposerImpl) composer).skipToGroupEnd();
          return;
        }
        j7_2.b(
                bk.a0_2.k1(R.string.delete_string, composer),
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
        uc.a0_2.z(rowScope, "$this$TextButton");
        // Same skip test again, reached for variant 2 and any other value.
        if ((i & 0b01010001) != 0b00010000 || !((ComposerImpl) composer).getSkipping()) {
        }
        else {
          ((ComposerImpl) composer).skipToGroupEnd();
          return;
        }
        j7_2.b(
                bk.a0_2.k1(R.string.save, composer),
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
