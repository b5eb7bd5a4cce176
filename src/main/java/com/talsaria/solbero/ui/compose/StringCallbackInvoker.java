package com.talsaria.solbero.ui.compose;

/**
 * Every kind reaches the same call: onTextCallback receives text exactly once, then Unit is
 * returned. The kind value never changes the behavior.
 */
public final class StringCallbackInvoker extends mh.l_2 implements lh.a_2 {
    public final int kind;
    public final lh.k_2 onTextCallback;
    public final String text;

    public StringCallbackInvoker(lh.k_2 onTextCallback, String text, int kind) {
        super(0);
        this.kind = kind;
        this.onTextCallback = onTextCallback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        zg.p_2 unit = zg.p_2.a;
        lh.k_2 onTextCallback = this.onTextCallback;
        String text = this.text;
        int kind = this.kind;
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
