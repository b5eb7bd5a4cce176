/*
 * Builds the BMI entry screen for an EnterBMIActivity as nested composable lambdas, one level per
 * index. Index 3 and above wraps everything in AppTheme, which renders index 2. Index 2 calls
 * k3_2.a with the index 1 lambda and a ComposeLambda over the activity. Index 1 calls s_2.b with
 * the shared title lambda and the index 0 lambda, which draws an icon button around the shared
 * navigation icon. Each level skips its group when the changed flags show no change and the
 * composer is skipping.
 */
package app.bmi;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;

import com.talsaria.solbero.ui.home.calculated_values.bmi.EnterBMIActivity;

import composables.ComposableLambdas;

import app.flow.transform.k3_2;
import app.flow.transform.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.preview.PreviewActionReference;

import theme.AppThemeKt;

import app.dispatch.ComposeLambda;

public final class EnterBmiScreenContent extends Lambda implements Function2 {
    public final int index;
    /**
     * Every nested instance and the click and content lambdas receive this same activity, so all
     * levels act on one activity.
     */
    public final EnterBMIActivity activity;

    public EnterBmiScreenContent(EnterBMIActivity enterBMIActivity, int i) {
        super(2);
        this.index = i;
        this.activity = enterBMIActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changed).intValue();
        switch (this.index) {
            case 0:
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    // A click runs a PreviewActionReference over the activity with argument 1; the
                    // icon itself comes from navigationIconLambda.
                    IconButtonKt.IconButton(new PreviewActionReference(this.activity, 1), null, false, null, BmiComposables.navigationIconLambda, composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    s_2.b(BmiComposables.titleLambda, null, ComposableLambdas.rememberLambda(composer, -1061849925, new EnterBmiScreenContent(this.activity, 0)), null, 0L, 0L, 0.0f, composer, 390, 122);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 2:
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    k3_2.a(null, null, ComposableLambdas.rememberLambda(composer, 1902111733, new EnterBmiScreenContent(this.activity, 1)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.rememberLambda(composer, 1094827036, new ComposeLambda(this.activity, 14)), composer, 384, 12582912, 131067);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    // Reached with index 3 or any other value; this level starts the chain that
                    // creates index 2, which creates 1, which creates 0.
                    AppThemeKt.AppTheme(false, ComposableLambdas.rememberLambda(composer, -2009059558, new EnterBmiScreenContent(this.activity, 2)), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
