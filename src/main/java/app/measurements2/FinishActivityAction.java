/*
 * No-argument callback handed to the interstitial ad controller that finishes the given activity.
 * Kind only records whether the back press or the home item created it, since both branches
 * finish.
 */
package app.measurements2;

import app.function.ClickAction;
import app.lambda.FunctionBase;
import app.lang.VoidResult;

public final class FinishActivityAction extends FunctionBase implements ClickAction {
    public final AdNudgeActivity activity;
    public final int kind;

    public FinishActivityAction(AdNudgeActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AdNudgeActivity adNudgeActivity = this.activity;
        switch (kind) {
            case 0:
                adNudgeActivity.finish();
                break;
            default:
                adNudgeActivity.finish();
                break;
        }
        return VoidResult.INSTANCE;
    }
}
