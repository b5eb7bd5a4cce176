/*
 * Packs many composable bodies and callbacks into one three-argument function object. The integer
 * kind picks the body, and the single captured object supplies its data. invoke is the entry
 * point: it casts its three arguments to the types the chosen kind expects, then either handles
 * the kind inline or forwards to composeModifier, paddedContent, rowContent, lazyItemContent or
 * measureLayout. Some bodies build further ComposeLambda instances; for example, kind 5 creates a
 * kind 4 instance that later measures against the TextSizeState kind 5 remembered and keeps
 * updating. Composition bodies open and close composer groups in matched pairs and cache values
 * through rememberedValue and updateRememberedValue, so the order of those calls must stay the
 * same on every recomposition.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.talsaria.bmtcore.feedback.NegativeFeedbackActivity;
import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.customize_measurements.CustomizeActivityTabbed;
import com.talsaria.solbero.ui.home.HomeActivity;
import com.talsaria.solbero.ui.home.calculated_values.bmi.EnterBMIActivity;
import com.talsaria.solbero.ui.home.calculated_values.bodyfat.EnterBodyFatActivity;
import com.talsaria.solbero.ui.reminders.ui.RemindersActivity;
import com.talsaria.solbero.ui.signinout.SignInActivityCompose;
import com.talsaria.solbero.ui.signupflow.SettingsActivity;
import com.talsaria.solbero.ui.upsell.UpSellActivity;
import com.google.android.material.snackbar.SnackbarContentLayout;

import foundationtext.TextSizeCalculator;
import foundationtext.TextSizeState;

import material.TabBounds;
import material.TabIndicators;
import material.TextComposables;
import material.Typographies;
import material.TypographySet;

import java.util.List;

import runtime.EqualityPolicies;
import runtime.LocalKey;
import runtime.UpdaterScope;
import runtime.ValueState;

import animation.TimedSpec;

import effects.ComposedLambda;

// One class standing for several composable lambdas; "kind" selects which one runs.
public final class ComposeLambda extends kotlinsupport.ArityLambda implements functions.ThreeArgFunction {
    /**
     * Final and read once at the top of each method. A kind that has no case of its own in a
     * helper falls into that helper's default branch. So a new kind must be routed in invoke and,
     * if it shares a helper, given its own case there, or it will silently run the default body.
     */
    public final int kind;
    /**
     * One payload whose runtime type depends on kind: a Requester for 2, a Responder for 3, a
     * TextStyleSpec for 5, a MagnifierSource for 6, a HomeActivity for 12, a TextSizeState for 4.
     * Every use is an unchecked cast, so pairing a kind with the wrong payload type fails with
     * ClassCastException only when that body runs.
     */
    public final Object captured;

    /**
     * Passes 3 to the base constructor, matching the three parameters of invoke; kind and captured
     * are fixed here and never reassigned.
     */
    public ComposeLambda(Object captured, int kind) {
        super(3);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Serves kinds 2, 3, 5 and 6 with their own branches; invoke also routes kind 8 here, and
     * since there is no case 8 it lands in the default tab-indicator branch. Each branch opens one
     * outer group on entry and closes it just before returning, with an inner group around every
     * remembered value, so an early return inside a branch would leave a group open.
     */
    public final uimodifiers.UiModifier composeModifier(uimodifiers.UiModifier modifier, runtime.ComposerHandle composerHandle) {
        // rememberedValue hands back this sentinel for a slot that has not been written yet; each
        // branch compares against it by identity to decide whether the cached object must be
        // created.
        markers.GroupMarker empty = runtime.ComposerDefaults.EMPTY;
        int currentKind = kind;
        Object capturedValue = captured;
        switch (currentKind) {
            case 2: {
                runtime.GroupComposer composer = (runtime.GroupComposer) composerHandle;
                // Group keys are fixed numbers and must be passed in the same sequence of
                // startGroup and end calls on every recomposition, otherwise the remembered slots
                // read below are matched to the wrong values.
                composer.startGroup(-992853993);
                bringintoview.BringIntoViewParent parent = foundationtext.FoundationUtils.rememberDefaultParent(composer);
                composer.startGroup(1157296644);
                // The RequesterModifier is rebuilt only when the parent differs from the one
                // recorded last time or the slot is still empty; otherwise the instance stored
                // earlier is returned again.
                boolean changed = composer.changed(parent);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new bringintoview.RequesterModifier(parent);
                    composer.updateRememberedValue(remembered);
                }
                composer.end(false);
                bringintoview.RequesterModifier requesterModifier = (bringintoview.RequesterModifier) remembered;
                bringintoview.Requester requester = (bringintoview.Requester) capturedValue;
                // Only a RequesterImpl gets an effect keyed on the requester, carrying both the
                // requester and the modifier in a PairLambda; any other Requester type is left
                // without that effect and only the modifier is returned.
                if (requester instanceof bringintoview.RequesterImpl) {
                    runtime.RuntimeFunctions.effect(requester, new effects.PairLambda(8, requester, requesterModifier), composer);
                }
                // Closes the outer group opened at the start of this branch, after the inner
                // remember group was already closed.
                composer.end(false);
                return requesterModifier;
            }
            case 3: {
                runtime.GroupComposer composer = (runtime.GroupComposer) composerHandle;
                composer.startGroup(-852052847);
                bringintoview.BringIntoViewParent parent = foundationtext.FoundationUtils.rememberDefaultParent(composer);
                composer.startGroup(1157296644);
                boolean changed = composer.changed(parent);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new bringintoview.ResponderModifier(parent);
                    composer.updateRememberedValue(remembered);
                }
                composer.end(false);
                bringintoview.ResponderModifier responderModifier = (bringintoview.ResponderModifier) remembered;
                bringintoview.Responder responder = (bringintoview.Responder) capturedValue;
                // Assigned on every composition rather than only when the modifier is recreated,
                // so a newly captured Responder takes effect even while the parent, and therefore
                // the cached modifier, stays the same.
                responderModifier.responder = responder;
                composer.end(false);
                return responderModifier;
            }
            case 5: {
                runtime.GroupComposer composer = (runtime.GroupComposer) composerHandle;
                composer.startGroup(1582736677);
                units.ScreenDensity density = (units.ScreenDensity) composer.consume(androidx.compose.ui.platform.g1_2.e);
                fonts.TypefaceResolver fontFamilyResolver = (fonts.TypefaceResolver) composer.consume(androidx.compose.ui.platform.g1_2.h);
                units.Direction layoutDirection = (units.Direction) composer.consume(androidx.compose.ui.platform.g1_2.k);
                // Kind 5: the captured style is resolved, a typeface is looked up for it, and a
                // TextSizeState is kept in step with both so that the kind 4 measure step can
                // enforce a minimum text size.
                textstyles.TextStyleSpec style = (textstyles.TextStyleSpec) capturedValue;
                composer.startGroup(511388516);
                // The non-short-circuit | evaluates both changed calls on every pass, so direction
                // is still checked even when the style already reported a change.
                boolean styleChanged = composer.changed(style) | composer.changed(layoutDirection);
                Object rememberedStyle = composer.rememberedValue();
                if (styleChanged || rememberedStyle == empty) {
                    // The resolved style is cached until either the captured style or the layout
                    // direction changes; the typeface lookup below then keys on this resolved
                    // style, not on the raw one.
                    rememberedStyle = styleresolution.StyleDefaults.withDefaults(style, layoutDirection);
                    composer.updateRememberedValue(rememberedStyle);
                }
                composer.end(false);
                textstyles.TextStyleSpec resolvedStyle = (textstyles.TextStyleSpec) rememberedStyle;
                composer.startGroup(511388516);
                boolean typefaceChanged = composer.changed(fontFamilyResolver) | composer.changed(resolvedStyle);
                Object rememberedTypeface = composer.rememberedValue();
                if (typefaceChanged || rememberedTypeface == empty) {
                    textstyles.SpanStyleSpec spanStyle = resolvedStyle.spanStyle;
                    fonts.FontFamilySpec fontFamily = spanStyle.fontFamily;
                    fonts.Weight weight = spanStyle.fontWeight;
                    // Missing span attributes get fallbacks before the lookup: a null weight
                    // becomes DEFAULT_WEIGHT, a null slant becomes style value 0 and a null
                    // synthesis becomes value 1.
                    fonts.Weight fontWeight = weight == null ? fonts.Weight.DEFAULT_WEIGHT : weight;
                    fonts.SlantStyle slant = spanStyle.fontStyle;
                    int fontStyle = slant != null ? slant.styleValue : 0;
                    fonts.SynthesisMode synthesis = spanStyle.fontSynthesis;
                    int fontSynthesis = synthesis != null ? synthesis.synthesisValue : 1;
                    // The resolver result is used as a ValueState; its value is read again further
                    // down on each pass, so the size state can notice a typeface change even when
                    // this slot is reused.
                    rememberedTypeface = ((fonts.DefaultTypefaceResolver) fontFamilyResolver).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis);
                    composer.updateRememberedValue(rememberedTypeface);
                }
                composer.end(false);
                ValueState typefaceState = (ValueState) rememberedTypeface;
                composer.startGroup(-492369756);
                Object rememberedSize = composer.rememberedValue();
                // Created once with no keys and filled from the current inputs; later passes never
                // replace it and instead update it in place in the comparison block below.
                if (rememberedSize == empty) {
                    Object typeface = typefaceState.getValue();
                    TextSizeState newState = new TextSizeState();
                    rememberedSize = newState;
                    newState.layoutDirection = layoutDirection;
                    newState.density = density;
                    newState.fontFamilyResolver = fontFamilyResolver;
                    newState.resolvedStyle = style;
                    newState.typeface = typeface;
                    newState.minSize = TextSizeCalculator.computeSize(style, density, fontFamilyResolver);
                    composer.updateRememberedValue(rememberedSize);
                }
                composer.end(false);
                TextSizeState sizeState = (TextSizeState) rememberedSize;
                Object currentTypeface = typefaceState.getValue();
                // On every pass the stored inputs are compared with the current ones, layout
                // direction by identity and the other four with areEqual. Any difference
                // overwrites all five fields and recomputes minSize, so once this block has run,
                // minSize matches the latest density, resolver, resolved style and typeface.
                if (layoutDirection != sizeState.layoutDirection || !checks.ParameterChecks.areEqual(density, sizeState.density)
                        || !checks.ParameterChecks.areEqual(fontFamilyResolver, sizeState.fontFamilyResolver)
                        || !checks.ParameterChecks.areEqual(resolvedStyle, sizeState.resolvedStyle)
                        || !checks.ParameterChecks.areEqual(currentTypeface, sizeState.typeface)) {
                    sizeState.layoutDirection = layoutDirection;
                    sizeState.density = density;
                    sizeState.fontFamilyResolver = fontFamilyResolver;
                    sizeState.resolvedStyle = resolvedStyle;
                    sizeState.typeface = currentTypeface;
                    sizeState.minSize = TextSizeCalculator.computeSize(resolvedStyle, density, fontFamilyResolver);
                }
                // The size state goes to a new kind 4 ComposeLambda. Its measureLayout default
                // branch reads minSize at measure time, so the in-place updates above reach
                // measurement through the same TextSizeState object.
                uimodifiers.UiModifier result = androidx.compose.ui.layout.a_2.h(uimodifiers.ModifierRoot.ROOT, new ComposeLambda(sizeState, 4));
                composer.end(false);
                return result;
            }
            case 6: {
                runtime.GroupComposer composer = (runtime.GroupComposer) composerHandle;
                composer.startGroup(1980580247);
                units.ScreenDensity density = (units.ScreenDensity) composer.consume(androidx.compose.ui.platform.g1_2.e);
                composer.startGroup(-492369756);
                Object rememberedSize = composer.rememberedValue();
                if (rememberedSize == empty) {
                    // A mutable size starting at PackedSize(0L) is remembered once with the
                    // default equality policy; both the center lambda and the magnifier factory
                    // below receive this same state.
                    rememberedSize = runtime.RuntimeFunctions.mutableState(new units.PackedSize(0L), EqualityPolicies.DEFAULT_POLICY);
                    composer.updateRememberedValue(rememberedSize);
                }
                composer.end(false);
                runtime.MutableValue sizeState = (runtime.MutableValue) rememberedSize;
                magnifiers.MagnifierSource source = (magnifiers.MagnifierSource) capturedValue;
                // Rebuilt on every pass and not remembered; it pairs the captured magnifier source
                // with the shared size state.
                effects.StateLambda center = new effects.StateLambda(source, sizeState, 4);
                composer.startGroup(511388516);
                boolean changed = composer.changed(sizeState) | composer.changed(density);
                Object rememberedFactory = composer.rememberedValue();
                // The factory lambda is recreated only when the size state or the density reported
                // a change, and otherwise reused from the slot.
                if (changed || rememberedFactory == empty) {
                    rememberedFactory = new magnifiers.MagnifierFactoryLambda(density, sizeState, 1);
                    composer.updateRememberedValue(rememberedFactory);
                }
                composer.end(false);
                functions.OneArgFunction platformMagnifier = (functions.OneArgFunction) rememberedFactory;
                animation.AnimationSpecValue defaultSpec = magnifiers.MagnifierSettings.DEFAULT_SPEC;
                ComposedLambda factory = new ComposedLambda(2, center, platformMagnifier);
                // The incoming modifier is extended through ComposeHelpers.composed with a
                // ComposedLambda that holds the center lambda and the platform factory.
                uimodifiers.UiModifier result = composehelpers.ComposeHelpers.composed(modifier, androidx.compose.ui.platform.s_2.R, factory);
                composer.end(false);
                return result;
            }
            // Reached by kind 8 and by any other kind without its own branch here. Width and left
            // edge come from the captured TabBounds and are each animated with a separately built
            // tween spec using the same arguments and STANDARD easing.
            default: {
                runtime.GroupComposer composer = (runtime.GroupComposer) composerHandle;
                composer.startGroup(-398757863);
                TabBounds tabBounds = (TabBounds) capturedValue;
                float tabWidth = tabBounds.tabWidth;
                animation.EasingCurve easing = animation.Easings.STANDARD;
                ValueState widthState = animation.Animations.animateDp(tabWidth, composehelpers.ComposeHelpers.tween(250, 0, easing, 2), composer, 0);
                TimedSpec offsetSpec = composehelpers.ComposeHelpers.tween(250, 0, easing, 2);
                ValueState offsetState = animation.Animations.animateDp(tabBounds.tabLeft, offsetSpec, composer, 0);
                // The chain is built inside out: fill the width, wrap to INDICATOR_ANCHOR, shift
                // by the animated left edge, then set the animated width. Both animated values are
                // unwrapped from DpValue to plain floats.
                uimodifiers.UiModifier result = app.recompose.SizeModifiers.width(uifunctions.UiFunctions.offset(
                        app.recompose.SizeModifiers.wrapSize(app.recompose.SizeModifiers.fillWidth(modifier), uimodifiers.AlignmentValues.INDICATOR_ANCHOR, 2),
                        ((units.DpValue) offsetState.getValue()).dp, 0.0F, 2), ((units.DpValue) widthState.getValue()).dp);
                composer.end(false);
                return result;
            }
        }
    }

    /**
     * Bodies that receive content padding: kind 10 shows feedback, 14 the BMI entry screen, 15 the
     * body-fat entry screen, and the default, reached by kind 19, the sign-in screen. Every branch
     * first decides whether it may skip.
     */
    public final void paddedContent(layouts.ContentPadding padding, runtime.ComposerHandle composerHandle, int changedFlags) {
        uimodifiers.ModifierRoot root = uimodifiers.ModifierRoot.ROOT;
        int currentKind = kind;
        Object capturedValue = captured;
        switch (currentKind) {
            case 10: {
                // The body is skipped only when changedFlags masked with 0x51 equals 16 (bit 4
                // set, bits 0 and 6 clear) and the composer reports it is skipping; skipToGroupEnd
                // then leaves the earlier output in place. In every other case the body runs.
                if ((changedFlags & 0x51) == 16) {
                    runtime.GroupComposer composer = (runtime.GroupComposer) composerHandle;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                NegativeFeedbackActivity activity = (NegativeFeedbackActivity) capturedValue;
                // The padding parameter is not used in this branch; the screen receives the
                // activity's current feedback model and a FeedbackLambda bound to the activity.
                screens.ScreenComposables.feedbackScreen((feedback.FeedbackModel) activity.feedbackModel.getValue(), new feedback.FeedbackLambda(activity, 1), composerHandle, 8);
                return;
            }
            case 14: {
                // When bits 0 to 2 of changedFlags are clear, the composer is asked about padding
                // directly, adding 2 if unchanged and 4 if changed. Example: flags 16 with padding
                // unchanged become 18, and 18 & 0x5b is 18, so the body may skip. With padding
                // changed they become 20, and 20 & 0x5b is 16, so the body always runs.
                if ((((changedFlags & 0xe) == 0 ? changedFlags | (!((runtime.GroupComposer) composerHandle).changed(padding) ? 2 : 4) : changedFlags) & 0x5b) == 18) {
                    runtime.GroupComposer composer = (runtime.GroupComposer) composerHandle;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // Padding is applied to the root modifier, and the result becomes the screen's
                // modifier; the tracker comes from the activity's lazily held event tracker.
                uimodifiers.UiModifier paddedModifier = uifunctions.UiFunctions.paddingValues(root, padding);
                EnterBMIActivity activity = (EnterBMIActivity) capturedValue;
                tracking.EventTracker tracker = (tracking.EventTracker) activity.eventTracker.getValue();
                bmiscreen.BmiComposables.bmiScreen(paddedModifier, null, new activitycallbacks.ActivityLambda(activity, 2), tracker, composerHandle, 4096, 2);
                return;
            }
            case 15: {
                // Same test as the BMI branch with the ternary written the other way round: a
                // changed padding adds 4 and an unchanged one adds 2, so the outcomes are
                // identical.
                if ((((changedFlags & 0xe) == 0 ? changedFlags | (((runtime.GroupComposer) composerHandle).changed(padding) ? 4 : 2) : changedFlags) & 0x5b) == 18) {
                    runtime.GroupComposer composer = (runtime.GroupComposer) composerHandle;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                uimodifiers.UiModifier paddedModifier = uifunctions.UiFunctions.paddingValues(root, padding);
                EnterBodyFatActivity activity = (EnterBodyFatActivity) capturedValue;
                tracking.EventTracker tracker = (tracking.EventTracker) activity.eventTracker.getValue();
                // Unlike the BMI call, the activity callback comes first and the padded modifier
                // second, following this screen's own parameter order.
                screens.ScreenComposables.bodyFatScreen(new activitycallbacks.ActivityLambda(activity, 4), paddedModifier, null, tracker, composerHandle, 4096, 4);
                return;
            }
            default:
                // Default branch, reached by kind 19; the skip test is the same as for kinds 14
                // and 15.
                if ((((changedFlags & 0xe) == 0 ? changedFlags | (((runtime.GroupComposer) composerHandle).changed(padding) ? 4 : 2) : changedFlags) & 0x5b) == 18) {
                    runtime.GroupComposer composer = (runtime.GroupComposer) composerHandle;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // The sign-in model is read from the captured activity each time the body runs,
                // and the padding is again applied to the root modifier.
                signinscreen.SignInComposables.signInScreen((tracking.SignInModel) ((SignInActivityCompose) capturedValue).signInModel.getValue(),
                        uifunctions.UiFunctions.paddingValues(root, padding), composerHandle, 8, 0);
                return;
        }
    }

    /**
     * Row-slot text bodies: kind 7 shows the captured String, 11 a MeasurementOption label, 13 an
     * ActionLabel title, and the default, reached by kind 18, a UnitOption label. Each uses the
     * same 0x51 skip test as kind 10, and the row scope itself is never read.
     */
    public final void rowContent(layouts.RowContent row, runtime.ComposerHandle composerHandle, int changedFlags) {
        int currentKind = kind;
        Object capturedValue = captured;
        switch (currentKind) {
            case 7:
                if ((changedFlags & 0x51) == 16) {
                    runtime.GroupComposer composer = (runtime.GroupComposer) composerHandle;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // Only the text and the composer are given; every optional argument is null or
                // zero. The same trailing three ints are passed here and in the kind 11 and
                // default branches.
                TextComposables.text((String) capturedValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerHandle, 0, 0, 131070);
                return;
            case 11:
                if ((changedFlags & 0x51) == 16) {
                    runtime.GroupComposer composer = (runtime.GroupComposer) composerHandle;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // The label is a string resource id that is resolved through the composer before
                // display, so the option object holds no text of its own.
                TextComposables.text(composehelpers.ComposeHelpers.stringResource(((measurements.MeasurementOption) capturedValue).labelRes, composerHandle),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerHandle, 0, 0, 131070);
                return;
            case 13: {
                if ((changedFlags & 0x51) == 16) {
                    runtime.GroupComposer composer = (runtime.GroupComposer) composerHandle;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                String title = ((prompts.ActionLabel) capturedValue).title;
                LocalKey typographyKey = Typographies.LOCAL_TYPOGRAPHY;
                // The button text style is read from the typography set provided under
                // LOCAL_TYPOGRAPHY. The title fills the row width and uses TextAlignValue(3),
                // which is why this call passes a modifier, an alignment and a style where the
                // others pass null.
                textstyles.TextStyleSpec buttonStyle = ((TypographySet) ((runtime.GroupComposer) composerHandle).consume(typographyKey)).buttonTextStyle;
                TextComposables.text(title, app.recompose.SizeModifiers.fillWidth(uimodifiers.ModifierRoot.ROOT), 0L, 0L, null, null, null, 0L, null,
                        new textalign.TextAlignValue(3), 0L, 0, false, 0, 0, null, buttonStyle, composerHandle, 48, 0, 65020);
                return;
            }
            default:
                if ((changedFlags & 0x51) == 16) {
                    runtime.GroupComposer composer = (runtime.GroupComposer) composerHandle;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                TextComposables.text(composehelpers.ComposeHelpers.stringResource(((options.UnitOption) capturedValue).labelRes, composerHandle),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerHandle, 0, 0, 131070);
                return;
        }
    }

    /**
     * Lazy list item bodies: kind 16 shows the gain/loss section with horizontal padding, and the
     * default, reached by kind 21, shows the custom measurements heading. The item scope is never
     * read.
     */
    public final void lazyItemContent(lazylists.ItemScope itemScope, runtime.ComposerHandle composerHandle, int changedFlags) {
        uimodifiers.ModifierRoot root = uimodifiers.ModifierRoot.ROOT;
        int currentKind = kind;
        Object capturedValue = captured;
        switch (currentKind) {
            case 16: {
                if ((changedFlags & 0x51) == 16) {
                    runtime.GroupComposer composer = (runtime.GroupComposer) composerHandle;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // Only the gainLoss part of the captured summary state is used; the section gets
                // the root modifier with horizontal padding of 16.
                measurements.GainLossModel gainLoss = ((summaries.SummaryState) capturedValue).gainLoss;
                uifunctions.UiFunctions.gainLossSection(uifunctions.UiFunctions.horizontalPadding(root, 16, 0.0F, 2), gainLoss, composerHandle, 70, 0);
                return;
            }
            default:
                if ((changedFlags & 0x51) == 16) {
                    runtime.GroupComposer composer = (runtime.GroupComposer) composerHandle;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // With an empty custom measurement list nothing is emitted, so the heading appears
                // only when at least one custom measurement exists.
                if (!((custommeasurements.CustomMeasurementState) capturedValue).customMeasurements.isEmpty()) {
                    String title = composehelpers.ComposeHelpers.stringResource(R.string.custom_measurements, composerHandle);
                    LocalKey typographyKey = Typographies.LOCAL_TYPOGRAPHY;
                    // The section title style comes from the same typography local as the button
                    // style in rowContent.
                    textstyles.TextStyleSpec titleStyle = ((TypographySet) ((runtime.GroupComposer) composerHandle).consume(typographyKey)).sectionTitleStyle;
                    TextComposables.text(title, uifunctions.UiFunctions.paddingEdges(root, 8, 16, 0.0F, 0.0F, 12), 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, titleStyle, composerHandle, 0, 0, 65532);
                }
                return;
        }
    }

    /**
     * Measure bodies. Kind 0 measures the child with the incoming constraints unchanged; the
     * default, reached by kind 4, raises the minimums to the TextSizeState size. Both report the
     * placeable's own width and height.
     */
    public final measuring.MeasuredLayout measureLayout(measuring.MeasuringScope scope, measuring.MeasurableItem measurable, long constraints) {
        collections.EmptyLines noLines = collections.EmptyLines.NONE;
        int currentKind = kind;
        Object capturedValue = captured;
        switch (currentKind) {
            case 0: {
                measuring.PlacedItem placeable = measurable.measure(constraints);
                // The layout is exactly the child's size with the empty lines value; placement is
                // delegated to PlaceWithContentLambda, which gets the placeable and the captured
                // LayoutContent.
                return scope.layout(placeable.width, placeable.height, noLines, new PlaceWithContentLambda(1, placeable, (LayoutContent) capturedValue));
            }
            default: {
                app.recompose.SizeModifiers.sizeLimits(uimodifiers.ModifierRoot.ROOT, 0.0F, 0.0F, 3);
                // minSize packs the width in the high 32 bits and the height in the low 32 bits.
                // Example: 120 by 40 is stored as (120L << 32) | 40, so the shift gives 120 and
                // the mask gives 40. With width limits 0 to 100 the width is coerced to 100, and
                // with height limits 48 to 200 the height becomes 48.
                long minSize = ((TextSizeState) capturedValue).minSize;
                // Raise the minimum width and height to the measured text size, kept within the incoming limits.
                measuring.PlacedItem placeable = measurable.measure(units.SizeLimits.copy(constraints,
                        foundationtext.FoundationUtils.coerceIn((int) (minSize >> 32), units.SizeLimits.minWidth(constraints), units.SizeLimits.maxWidth(constraints)), 0,
                        foundationtext.FoundationUtils.coerceIn((int) (minSize & 0xffffffffL), units.SizeLimits.minHeight(constraints), units.SizeLimits.maxHeight(constraints)), 0, 10));
                // The reported size is what the child actually measured under the raised minimums,
                // not minSize itself.
                return scope.layout(placeable.width, placeable.height, noLines, new PlacementLambda(6, placeable));
            }
        }
    }

    /**
     * Routes by kind. Kinds 0 and 4 go to measureLayout; 2, 3, 5, 6 and 8 to composeModifier; 7,
     * 11, 13 and 18 to rowContent; 10, 14, 15 and 19 to paddedContent; 16 and 21 to
     * lazyItemContent. Kinds 1, 9, 12, 17 and 20 and the default are handled inline. Composable
     * bodies return NoResult.VALUE, kind 12 returns Boolean.FALSE, and the others return what they
     * build.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int currentKind = kind;
        switch (currentKind) {
            case 0:
                // The third argument arrives as a SizeLimits wrapper and is unwrapped to its
                // packed long before measuring.
                return measureLayout((measuring.MeasuringScope) first, (measuring.MeasurableItem) second, ((units.SizeLimits) third).packed);
            case 1: {
                runtime.ComposerHandle composerHandle = (runtime.ComposerHandle) second;
                runtime.GroupComposer composer = (runtime.GroupComposer) composerHandle;
                // Kind 1 opens and closes an empty group, then returns the captured FloatSpec
                // unchanged, so every call yields the same spec object.
                composer.startGroup(438406499);
                animation.FloatSpec spec = (animation.FloatSpec) captured;
                composer.end(false);
                return spec;
            }
            case 2:
                return composeModifier((uimodifiers.UiModifier) first, (runtime.ComposerHandle) second);
            case 3:
                return composeModifier((uimodifiers.UiModifier) first, (runtime.ComposerHandle) second);
            case 4:
                return measureLayout((measuring.MeasuringScope) first, (measuring.MeasurableItem) second, ((units.SizeLimits) third).packed);
            case 5:
                return composeModifier((uimodifiers.UiModifier) first, (runtime.ComposerHandle) second);
            case 6:
                return composeModifier((uimodifiers.UiModifier) first, (runtime.ComposerHandle) second);
            case 7:
                rowContent((layouts.RowContent) first, (runtime.ComposerHandle) second, ((Number) third).intValue());
                return results.NoResult.VALUE;
            case 8:
                return composeModifier((uimodifiers.UiModifier) first, (runtime.ComposerHandle) second);
            case 9: {
                runtime.ComposerHandle updaterComposer = ((UpdaterScope) first).composer;
                runtime.ComposerHandle composerHandle = (runtime.ComposerHandle) second;
                // The captured modifier is materialized with the composer passed as the second
                // argument. It is then written to the node through the updater scope's own
                // composer with SET_MODIFIER, inside a group opened on that updater composer.
                uimodifiers.UiModifier materialized = composehelpers.ComposeHelpers.materialize(composerHandle, (uimodifiers.UiModifier) captured);
                runtime.GroupComposer composer = (runtime.GroupComposer) updaterComposer;
                composer.startGroup(509942095);
                runtime.RuntimeFunctions.update(updaterComposer, materialized, uinodes.UiNodeSetters.SET_MODIFIER);
                composer.end(false);
                return results.NoResult.VALUE;
            }
            case 10:
                paddedContent((layouts.ContentPadding) first, (runtime.ComposerHandle) second, ((Number) third).intValue());
                return results.NoResult.VALUE;
            case 11:
                rowContent((layouts.RowContent) first, (runtime.ComposerHandle) second, ((Number) third).intValue());
                return results.NoResult.VALUE;
            case 12: {
                drawer.DrawerEntry drawerItem = (drawer.DrawerEntry) second;
                // Only named drawer entries act. Any other entry, or a named one whose label
                // matches none of the resources below, leaves the activity untouched, and the
                // callback still returns FALSE.
                if (drawerItem instanceof drawer.NamedDrawerEntry) {
                    HomeActivity activity = (HomeActivity) captured;
                    drawer.NamedDrawerEntry namedItem = (drawer.NamedDrawerEntry) drawerItem;
                    int homeFlag = HomeActivity.HOME_FLAG;
                    drawerlabels.LabelText name = namedItem.getName();
                    // A null name leaves labelRes null, which fails every branch, so such an entry
                    // does nothing.
                    Integer labelRes = name != null ? name.resId : null;
                    if (labelRes != null && labelRes.intValue() == R.string.nav_customize) {
                        activity.startActivity(new Intent(activity, CustomizeActivityTabbed.class));
                    } else if (labelRes != null && labelRes.intValue() == R.string.reminders) {
                        activity.startActivity(new Intent(activity, RemindersActivity.class));
                    } else if (labelRes != null && labelRes.intValue() == R.string.nav_settings) {
                        activity.startActivity(new Intent(activity, SettingsActivity.class));
                    } else if (labelRes != null && labelRes.intValue() == R.string.remove_ads) {
                        intents.IntentOptions upsellOptions = intents.IntentOptions.UPSELL_OPTIONS;
                        Intent upsellIntent = new Intent(activity, UpSellActivity.class);
                        // UPSELL_OPTIONS is applied to the intent before it is started; the
                        // upgrade event is then logged with the activity's simple class name, or
                        // an empty string when that name is null.
                        upsellOptions.invoke(upsellIntent);
                        activity.startActivity(upsellIntent, null);
                        analytics.AnalyticsRegistry registry = analytics.AnalyticsRegistry.SHARED;
                        tracking.EventTracker tracker = analytics.AnalyticsRegistry.tracker();
                        String screenName = kotlinsupport.Reflections.FACTORY.classOf(HomeActivity.class).simpleName();
                        tracking.EventTracker.logEventDefault(tracker, "upgrade_from_nav", screenName == null ? "" : screenName, null, 4);
                    } else if (labelRes != null && labelRes.intValue() == R.string.nav_email) {
                        String[] toAddresses = {"support@mail.example"};
                        // startActivity throws when no activity can handle the SENDTO intent. The
                        // catch prints the trace and tries to show a short message bar. The email
                        // event below is logged in both cases.
                        try {
                            Intent emailIntent = new Intent("android.intent.action.SENDTO");
                            emailIntent.setData(Uri.parse("mailto:"));
                            emailIntent.putExtra("android.intent.extra.EMAIL", toAddresses);
                            emailIntent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
                            activity.startActivity(emailIntent);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // Without the nav host view no message is shown at all, and the
                            // failure only appears in the printed stack trace.
                            View navHostFragment = activity.findViewById(R.id.nav_host_fragment);
                            if (navHostFragment != null) {
                                String message = activity.getString(R.string.email_error);
                                int[] themeAttrs = messagebar.MessageBar.THEME_ATTRS;
                                ViewGroup viewGroup = null;
                                View view = navHostFragment;
                                // Walk up to a CoordinatorLayout or the content frame, remembering the last FrameLayout as fallback.
                                while (true) {
                                    if (!(view instanceof CoordinatorLayout)) {
                                        if (view instanceof FrameLayout) {
                                            if (view.getId() == android.R.id.content) {
                                                viewGroup = (ViewGroup) view;
                                                break;
                                            }
                                            viewGroup = (ViewGroup) view;
                                        }
                                        ViewParent parent = view.getParent();
                                        view = parent instanceof View ? (View) parent : null;
                                        if (view == null) {
                                            break;
                                        }
                                    } else {
                                        viewGroup = (ViewGroup) view;
                                        break;
                                    }
                                }
                                // This exception is thrown inside the catch block, so it is not
                                // caught by this try and leaves the drawer callback. It happens
                                // when the walk reaches the root without meeting a
                                // CoordinatorLayout or any FrameLayout.
                                if (viewGroup == null) {
                                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                                }
                                Context context = viewGroup.getContext();
                                LayoutInflater inflater = LayoutInflater.from(context);
                                TypedArray attributes = context.obtainStyledAttributes(messagebar.MessageBar.THEME_ATTRS);
                                // Both theme attributes must resolve: if either read returns the
                                // default -1, the design include layout is inflated, otherwise the
                                // mtrl one. The TypedArray is recycled only after both reads.
                                int firstResourceId = attributes.getResourceId(0, -1);
                                int secondResourceId = attributes.getResourceId(1, -1);
                                attributes.recycle();
                                SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate((firstResourceId == -1 || secondResourceId == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, viewGroup, false);
                                messagebar.MessageBar messageBar = new messagebar.MessageBar(context, viewGroup, content, content);
                                ((SnackbarContentLayout) messageBar.view.getChildAt(0)).getMessageView().setText(message);
                                // Duration 0 is stored before the timeout is computed, so the
                                // timeout logic below starts from 0.
                                messageBar.duration = 0;
                                View actionView = ((SnackbarContentLayout) messageBar.view.getChildAt(0)).getActionView();
                                TextUtils.isEmpty("Action");
                                // The action view is hidden and its listener cleared, and
                                // hasAction is set false to match. This also means hasAction adds
                                // nothing to the timeout flags below.
                                actionView.setVisibility(8);
                                actionView.setOnClickListener(null);
                                messageBar.hasAction = false;
                                messagebar.MessageBarManager manager = messagebar.MessageBarManager.getInstance();
                                int requestedDuration = messageBar.duration;
                                int timeout;
                                // -2 is kept as is. Otherwise, on API 29 and later the
                                // accessibility manager's recommended timeout is used with flags
                                // 3, plus 4 when there is an action. Below 29 the requested
                                // duration is kept unless an action exists and touch exploration
                                // is on, which gives -2. Here, below 29, the result is 0.
                                if (requestedDuration != -2) {
                                    int sdkInt = Build.VERSION.SDK_INT;
                                    AccessibilityManager accessibilityManager = messageBar.accessibilityManager;
                                    if (sdkInt >= 29) {
                                        timeout = accessibilityManager.getRecommendedTimeoutMillis(requestedDuration, 3 | (messageBar.hasAction ? 4 : 0));
                                    } else {
                                        timeout = messageBar.hasAction && accessibilityManager.isTouchExplorationEnabled() ? -2 : requestedDuration;
                                    }
                                } else {
                                    timeout = requestedDuration;
                                }
                                messagebar.MessageBarCallback managerCallback = messageBar.managerCallback;
                                Object lock = manager.lock;
                                // Every queue change happens under the manager's lock. If this
                                // bar's callback is already current, only its duration changes:
                                // its pending handler messages are removed and its timeout is
                                // scheduled again. Otherwise the bar becomes or updates the next
                                // record.
                                synchronized (lock) {
                                    if (manager.isCurrent(managerCallback)) {
                                        messagebar.MessageBarRecord current = manager.current;
                                        current.duration = timeout;
                                        manager.handler.removeCallbacksAndMessages(current);
                                        manager.scheduleTimeout(manager.current);
                                    } else {
                                        messagebar.MessageBarRecord next = manager.next;
                                        // The next record is matched by the callback held in its
                                        // reference, so showing the same bar again updates the
                                        // queued duration instead of adding a second record.
                                        if (next != null && managerCallback != null && next.callbackRef.get() == managerCallback) {
                                            manager.next.duration = timeout;
                                        } else {
                                            manager.next = new messagebar.MessageBarRecord(timeout, managerCallback);
                                        }
                                        messagebar.MessageBarRecord current = manager.current;
                                        // showNext runs at once only when there is no current
                                        // record or cancelling the current one with reason 4
                                        // returns false; when cancel succeeds, the next record
                                        // stays queued.
                                        if (current == null || !manager.cancel(current, 4)) {
                                            manager.current = null;
                                            manager.showNext();
                                        }
                                    }
                                }
                            }
                        }
                        // Runs after the try and catch whatever their outcome, so the email event
                        // is logged even when no mail app opened.
                        analytics.AnalyticsRegistry registry = analytics.AnalyticsRegistry.SHARED;
                        tracking.EventTracker tracker = analytics.AnalyticsRegistry.tracker();
                        String screenName = kotlinsupport.Reflections.FACTORY.classOf(HomeActivity.class).simpleName();
                        tracker.logEvent("user_email", screenName == null ? "" : screenName, "user_feedback");
                    } else if (labelRes != null && labelRes.intValue() == R.string.like_us_facebook) {
                        // Opens the external page with ACTION_VIEW and logs the event under the
                        // social networking category.
                        Intent pageIntent = new Intent("android.intent.action.VIEW");
                        pageIntent.setData(Uri.parse("https://social.example/app"));
                        activity.startActivity(pageIntent);
                        analytics.AnalyticsRegistry registry = analytics.AnalyticsRegistry.SHARED;
                        tracking.EventTracker tracker = analytics.AnalyticsRegistry.tracker();
                        String screenName = kotlinsupport.Reflections.FACTORY.classOf(HomeActivity.class).simpleName();
                        tracker.logEvent("user_facebook", screenName == null ? "" : screenName, "user_social_networking");
                    } else if (labelRes != null && labelRes.intValue() == R.string.email_sign_up) {
                        // Logs the same "user_email" event name as the email branch, but under the
                        // social networking category rather than feedback.
                        Intent signUpIntent = new Intent("android.intent.action.VIEW");
                        signUpIntent.setData(Uri.parse("http://signup.example/newsletter"));
                        activity.startActivity(signUpIntent);
                        analytics.AnalyticsRegistry registry = analytics.AnalyticsRegistry.SHARED;
                        tracking.EventTracker tracker = analytics.AnalyticsRegistry.tracker();
                        String screenName = kotlinsupport.Reflections.FACTORY.classOf(HomeActivity.class).simpleName();
                        tracker.logEvent("user_email", screenName == null ? "" : screenName, "user_social_networking");
                    } else if (labelRes != null && labelRes.intValue() == R.string.feedback_survey) {
                        Intent surveyIntent = new Intent("android.intent.action.VIEW");
                        surveyIntent.setData(Uri.parse("https://survey.example/feedback"));
                        // Opens the survey page and logs "user_survey" under the feedback
                        // category.
                        activity.startActivity(surveyIntent);
                        analytics.AnalyticsRegistry registry = analytics.AnalyticsRegistry.SHARED;
                        tracking.EventTracker tracker = analytics.AnalyticsRegistry.tracker();
                        String screenName = kotlinsupport.Reflections.FACTORY.classOf(HomeActivity.class).simpleName();
                        tracker.logEvent("user_survey", screenName == null ? "" : screenName, "user_feedback");
                    } else if (labelRes != null && labelRes.intValue() == R.string.delete_account) {
                        // Shows a warning dialog only. The positive button is bound to
                        // DeleteAccountListener with the activity, and cancel uses
                        // DismissListener, so nothing beyond the dialog happens until the user
                        // chooses.
                        dialogs.AlertBuilder builder = new dialogs.AlertBuilder(activity);
                        builder.setMessage(R.string.delete_account_warning);
                        alertparams.DialogParams params = (alertparams.DialogParams) builder.params;
                        // The title is written straight into the builder's params from the params
                        // context, and the message is set through setMessage.
                        params.title = params.context.getText(R.string.warning);
                        builder.setPositiveListener(new homeactions.DeleteAccountListener(activity, 0));
                        builder.setNegativeButton(R.string.string_cancel, new dialogactions.DismissListener(3));
                        builder.show();
                    }
                }
                // FALSE is returned for every entry, whether or not a branch above matched.
                return Boolean.FALSE;
            }
            case 13:
                rowContent((layouts.RowContent) first, (runtime.ComposerHandle) second, ((Number) third).intValue());
                return results.NoResult.VALUE;
            case 14:
                paddedContent((layouts.ContentPadding) first, (runtime.ComposerHandle) second, ((Number) third).intValue());
                return results.NoResult.VALUE;
            case 15:
                paddedContent((layouts.ContentPadding) first, (runtime.ComposerHandle) second, ((Number) third).intValue());
                return results.NoResult.VALUE;
            case 16:
                lazyItemContent((lazylists.ItemScope) first, (runtime.ComposerHandle) second, ((Number) third).intValue());
                return results.NoResult.VALUE;
            case 17: {
                // The first argument is ignored; the second and third are read as hour and minute
                // and passed to the captured two-argument function, whose return value is
                // discarded.
                int hour = ((Number) second).intValue();
                int minute = ((Number) third).intValue();
                ((functions.TwoArgFunction) captured).invoke(hour, minute);
                return results.NoResult.VALUE;
            }
            case 18:
                rowContent((layouts.RowContent) first, (runtime.ComposerHandle) second, ((Number) third).intValue());
                return results.NoResult.VALUE;
            case 19:
                paddedContent((layouts.ContentPadding) first, (runtime.ComposerHandle) second, ((Number) third).intValue());
                return results.NoResult.VALUE;
            case 20: {
                runtime.ComposerHandle composerHandle = (runtime.ComposerHandle) second;
                // Only the composer is taken from the arguments; the captured RouteController goes
                // to the navigation host with a null second argument.
                uifunctions.UiFunctions.navigationHost((navigation.RouteController) captured, null, composerHandle, 8, 2);
                return results.NoResult.VALUE;
            }
            case 21:
                lazyItemContent((lazylists.ItemScope) first, (runtime.ComposerHandle) second, ((Number) third).intValue());
                return results.NoResult.VALUE;
            // Reached by any kind not listed above. The first argument is the tab position list,
            // which a TabOffsetLambda combines with the captured pager model and DEFAULT_MODE. The
            // resulting modifier is passed to the default TabIndicators indicator.
            default: {
                List tabPositions = (List) first;
                runtime.ComposerHandle composerHandle = (runtime.ComposerHandle) second;
                TabIndicators indicators = TabIndicators.DEFAULTS;
                uimodifiers.ModifierRoot root = uimodifiers.ModifierRoot.ROOT;
                pager.PagerModel pagerState = (pager.PagerModel) captured;
                pager.IndicatorModes mode = pager.IndicatorModes.DEFAULT_MODE;
                indicators.indicator(androidx.compose.ui.layout.a_2.h(root, new runtime.TabOffsetLambda(tabPositions, mode, pagerState)), 0.0F, 0L, composerHandle, 0, 6);
                return results.NoResult.VALUE;
            }
        }
    }
}
