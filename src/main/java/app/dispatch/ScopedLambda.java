/*
 * Implements one-argument callbacks that each read the shared state holder when they run, not when
 * they are built, so every call sees its current value. Kinds 0 and 1 write that value into a
 * graphics layer, 2 adds a semantics entry, 3 to 5 pass the argument to the function the state
 * holds, 6 draws a line in its colour, 7 turns it into an offset, and the remaining kinds return a
 * value for a DisposableEffect scope. ContentLambda creates kind 0 around an animated float.
 */
package app.dispatch;

import app.flow.transform.n5_2;

import l0.s2_2;

import lh.Function1;

import mh.Lambda;

import app.dispatch.s0_2;

import u.u1_2;

import app.actions.v1_2;
import app.actions.y1_2;

import zg.Unit;

// Several one-argument lambdas share this class; kind selects which body runs.
public final class ScopedLambda extends Lambda implements Function1 {
    public final int kind;
    public final s2_2 state;

    public ScopedLambda(s2_2 state, int i) {
        super(1);
        this.kind = i;
        this.state = state;
    }

    /**
     * Reached only for kinds 0 and 1. Both branches store the state's value in layerScope.y, so
     * the state must hold a Number.
     */
    public final void applyAlpha(c1.c0_2 layerScope) {
        switch (this.kind) {
            case 0:
                uc.a0_2.z(layerScope, "$this$graphicsLayer");
                layerScope.y = ((Number) this.state.getValue()).floatValue();
                return;
            default: {
                uc.a0_2.z(layerScope, "$this$graphicsLayer");
                u1_2 converter = s0_2.a;
                layerScope.y = ((Number) this.state.getValue()).floatValue();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                applyAlpha((c1.c0_2) obj);
                return unit;
            case 1:
                applyAlpha((c1.c0_2) obj);
                return unit;
            case 2: {
                u1.t_2 semanticsScope = (u1.t_2) obj;
                uc.a0_2.z(semanticsScope, "$this$semantics");
                u1.s_2 semanticsPropertyKey = y1_2.a;
                v1_2 value = new v1_2(this.state, 0);
                ((u1.h_2) semanticsScope).j(semanticsPropertyKey, value);
                return unit;
            }
            case 3: {
                float updatePx = ((Number) obj).floatValue();
                ((Function1) this.state.getValue()).invoke(Float.valueOf(updatePx));
                return unit;
            }
            case 4: {
                float updatePx = ((Number) obj).floatValue();
                return (Float) ((Function1) this.state.getValue()).invoke(Float.valueOf(updatePx));
            }
            case 5: {
                long packedValue = ((b1.c_2) obj).a;
                ((Function1) this.state.getValue()).invoke(new b1.c_2(packedValue));
                return unit;
            }
            case 6: {
                e1.h_2 drawScope = (e1.h_2) obj;
                uc.a0_2.z(drawScope, "$this$Canvas");
                float lengthDp = n5_2.a;
                long color = ((c1.q_2) this.state.getValue()).a;
                float lengthPx = drawScope.M(n5_2.a);
                float strokeWidth = drawScope.M(n5_2.b);
                float halfStroke = strokeWidth / 2;
                // The line is inset by half the stroke width at both ends.
                long start = e0.l1_2.k(halfStroke, b1.c_2.d(drawScope.W()));
                // For example, a length of 24 px with a 4 px stroke runs from 2 to 22 px. Both
                // ends share the coordinate taken from drawScope.W() through b1.c_2.d.
                long end = e0.l1_2.k(lengthPx - halfStroke, b1.c_2.d(drawScope.W()));
                int defaultValue = e1.f_2.a;
                drawScope.k(color, start, end, strokeWidth, 1, 1.0F, null, e1.g_2.b);
                return unit;
            }
            case 7: {
                uc.a0_2.z((n2.b_2) obj, "$this$offset");
                // The state's float, passed through dc.a_2.x0, becomes the first coordinate, and 0
                // becomes the second.
                long packedOffset = uc.a0_2.g(dc.a_2.x0(((Number) this.state.getValue()).floatValue()), 0);
                return new n2.g_2(packedOffset);
            }
            default:
                uc.a0_2.z((l0.t0_2) obj, "$this$DisposableEffect");
                return new c.c_2(this.state, 8);
        }
    }
}
