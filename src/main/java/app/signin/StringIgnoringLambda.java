/*
 * A one-argument callback that accepts a string and does nothing with it. AuthScreenContent passes
 * it to the auth dialog.
 */
package app.signin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringIgnoringLambda extends Lambda implements Function1 {
    public static final StringIgnoringLambda INSTANCE = new StringIgnoringLambda(1);



    @Override
    public final Object invoke(Object value) {
        // A non-String argument fails the cast and null fails the check, so only a real string
        // returns normally.
        String str = (String)value;
        Intrinsics.checkNotNullParameter(str, "it");
        return Unit.INSTANCE;
    }

    public StringIgnoringLambda(int arity) {
        super(arity);
    }
}
