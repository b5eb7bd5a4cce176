/*
 * Semantics block that writes the captured boolean onto the receiver through
 * SemanticsProperties.enabledKey and then returns Unit.
 */
package app.ui.modifier;

import functions.Function1;

import internals.FunctionBase;

import reflect.SemanticsKey;

import semantics.SemanticsKeys;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyReceiver;

import util.KotlinIntrinsics;

import core.Unit;

public final class BooleanSemanticsSetter extends FunctionBase implements Function1 {

    public final boolean enabled;

    public BooleanSemanticsSetter(boolean bool) {
        super(1);
        this.enabled = bool;
    }

    @Override
    public final Object invoke(Object p1) {
        SemanticsPropertyReceiver modifierNode = (SemanticsPropertyReceiver) p1;
        KotlinIntrinsics.checkParameter(modifierNode, "$this$semantics");
        SemanticsKey[] keys = SemanticsKeys.keys;
        // The stored flag is written with the receiver and SemanticsKeys.keys[13] as arguments, so
        // each flag value needs its own instance of this block.
        SemanticsProperties.enabledKey.setValue(modifierNode, SemanticsKeys.keys[13], enabled);
        return Unit.INSTANCE;
    }
}
