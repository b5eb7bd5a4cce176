/*
 * Bundles five two-argument callbacks behind one Function2 and picks the body from caseIndex. Each
 * body reads its inputs from the three captured objects, whose types differ per case. Case 0 maps
 * two float keys through a captured map, combines the hits with a captured function and measures
 * the result with a captured Density. Case 1 saves a weight entry through a view-model coroutine,
 * clears a flag and records a screen event, and any index above 3 clears a flag, forwards a custom
 * measurement name and units, and builds an analytics bundle. Indexes 2 and 3 delegate to
 * renderContent, which shows a dialog for 2 and a text-field form for 3.
 */
package app.flow.transform;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.actions.AffiliateTask;
import app.actions.Box;
import app.analytics.ScreenTracker;
import app.bmi.BmiScreenKt;
import app.bmi.NoOpEventLogger2;
import app.bmi.SummaryViewModel;
import app.bmi.WeightRecorder;
import collections.CollectionUtils2;
import colors.ColorValue;
import core.Unit;
import coroutines.BuildersKt;
import dialogs.AlertDialogKt;
import functions.ClickAction;
import functions.Function1;
import functions.Function2;
import geometry.Density;
import geometry.LayoutDirection;
import intrinsics.KotlinIntrinsics;
import lambdas.FunctionBase;
import measure.MeasurePolicy;
import app.metrics.model.BmiInput;
import app.metrics.model.SyveVioUiModel;
import modifier.AlignmentCompanion;
import modifier.AlignmentKey;
import modifier.AlignmentVertical;
import modifier.Modifier2;
import modifier.ModifierCompanion;
import node.ComposeNodeConstructor;
import node.ComposeNodeSetter;
import node.LayoutNodeCompanion;
import node.LayoutNodeConstants;
import app.recompose.Arrangement;
import app.recompose.BoxLayoutFactory;
import app.recompose.BoxMeasureFactory;
import app.recompose.SizeModifiers;
import app.reminders3.TextFieldCallback;
import runtime.BooleanState;
import runtime.ComposableIntrinsics;
import runtime.ComposeApplier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.EmptyMarker;
import runtime.MutableState;
import scopes.CoroutineScopeProvider;
import app.signin.AuthScreenLabels;
import spacing.ComposableLambdas;
import app.summary.HomeComposableSingletons;
import app.survey.ComposeUtilsKt;
import app.lorritra.ui.ComposableLambda;

import java.util.Date;
import java.util.Map;

// Shared two-argument lambda; caseIndex selects which body runs.
public final class OnboardingLambda extends FunctionBase implements Function2 {
    /**
     * Fixed at construction and read by both invoke and renderContent, so it must agree with the
     * types of the three captures.
     */
    public final int caseIndex;
    /**
     * Its type depends on caseIndex: a Map for 0, a SummaryViewModel for 1, a Context for 2, the
     * phone-number state for 3, and a flag state above 3. A mismatch fails with ClassCastException
     * only when invoked.
     */
    public final Object captureX;
    /**
     * A Function2 for case 0 and above 3, a ScreenTracker for cases 1 and 2, and the message-text
     * state for case 3.
     */
    public final Object captureY;
    /**
     * A Density for 0, a MutableState for 1, a ClickAction for 2, the indicator flag for 3, and a
     * FirebaseAnalytics above 3.
     */
    public final Object captureZ;

