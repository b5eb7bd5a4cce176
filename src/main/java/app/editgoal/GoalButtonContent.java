/*
 * Draws the body of one of two goal-editor buttons, chosen by index. Index 0 shows an "edit" or
 * "create goal" label depending on EditGoalState.isEditingExistingGoal. Any other index shows a
 * date icon followed by the formatted target date, or a "not set" text. u is the three-argument
 * entry point; it casts its arguments and calls renderBody, which switches on index again. The
 * date icon's vector is built on the first render and kept in the static a0_2.b, so later renders
 * only read it.
 */
package app.editgoal;

import android.content.Context;

import androidx.compose.ui.platform.q0_2;

import c1.i0;

import com.talsaria.solbero.R;

import app.flow.transform.f2_2;
import app.flow.transform.j7_2;

import g1.k1_2;

import java.text.DateFormat;

import l0.n1_2;
import l0.t2_2;
import l0.z_2;

import uc.a0_2;

import app.recompose.a1_2;
import app.recompose.x0_2;

/**
 * State is read inside renderBody rather than copied here, so each render reflects the current
 * isEditingExistingGoal and targetDate values.
 */
public final class GoalButtonContent extends mh.l_2 implements lh.o_2 {

    public final int index;
    public final EditGoalState state;

    public GoalButtonContent(EditGoalState state, int i) {
        super(3);
        this.index = i;
        this.state = state;
    }

    /**
     * Index 0 selects the label body; every other index, not just 1, falls into the date body.
     */
    public final void renderBody(x0_2 scope, l0.k_2 composer, int changed) {
        int index = this.index;
        EditGoalState state = this.state;
        switch (index) {
            case 0:
                a0_2.z(scope, "$this$Button");
                // The composer is cast to z_2 only when this test passes. If x() then returns
                // true, P() runs and nothing is drawn. For example, changed = 16 gives 16 & 81 =
                // 16 and enters the test, while changed = 17 gives 17 and goes straight to
                // drawing.
                if ((changed & 81) == 16) {
                    z_2 composerImpl = (z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                // The resource is resolved through the composer, so the label is looked up on each
                // render. true picks R.string.edit and false picks R.string.create_goal.
                j7_2.b(bk.a0_2.k1(state.isEditingExistingGoal ? R.string.edit : R.string.create_goal, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            default:
                a0_2.z(scope, "$this$TextButton");
                // This is the same early-return test as the label branch, repeated because each
                // branch returns on its own.
                if ((changed & 81) == 16) {
                    z_2 composerImpl = (z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                // The date icon is built once and cached.
                g1.e_2 icon = a0_2.b;
                // Only the first render that finds a0_2.b null runs the path commands below. Every
                // later call skips to drawing with the stored icon.
                if (icon == null) {
                    g1.d_2 iconBuilder = new g1.d_2("Rounded.DateRange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    int fillType = k1_2.a;
                    i0 fill = new i0(c1.q_2.b);
                    n1_2 pathBuilder = new n1_2();
                    pathBuilder.i(19.0f, 4.0f);
                    pathBuilder.f(-1.0f);
                    pathBuilder.g(18.0f, 3.0f);
                    pathBuilder.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    pathBuilder.k(-1.0f, 0.45f, -1.0f, 1.0f);
                    pathBuilder.m(1.0f);
                    pathBuilder.g(8.0f, 4.0f);
                    pathBuilder.g(8.0f, 3.0f);
                    pathBuilder.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    pathBuilder.k(-1.0f, 0.45f, -1.0f, 1.0f);
                    pathBuilder.m(1.0f);
                    pathBuilder.g(5.0f, 4.0f);
                    pathBuilder.c(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                    pathBuilder.g(3.0f, 20.0f);
                    pathBuilder.c(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                    pathBuilder.f(14.0f);
                    pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder.g(21.0f, 6.0f);
                    pathBuilder.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder.b();
                    pathBuilder.i(19.0f, 19.0f);
                    pathBuilder.c(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder.g(6.0f, 20.0f);
                    pathBuilder.c(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder.g(5.0f, 9.0f);
                    pathBuilder.f(14.0f);
                    pathBuilder.m(10.0f);
                    pathBuilder.b();
                    pathBuilder.i(7.0f, 11.0f);
                    pathBuilder.f(2.0f);
                    pathBuilder.m(2.0f);
                    pathBuilder.g(7.0f, 13.0f);
                    pathBuilder.b();
                    pathBuilder.i(11.0f, 11.0f);
                    pathBuilder.f(2.0f);
                    pathBuilder.m(2.0f);
                    pathBuilder.f(-2.0f);
                    pathBuilder.b();
                    pathBuilder.i(15.0f, 11.0f);
                    pathBuilder.f(2.0f);
                    pathBuilder.m(2.0f);
                    pathBuilder.f(-2.0f);
                    pathBuilder.b();
                    // The path and fill are attached before iconBuilder.b() yields the value
                    // stored in a0_2.b. Storing it there is what makes the null check above skip
                    // on later calls.
                    g1.d_2.a(iconBuilder, pathBuilder.a, fill);
                    icon = iconBuilder.b();
                    a0_2.b = icon;
                }
                // One base modifier is reused for the icon, the call to th.a0_2.t and the date
                // text, each derived through a separate call.
                x0.l_2 modifier = x0.l_2.w;
                f2_2.b(icon, null, a1_2.j(modifier, g0.t_2.d), 0L, composer, 48, 8);
                th.a0_2.t(a1_2.j(modifier, g0.t_2.e), composer, 0);
                long dateMillis = state.targetDate;
                t2_2 compositionLocal = q0_2.b;
                // The Context comes from the composer through the q0_2.b key, and it is needed
                // only for the "not set" string.
                Context context = (Context) ((z_2) composer).k(compositionLocal);
                String string;
                // Only a strictly positive targetDate counts as set. For example, 0 or -1 shows
                // R.string.not_set, while any value above 0 is formatted as a date.
                if (dateMillis > 0L) {
                    // The value is boxed with Long.valueOf because DateFormat.format(Object)
                    // treats a Number as epoch milliseconds. The result uses the default locale
                    // and time zone.
                    string = DateFormat.getDateInstance().format(Long.valueOf(dateMillis));
                    a0_2.y(string, "getDateInstance().format(dateMillis)");
                } else {
                    string = context.getString(R.string.not_set);
                    a0_2.y(string, "context.getString(com.co\u2026storage.R.string.not_set)");
                }
                j7_2.b(string, th.a0_2.X0(modifier, 0.0f, 0, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                break;
        }
    }

    /**
     * Both branches make the same call. The cast of changed to Number throws if anything else
     * arrives, and zg.p_2.a is always returned.
     */
    @Override
    public final Object u(Object scope, Object composer, Object changed) {
        zg.p_2 unit = zg.p_2.a;
        switch (this.index) {
            case 0:
                renderBody((x0_2) scope, (l0.k_2) composer, ((Number) changed).intValue());
                break;
            default:
                renderBody((x0_2) scope, (l0.k_2) composer, ((Number) changed).intValue());
                break;
        }
        return unit;
    }
}
