/*
 * One-argument callback given to the interstitial ad controller that shows the remove-ads nudge
 * dialog on the activity. Both kinds behave the same; kind only marks whether the back button or
 * the home item created it.
 */
package app.measurements2;

import app.valdanor.ValdaNorState;
import app.function.ValueAction;
import app.lambda.FunctionBase;
import app.lang.VoidResult;

public final class ShowAdNudgeAction extends FunctionBase implements ValueAction {
    public final AdNudgeActivity activity;
    public final int kind;

    public ShowAdNudgeAction(AdNudgeActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null state shows nothing and leaves the activity open; the nudge needs the state for
        // its dismiss-forever button.
        ValdaNorState valdaNorState = (ValdaNorState) obj;
        int kind = this.kind;
        AdNudgeActivity adNudgeActivity = this.activity;
        switch (kind) {
            case 0:
                if (valdaNorState != null) {
                    AdNudgeActivity.showAdNudge(adNudgeActivity, valdaNorState);
                    break;
                }
                break;
            default:
                if (valdaNorState != null) {
                    AdNudgeActivity.showAdNudge(adNudgeActivity, valdaNorState);
                    break;
                }
                break;
        }
        return VoidResult.INSTANCE;
    }
}
