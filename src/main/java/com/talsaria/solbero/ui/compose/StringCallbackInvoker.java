/*
 * Zero-argument function that hands the stored text to onTextCallback once per call and returns
 * Unit. kind is stored and switched on, but every branch of the outer switch and of both inner
 * switches makes the same single call. Any kind value, including negative ones, therefore behaves
 * identically. The text is passed exactly as it was given to the constructor, with no check on it.
 */
package com.talsaria.solbero.ui.compose;

public final class StringCallbackInvoker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onTextCallback;
    public final String text;

    public StringCallbackInvoker(kotlin.jvm.functions.Function1 onTextCallback, String text, int kind) {
        super(0);
        this.kind = kind;
        this.onTextCallback = onTextCallback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function1 onTextCallback = this.onTextCallback;
        String text = this.text;
        int kind = this.kind;
        // Changing behaviour by kind would mean editing all four branches; they currently match.
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        {
                            onTextCallback.invoke(text);
                            break;
                        }
                    default:
                        {
                            onTextCallback.invoke(text);
                            break;
                        }
                }
                return unit;
            default:
                switch (kind) {
                    case 0:
                        {
                            onTextCallback.invoke(text);
                            break;
                        }
                    default:
                        {
                            onTextCallback.invoke(text);
                            break;
                        }
                }
                return unit;
        }
    }
}
