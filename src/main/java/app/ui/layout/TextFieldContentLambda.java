/*
 * Holds every argument of one ComposeReflectionUtils.TextFieldContent call so the same call can be
 * replayed later with whatever Composer is supplied. invoke takes that composer as its first
 * argument and returns Unit. The captured values never change after construction.
 */
package app.ui.layout;

import core.Unit;
import functions.Function1;
import functions.Function2;
import lambda.FunctionBase;
import modifier.Modifier2;
import runtime.ComposableIntrinsics;
import runtime.Composer;
import text.AnnotatedText;
import text.TextStyling;

public final class TextFieldContentLambda extends FunctionBase implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Function1 $onFocusChanged;
    public final Function1 $onValueChange;
    public final AnnotatedText $state;
    public final Modifier2 $this_TextFieldContent;
    public final boolean $enabled;
    public final int $maxLines;
    public final int $minLines;
    public final TextStyling $visualText;

    public TextFieldContentLambda(AnnotatedText state, Modifier2 this_TextFieldContent, TextStyling $visualText, boolean $enabled, int $minLines, int $maxLines, Function1 $onValueChange, Function1 $onFocusChanged, int $$changed, int $$default) {
        super(2);
        this.$state = state;
        this.$this_TextFieldContent = this_TextFieldContent;
        this.$visualText = $visualText;
        this.$enabled = $enabled;
        this.$minLines = $minLines;
        this.$maxLines = $maxLines;
        this.$onValueChange = $onValueChange;
        this.$onFocusChanged = $onFocusChanged;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the captured change mask and the result is passed through
        // updateChangedFlags. The default mask goes through untouched.
        ComposeReflectionUtils.TextFieldContent(this.$state, this.$this_TextFieldContent, this.$visualText, this.$enabled, this.$minLines, this.$maxLines, this.$onValueChange, this.$onFocusChanged, $composer, ComposableIntrinsics.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
