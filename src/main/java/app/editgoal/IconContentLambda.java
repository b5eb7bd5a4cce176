/*
 * Supplies six small pieces of edit-goal content, chosen by a variant fixed at construction: a
 * plus icon, the delete, delete-goal-message and target texts, the app icon and a delete icon.
 * content switches on the variant. Text variants render a string resource through j7_2.b, and icon
 * variants pass an icon to f2_2.b. The delete icon's vector is built on first use and kept in the
 * static CoroutineScopeProvider.cachedDeleteIcon, so later renders and other instances reuse it.
 */
package app.editgoal;

import app.compose.ComposableLambdas;
import app.flow.LazyKt;
import app.flow.transform.AppConstants;
import app.recompose.CoroutineScopeProvider;

import c1.i0;

import com.talsaria.solbero.R;

import app.flow.transform.f2_2;
import app.flow.transform.j7_2;

import g1.k1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l0.n1_2;
import l0.z_2;

public final class IconContentLambda extends Lambda implements Function2 {
   /**
    * Variants run from 0 to 5 in declaration order. Any variant above 4 takes the default branch
    * and draws the delete icon.
    */
   public static final IconContentLambda plusIcon;
   public static final IconContentLambda deleteText;
   public static final IconContentLambda deleteGoalMessage;
   public static final IconContentLambda targetText;
   public static final IconContentLambda appIcon;
   public static final IconContentLambda deleteIcon;

   static {
      plusIcon = new IconContentLambda(0);
      deleteText = new IconContentLambda(1);
      deleteGoalMessage = new IconContentLambda(2);
      targetText = new IconContentLambda(3);
      appIcon = new IconContentLambda(4);
      deleteIcon = new IconContentLambda(5);
   }

   public final int variant;

   public IconContentLambda(int variant) {
      // Arity 2 matches the composer and changed parameters of invoke.
      super(2);
      this.variant = variant;
   }

   public final void content(l0.k_2 composer, int changed) {
      switch(this.variant) {
      case 0:
         // nothing changed and the composer may skip this group
         if ((changed & 11) == 2) {
            z_2 composerImpl = (z_2) composer;
            if (composerImpl.x()) {
               composerImpl.P();
               return;
            }
         }

         // The plus and delete icons share the same trailing arguments. The app icon passes 0L and
         // other flag values instead.
         f2_2.b(ComposableLambdas.plusIcon(), null, null, c1.q_2.d, composer, 3120, 4);
         return;
      case 1:
         if ((changed & 11) == 2) {
            z_2 composerImpl = (z_2) composer;
            if (composerImpl.x()) {
               composerImpl.P();
               return;
            }
         }

         j7_2.b(LazyKt.stringResource(R.string.delete_string, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         return;
      case 2:
         if ((changed & 11) == 2) {
            z_2 composerImpl = (z_2) composer;
            if (composerImpl.x()) {
               composerImpl.P();
               return;
            }
         }

         j7_2.b(LazyKt.stringResource(R.string.delete_goal_message, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         return;
      case 3:
         if ((changed & 11) == 2) {
            z_2 composerImpl = (z_2) composer;
            if (composerImpl.x()) {
               composerImpl.P();
               return;
            }
         }

         j7_2.b(LazyKt.stringResource(R.string.target, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         return;
      case 4:
         if ((changed & 11) == 2) {
            z_2 composerImpl = (z_2) composer;
            if (composerImpl.x()) {
               composerImpl.P();
               return;
            }
         }

         f2_2.b(AppConstants.appIcon(), null, null, 0L, composer, 48, 12);
         return;
      default:
         if ((changed & 11) == 2) {
            z_2 composerImpl = (z_2) composer;
            if (composerImpl.x()) {
               composerImpl.P();
               return;
            }
         }

         // the delete icon is built once and cached
         g1.e_2 icon = CoroutineScopeProvider.cachedDeleteIcon;
         // Only a render that finds the cache empty builds the vector. The result is stored before
         // drawing, so every later render skips this block.
         if (icon == null) {
            // The builder is named Filled.Delete and given 24 by 24 sizes.
            g1.d_2 builder = new g1.d_2("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
            int fillType = k1_2.a;
            i0 fill = new i0(c1.q_2.b);
            // The path's commands accumulate in path.a, the same list to which the g1.z_2 nodes
            // are added directly. That shared list is then handed to the builder with a fill of
            // c1.q_2.b.
            n1_2 path = new n1_2();
            path.i(6.0F, 19.0F);
            path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.f(8.0F);
            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            g1.z_2 node = new g1.z_2(7.0F);
            List nodes = path.a;
            nodes.add(node);
            path.e(6.0F);
            path.m(12.0F);
            path.b();
            path.i(19.0F, 4.0F);
            path.f(-3.5F);
            path.h(-1.0F, -1.0F);
            path.f(-5.0F);
            path.h(-1.0F, 1.0F);
            path.e(5.0F);
            path.m(2.0F);
            path.f(14.0F);
            nodes.add(new g1.z_2(4.0F));
            path.b();
            g1.d_2.a(builder, nodes, fill);
            icon = builder.b();
            CoroutineScopeProvider.cachedDeleteIcon = icon;
         }

         // The icon is drawn the same way whether it was just built or taken from the cache.
         f2_2.b(icon, null, null, c1.q_2.d, composer, 3120, 4);
         return;
      }
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Unit unit = Unit.INSTANCE;
      this.content((l0.k_2) composer, ((Number) changed).intValue());
      return unit;
   }
}
