/*
 * Two composable bodies share this class, chosen by kind. Kind 0 is a composed modifier that turns
 * a minimum and maximum line count plus a TextStyling into a height range in dp. It resolves the
 * style and font, measures one-line and two-line samples, and takes the per-line height from their
 * difference, caching each step in the composer's remembered slots. Any other kind emits a
 * text-button row with a label and an arrow that points up or down according to a Boolean state.
 * Both bodies pair each startReplaceableGroup with an end call so the composer's groups stay
 * balanced.
 */
package app.ui.layout;

import app.actions.Box;
import app.lorritra.ui.ComposableLambda;
import app.flow.LazyKt;
import app.flow.transform.IconComposable;
import app.flow.transform.NavigationItemComposable;
import app.lorritra.ui2.AppHelpers;
import app.recompose.Arrangement;
import app.recompose.FillModifier;
import app.recompose.RowLayout;
import app.recompose.RowScope;
import app.recompose.SizeModifier;
import app.recompose.SizeModifiers;
import app.survey.ComposeUtilsKt;
import color.ColorValue;
import color.SolidBrush;
import core.Unit;
import font.FontFamilySpec;
import font.FontResolver;
import font.FontResolverImpl;
import font.FontStyleValue;
import font.FontSynthesisValue;
import font.FontWeightValue;
import frames.FrameLoop;
import functions.Function3;
import intrinsics.KotlinIntrinsics;
import java.util.ArrayList;
import lambda.FunctionBase;
import lambda.LineChecks;
import layout.MeasurePolicy;
import modifier.AlignmentCompanion;
import modifier.Modifier2;
import modifier.ModifierCompanion;
import modifier.VerticalAlignment;
import node.ComposeNodeConstructor;
import node.LayoutNodeCompanion;
import node.LayoutNodeConstants;
import runtime.BooleanState;
import runtime.ComposableIntrinsics;
import runtime.ComposeApplier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.EmptyMarker;
import runtime.MutableState;
import text.SpanStyling;
import text.TextStyling;
import textstyle.TextStyleDefaults;
import unit.Density;
import unit.LayoutDirection;
import vector.LineTo;
import vector.MoveTo;
import vector.PathClose;
import vector.PathDefaults;
import vector.RelativeLineTo;
import vector.VectorBuilder;
import vector.VectorImage;

public final class TextLayoutLambda extends FunctionBase implements Function3 {
    /**
     * A value of 0 selects the line-height modifier, and every other value selects the button row.
     */
    public final int kind;
    /**
     * For kind 0 this is the maximum line count, where Integer.MAX_VALUE means no upper bound. The
     * button row does not use it.
     */
    public final int maxOffset;
    /**
     * For kind 0 this is the minimum line count. For the button row it is the value passed to
     * LazyKt.resolveString for the label.
     */
    public final int offset;
    /**
     * Holds a TextStyling for kind 0 and a MutableState of Boolean for the button row. The cast in
     * invoke fails if the two are mixed up.
     */
    public final Object provider;