    public OnboardingLambda(Object captureX, Object captureY, Object captureZ, int caseIndex) {
        // Passes 2 to FunctionBase, matching the two parameters of invoke.
        super(2);
        this.caseIndex = caseIndex;
        this.captureX = captureX;
        this.captureY = captureY;
        this.captureZ = captureZ;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        Object captureZ = this.captureZ;
        Object captureY = this.captureY;
        Object captureX = this.captureX;
        switch (caseIndex) {
            case 0:
                {
                    // p1 and p2 must be Numbers; they are narrowed to float and then used both as
                    // map keys and as measure arguments.
                    float legacyValue = ((Number) p1).floatValue();
                    float leftValue = ((Number) p2).floatValue();
                    Map groups = (Map) captureX;
                    Object top = CollectionUtils2.lookup(legacyValue, groups);
                    Object bottom = CollectionUtils2.lookup(leftValue, groups);
                    // The captured function gets the two looked-up values in p1, p2 order, and its
                    // result must be a MeasureResult or the cast below throws.
                    Object measureResult = ((Function2) captureY).invoke(top, bottom);
                    Density density = (Density) captureZ;
                    return ((MeasureResult) measureResult).measure(density, legacyValue, leftValue);
                }
            case 1:
                {
                    BmiInput bmi = (BmiInput) p1;
                    String weight = (String) p2;
                    // Both null checks run before any side effect, so a null argument throws
                    // before a coroutine starts or any state changes.
                    KotlinIntrinsics.checkNotNullParameter(bmi, "height");
                    KotlinIntrinsics.checkNotNullParameter(weight, "weight");
                    SummaryViewModel summaryViewModel = (SummaryViewModel) captureX;
                    // getClass throws NullPointerException when the view model is null, which
                    // stops the work before the launch.
                    summaryViewModel.getClass();
                    // The timestamp is taken here in epoch milliseconds, so the saved entry
                    // carries the time of this call rather than the time the coroutine runs.
                    long now = new Date().getTime();
                    // launch returns at once and the save runs in the view model's scope, so the
                    // flag reset and tracking below can happen before the save finishes.
                    BuildersKt.launch(CoroutineScopeProvider.scopeOf(summaryViewModel), null, 0, new WeightRecorder(summaryViewModel, bmi, weight, now, null), 3);
                    MutableState dataSaved = (MutableState) captureZ;
                    SyveVioUiModel bmiData = BmiScreenKt.defaultBmi;
                    // Readers of this state recompose with false right away, whether or not the
                    // save has completed.
                    dataSaved.setValue(Boolean.FALSE);
                    ((ScreenTracker) captureY).track("bmi_screen_data_saved", NoOpEventLogger2.INSTANCE);
                    return unit;
                }
            case 2:
                // Both 2 and 3 route through renderContent, which picks its own branch from
                // caseIndex. p1 must be a Composer and p2 a Number.
                renderContent((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 3:
                renderContent((Composer) p1, ((Number) p2).intValue());
                return unit;
            default:
                {
                    // Every caseIndex other than 0 to 3 lands here. For example, index 4 treats
                    // the arguments as name and units and casts the captures as a flag state, a
                    // Function2 and a FirebaseAnalytics.
                    String name = (String) p1;
                    String units = (String) p2;
                    KotlinIntrinsics.checkNotNullParameter(name, "name");
                    KotlinIntrinsics.checkNotNullParameter(units, "units");
                    ((MutableState) captureX).setValue(Boolean.FALSE);
                    ((Function2) captureY).invoke(name, units);
                    FirebaseAnalytics firebaseAnalytics3 = (FirebaseAnalytics) captureZ;
                    Bundle bundle = new Bundle();
                    bundle.putString("measurement_name", name);
                    bundle.putString("units", units);
                    // Runs after the callback, so an exception in the callback skips building and
                    // passing this bundle.
                    firebaseAnalytics3.a(bundle, "onboarding_custom_measurement_created");
                    return unit;
                }
        }
    }

    /**
     * Composable body for caseIndex 2 and 3. invoke only calls it with those values, so the
     * default branch serves 3.
     */
    public final void renderContent(Composer composer, int changed) {
        int caseIndex = this.caseIndex;
        Object captureZ = this.captureZ;
        Object captureY = this.captureY;
        Object captureX = this.captureX;
        switch (caseIndex) {
            case 2:
                // For example, changed = 2 gives 2 & 0xB = 2, and if the composer is skipping,
                // nothing is emitted. changed = 3 gives 3, so the body always renders.
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if(composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The dialog's action is an AffiliateTask built from the three captures plus 10,
                // and its content is a fixed singleton.
                AlertDialogKt.show(new AffiliateTask((Context)captureX, (ScreenTracker)captureY, (ClickAction)captureZ, 10), null, false, null, HomeComposableSingletons.summaryHeaderContent, composer, 805306368, 510);
                return;
            default:
                {
                    if ((changed & 0xB) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if(composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    AlignmentKey alignmentKey = AlignmentCompanion.boxAlignment;
                    MutableState phoneNumber = (MutableState) captureX;
                    MutableState inputValue3 = (MutableState) captureY;
                    BooleanState showIndicator = (MutableState) captureZ;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(733328855);
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // The outer Box measures with boxAlignment, and its policy is remembered
                    // across recompositions.
                    MeasurePolicy boxMeasurePolicy = BoxLayoutFactory.rememberMeasurePolicy(alignmentKey, false, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    CompositionLocal localDensity = CompositionLocalsKt.LocalDensity;
                    // Density, layout direction and view configuration come from composition
                    // locals and are written into the new node below, so they track the
                    // surrounding UI.
                    Density boxDensity = (Density)composerImpl.consume(localDensity);
                    CompositionLocal localLayoutDirection = CompositionLocalsKt.LocalLayoutDirection;
                    LayoutDirection boxLayoutDirection = (LayoutDirection)composerImpl.consume(localLayoutDirection);
                    CompositionLocal localViewConfiguration = CompositionLocalsKt.LocalViewConfiguration;
                    ViewConfiguration boxViewConfiguration = (ViewConfiguration)composerImpl.consume(localViewConfiguration);
                    LayoutNodeCompanion.Companion.getClass();
                    ComposeNodeConstructor constructorFunction = LayoutNodeConstants.Constructor;
                    ComposableLambda boxMaterializer = LayoutKt.materializerOf(modifier);
                    // The applier check is made once here and reused for the Column node further
                    // down.
                    boolean validApplier = composerImpl.applier instanceof ComposeApplier;
                    if(!validApplier) {
                        ComposableIntrinsics.invalidApplier();
                        throw null;
                    }
                    // A node is created on first insertion and otherwise the existing one is
                    // reused. The setters after it run in both cases, so a reused node also gets
                    // the current policy, density and direction.
                    composerImpl.startReusableNode();
                    if(composerImpl.inserting) {
                        composerImpl.createNode(constructorFunction);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    // Reuse mode ends once the node is chosen, before its properties are updated.
                    composerImpl.reusing = false;
                    ComposeNodeSetter setMeasurePolicy = LayoutNodeConstants.SetMeasurePolicy;
                    ComposableIntrinsics.updateNode(composerImpl, boxMeasurePolicy, setMeasurePolicy);
                    ComposeNodeSetter setDensity = LayoutNodeConstants.SetDensity;
                    ComposableIntrinsics.updateNode(composerImpl, boxDensity, setDensity);
                    ComposeNodeSetter setLayoutDirection = LayoutNodeConstants.SetLayoutDirection;
                    ComposableIntrinsics.updateNode(composerImpl, boxLayoutDirection, setLayoutDirection);
                    ComposeNodeSetter setViewConfiguration = LayoutNodeConstants.SetViewConfiguration;
                    // Applies the view configuration, then runs the materialized modifier for the
                    // Box. Everything emitted after this is the Box's content.
                    Box.emitContent(0, boxMaterializer, ComposeUtilsKt.applyViewConfiguration(composerImpl, boxViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
                    AlignmentVertical alignmentVertical = AlignmentCompanion.columnAlignment;
                    Modifier2 columnModifier = SizeModifiers.withSize(modifier, 0f, 98, 1);
                    composerImpl.startReplaceableGroup(-483455358);
                    // The Column's policy combines columnArrangement with columnAlignment.
                    MeasurePolicy columnMeasurePolicy = BoxMeasureFactory.measurePolicy(Arrangement.columnArrangement, alignmentVertical, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    Density density = (Density)composerImpl.consume(localDensity);
                    LayoutDirection layoutDirection = (LayoutDirection)composerImpl.consume(localLayoutDirection);
                    ViewConfiguration viewConfiguration = (ViewConfiguration)composerImpl.consume(localViewConfiguration);
                    ComposableLambda columnMaterializer = LayoutKt.materializerOf(columnModifier);
                    if(!validApplier) {
                        ComposableIntrinsics.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if(composerImpl.inserting) {
                        composerImpl.createNode(constructorFunction);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    composerImpl.reusing = false;
                    ComposableIntrinsics.updateNode(composerImpl, columnMeasurePolicy, setMeasurePolicy);
                    ComposableIntrinsics.updateNode(composerImpl, density, setDensity);
                    ComposableIntrinsics.updateNode(composerImpl, layoutDirection, setLayoutDirection);
                    Box.emitContent(0, columnMaterializer, ComposeUtilsKt.applyViewConfiguration(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
                    // Reading the state here makes this composable recompose whenever the phone
                    // number changes.
                    String value = (String)phoneNumber.getValue();
                    float spacing = 8;
                    Modifier2 padding = ComposableLambdas.padding(modifier, 0f, spacing, 0f, 0f, 13);
                    composerImpl.startReplaceableGroup(511388516);
                    // The non-short-circuit | makes both changed calls run on every composition,
                    // so both state objects are compared each time.
                    boolean inputsChanged = composerImpl.changed(phoneNumber) | composerImpl.changed(inputValue3);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The callback is rebuilt when either state object changes, or on first
                    // composition when the slot still holds Empty. Otherwise the same instance is
                    // reused.
                    if(inputsChanged || rememberedValue == EmptyMarker.Empty) {
                        rememberedValue = new TextFieldCallback(phoneNumber, inputValue3, 3);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    composerImpl.end(false);
                    // The field shows the phone number, reports edits through the remembered
                    // callback, and uses the padding built with the 8 spacing.
                    OutlinedTextField.show(value, ((Function1)rememberedValue), padding, false, false, null, AuthScreenLabels.labelContent, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composerImpl, 1573248, 0, 1048504);
                    composerImpl.startReplaceableGroup(-139456099);
                    // With an empty string, no message is drawn, but the group opened just above
                    // is still closed below.
                    if(((String)inputValue3.getValue()).length() > 0) {
                        String value2 = (String)inputValue3.getValue();
                        Modifier2 padding2 = ComposableLambdas.paddingAll(modifier, spacing);
                        long color = ColorValue.messageColor;
                        // The message uses 8 on every side and the fixed message colour.
                        TextComposable.display(value2, padding2, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 131064);
                    }
                    // These end calls pair with the groups opened above. Removing or reordering
                    // any of them unbalances the composer's group structure.
                    ComposeUtilsKt.endGroups(composerImpl, false, false, true, false);
                    composerImpl.end(false);
                    composerImpl.startReplaceableGroup(-2089626299);
                    // The divider appears only while the indicator flag is true, inside its own
                    // group so the slot layout stays stable when it toggles.
                    if(((Boolean)showIndicator.getValue()).booleanValue()) {
                        Divider.show(null, 0L, 0f, 0L, 0, composerImpl, 0, 31);
                    }
                    ComposeUtilsKt.endGroups(composerImpl, false, false, true, false);
                    composerImpl.end(false);
                    return;
                }
        }
    }
}
