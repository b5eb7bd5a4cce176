/*
 * Builds a modifier inside a composed block: a clickable one for kind 0 and a toggleable one for
 * any other kind, both from captured settings. Each branch remembers an interaction source in the
 * composition and reads the current indication from IndicationLocals.LocalIndication. It passes
 * both, with the stored flags, role and callback, to the matching factory. invoke is the Function3
 * entry point and forwards only the modifier and composer to composeModifier.
 */
package app.ui.modifier;

import app.survey.ComposeUtilsKt;

import app.actions.Indication;
import app.actions.IndicationLocals;

import timing.FrameLoop;

import composeruntime.Composer;
import composeruntime.ComposerImpl;
import composeruntime.EmptyMarker;

import functions.ClickAction;
import functions.Function1;
import functions.Function3;

import internals.FunctionBase;
import internals.ModifierFactory;

import semantics.SemanticsRole;

import util.KotlinIntrinsics;

import interaction.InteractionSource;

import modifiers.Modifier2;
import modifiers.ModifierCompanion;

import appconfig.AppConstants;

import core.ActionCallback;

public final class ComposedModifier extends FunctionBase implements Function3 {
    /**
     * 0 selects clickable and any other value selects toggleable; the same choice decides whether
     * callback is cast to ClickAction or to Function1.
     */
    public final int kind;
    /**
     * For clickable this is the enabled flag; for toggleable it is passed in the first argument
     * position of ModifierFactory.toggleable.
     */
    public final boolean enabled;
    public final boolean reverse;
    public final SemanticsRole zoneSize;
    public final ActionCallback callback;

    public ComposedModifier(boolean z, boolean z2, SemanticsRole semanticsRole, ActionCallback actionCallback, int i) {
        super(3);
        this.kind = i;
        this.enabled = z;
        this.reverse = z2;
        this.zoneSize = semanticsRole;
        this.callback = actionCallback;
    }

    /**
     * Each branch matches every startGroup, outer and inner, with an endGroup before returning, so
     * the composer's group stack stays balanced; any change to the branches must keep these pairs
     * intact.
     */
    public final Modifier2 composeModifier(Modifier2 modifier2, Composer composer) {
        FrameLoop frameLoop2 = EmptyMarker.INSTANCE;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        int i = this.kind;
        ActionCallback callback = this.callback;
        switch (i) {
            case 0: {
                KotlinIntrinsics.checkParameter(modifier2, "$this$composed");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startGroup(-2124609672);
                composerImpl.startGroup(-492369756);
                Object rememberedValue = composerImpl.rememberedValue();
                // The slot holds EmptyMarker.INSTANCE until a value is stored, and in that case a
                // holder comes from ComposeUtilsKt.rememberObjectHolder; any other value is reused
                // as the interaction source.
                if (rememberedValue == frameLoop2) {
                    rememberedValue = ComposeUtilsKt.rememberObjectHolder(composerImpl);
                }
                composerImpl.endGroup(false);
                InteractionSource interactionSource = (InteractionSource) rememberedValue;
                Indication indication = (Indication) composerImpl.consume(IndicationLocals.LocalIndication);
                boolean myInterestedInThis = this.reverse;
                SemanticsRole semanticsRole = this.zoneSize;
                ClickAction clickAction = (ClickAction) callback;

                // The result is built from ModifierCompanion rather than from modifier2, which is
                // only null-checked.
                Modifier2 myModifier = AppConstants.clickable(companion,
                        this.enabled, interactionSource, indication, myInterestedInThis,
                        semanticsRole, clickAction);

                composerImpl.endGroup(false);
                return myModifier;
            }
            default: {
                KotlinIntrinsics.checkParameter(modifier2, "$this$composed");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startGroup(290332169);

                boolean z2 = this.enabled;
                composerImpl.startGroup(-492369756);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (rememberedValue2 == frameLoop2) {
                    rememberedValue2 = ComposeUtilsKt.rememberObjectHolder(composerImpl);
                }
                composerImpl.endGroup(false);
                InteractionSource interactionSource2 = (InteractionSource) rememberedValue2;
                Indication indication2 = (Indication) composerImpl.consume(IndicationLocals.LocalIndication);
                boolean reversed = this.reverse;

                SemanticsRole semanticsRole2 = this.zoneSize;
                // In this branch the callback must be a Function1, or the cast throws.
                Function1 function1 = (Function1) callback;
                Modifier2 myModifier2 = ModifierFactory.toggleable(z2,
                        interactionSource2, indication2, reversed,
                        semanticsRole2, function1);

                composerImpl.endGroup(false);
                return myModifier2;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                p1 = (Modifier2) p1;
                p2 = (Composer) p2;
                ((Number) p3).intValue();
                return composeModifier((Modifier2) p1, (Composer) p2);
            default:
                p1 = (Modifier2) p1;
                p2 = (Composer) p2;
                ((Number) p3).intValue();
                return composeModifier((Modifier2) p1, (Composer) p2);
        }
    }
}
