/*
 * Builds two shared values by passing each TextButtonLambda instance to a0_2.O with false and a
 * fixed int, and on class load does the same for the four preview lambdas, keeping none of those
 * four results.
 */
package com.talsaria.solbero.ui.compose;

import th.a0_2;

public abstract class ComposableSingletons {
    public static final s0.b_2 dismissButtonText = a0_2.O(TextButtonLambda.dismissInstance, false, 877379888);

    public static final s0.b_2 readButtonText = a0_2.O(TextButtonLambda.readInstance, false, 649660263);

    static {
        a0_2.O(ComposablePreviewLambda.alertPreview, false, -1679177016);
        a0_2.O(ComposablePreviewLambda.alertPreviewAlt, false, -1498058015);
        a0_2.O(ComposablePreviewLambda.choicePreview, false, -417203335);
        a0_2.O(ComposablePreviewLambda.choicePreviewAlt, false, -1844551022);
    }
}
