/*
 * Two-argument content function with two constructors; each fixes variant and stores the same
 * eleven values, in different parameter orders. Variant 0 draws a column holding a
 * body-composition card, built from the three SummaryUiItems and onSummaryClick, above a row of up
 * to two clickable item cards, each drawn only when its flag is set. Variant 1 draws nothing
 * itself and calls AppHelpers.summarySection with the stored values. The Object invoke unboxes its
 * arguments and forwards them to the typed invoke, which switches on variant.
 */
package app.summary;

import androidx.compose.ui.platform.l2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l0.t2_2;
import model.CardItem;
import app.lorritra.ui2.AppHelpers;
import app.survey.ComposeUtilsKt;

public final class SectionContent extends Lambda implements Function2 {

    // 0 draws the section body, 1 restarts AppHelpers.summarySection
    public final int variant;

    public final SummaryUiItem firstItem;

    public final SummaryUiItem secondItem;

    public final SummaryUiItem thirdItem;

    public final Function0 onSummaryClick;

    public final int changed;

    public final boolean showFirstCard;

    public final CardItem firstCard;

    public final Function0 onFirstCardClick;

    public final boolean showSecondCard;

    public final CardItem secondCard;

    public final Function0 onSecondCardClick;

    /**
     * Builds variant 0. Its parameter order differs from the variant 1 constructor, so callers
     * must match each order exactly. Same-typed arguments, such as the Function0 callbacks or the
     * two booleans, would compile even if swapped.
     */
    public SectionContent(SummaryUiItem summaryUiItem, SummaryUiItem summaryUiItem2, SummaryUiItem summaryUiItem3, Function0 function0, int i, boolean z, CardItem cardItem, Function0 function02, boolean z2, CardItem cardItem2, Function0 function03) {
        super(2);
        this.variant = 0;
        this.firstItem = summaryUiItem;
        this.secondItem = summaryUiItem2;
        this.thirdItem = summaryUiItem3;
        this.onSummaryClick = function0;
        this.changed = i;
        this.showFirstCard = z;
        this.firstCard = cardItem;
        this.onFirstCardClick = function02;
        this.showSecondCard = z2;
        this.secondCard = cardItem2;
        this.onSecondCardClick = function03;
    }

