/*
 * Supplies the text for the four edit-goal dialog buttons as composable content. Each shared
 * instance carries a variant number fixed at construction, and content switches on it to pick one
 * string resource and render it through j7_2.b. invoke is the untyped Function3 entry point: it
 * casts its three arguments and hands them to content. Apart from variant the instances hold no
 * state, so the four static ones are reused wherever the buttons appear.
 */
package app.editgoal;

import app.flow.LazyKt;

import com.talsaria.solbero.R;

import app.flow.transform.j7_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import l0.z_2;

import app.recompose.x0_2;

public final class ButtonContentLambda extends Lambda implements Function3 {
   /**
    * Variants 0 to 3 map to create-goal, ok, delete and cancel text. Any other variant also
    * renders cancel, because it falls into the default branch.
    */
   public static final ButtonContentLambda createGoalText;
   public static final ButtonContentLambda okText;
   public static final ButtonContentLambda deleteText;
   public static final ButtonContentLambda cancelText;

   static {
      createGoalText = new ButtonContentLambda(0);
      okText = new ButtonContentLambda(1);
      deleteText = new ButtonContentLambda(2);
      cancelText = new ButtonContentLambda(3);
   }

   public final int variant;

   public ButtonContentLambda(int variant) {
      // Arity 3 matches the three parameters of invoke.
      super(3);
      this.variant = variant;
   }

   public final void content(x0_2 scope, l0.k_2 composer, int changed) {
      switch(this.variant) {
      case 0:
         // nothing changed and the composer may skip this group
         if ((changed & 81) == 16) {
            z_2 composerImpl = (z_2) composer;
            if (composerImpl.x()) {
               composerImpl.P();
               return;
            }
         }

         j7_2.b(LazyKt.stringResource(R.string.create_goal, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         return;
      case 1:
         if ((changed & 81) == 16) {
            z_2 composerImpl = (z_2) composer;
            if (composerImpl.x()) {
               composerImpl.P();
               return;
            }
         }

         j7_2.b(LazyKt.stringResource(R.string.string_ok, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         return;
      case 2:
         if ((changed & 81) == 16) {
            z_2 composerImpl = (z_2) composer;
            if (composerImpl.x()) {
               composerImpl.P();
               return;
            }
         }

         j7_2.b(LazyKt.stringResource(R.string.delete_string, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         return;
      default:
         if ((changed & 81) == 16) {
            z_2 composerImpl = (z_2) composer;
            if (composerImpl.x()) {
               composerImpl.P();
               return;
            }
         }

         j7_2.b(LazyKt.stringResource(R.string.string_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         return;
      }
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      Unit unit = Unit.INSTANCE;
      this.content((x0_2) scope, (l0.k_2) composer, ((Number) changed).intValue());
      return unit;
   }
}
