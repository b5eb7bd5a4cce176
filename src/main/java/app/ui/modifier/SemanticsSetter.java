/*
 * Semantics block that sets SemanticsProperties.actionKey to Unit on the receiver, treating the
 * receiver as a SemanticsScope; INSTANCE is the shared copy to pass wherever this block is needed.
 */
package app.ui.modifier;

import functions.Function1;

import internals.FunctionBase;

import reflect.SemanticsKey;

import semantics.SemanticsKeys;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyKey;
import semantics.SemanticsPropertyReceiver;
import semantics.SemanticsScope;

import util.KotlinIntrinsics;

import core.Unit;

public final class SemanticsSetter extends FunctionBase implements Function1 {

    public static final SemanticsSetter INSTANCE = new SemanticsSetter(1);

    @Override
    public final Object invoke(Object p1) {
        SemanticsPropertyReceiver modifierNode = (SemanticsPropertyReceiver) p1;
        KotlinIntrinsics.checkParameter(modifierNode, "$this$semantics");
        SemanticsKey[] keys = SemanticsKeys.keys;
        SemanticsPropertyKey actionKey = SemanticsProperties.actionKey;
        Unit unit = Unit.INSTANCE;
        ((SemanticsScope) modifierNode).set(actionKey, unit);
        return unit;
    }

    public SemanticsSetter(int i) {
        super(i);
    }
}
