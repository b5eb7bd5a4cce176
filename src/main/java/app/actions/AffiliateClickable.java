/*
 * Builds the clickable modifier for an affiliate element inside a composition. invoke is called
 * with the modifier being composed and the current composer. It reads the indication from the
 * composition locals and remembers one interaction source per call site. It then hands these,
 * together with the enabled flag, text, colors and click action captured at construction, to a new
 * AffiliateClickableNode wrapped by ComposeIntrinsics.composed.
 */
package app.actions;

import app.checks.Intrinsics;
import app.compose.ComposeIntrinsics;
import app.functions.ClickAction;
import app.functions.Function3;
import app.interaction.MutableInteractionSource;
import app.jvm.FunctionBase;
import app.remembering.InteractionSources;
import app.runtime.Composer;
import app.runtime.ComposerConstants;
import app.runtime.ComposerImpl;
import app.semantics.ClickableColors;
import app.viewinterop.Modifier2;
import app.viewinterop.ModifierCompanion;

public final class AffiliateClickable extends FunctionBase implements Function3 {
    public final boolean enabled;
    public final String text;
    public final ClickableColors colors;
    public final ClickAction onClick;

    public AffiliateClickable(boolean z, String str, ClickableColors clickableColors, ClickAction clickAction) {
        // The arity of 3 matches the three arguments invoke receives: the modifier receiver, the
        // composer and an integer.
        super(3);
        this.enabled = z;
        this.text = str;
        this.colors = clickableColors;
        this.onClick = clickAction;
    }

    @Override
    public final Object invoke(Object obj9, Object obj6, Object obj10) {
        Modifier2 $this$composed = (Modifier2) obj9;
        Composer $composer = (Composer) obj6;
        ((Number) obj10).intValue();
        Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // This outer replaceable group is closed by the end(false) just before the return, so
        // every path must keep the start and end calls paired.
        composerImpl.startReplaceableGroup(-756081143);
        ModifierCompanion key1 = ModifierCompanion.INSTANCE;
        Indication indication = (Indication) composerImpl.consume(IndicationLocals.LOCAL_INDICATION);
        composerImpl.startReplaceableGroup(-492369756);
        Object next = composerImpl.rememberedValue();
        // If the slot still holds the EMPTY sentinel, nothing has been remembered yet and a new
        // source is created. Otherwise the stored one is reused, so press and hover state survive
        // recomposition.
        Object interactionSource = next == ComposerConstants.EMPTY ? InteractionSources.remember(composerImpl) : next;
        // This closes only the inner group opened for the remembered value, leaving the outer
        // group open until the node is built.
        composerImpl.end(false);
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) interactionSource;
        boolean enabled = this.enabled;
        String text = this.text;
        ClickableColors colors = this.colors;
        Intrinsics.checkNotNullParameter(mutableInteractionSource, "interactionSource");
        ClickAction onClick = this.onClick;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The returned modifier is the composed key1 modifier whose factory is the new node. The
        // node gets every captured field plus the indication and the remembered source.
        Modifier2 modifier2Affiliate = ComposeIntrinsics.composed(key1, androidx.compose.ui.platform.s_2.R,
                new AffiliateClickableNode(indication, mutableInteractionSource, colors, text, onClick, enabled));
        composerImpl.end(false);
        return modifier2Affiliate;
    }
}