    /**
     * Argument order differs from field order: the first parameter is provider and the last is
     * kind.
     */
    public TextLayoutLambda(Object obj, int i, int i2, int i3) {
        super(3);
        this.kind = i3;
        this.offset = i;
        this.maxOffset = i2;
        this.provider = obj;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Starts as the empty modifier. Kind 0 returns it unchanged when no line limits apply, and
        // the button row also passes it on when building its node.
        Modifier2 result = ModifierCompanion.empty;
        switch (this.kind) {
            case 0: {
                Modifier2 $this$composed = (Modifier2) o;
                Composer $composer = (Composer) o1;
                ((Number) o2).intValue();
                KotlinIntrinsics.checkNotNullParameter($this$composed, "$this$composed");
                ComposerImpl composer = (ComposerImpl) $composer;
                composer.startReplaceableGroup(408240218);
                LineChecks.validateMinMaxLines(this.offset, this.maxOffset);
                // After validation, a minimum of 1 with a maximum of Integer.MAX_VALUE means there
                // is no height limit. In that case the group is closed at once and the empty
                // modifier is returned without measuring anything.
                if (this.offset == 1 && this.maxOffset == Integer.MAX_VALUE) {
                    composer.end(false);
                } else {
                    Density density = (Density) composer.consume(androidx.compose.ui.platform.g1_2.e);
                    FontResolver fontFamilyResolver = (FontResolver) composer.consume(androidx.compose.ui.platform.g1_2.h);
                    LayoutDirection layoutDirection = (LayoutDirection) composer.consume(androidx.compose.ui.platform.g1_2.k);
                    TextStyling textStyle = (TextStyling) this.provider;
                    composer.startReplaceableGroup(511388516);
                    // The resolved style is recomputed only when the style or layout direction has
                    // changed since the last pass, or when the slot still holds EmptyMarker.empty
                    // on the first pass.
                    boolean textStyleChanged = composer.changed(textStyle) | composer.changed(layoutDirection);
                    Object objA = composer.rememberedValue();
                    FrameLoop objB = EmptyMarker.empty;
                    if (textStyleChanged || objA == objB) {
                        objA = TextStyleDefaults.resolveDefaults(textStyle, layoutDirection);
                        composer.updateRememberedValue(objA);
                    }
                    composer.end(false);
                    TextStyling resolvedStyle = (TextStyling) objA;
                    composer.startReplaceableGroup(511388516);
                    // Font resolution is keyed on the resolver and the resolved style. A missing
                    // weight falls back to FontWeightValue.normal, a missing style to 0 and a
                    // missing synthesis to 1.
                    boolean fontFamilyResolverChanged = composer.changed(fontFamilyResolver) | composer.changed(resolvedStyle);
                    Object objA2 = composer.rememberedValue();
                    if (fontFamilyResolverChanged || objA2 == objB) {
                        SpanStyling spanStyle = resolvedStyle.spanStyle;
                        FontFamilySpec fontFamily = spanStyle.fontFamily;
                        FontWeightValue fontWeight = spanStyle.fontWeight;
                        FontWeightValue weight = fontWeight == null ? FontWeightValue.normal : fontWeight;
                        FontStyleValue fontStyle = spanStyle.fontStyle;
                        int style = fontStyle != null ? fontStyle.value : 0;
                        FontSynthesisValue fontSynthesis = spanStyle.fontSynthesis;
                        int synthesis = fontSynthesis != null ? fontSynthesis.value : 1;
                        objA2 = ((FontResolverImpl) fontFamilyResolver).resolve(fontFamily, weight, style, synthesis);
                        composer.updateRememberedValue(objA2);
                    }
                    composer.end(false);
                    BooleanState objectRefAtomic = (BooleanState) objA2;
                    // The resolved font state's current value is one of five keys. A change in it
                    // therefore triggers remeasurement, just as a change in density, resolver,
                    // style or direction does.
                    Object[] objArr = {density, fontFamilyResolver, textStyle, layoutDirection, objectRefAtomic.getValue()};
                    composer.startReplaceableGroup(-568225417);
                    boolean changed$iv = false;
                    for (int it$iv$iv = 0; it$iv$iv < 5; it$iv$iv++) {
                        changed$iv |= composer.changed(objArr[it$iv$iv]);
                    }
                    Object entryBounds = composer.rememberedValue();
                    if (changed$iv || entryBounds == objB) {
                        // Measures the sample text laid out as one line and keeps the low 32 bits
                        // of the packed result as the one-line height.
                        entryBounds = Integer.valueOf((int) (TextMeasurer.measureDefaultText(resolvedStyle, density, fontFamilyResolver, TextMeasurer.sampleText, 1) & 4294967295L));
                        composer.updateRememberedValue(entryBounds);
                    }
                    composer.end(false);
                    int minOffset = ((Number) entryBounds).intValue();
                    Object[] objArr2 = {density, fontFamilyResolver, textStyle, layoutDirection, objectRefAtomic.getValue()};
                    composer.startReplaceableGroup(-568225417);
                    boolean changed$iv2 = false;
                    for (int it$iv$iv2 = 0; it$iv$iv2 < 5; it$iv$iv2++) {
                        changed$iv2 |= composer.changed(objArr2[it$iv$iv2]);
                    }
                    Object twoLineHeight = composer.rememberedValue();
                    if (changed$iv2 || twoLineHeight == objB) {
                        String sampleText = TextMeasurer.sampleText;
                        // Repeats the measurement for the sample on two lines joined by a newline.
                        // It has its own group and slot, so the two heights are cached
                        // independently.
                        twoLineHeight = Integer.valueOf((int) (TextMeasurer.measureDefaultText(resolvedStyle, density, fontFamilyResolver, sampleText + "\n" + sampleText, 2) & 4294967295L));
                        composer.updateRememberedValue(twoLineHeight);
                    }
                    composer.end(false);
                    // Height of one extra line: two-line height minus one-line height
                    int lineHeight = ((Number) twoLineHeight).intValue() - minOffset;
                    Integer measurer;
                    if (this.offset == 1) {
                        measurer = null;
                    } else {
                        // A minimum of 1 leaves the minimum height unset. Otherwise the height is
                        // (minLines − 1) × lineHeight + one-line height. For example, a 20 px line
                        // and 44 px for two lines give a lineHeight of 24, so minLines 3 gives 2 ×
                        // 24 + 20 = 68 px.
                        measurer = Integer.valueOf((this.offset - 1) * lineHeight + minOffset);
                    }
                    Integer maximumValue;
                    // The maximum uses the same formula, so with those heights maxLines 5 gives 4
                    // × 24 + 20 = 116 px. Integer.MAX_VALUE leaves the maximum unset.
                    if (this.maxOffset == Integer.MAX_VALUE) {
                        maximumValue = null;
                    } else {
                        maximumValue = Integer.valueOf((this.maxOffset - 1) * lineHeight + minOffset);
                    }
                    // Pixel heights are converted to dp through the current density. A missing
                    // bound is passed as Float.NaN instead of a number.
                    float minHeight = measurer != null ? density.toDp(measurer.intValue()) : Float.NaN;
                    float maxHeight = maximumValue != null ? density.toDp(maximumValue.intValue()) : Float.NaN;
                    FillModifier fillModifier = SizeModifiers.fillWidth;
                    result = new SizeModifier(0.0f, minHeight, 0.0f, maxHeight, true, 5);
                    // Closes the outer group opened at the start of kind 0, matching the early end
                    // in the no-limit branch.
                    composer.end(false);
                }
                return result;
            }
            default: {
                RowScope $this$TextButton = (RowScope) o;
                Composer $composer = (Composer) o1;
                int $changed = ((Number) o2).intValue();
                KotlinIntrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                ComposerImpl composer;
                // When the masked change flags equal 16 and the composer reports it is skipping,
                // the whole row is skipped via skipToGroupEnd.
                if (($changed & 0x51) == 16 && (composer = (ComposerImpl) $composer).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VerticalAlignment verticalAlignment = AlignmentCompanion.centerVertically;
                    BooleanState $expanded$delegate = (MutableState) this.provider;
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    composerImpl.startReplaceableGroup(693286680);
                    // Row content starts at the leading edge and is centered vertically.
                    MeasurePolicy rowMeasurePolicy$iv$iv = RowLayout.rowMeasurePolicy(Arrangement.start, verticalAlignment, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    Density localDensity = (Density) composerImpl.consume(androidx.compose.ui.platform.g1_2.e);
                    LayoutDirection localLayoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.g1_2.k);
                    androidx.compose.ui.platform.l2_2 localViewConfiguration = (androidx.compose.ui.platform.l2_2) composerImpl.consume(androidx.compose.ui.platform.g1_2.p);
                    LayoutNodeCompanion.INSTANCE.getClass();
                    ComposeNodeConstructor constructor$iv$iv = LayoutNodeConstants.constructor;
                    ComposableLambda cfViewConfiguration$iv$iv = androidx.compose.ui.layout.a_2.j(result);
                    // A layout node can only be emitted into a ComposeApplier. For any other
                    // applier invalidApplier is called, and the throw ends execution.
                    if (!(composerImpl.applier instanceof ComposeApplier)) {
                        ComposableIntrinsics.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    // On insertion a new node is built from the constructor, and on recomposition
                    // the existing node is reused. In both cases the measure policy, density,
                    // layout direction and view configuration are then written to the node.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor$iv$iv);
                    } else {
                        composerImpl.useNode();
                    }
                    composerImpl.reusing = false;
                    ComposableIntrinsics.set(composerImpl, rowMeasurePolicy$iv$iv, LayoutNodeConstants.setMeasurePolicy);
                    ComposableIntrinsics.set(composerImpl, localDensity, LayoutNodeConstants.setDensity);
                    ComposableIntrinsics.set(composerImpl, localLayoutDirection, LayoutNodeConstants.setLayoutDirection);
                    Box.applyMaterializer(0, cfViewConfiguration$iv$iv, ComposeUtilsKt.createStateHolderFromRecord(composerImpl, localViewConfiguration, LayoutNodeConstants.setViewConfiguration, composerImpl), composerImpl, 2058660585);
                    // The label is the string that LazyKt.resolveString returns for offset.
                    NavigationItemComposable.text(LazyKt.resolveString(this.offset, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                    VectorImage arrowIcon;
                    // The expanded state picks the icon: an up arrow when it is true and a down
                    // arrow otherwise.
                    if (((Boolean) $expanded$delegate.getValue()).booleanValue()) {
                        arrowIcon = KotlinIntrinsics.arrowUpIcon();
                    } else {
                        arrowIcon = AppHelpers.keyboardArrowDownIcon;
                        // Build the down-arrow icon once and cache it
                        if (arrowIcon == null) {
                            // Uses a 24 × 24 viewport. The path runs from (7.41, 8.59) to (12,
                            // 13.17), to (16.59, 8.59), to (18, 10), to (12, 16), to (6, 10) and
                            // back to (7.41, 8.59), then closes, drawing a chevron.
                            VectorBuilder builder = new VectorBuilder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                            int fillType = PathDefaults.fillType;
                            SolidBrush fill = new SolidBrush(ColorValue.black);
                            ArrayList list = new ArrayList<>();
                            list.add(new MoveTo(7.41f, 8.59f));
                            list.add(new LineTo(12.0f, 13.17f));
                            list.add(new RelativeLineTo(4.59f, -4.58f));
                            list.add(new LineTo(18.0f, 10.0f));
                            list.add(new RelativeLineTo(-6.0f, 6.0f));
                            list.add(new RelativeLineTo(-6.0f, -6.0f));
                            list.add(new RelativeLineTo(1.41f, -1.41f));
                            list.add(PathClose.close);
                            VectorBuilder.addPath(builder, list, fill);
                            arrowIcon = builder.build();
                            // Stored in a static field, so later passes that find it non-null
                            // reuse this image instead of rebuilding it.
                            AppHelpers.keyboardArrowDownIcon = arrowIcon;
                        }
                    }
                    // The icon gets the content description "expand" in both states.
                    IconComposable.icon(arrowIcon, "expand", null, 0L, composerImpl, 48, 12);
                    ComposeUtilsKt.appendFlags(composerImpl, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
