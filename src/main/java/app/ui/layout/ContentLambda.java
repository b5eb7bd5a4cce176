/*
 * One three-argument lambda class that runs one of six composable bodies, chosen by switchId: a
 * text-cursor modifier (0), an animated fade-and-scale box (1), a movable-content step that ends
 * by throwing (2), a padded value row (3), a navigation entry host (4) and a menu of time ranges
 * (any other id). Each case casts the four captured values and the three invoke arguments to the
 * types its body needs. A caller must therefore pair each switchId with matching captures and
 * arguments, or a ClassCastException follows.
 */
package app.ui.layout;

import dropdown.DropdownState;
import app.flow.transform.s3_2;
import app.flow.transform.u3_2;
import app.flow.transform.v3_2;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import l0.s2_2;
import l0.t2_2;
import menu.MenuItemAction;
import app.metrics.model.TimeRange;

public final class ContentLambda extends Lambda implements Function3 {
    /**
     * Values 0 to 4 have their own cases, and any other value runs the time-range menu case.
     */
    public final int switchId;
    /**
     * The same slot holds a different type per case: capturedX is a brush in case 0, a label
     * String in case 3 and a navigator in case 4.
     */
    public final Object capturedX;
    public final Object capturedY;
    public final Object capturedZ;
    public final Object capturedA;

    public ContentLambda(Object obj, Object obj2, Object obj3, Object obj4, int switchId) {
        super(3);
        this.switchId = switchId;
        this.capturedX = obj;
        this.capturedY = obj2;
        this.capturedZ = obj3;
        this.capturedA = obj4;
    }

