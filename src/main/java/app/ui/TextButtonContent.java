/*
 * Composable label content for TextButton. There is one instance per variant, created once and
 * wrapped in ComposableSingletons. Variants 0 and 2 show the platform OK string, and variant 1
 * shows the dont_show string. Every branch checks that the receiver is non-null and skips its
 * group when the changed flags say nothing changed and the composer is skipping. invoke takes the
 * ButtonScope receiver, the composer and the boxed flags, forwards them to renderTextButton, and
 * returns Unit.
 */
package app.ui;

import com.talsaria.solbero.R;

import app.flow.ResourceHelpers;

import app.flow.transform.TextComponent;

import l0.UiComposer;
import l0.UiComposerImpl;

import lh.Func3;

import mh.FunctionBase;

import uc.KotlinIntrinsics;

import app.recompose.ButtonScope;

import zg.UnitResult;

public final class TextButtonContent extends FunctionBase implements Func3 {
    public static final TextButtonContent okButton;
    public static final TextButtonContent dontShowButton;
    public static final TextButtonContent confirmButton;
    /**
     * 0 is okButton, 1 is dontShowButton and 2 is confirmButton; any other value behaves like 2.
     */
    public final int variant;

    static {
        final int i = 0;
        okButton = new TextButtonContent(i);
        final int i2 = 1;
        dontShowButton = new TextButtonContent(i2);
        final int i3 = 2;
        confirmButton = new TextButtonContent(i3);
    }


    public TextButtonContent (int i){
        super(3);
        variant = i;
    }

    public final void renderTextButton(ButtonScope buttonScope, UiComposer composer, int i){
        switch(variant){
            case 0:
                KotlinIntrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // The mask is 81 here. For example, i = 16 gives 16 & 81 = 16, so a skipping
                // composer jumps to the group end; i = 17 gives 17, so the label is drawn.
                if (((i & 81) == 16) && ((UiComposerImpl) composer).getSkipping()) {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                } else {
                    TextComponent.Text(ResourceHelpers.stringResource(android.R.string.ok, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
            break;
            case 1:
                KotlinIntrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (((i & 81) == 16) && ((UiComposerImpl) composer).getSkipping()) {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                // This is the only label that uses an app string; the other variants read
                // android.R.string.ok.
                TextComponent.Text(ResourceHelpers.stringResource(R.string.dont_show, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            break;
            default:
                KotlinIntrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (((i & 81) == 16) && ((UiComposerImpl) composer).getSkipping()) {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                } else {
                    // confirmButton draws the same label as okButton; each has its own holder in
                    // ComposableSingletons.
                    TextComponent.Text(ResourceHelpers.stringResource(android.R.string.ok, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
            break;
        }
    }

    @Override
    public final Object invoke(Object t, Object t1, Object t2){
        UnitResult unit = UnitResult.INSTANCE;
        switch(variant){
            case 0:
                renderTextButton((ButtonScope) t, (UiComposer) t1, ((Number)t2).intValue());
                return unit;
            case 1:
                renderTextButton((ButtonScope) t, (UiComposer) t1, ((Number)t2).intValue());
                return unit;
            default:
                renderTextButton((ButtonScope) t, (UiComposer) t1, ((Number)t2).intValue());
                return unit;
        }
    }
}
