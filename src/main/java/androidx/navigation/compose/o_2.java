/*
 * Composable lambda that calls navHost with the captured controller, graph, modifier and default
 * flags B. All three ids take the same path. invoke unboxes its arguments and forwards them to a,
 * which passes on the captured A instead of the changed flags it receives.
 */
package androidx.navigation.compose;

import composition.ComposeContext;

import core.UnitValue;

import functions.Fn2;

import jvm.LambdaBase;

import modifiers.UiModifier;

import routing.Graph;
import routing.HostController;

import support.SupportFunctions;

public final class o_2 extends LambdaBase implements Fn2 {
    public final int w;
    public final HostController x;
    public final Graph y;
    public final UiModifier z;
    public final int A;
    public final int B;

    /**
     * The changed and default flags are stored as A and B for each later call; the id comes last.
     */
    public o_2(HostController controller, Graph graph, UiModifier modifier, int changed, int defaults, int id) {
        super(2);
        w = id;
        x = controller;
        y = graph;
        z = modifier;
        A = changed;
        B = defaults;
    }

    public final void a(ComposeContext composer, int changed) {
        int id = this.w;
        int outerChanged = A;
        switch (id) {
            case 0:
                // Bit 0 is set on the captured flags before navHost is called, so A = 0x30 becomes
                // 0x31; B is passed through as it is.
                SupportFunctions.navHost(x, y, z, composer, outerChanged | 1, B);
                return;
            case 1:
                SupportFunctions.navHost(x, y, z, composer, outerChanged | 1, B);
                return;
            default:
                SupportFunctions.navHost(x, y, z, composer, outerChanged | 1, B);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (w) {
            case 0:
                a((ComposeContext) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                a((ComposeContext) composer, ((Number) changed).intValue());
                return unit;
            default:
                a((ComposeContext) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
