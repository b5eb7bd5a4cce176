/*
 * Two-argument function object that draws a single stored string in one of four ways picked by its
 * index: styled text, a text item, plain text, or plain text at 16 sp. invoke unboxes the int
 * argument and passes it, with the composer, to compose.
 */
package app.feedback;

import composables.ComposableLambdas;

import core.Unit;

import functions.Function2;

import lambdas.FunctionBase;

import app.ui.layout.ComposeReflectionUtils;

import app.flow.transform.NavigationItemComposable;

import runtime.ComposableIntrinsics;
import runtime.Composer;
import runtime.ComposerImpl;

public final class TextComposable extends FunctionBase implements Function2 {
    public final int index;
    public final String text;
    public final int flags;

    /**
     * The third argument is the index and the second is the flags, the reverse of the field order.
     */
    public TextComposable(String str, int i10, int i11) {
        super(2);
        this.index = i11;
        this.text = str;
        this.flags = i10;
    }

    public final void compose(Composer composer, int i10) {
        int i12 = this.index;
        int i11 = this.flags;
        String str = this.text;
        switch (i12) {
            case 0:
                // Nothing changed and the composer may skip this group
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The string's flags sit at bits 1–3, so flags & 14 is passed on. 65534 sets bits
                // 1–15, leaving the string at position 0 as the only supplied argument.
                NavigationItemComposable.styledText(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, i11 & 14, 0, 65534);
                return;
            case 1:
                // No skip check here. The flags go through updateChangedFlags with bit 0 set, and
                // the string is the last argument rather than the first.
                ComposableLambdas.textItem(ComposableIntrinsics.updateChangedFlags(i11 | 1), composer, str);
                return;
            case 2:
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.isSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                // Same as index 0 but through text, whose 131070 sets bits 1–16 for its sixteen
                // placeholder arguments.
                NavigationItemComposable.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, i11 & 14, 0, 131070);
                return;
            default:
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer;
                    if (composerImpl4.isSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return;
                    }
                }
                // The fourth argument is sp(16), so 131062 clears bit 3 as well as bit 0, and
                // 3072, which is 3 << 10, adds a fixed value in bits 10–12. The string's flags
                // come from bits 10–12 of the stored flags, so 3072 gives 6.
                NavigationItemComposable.text(str, null, 0L, ComposeReflectionUtils.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ((i11 >> 9) & 14) | 3072, 0, 131062);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
