/*
 * Returns the Context captured at construction, as the body of a two-argument factory whose
 * arguments are an InjectionScope and DefinitionParameters. Variant 0 casts the context to
 * Application; any other variant returns it unchanged. Both arguments are checked for null and
 * then ignored.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import functions.Function2;

import injection.InjectionScope;

import intrinsics.KotlinIntrinsics;

import lambdas.FunctionBase;

import parameters.DefinitionParameters;

public final class ContextProvider extends FunctionBase implements Function2 {

    // Selects whether the context is returned as an Application or as a plain Context.
    public final int variant;
    public final Context context;

    public ContextProvider(Context context, int i) {
        // The arity passed up is 2, matching the two arguments that invoke takes.
        super(2);
        this.variant = i;
        this.context = context;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        InjectionScope scope = (InjectionScope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        switch (this.variant) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(scope, "$this$single");
                KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                // This cast throws ClassCastException when the captured context is not an
                // Application, so variant 0 must be built with one.
                return (Application) this.context;
            default:
                KotlinIntrinsics.checkNotNullParameter(scope, "$this$single");
                KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                return this.context;
        }
    }
}
