/*
 * Provides one shared context element, stored under AlignmentCompanion.durationScaleKey, whose
 * scale is a constant 1.0. Lookup and removal by key go to KotlinIntrinsics helpers. Joining with
 * another context goes to AppHelpers.mergeContexts, and folding visits only this element.
 */
package app.ui.layout;

import app.lorritra.ui2.AppHelpers;
import context.ContextElement;
import context.ContextKey;
import context.ExecutionContext;
import functions.Function2;
import intrinsics.KotlinIntrinsics;
import modifier.AlignmentCompanion;
import modifier.DurationScale;

public final class DefaultDensityElement implements DurationScale {
    public static final DefaultDensityElement INSTANCE = new DefaultDensityElement();

    @Override
    public ContextKey getKey() {
        return AlignmentCompanion.durationScaleKey;
    }

    @Override
    public ContextElement get(ContextKey key) {
        KotlinIntrinsics.checkNotNullParameter(key, "key");
        return KotlinIntrinsics.getElement(this, key);
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) {
        KotlinIntrinsics.checkNotNullParameter(key, "key");
        return KotlinIntrinsics.minusKey(this, key);
    }

    @Override
    public float getFontScale() {
        // A factor of 1.0 leaves any value multiplied by it unchanged, so 300 stays 300.
        return 1.0f;
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        return AppHelpers.mergeContexts(this, context);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        KotlinIntrinsics.checkNotNullParameter(operation, "operation");
        // Folding a lone element takes a single step, so operation(initial, this) is the whole
        // result.
        return operation.invoke(initial, this);
    }
}
