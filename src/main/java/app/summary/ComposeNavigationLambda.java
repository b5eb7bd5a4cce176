/*
 * Turns a click on a Compose view into an activity launch, with the fixed kind picking the
 * destination. invoke is the ClickAction entry point and forwards every kind to navigate, which
 * reads the context from the stored ComposeView at call time. Kind 0 opens measurement detail for
 * weight, kind 1 opens the BMI entry screen, and any other kind opens the body fat entry screen.
 */
package app.summary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.home.calculated_values.bmi.EnterBMIActivity;
import com.talsaria.solbero.ui.home.calculated_values.bodyfat.EnterBodyFatActivity;
import com.talsaria.solbero.ui.home.measurements.detail.MeasurementDetailActivity;

import app.core.Unit;
import app.functions.ClickAction;
import app.internal.Intrinsics;
import app.lambda.FunctionBase;

public final class ComposeNavigationLambda extends FunctionBase implements ClickAction {
    /**
     * Set once at construction; the values 0, 1 and anything else select the three destinations in
     * navigate.
     */
    public final int kind;
    public final ComposeView composeView;

    public ComposeNavigationLambda(ComposeView composeView, int kind) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.kind = kind;
        this.composeView = composeView;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                navigate();
                return unit;
            case 1:
                navigate();
                return unit;
            default:
                navigate();
                return unit;
        }
    }

    public final void navigate() {
        switch (this.kind) {
            case 0:
                ComposeView view = this.composeView;
                Bundle bundle = new Bundle();
                // The detail screen gets the localized weight label under the key
                // measurement_name, so the name follows the device language.
                bundle.putString("measurement_name", view.getContext().getString(R.string.string_Weight));
                Context ctx = view.getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "context");
                NavigationEventLambda event = NavigationEventLambda.measurementDetailIntent;
                Intent intent = new Intent(ctx, MeasurementDetailActivity.class);
                intent.putExtras(bundle);
                // The intent passes through the shared kind 1 NavigationEventLambda before launch;
                // that instance only checks that the intent is not null and adds nothing to it.
                event.invoke(intent);
                // A null options bundle starts the activity with default options.
                ctx.startActivity(intent, null);
                return;
            case 1:
                ComposeView view2 = this.composeView;
                // Kinds other than 0 launch without extras, using the view's current context both
                // to build the intent and to start it.
                view2.getContext().startActivity(new Intent(view2.getContext(), EnterBMIActivity.class));
                return;
            default:
                ComposeView view3 = this.composeView;
                view3.getContext().startActivity(new Intent(view3.getContext(), EnterBodyFatActivity.class));
        }
    }
}