    @Override
    public final Object invoke(Object heldI, Object compose, Object iValue) {
        x0.g_2 alignment = x0.a_2.w;
        x0.o_2 modifier2 = x0.l_2.w;
        // Each case compares this value with what it reads from a slot, to tell whether the slot
        // still needs filling on this pass.
        he.e_2 emptyMarker = l0.j_2.w;
        Unit unit = Unit.INSTANCE;
        Integer zero = 0;
        switch (this.switchId) {
            case 0: {
                x0.o_2 composed = (x0.o_2) heldI;
                l0.k_2 composer = (l0.k_2) compose;
                ((Number) iValue).intValue();
                Intrinsics.checkNotNullParameter(composed, "$this$composed");
                l0.z_2 composer2 = (l0.z_2) composer;
                // The slot read after these group calls is filled only once, with an animatable
                // starting at 1.0. Later passes therefore reuse the same cursor alpha object.
                composer2.V(1634330012);
                composer2.V(-492369756);
                Object rememberedAlpha = composer2.A();
                if (rememberedAlpha == emptyMarker) {
                    rememberedAlpha = bk.a0_2.b(1.0F);
                    composer2.g0(rememberedAlpha);
                }
                composer2.q(false);
                u.d_2 cursorAlpha = (u.d_2) rememberedAlpha;
                c1.m_2 brush = (c1.m_2) capturedX;
                // A solid brush with the unspecified color draws no cursor.
                int drawCursor = brush instanceof c1.i0 && ((c1.i0) brush).b == c1.q_2.j ? 0 : 1;
                InputFieldState state = (InputFieldState) capturedY;
                // The cursor modifier is added only when the field has focus, the check on
                // textValue.b passes and the brush is not the unspecified solid colour. Otherwise
                // the returned value is the plain modifier2 from the start of invoke.
                if (state.hasFocus()) {
                    c2.j0 textValue = (c2.j0) capturedZ;
                    if (w1.b0_2.b(textValue.b) && drawCursor != 0) {
                        long selectionValue = textValue.b;
                        w1.b0_2 selection = new w1.b0_2(selectionValue);
                        SourceConfig sourceConfig = new SourceConfig(cursorAlpha, null);
                        l0.a0_2.d(textValue.a, selection, sourceConfig, composer2);
                        c2.t_2 offsetMapping = (c2.t_2) capturedA;
                        // The draw modifier is built from the shared alpha, the offset mapping,
                        // the text value, the state and the brush, and it wraps the composed
                        // receiver.
                        modifier2 = androidx.compose.ui.draw.a_2.f(composed, new c.d_2(cursorAlpha, offsetMapping, textValue, state, brush, 1));
                    }
                }
                // This closes the group opened at the start of the case, on the only return path.
                composer2.q(false);
                return modifier2;
            }
            case 1: {
                Function2 children = (Function2) heldI;
                l0.k_2 composer = (l0.k_2) compose;
                int intValue2 = ((Number) iValue).intValue();
                Intrinsics.checkNotNullParameter(children, "children");
                // When the low bits (mask 0xe) are empty, the flags gain 4 or 2 depending on
                // composer.g(children). For example, flags 0 with g true gives p3 = 4.
                int p3 = (intValue2 & 0xe) == 0 ? intValue2 | (((l0.z_2) composer).g(children) ? 4 : 2) : intValue2;
                // If p3 & 0x5b equals 18 and composer.x() is true, P() is called and nothing is
                // emitted. For example, p3 = 18 gives 18 & 0x5b = 18.
                if ((p3 & 0x5b) == 18) {
                    l0.z_2 composer3 = (l0.z_2) composer;
                    if (composer3.x()) {
                        composer3.P();
                        return unit;
                    }
                }
                a1.e_2.r(capturedX);
                a1.e_2.r(capturedY);
                // areEqual(null, null) is always true, so visible is true and duration is 150.
                boolean visible = Intrinsics.areEqual(null, null);
                int duration;
                if (visible) {
                    duration = 150;
                } else {
                    duration = 75;
                }
                int delay;
                if (visible) {
                    // Only the non-null elements of capturedZ are counted. Exactly one gives delay
                    // 0, and any other count, including zero, gives 75.
                    Iterable actions = (List) capturedZ;
                    Intrinsics.checkNotNullParameter(actions, "<this>");
                    ArrayList arrayList = new ArrayList<>();
                    for (Object element : actions) {
                        if (element != null) {
                            arrayList.add(element);
                        }
                    }
                    if (arrayList.size() != 1) {
                        delay = 75;
                    } else {
                        delay = 0;
                    }
                } else {
                    delay = 0;
                }
                u.t1_2 alphaSpec = bk.a0_2.p1(duration, delay, u.a0_2.c);
                a1.e_2.r(capturedX);
                g0.u1_2 userContent = (g0.u1_2) capturedA;
                v.x_2 transitionSpec = new v.x_2(7, null, userContent);
                l0.z_2 composer4 = (l0.z_2) composer;
                composer4.V(1016418159);
                composer4.V(-492369756);
                // The alpha slot is filled once: it starts at 0.0 when visible and at 1.0
                // otherwise. The call that follows is keyed on visible and receives this
                // animatable with alphaSpec and transitionSpec.
                Object nextSlot5 = composer4.A();
                if (nextSlot5 == emptyMarker) {
                    nextSlot5 = bk.a0_2.b(!visible ? 1.0F : 0.0F);
                    composer4.g0(nextSlot5);
                }
                composer4.q(false);
                u.d_2 alphaAnimatable = (u.d_2) nextSlot5;
                l0.a0_2.e(visible, new u3_2(alphaAnimatable, visible, alphaSpec, transitionSpec, null), composer4);
                u.n_2 alpha = alphaAnimatable.c;
                composer4.q(false);
                u.t1_2 scaleSpec = bk.a0_2.p1(duration, delay, u.a0_2.a);
                composer4.V(2003504988);
                composer4.V(-492369756);
                Object scaleSlot = composer4.A();
                if (scaleSlot == emptyMarker) {
                    // Scale starts at 0.8 when visible and at 1.0 otherwise, and uses the same
                    // duration and delay as alpha.
                    scaleSlot = bk.a0_2.b(!visible ? 1.0F : 0.8F);
                    composer4.g0(scaleSlot);
                }
                composer4.q(false);
                u.d_2 scaleAnimatable = (u.d_2) scaleSlot;
                l0.a0_2.e(visible, new v3_2(scaleAnimatable, visible, scaleSpec, null), composer4);
                u.n_2 scale = scaleAnimatable.c;
                composer4.q(false);
                // The one scale value is passed twice, once for each axis, and the alpha value is
                // passed third.
                x0.o_2 graphicsModifier = androidx.compose.ui.graphics.a_2.k(modifier2, ((Number) scale.x.getValue()).floatValue(),
                        ((Number) scale.x.getValue()).floatValue(), ((Number) alpha.x.getValue()).floatValue(), null,
                        false, 131064);
                a1.e_2.r(capturedX);
                x0.o_2 modifier3 = ye.s_2.k0(graphicsModifier, false, new s3_2(0));
                composer4.V(733328855);
                // From here the case emits one layout node. It reads the measure policy for
                // alignment, then reads density, layout direction and view configuration from the
                // composer.
                p1.i0 measurePolicy = y.s_2.c(alignment, false, composer);
                composer4.V(-1323940314);
                n2.b_2 density = (n2.b_2) composer4.k(androidx.compose.ui.platform.g1_2.e);
                n2.j_2 layoutDirection = (n2.j_2) composer4.k(androidx.compose.ui.platform.g1_2.k);
                androidx.compose.ui.platform.l2_2 viewConfiguration = (androidx.compose.ui.platform.l2_2) composer4.k(androidx.compose.ui.platform.g1_2.p);
                r1.m_2.q.getClass();
                r1.k_2 nodeFactory = r1.l_2.b;
                s0.b_2 materialized = androidx.compose.ui.layout.a_2.j(modifier3);
                // An applier of any other type reaches l0.a0_2.F() followed by throw null, so this
                // path never continues.
                if (!(composer4.a instanceof l0.c_2)) {
                    l0.a0_2.F();
                    throw null;
                }
                composer4.Y();
                // When composer4.L is set, the node is created with nodeFactory; otherwise i0() is
                // called.
                if (composer4.L) {
                    composer4.l(nodeFactory);
                } else {
                    composer4.i0();
                }
                composer4.x = false;
                // Measure policy, density and layout direction are each written with the r1.l_2
                // key that pairs with it.
                l0.a0_2.O(composer, measurePolicy, r1.l_2.e);
                l0.a0_2.O(composer, density, r1.l_2.d);
                l0.a0_2.O(composer, layoutDirection, r1.l_2.f);
                materialized.invoke(q8.o_2.s(composer, viewConfiguration, r1.l_2.g, composer4, composer), composer, zero);
                composer4.V(2058660585);
                // children receives only its own bits of the flags, p3 & 0xe.
                children.invoke(composer, p3 & 0xe);
                // These four q calls end the groups and the node opened after the scale step, so
                // adding or removing a V call above means changing them as well.
                composer4.q(false);
                composer4.q(true);
                composer4.q(false);
                composer4.q(false);
                return unit;
            }
            case 2: {
                l0.c_2 composeApplier = (l0.c_2) heldI;
                l0.h2_2 slotTable = (l0.h2_2) compose;
                l0.e0_2 slotContext = (l0.e0_2) iValue;
                Intrinsics.checkNotNullParameter(composeApplier, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(slotTable, "slots");
                Intrinsics.checkNotNullParameter(slotContext, "<anonymous parameter 2>");
                // Whatever h() does, the case then calls l0.a0_2.y with its message and throws, so
                // it never returns a value.
                l0.c0_2 movableContentState = ((l0.z_2) capturedY).b;
                a1.e_2.r(capturedZ);
                movableContentState.h();
                l0.a0_2.y("Could not resolve state for movable content");
                throw null;
            }
            case 3: {
                y.p0_2 paddingValues = (y.p0_2) heldI;
                l0.k_2 composer5 = (l0.k_2) compose;
                int intValue3 = ((Number) iValue).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "padding");
                // This uses the same flag-and-skip rule as case 1, but tests the padding with e()
                // instead of g().
                if ((((intValue3 & 0xe) == 0 ? intValue3 | (((l0.z_2) composer5).e(paddingValues) ? 4 : 2) : intValue3) & 0x5b) == 18) {
                    l0.z_2 composer = (l0.z_2) composer5;
                    if (composer.x()) {
                        composer.P();
                        return unit;
                    }
                }
                x0.o_2 paddedModifier = th.a0_2.S0(modifier2, paddingValues);
                String label = (String) capturedX;
                String caption = (String) capturedY;
                Object[] options = (Object[]) capturedZ;
                s2_2 selectedIndex = (l0.f1_2) capturedA;
                l0.z_2 composer6 = (l0.z_2) composer5;
                composer6.V(733328855);
                p1.i0 measurePolicy2 = y.s_2.c(alignment, false, composer5);
                composer6.V(-1323940314);
                n2.b_2 density2 = (n2.b_2) composer6.k(androidx.compose.ui.platform.g1_2.e);
                n2.j_2 layoutDirection2 = (n2.j_2) composer6.k(androidx.compose.ui.platform.g1_2.k);
                androidx.compose.ui.platform.l2_2 viewConfiguration2 = (androidx.compose.ui.platform.l2_2) composer6.k(androidx.compose.ui.platform.g1_2.p);
                r1.m_2.q.getClass();
                r1.k_2 nodeFactory2 = r1.l_2.b;
                // The node here is laid out with modifier2 combined with the padding by
                // th.a0_2.S0, rather than with a graphics modifier.
                s0.b_2 materialized2 = androidx.compose.ui.layout.a_2.j(paddedModifier);
                if (!(composer6.a instanceof l0.c_2)) {
                    l0.a0_2.F();
                    throw null;
                }
                composer6.Y();
                if (composer6.L) {
                    composer6.l(nodeFactory2);
                } else {
                    composer6.i0();
                }
                composer6.x = false;
                l0.a0_2.O(composer5, measurePolicy2, r1.l_2.e);
                l0.a0_2.O(composer5, density2, r1.l_2.d);
                l0.a0_2.O(composer5, layoutDirection2, r1.l_2.f);
                materialized2.invoke(q8.o_2.s(composer5, viewConfiguration2, r1.l_2.g, composer6, composer5), composer5, zero);
                composer6.V(2058660585);
                // The value shown is options at the index held in the captured state. For example,
                // index 2 with three options shows options[2], and an index out of range throws
                // ArrayIndexOutOfBoundsException.
                ComposeHelpers.valueRow(label, caption, composer5, options[((Number) selectedIndex.getValue()).intValue()]);
                q8.o_2.w(composer6, false, true, false, false);
                return unit;
            }
            case 4: {
                String it2 = (String) heldI;
                l0.k_2 currentComposer2 = (l0.k_2) compose;
                int edgeId = ((Number) iValue).intValue();
                Intrinsics.checkNotNullParameter(it2, "it");
                if ((((edgeId & 0xe) == 0 ? edgeId | (((l0.z_2) currentComposer2).e(it2) ? 4 : 2) : edgeId) & 0x5b) == 18) {
                    l0.z_2 composer7 = (l0.z_2) currentComposer2;
                    if (composer7.x()) {
                        composer7.P();
                        return unit;
                    }
                }
                t2_2 inspectionMode = androidx.compose.ui.platform.r1_2.a;
                l0.z_2 composer8 = (l0.z_2) currentComposer2;
                List insets;
                // In inspection mode the entries come from the navigator's state; otherwise they
                // come from the captured state capturedZ.
                if ((Boolean) composer8.k(inspectionMode)) {
                    insets = (List) ((androidx.navigation.compose.f_2) capturedX).b().e.w.getValue();
                } else {
                    insets = (List) ((s2_2) capturedZ).getValue();
                }
                // Last entry whose id matches the key.
                ListIterator minutes = insets.listIterator(insets.size());
                Object candidate;
                Object found;
                // The loop walks backward from the end. For example, entries a, b, a with key a
                // yield the third entry, and no match leaves found null.
                do {
                    if (!minutes.hasPrevious()) {
                        found = null;
                        break;
                    }
                    found = candidate = minutes.previous();
                } while (!Intrinsics.areEqual(it2, ((s4.k_2) candidate).B));
                s4.k_2 entry = (s4.k_2) found;
                l0.f1_2 history = (l0.f1_2) capturedY;
                s2_2 events = (s2_2) capturedZ;
                androidx.navigation.compose.f_2 navigator = (androidx.navigation.compose.f_2) capturedX;
                composer8.V(-3686095);
                // The t.j_2 object is rebuilt only when history, events or navigator changes, or
                // when the slot is still empty.
                boolean changed3 = composer8.e(history) | composer8.e(events) | composer8.e(navigator);
                Object nextSlot2 = composer8.A();
                if (changed3 || nextSlot2 == emptyMarker) {
                    nextSlot2 = new t.j_2(history, events, navigator, 16);
                    composer8.g0(nextSlot2);
                }
                composer8.q(false);
                l0.a0_2.c(unit, (Function1) nextSlot2, currentComposer2);
                // Content is provided only when an entry matched. A missing key shows nothing, but
                // the callback above has still been registered.
                if (entry != null) {
                    ComposeHelpers.provideEntryOwners(entry, (u0.d_2) capturedA, th.a0_2.N(currentComposer2, -631736544, new y.z0_2(entry, 8)), currentComposer2, 456);
                }
                return unit;
            }
            default: {
                y.a0_2 menuScope = (y.a0_2) heldI;
                l0.k_2 currentComposer3 = (l0.k_2) compose;
                int changed4 = ((Number) iValue).intValue();
                Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
                // This case checks the mask 0x51 against 16 and has no receiver-change test like
                // the other cases.
                if ((changed4 & 0x51) == 16) {
                    l0.z_2 composer9 = (l0.z_2) currentComposer3;
                    if (composer9.x()) {
                        composer9.P();
                        return unit;
                    }
                }
                TimeRange[] ranges = TimeRange.values();
                DropdownState thumbShape = (DropdownState) capturedX;
                Function2 onSelectionChange = (Function2) capturedY;
                Function1 value5 = (Function1) capturedZ;
                l0.f1_2 visible3 = (l0.f1_2) capturedA;
                // One menu item is made for each TimeRange value, in declaration order. Each item
                // gets the same four captured objects plus its own range, and the range also keys
                // its label content.
                for (TimeRange range : ranges) {
                    v6.a_2.i(new MenuItemAction(range, thumbShape, onSelectionChange, value5, visible3, 1), null, false, null, null,
                            th.a0_2.N(currentComposer3, 988_413_996, new t.g_2(range, 11)), currentComposer3, 196_608, 30);
                }
                return unit;
            }
        }
    }
}