    public final void invoke(l0.k_2 composer, int i) {
        // changed is read once; every child call below takes its flag bits from it.
        int variant = this.variant;
        int changed = this.changed;
        switch (variant) {
            case 0: {
                // If only bit 1 is set among bits 0, 1 and 3, and x() is true, P() runs and
                // nothing is drawn.
                if ((i & 11) == 2) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                SummaryUiItem firstItem = this.firstItem;
                SummaryUiItem secondItem = this.secondItem;
                SummaryUiItem thirdItem = this.thirdItem;
                Function0 onSummaryClick = this.onSummaryClick;
                CardItem firstCard = this.firstCard;
                Function0 onFirstCardClick = this.onFirstCardClick;
                CardItem secondCard = this.secondCard;
                Function0 onSecondCardClick = this.onSecondCardClick;
                l0.z_2 composerImpl2 = (l0.z_2) composer;
                composerImpl2.V(-483455358);
                x0.l_2 companion = x0.l_2.w;
                // The column's measure policy comes from y.z_2.a with y.l_2.c and x0.a_2.G.
                // Density, layout direction and view configuration are then read through k using
                // locals that the row reuses later.
                p1.i0 measurePolicyA = y.z_2.a(y.l_2.c, x0.a_2.G, composerImpl2);
                composerImpl2.V(-1323940314);
                t2_2 localDensity = androidx.compose.ui.platform.g1_2.e;
                n2.b_2 density = (n2.b_2) composerImpl2.k(localDensity);
                t2_2 localLayoutDirection = androidx.compose.ui.platform.g1_2.k;
                n2.j_2 layoutDirection = (n2.j_2) composerImpl2.k(localLayoutDirection);
                t2_2 localViewConfiguration = androidx.compose.ui.platform.g1_2.p;
                l2_2 viewConfiguration = (l2_2) composerImpl2.k(localViewConfiguration);
                r1.m_2.q.getClass();
                r1.k_2 composeNodeConstructor = r1.l_2.b;
                s0.b_2 composableLambdaJ = androidx.compose.ui.layout.a_2.j(companion);
                // validApplier is computed once and checked again before the row. When it is
                // false, l0.a0_2.F() is called, and if that returns, throw null raises
                // NullPointerException, so drawing never continues.
                boolean validApplier = composerImpl2.a instanceof l0.c_2;
                if (!validApplier) {
                    l0.a0_2.F();
                    throw null;
                }
                composerImpl2.Y();
                // When L is true, l receives the node constructor; otherwise i0 is called. In both
                // cases x is set to false before the properties are applied.
                if (composerImpl2.L) {
                    composerImpl2.l(composeNodeConstructor);
                } else {
                    composerImpl2.i0();
                }
                composerImpl2.x = false;
                r1.j_2 setMeasurePolicy = r1.l_2.e;
                // Measure policy, density and layout direction are each set with their r1.l_2
                // setter. View configuration instead goes through createStateHolderFromRecord,
                // whose result v.n1_2.l receives with the column's content lambda.
                l0.a0_2.O(composerImpl2, measurePolicyA, setMeasurePolicy);
                r1.j_2 setDensity = r1.l_2.d;
                l0.a0_2.O(composerImpl2, density, setDensity);
                r1.j_2 setLayoutDirection = r1.l_2.f;
                l0.a0_2.O(composerImpl2, layoutDirection, setLayoutDirection);
                r1.j_2 setViewConfiguration = r1.l_2.g;
                v.n1_2.l(0, composableLambdaJ, ComposeUtilsKt.createStateHolderFromRecord(composerImpl2, viewConfiguration, setViewConfiguration, composerImpl2), composerImpl2, 2058660585);
                // The flags keep bits 1 to 9 of changed, add 0x6000, and move bits 22 to 24 down
                // to bits 10 to 12. For changed 0x400006: 6 from the masks, 0x400 from the shift,
                // giving 0x6406.
                AppHelpers.showBodyCompositionCard(firstItem, secondItem, thirdItem, onSummaryClick, th.a0_2.V0(companion, 0.0F, 8, 1), composerImpl2,
                        changed & 0xe | 0x6000 | changed & 0x70 | changed & 0x380 | changed >> 12 & 0x1c00, 0);
                y.d_2 rowArrangement = y.l_2.e;
                x0.o_2 modifierG = y.a1_2.g(companion);
                x0.f_2 f_2Var = x0.a_2.E;
                uc.a0_2.z(modifierG, "<this>");
                boolean sameAlignment = uc.a0_2.n(f_2Var, f_2Var);
                x0.f_2 verticalAlignment = x0.a_2.D;
                // The modifier suffix is y.a1_2.d when sameAlignment holds, y.a1_2.e when f_2Var
                // matches verticalAlignment, and y.a1_2.a(f_2Var, false) otherwise.
                x0.o_2 modifierI = modifierG.I(sameAlignment ? y.a1_2.d : uc.a0_2.n(f_2Var, verticalAlignment) ? y.a1_2.e : y.a1_2.a(f_2Var, false));
                composerImpl2.V(693286680);
                // The row repeats the column's steps (reading through k, the applier check, node
                // creation, setters) with y.w0_2.a using y.l_2.e and x0.a_2.D, and with modifierI.
                p1.i0 measurePolicyA2 = y.w0_2.a(rowArrangement, verticalAlignment, composerImpl2);
                composerImpl2.V(-1323940314);
                n2.b_2 density2 = (n2.b_2) composerImpl2.k(localDensity);
                n2.j_2 layoutDirection2 = (n2.j_2) composerImpl2.k(localLayoutDirection);
                l2_2 viewConfiguration2 = (l2_2) composerImpl2.k(localViewConfiguration);
                s0.b_2 composableLambdaJ2 = androidx.compose.ui.layout.a_2.j(modifierI);
                if (!validApplier) {
                    l0.a0_2.F();
                    throw null;
                }
                composerImpl2.Y();
                if (composerImpl2.L) {
                    composerImpl2.l(composeNodeConstructor);
                } else {
                    composerImpl2.i0();
                }
                composerImpl2.x = false;
                l0.a0_2.O(composerImpl2, measurePolicyA2, setMeasurePolicy);
                l0.a0_2.O(composerImpl2, density2, setDensity);
                l0.a0_2.O(composerImpl2, layoutDirection2, setLayoutDirection);
                v.n1_2.l(0, composableLambdaJ2, ComposeUtilsKt.createStateHolderFromRecord(composerImpl2, viewConfiguration2, setViewConfiguration, composerImpl2), composerImpl2, 2058660585);
                y.y0_2 rowScope = y.y0_2.a;
                composerImpl2.V(1001109447);
                // Each card gets rowScope.a(companion, true) inside the row. The V call before
                // each card and the calls after it run whether or not the card is drawn.
                if (this.showFirstCard) {
                    // The first card's flags are bits 25 to 27 of changed moved to bits 4 to 6,
                    // plus 8. For 0x2000000, shifting right by 21 gives 0x10, so the flags are
                    // 0x18.
                    AppHelpers.clickableItemCard(firstCard, onFirstCardClick, rowScope.a(companion, true), composerImpl2, changed >> 21 & 0x70 | 8, 0);
                }
                composerImpl2.q(false);
                composerImpl2.V(-267280727);
                if (this.showSecondCard) {
                    // The second card uses a shift of 24, so it takes bits 28 to 30 of changed
                    // instead.
                    AppHelpers.clickableItemCard(secondCard, onSecondCardClick, rowScope.a(companion, true), composerImpl2, changed >> 24 & 0x70 | 8, 0);
                }
                // These two identical appendFlags calls and the q(false) after them run whether or
                // not the second card is shown.
                ComposeUtilsKt.appendFlags(composerImpl2, false, false, true, false);
                ComposeUtilsKt.appendFlags(composerImpl2, false, false, true, false);
                composerImpl2.q(false);
                return;
            }
            default:
                // The stored values go in summarySection's parameter order, with bit 0 of changed
                // set through 1 | changed (0x30 becomes 0x31).
                AppHelpers.summarySection(this.firstItem, this.secondItem, this.thirdItem, firstCard, showFirstCard, showSecondCard, secondCard, onSummaryClick, onFirstCardClick, onSecondCardClick, composer, l0.a0_2.Q(1 | changed));
                return;
        }
    }

    /**
     * Both cases forward identically; the typed invoke switches on variant again.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                invoke((l0.k_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                invoke((l0.k_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * Builds variant 1. Its order (cards and flags, then the callbacks, then changed last) matches
     * the order summarySection takes, not the variant 0 constructor.
     */
    public SectionContent(SummaryUiItem summaryUiItem, SummaryUiItem summaryUiItem2, SummaryUiItem summaryUiItem3, CardItem cardItem, boolean z, boolean z2, CardItem cardItem2, Function0 function0, Function0 function02, Function0 function03, int i) {
        super(2);
        this.variant = 1;
        this.firstItem = summaryUiItem;
        this.secondItem = summaryUiItem2;
        this.thirdItem = summaryUiItem3;
        this.firstCard = cardItem;
        this.showFirstCard = z;
        this.showSecondCard = z2;
        this.secondCard = cardItem2;
        this.onSummaryClick = function0;
        this.onFirstCardClick = function02;
        this.onSecondCardClick = function03;
        this.changed = i;
    }
}
