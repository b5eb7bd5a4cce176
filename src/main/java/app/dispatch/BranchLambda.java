/*
 * Implements one single-argument callback class that serves many unrelated call sites. Each
 * instance carries a kind number and three captured objects, and invoke switches on the kind to
 * decide how to cast both the argument and the captures. The kinds cover scroll and list-index
 * handling, drawing a text field's selection and text, mapping keyboard edit commands onto cursor
 * moves, clipboard calls, undo and redo, semantics, view attachment, navigation, analytics and
 * photo list updates. Kinds that share a shape go to helper methods that switch on the same kind
 * again, so a kind number must match in both places. Captures are cast only when invoked, so a
 * wrong capture for a kind surfaces as ClassCastException at that point.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.core.content.FileProvider;
import androidx.datastore.preferences.protobuf.q1_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.h0;
import androidx.viewpager2.widget.ViewPager2;

import com.talsaria.solbero.photos.FirebasePhoto;
import com.talsaria.solbero.ui.home.photos.view.ViewPhotosActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.host.ActionRunnable;
import alerts.AlertDialogKt;
import backstack.EntryFactory;
import base.Unit;
import builders.BuildersKt;
import channel.BufferedChannel;
import channel.ChannelCore;
import channel.ChannelSymbols;
import channel.FailedResult;
import collections.ListUtils;
import common.ComposableLambdas;
import common.PropertyKey;
import config.ConfigEntry;
import coroutines.CancellableContinuation;
import app.flow.CoroutineScope;
import app.flow.LazyKt;
import dialog.DialogState;
import diff.DiffCallback;
import diff.DiffResult;
import drawing.DrawScope;
import editing.ComposingState;
import editing.TextEditingContext;
import app.lorritra.wizard.MeasurementEntryUiModel;
import fragments.FragmentListHolder;
import functions.Function1;
import functions.Function2;
import geometry.Offsets;
import graphics.DrawCanvas;
import graphics.DrawPaint;
import graphics.GraphicsLayerScope;
import graphics.PathWrapper;
import graphics.TransformOriginValue;
import handles.CleanupHandle;
import handles.LayerConfig;
import input.CommitText;
import textinput.EditCommandApplier;
import input.EditValue;
import input.InputSessionBridge;
import input.OffsetMapping;
import intrinsics.KotlinIntrinsics;
import jvm.BooleanHolder;
import jvm.FunctionBase;
import jvm.ValueHolder;
import lazylist.AnimationHandle;
import lazylist.ScrollState;
import lazylist.ScrollToItemAction;
import animation.ValueWithFlag;
import livedata.RecordObserver;
import cm.Logger2;
import material.DrawerStateHolder;
import material.DrawerValue;
import material.LayoutDefaults;
import app.lorritra.MeasurementType;
import messaging.ChannelHolder;
import navhost.CoroutineScopeProvider;
import navigation.DestinationNavigator;
import navigation.HostController;
import navigation.NavControllerCore;
import navigation.NavEntryItem;
import navigation.NavGraphBuilder;
import navigation.NavTarget;
import navigation.NavigateOptions;
import navigation.NavigatorStateHolder;
import node.ComposeOwner;
import node.LayoutNode;
import app.measurements.DispatchLambda;
import app.gallery.PhotoDiffCallback;
import photolist.PhotoListState;
import registry.ObserverSource;
import runtime.BooleanState;
import runtime.DisposableEffectResult;
import runtime.DisposableEffectScope;
import runtime.MutableState;
import runtime.OnboardingScreen;
import scroll.ScrollDecay;
import scroll.ScrollDirection;
import semantics.AccessibilityAction;
import semantics.SemanticsActionKey;
import semantics.SemanticsActions;
import semantics.SemanticsKeys;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyReceiver;
import semantics.SemanticsScope;
import share.ShareRequest;
import app.size.PreDrawListener;
import app.size.ViewSizeResolver;
import app.survey.ComposeUtilsKt;
import app.actions.SwitchLambda;
import text.AnnotatedText;
import text.LayoutResult;
import text.Paragraph;
import text.ParagraphInfo;
import text.ParagraphIntrinsics;
import text.ParagraphSet;
import text.TextRanges;
import app.ui.layout.ComposeReflectionUtils;
import textfield.TextEditAction;
import textfield.TextEditCommand;
import textfield.TextInputSession;
import textfield.TextLayoutHolder;
import textfield.TextLayoutState;
import textfield.UndoHistory;
import textlayout.TextLayoutWrapper;
import textutil.AppConstants;
import app.analytics.ScreenTracker;
import app.analytics.StringLoader;
import util.StringUtils;
import viewcompat.ViewCompatApi;
import viewcompat.ViewCompatHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

/**
 * Single-argument lambda whose behaviour is chosen by {@code kind}; the meaning of the three
 * captured values depends on that kind.
 */
public final class BranchLambda extends FunctionBase implements Function1 {

    /**
     * Selects the branch that invoke runs and, for routed kinds, the branch inside the helper. A
     * value not listed as a case falls to the default branch, and in invoke that branch treats the
     * argument as a Throwable.
     */
    public final int kind;
    /**
     * First captured value, whose type depends on kind. For example, it is a ScrollDirection for
     * kind 4, a ScrollState for kind 5, a TextLayoutHolder for kind 6, a TextEditCommand for kind
     * 8 and a PhotoListState for kind 20.
     */
    public final Object first;
    /**
     * Second captured value, typed by kind. For example, it is a ScrollDecay for kind 4, a
     * CoroutineScope for kind 5, an EditValue for kind 6 and a TextInputSession for the clipboard,
     * delete, newline and undo ordinals of kind 8.
     */
    public final Object second;
    /**
     * Third captured value, typed by kind. For example, it is a CancellableContinuation for kind
     * 4, a ValueWithFlag for kind 5, an OffsetMapping for kind 6 and a BooleanHolder for the
     * newline and tab ordinals of kind 8.
     */
    public final Object third;

    /**
     * Stores the captures as given, with no cast or null check, so a mismatch with kind shows up
     * only when invoked. The arity 1 passed to the base matches the single argument that invoke
     * takes. The captures come first and the kind comes last.
     */
    public BranchLambda(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Casts obj by kind and either handles it inline or forwards it to a helper. Side-effect kinds
     * return Unit, kind 5 returns Boolean.TRUE, and kind 15 returns a back stack entry or null.
     * The disposable-effect kinds 0, 2, 3, 11 and 16 return the handle built by
     * onDisposableEffect.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // The fields are copied into locals once so that every branch casts the same values. view
        // and result start as null and are assigned only by the undo and redo ordinals of kind 8
        // and by kinds 13 and 15.
        AndroidComposeView view = null;
        Object result = null;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                return onDisposableEffect((DisposableEffectScope) obj);
            case 1:
                applyGraphicsLayer((GraphicsLayerScope) obj);
                return unit;
            case 2:
                return onDisposableEffect((DisposableEffectScope) obj);
            case 3:
                return onDisposableEffect((DisposableEffectScope) obj);
            case 4: {
                // Handles one scroll delta from an animation frame. The delta is turned into the
                // scroll state's direction, offered to the decay, and the consumed amount is
                // turned back, so both sides are compared in the caller's sign. Example: with
                // reverseScroll false the direction is -1, a frame of 10 becomes -10, consume
                // returns -4, and that becomes 4. Because 4 is less than 10, the continuation in
                // third is cancelled with a CancellationException that carries both numbers.
                float floatValue = ((Number) obj).floatValue();
                ScrollDirection scrollDirection = (ScrollDirection) first;
                float direction = 1.0f;
                if (!scrollDirection.reverseScroll) {
                    direction = -1.0f;
                }
                float delta = direction * floatValue;
                float consume = ((ScrollDecay) second).consume(delta) * direction;
                // Any shortfall at all cancels, even a fraction of a unit. A frame that is fully
                // consumed leaves the continuation running.
                if (Math.abs(consume) < Math.abs(floatValue)) {
                    CancellableContinuation cancellableContinuation = (CancellableContinuation) third;
                    String message = "Scroll animation cancelled because scroll was not consumed (" + consume + " < " + floatValue + ")";
                    CancellationException cancellation = new CancellationException(message);
                    // initCause can be called at most once on a Throwable, so calling it with null
                    // fixes the exception as having no cause.
                    cancellation.initCause(null);
                    cancellableContinuation.cancel(cancellation);
                }
                return unit;
            }
            case 5: {
                // Requests a scroll to an item index. Valid indexes run from 0 to itemCount minus
                // 1, and anything else throws before any coroutine starts. Example: with 5 items,
                // index 5 fails and the message ends with 5 and a closing parenthesis, while index
                // 4 launches a ScrollToItemAction in the scope held by second. The launch does not
                // wait, so TRUE means the request was accepted, not that scrolling finished.
                int intValue = ((Number) obj).intValue();
                boolean inBounds = true;
                ScrollState scrollState = (ScrollState) first;
                if (intValue < 0 || intValue >= scrollState.itemCount()) {
                    inBounds = false;
                }
                if (!inBounds) {
                    StringBuilder sb2 = ComposeUtilsKt.buildIntSegment("Can't scroll to index ", intValue, ", it is out of bounds [0, ");
                    sb2.append(scrollState.itemCount());
                    sb2.append(')');
                    throw new IllegalArgumentException(sb2.toString().toString());
                }
                BuildersKt.launch((CoroutineScope) second, null, 0, new ScrollToItemAction((ValueWithFlag) third, intValue, null), 3);
                return Boolean.TRUE;
            }
            case 6: {
                // Draws behind a text field: the selection highlight first, if there is one, then
                // the laid-out text on top. When the layout holder has no layout state yet,
                // nothing is drawn at all, text included.
                DrawScope drawScope = (DrawScope) obj;
                KotlinIntrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                TextLayoutHolder layoutHolder = (TextLayoutHolder) first;
                TextLayoutState layoutState = layoutHolder.getLayoutState();
                if (layoutState != null) {
                    EditValue value = (EditValue) second;
                    OffsetMapping offsetMapping = (OffsetMapping) third;
                    DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                    KotlinIntrinsics.checkNotNullParameter(canvas, "canvas");
                    KotlinIntrinsics.checkNotNullParameter(value, "value");
                    KotlinIntrinsics.checkNotNullParameter(offsetMapping, "offsetMapping");
                    LayoutResult layoutResult = layoutState.layoutResult;
                    KotlinIntrinsics.checkNotNullParameter(layoutResult, "textLayoutResult");
                    DrawPaint selectionPaint = layoutHolder.selectionPaint;
                    KotlinIntrinsics.checkNotNullParameter(selectionPaint, "selectionPaint");
                    // The selection is a packed range. A collapsed selection, which is just a
                    // cursor, skips the highlight but still reaches the text painting below.
                    long selection = value.selection;
                    if (!TextRanges.isCollapsed(selection)) {
                        // Selection offsets refer to the original text, while the layout holds the
                        // transformed text, so both ends pass through the offset mapping first. A
                        // selection whose ends map to the same offset draws no highlight.
                        int start = offsetMapping.originalToTransformed(TextRanges.min(selection));
                        int end = offsetMapping.originalToTransformed(TextRanges.max(selection));
                        if (start != end) {
                            ParagraphSet paragraphSet = layoutResult.multiParagraph;
                            ParagraphIntrinsics intrinsics = paragraphSet.intrinsics;
                            // Checks the mapped range against the laid-out text. Example: with 10
                            // characters, start 3 and end 12 throws IllegalArgumentException
                            // before any platform layout call.
                            if (start < 0 || start > end || end > intrinsics.annotatedString.text.length()) {
                                StringBuilder sb3 = ComposeUtilsKt.buildIntSegments("Start(", start, ") or End(", end, ") is out of range [0..");
                                sb3.append(intrinsics.annotatedString.text.length());
                                sb3.append("), or start > end!");
                                throw new IllegalArgumentException(sb3.toString().toString());
                            }
                            PathWrapper selectionPath;
                            if (start != end) {
                                ArrayList paragraphInfos = paragraphSet.paragraphInfos;
                                // The walk starts at the paragraph index found for start, so
                                // paragraphs before it are never visited.
                                int index = AppConstants.findParagraphIndex(start, paragraphInfos);
                                selectionPath = androidx.compose.ui.graphics.a_2.f();
                                int size = paragraphInfos.size();
                                // Each paragraph that overlaps the selection adds its part of the
                                // highlight. Example: with paragraphs at 0 to 5, 5 to 10 and 10 to
                                // 15, a selection of 3 to 7 visits the first two, converting to
                                // each one's local indexes. The third paragraph stops the loop
                                // because its start, 10, is not below the end, 7.
                                for (; index < size; index++) {
                                    ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphInfos.get(index);
                                    int startIndex = paragraphInfo.startIndex;
                                    if (startIndex >= end) {
                                        break;
                                    }
                                    // A paragraph whose start and end indexes are equal has no
                                    // characters to highlight and is skipped.
                                    if (startIndex != paragraphInfo.endIndex) {
                                        int localStart = paragraphInfo.toLocalIndex(start);
                                        int localEnd = paragraphInfo.toLocalIndex(end);
                                        Paragraph paragraph = paragraphInfo.paragraph;
                                        CharSequence charSequence = paragraph.charSequence;
                                        // A local range outside the paragraph's characters raises
                                        // AssertionError, unlike the IllegalArgumentException
                                        // raised for the whole-text range above.
                                        if (localStart < 0 || localStart > localEnd || localEnd > charSequence.length()) {
                                            StringBuilder sb4 = ComposeUtilsKt.buildIntSegments("Start(", localStart, ") or End(", localEnd, ") is out of Range(0..");
                                            sb4.append(charSequence.length());
                                            sb4.append("), or start > end!");
                                            throw new AssertionError(sb4.toString());
                                        }
                                        Path path = new Path();
                                        TextLayoutWrapper textLayout = paragraph.layout;
                                        textLayout.getClass();
                                        // The platform text layout fills path with the selection
                                        // shape, in the paragraph's own coordinates.
                                        textLayout.androidLayout.getSelectionPath(localStart, localEnd, path);
                                        int topPadding = textLayout.topPadding;
                                        // The shape is shifted down by the layout's top padding so
                                        // it lines up with the glyphs. Zero padding or an empty
                                        // path needs no shift.
                                        if (topPadding != 0 && !path.isEmpty()) {
                                            path.offset(0.0f, topPadding);
                                        }
                                        PathWrapper pathWrapper = new PathWrapper(path);
                                        // Each paragraph's shape is then translated by the
                                        // paragraph's top offset, so all pieces share one
                                        // coordinate space before they are merged into
                                        // selectionPath.
                                        long offset = ComposeReflectionUtils.offset(0.0f, paragraphInfo.top);
                                        Matrix matrix = pathWrapper.matrix;
                                        matrix.reset();
                                        matrix.setTranslate(Offsets.getX(offset), Offsets.getY(offset));
                                        pathWrapper.path.transform(matrix);
                                        StringUtils.addPath(selectionPath, pathWrapper);
                                    }
                                }
                            } else {
                                selectionPath = androidx.compose.ui.graphics.a_2.f();
                            }
                            // The merged path is drawn once, using the holder's selection paint.
                            canvas.drawPath(selectionPath, selectionPaint);
                        }
                    }
                    // The text is painted after the highlight so the highlight stays behind the
                    // glyphs. This step also runs when there is no selection.
                    ComposeReflectionUtils.paintText(canvas, layoutResult);
                }
                return unit;
            }
            case 7:
                onListChanged((List) obj);
                return unit;
            case 8: {
                // Applies one keyboard edit command to the editing context, chosen by the ordinal
                // of the command held in first. Ordinals 0 to 15 move the cursor, 16 to 18 call
                // the clipboard, 19 to 24 delete, 25 selects all, and 26 to 41 repeat moves
                // followed by selectMovement. Ordinal 42 collapses the selection, 43 and 44 insert
                // a newline or tab, and 45 and 46 undo and redo. Because the switch keys on
                // ordinal, reordering the command enum changes which action runs.
                TextEditingContext textEditingContext = (TextEditingContext) obj;
                KotlinIntrinsics.checkNotNullParameter(textEditingContext, "$this$commandExecutionContext");
                int ordinal = ((TextEditCommand) first).ordinal();
                LayoutResult layoutResult = textEditingContext.layoutResult;
                TextLayoutState layoutState = textEditingContext.layoutState;
                ComposingState composingState = textEditingContext.composingState;
                switch (ordinal) {
                    case 0: {
                        TextEditAction moveLeft = TextEditAction.MOVE_LEFT;
                        // Drops the composing text first. With a collapsed selection the cursor
                        // moves one step left. With a range selected, the range collapses instead
                        // to its left edge: the lower offset in left-to-right text and the higher
                        // offset otherwise. Empty text changes nothing beyond the composing reset.
                        composingState.composingText = null;
                        if (textEditingContext.text.text.length() > 0) {
                            if (TextRanges.isCollapsed(textEditingContext.selection)) {
                                moveLeft.invoke(textEditingContext);
                                break;
                            }
                            if (textEditingContext.isLtr()) {
                                int min = TextRanges.min(textEditingContext.selection);
                                textEditingContext.setSelection(min, min);
                                break;
                            }
                            int max = TextRanges.max(textEditingContext.selection);
                            textEditingContext.setSelection(max, max);
                        }
                        break;
                    }
                    case 1: {
                        // Mirror of ordinal 0. With a range selected, it collapses to the right
                        // edge, which is the higher offset in left-to-right text and the lower one
                        // otherwise.
                        TextEditAction moveRight = TextEditAction.MOVE_RIGHT;
                        composingState.composingText = null;
                        if (textEditingContext.text.text.length() > 0) {
                            if (TextRanges.isCollapsed(textEditingContext.selection)) {
                                moveRight.invoke(textEditingContext);
                                break;
                            }
                            if (textEditingContext.isLtr()) {
                                int max = TextRanges.max(textEditingContext.selection);
                                textEditingContext.setSelection(max, max);
                                break;
                            }
                            int min = TextRanges.min(textEditingContext.selection);
                            textEditingContext.setSelection(min, min);
                        }
                        break;
                    }
                    case 2:
                        // Word move toward the right: the next word offset in left-to-right text,
                        // or the previous word offset otherwise. A null offset from the lookup
                        // leaves the cursor where it is.
                        composingState.composingText = null;
                        if (textEditingContext.text.text.length() > 0) {
                            if (textEditingContext.isLtr()) {
                                composingState.composingText = null;
                                if (textEditingContext.text.text.length() > 0) {
                                    Number number = textEditingContext.nextWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        textEditingContext.setSelection(intValue, intValue);
                                    }
                                }
                                break;
                            }
                            composingState.composingText = null;
                            if (textEditingContext.text.text.length() > 0) {
                                Number number = textEditingContext.previousWordOffset();
                                if (number != null) {
                                    int intValue = number.intValue();
                                    textEditingContext.setSelection(intValue, intValue);
                                }
                            }
                        }
                        break;
                    case 3:
                        // Mirror of ordinal 2: the previous word offset in left-to-right text, or
                        // the next word offset otherwise.
                        composingState.composingText = null;
                        if (textEditingContext.text.text.length() > 0) {
                            if (textEditingContext.isLtr()) {
                                composingState.composingText = null;
                                if (textEditingContext.text.text.length() > 0) {
                                    Number number = textEditingContext.previousWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        textEditingContext.setSelection(intValue, intValue);
                                    }
                                }
                                break;
                            }
                            composingState.composingText = null;
                            if (textEditingContext.text.text.length() > 0) {
                                Number number = textEditingContext.nextWordOffset();
                                if (number != null) {
                                    int intValue = number.intValue();
                                    textEditingContext.setSelection(intValue, intValue);
                                }
                            }
                        }
                        break;
                    case 4:
                        // Ordinals 4 to 7 hand paragraph and line-edge moves entirely to the
                        // context. These ordinals do not reset the composing text here.
                        textEditingContext.moveToNextParagraph();
                        break;
                    case 5:
                        textEditingContext.moveToPreviousParagraph();
                        break;
                    case 6:
                        textEditingContext.moveToLineStart();
                        break;
                    case 7:
                        textEditingContext.moveToLineEnd();
                        break;
                    case 8:
                        // Ordinals 8 and 9 map visual left and right onto a line edge by text
                        // direction. In left-to-right text, ordinal 8 goes to the line start, and
                        // in right-to-left text it goes to the line end. Ordinal 9 does the
                        // opposite.
                        composingState.composingText = null;
                        if (textEditingContext.text.text.length() > 0) {
                            if (textEditingContext.isLtr()) {
                                textEditingContext.moveToLineStart();
                                break;
                            }
                            textEditingContext.moveToLineEnd();
                        }
                        break;
                    case 9:
                        composingState.composingText = null;
                        if (textEditingContext.text.text.length() > 0) {
                            if (textEditingContext.isLtr()) {
                                textEditingContext.moveToLineEnd();
                                break;
                            }
                            textEditingContext.moveToLineStart();
                        }
                        break;
                    case 10:
                        // Line moves need a layout result to find the offset on the neighbouring
                        // line. Without a layout result, or with empty text, nothing moves. The -1
                        // and 1 arguments choose the direction.
                        if (textEditingContext.text.text.length() > 0 && layoutResult != null) {
                            int lineOffset = textEditingContext.lineOffset(layoutResult, -1);
                            textEditingContext.setSelection(lineOffset, lineOffset);
                        }
                        break;
                    case 11:
                        if (textEditingContext.text.text.length() > 0 && layoutResult != null) {
                            int lineOffset = textEditingContext.lineOffset(layoutResult, 1);
                            textEditingContext.setSelection(lineOffset, lineOffset);
                        }
                        break;
                    case 12:
                        // Page moves use the layout state rather than the layout result, with the
                        // same -1 and 1 direction arguments and the same empty-text guard.
                        if (textEditingContext.text.text.length() > 0 && layoutState != null) {
                            int pageOffset = textEditingContext.pageOffset(layoutState, -1);
                            textEditingContext.setSelection(pageOffset, pageOffset);
                        }
                        break;
                    case 13:
                        if (textEditingContext.text.text.length() > 0 && layoutState != null) {
                            int pageOffset = textEditingContext.pageOffset(layoutState, 1);
                            textEditingContext.setSelection(pageOffset, pageOffset);
                        }
                        break;
                    case 14:
                        composingState.composingText = null;
                        if (textEditingContext.text.text.length() > 0) {
                            // Ordinals 14 and 15 jump to the very start or end of the text.
                            // Example: for a text of length 12, ordinal 15 sets the selection to
                            // 12..12, just after the last character.
                            textEditingContext.setSelection(0, 0);
                        }
                        break;
                    case 15:
                        composingState.composingText = null;
                        if (textEditingContext.text.text.length() > 0) {
                            int length = textEditingContext.text.text.length();
                            textEditingContext.setSelection(length, length);
                        }
                        break;
                    // Ordinals 16 to 18 go straight to the session's input connection, without
                    // reading or changing the context's selection here.
                    case 16:
                        ((TextInputSession) second).connection.copy(false);
                        break;
                    case 17:
                        ((TextInputSession) second).connection.paste();
                        break;
                    case 18:
                        ((TextInputSession) second).connection.cut();
                        break;
                    case 19: {
                        // Delete ordinals ask the context for the edit commands of an action. A
                        // null list sends nothing. Otherwise the whole list goes to the session in
                        // one sendEditCommands call.
                        List runAction = textEditingContext.runAction(TextEditAction.DELETE_PREVIOUS_CHAR);
                        if (runAction != null) {
                            ((TextInputSession) second).sendEditCommands(runAction);
                        }
                        break;
                    }
                    case 20: {
                        List runAction = textEditingContext.runAction(TextEditAction.DELETE_NEXT_CHAR);
                        if (runAction != null) {
                            ((TextInputSession) second).sendEditCommands(runAction);
                        }
                        break;
                    }
                    case 21: {
                        List runAction = textEditingContext.runAction(TextEditAction.DELETE_PREVIOUS_WORD);
                        if (runAction != null) {
                            ((TextInputSession) second).sendEditCommands(runAction);
                        }
                        break;
                    }
                    case 22: {
                        List runAction = textEditingContext.runAction(TextEditAction.DELETE_NEXT_WORD);
                        if (runAction != null) {
                            ((TextInputSession) second).sendEditCommands(runAction);
                        }
                        break;
                    }
                    case 23: {
                        List runAction = textEditingContext.runAction(TextEditAction.DELETE_TO_LINE_START);
                        if (runAction != null) {
                            ((TextInputSession) second).sendEditCommands(runAction);
                        }
                        break;
                    }
                    case 24: {
                        List runAction = textEditingContext.runAction(TextEditAction.DELETE_TO_LINE_END);
                        if (runAction != null) {
                            ((TextInputSession) second).sendEditCommands(runAction);
                        }
                        break;
                    }
                    case 25:
                        // Selects all, spanning 0 to the text length, for example 0..12 for 12
                        // characters. Empty text keeps its current selection.
                        composingState.composingText = null;
                        if (textEditingContext.text.text.length() > 0) {
                            textEditingContext.setSelection(0, textEditingContext.text.text.length());
                        }
                        break;
                    case 26:
                        // Ordinals 26 and 27 step to a character break from the offset in the low
                        // 32 bits of the selection. Ordinal 26 searches backward in left-to-right
                        // text and forward otherwise, and ordinal 27 does the opposite. A result
                        // of -1 leaves the cursor in place. selectMovement still runs afterwards,
                        // whether or not the cursor moved.
                        composingState.composingText = null;
                        if (textEditingContext.text.text.length() > 0) {
                            if (textEditingContext.isLtr()) {
                                composingState.composingText = null;
                                if (textEditingContext.text.text.length() > 0) {
                                    String str = textEditingContext.text.text;
                                    long selection = textEditingContext.selection;
                                    int rangeFlags = TextRanges.FLAGS;
                                    int preceding = ComposeReflectionUtils.findPrecedingBreak((int) (0xffffffffL & selection), str);
                                    if (preceding != -1) {
                                        textEditingContext.setSelection(preceding, preceding);
                                    }
                                }
                            } else {
                                composingState.composingText = null;
                                if (textEditingContext.text.text.length() > 0) {
                                    String str = textEditingContext.text.text;
                                    long selection = textEditingContext.selection;
                                    int rangeFlags = TextRanges.FLAGS;
                                    int following = ComposeReflectionUtils.findFollowingBreak((int) (0xffffffffL & selection), str);
                                    if (following != -1) {
                                        textEditingContext.setSelection(following, following);
                                    }
                                }
                            }
                        }
                        textEditingContext.selectMovement();
                        break;
                    case 27:
                        composingState.composingText = null;
                        if (textEditingContext.text.text.length() > 0) {
                            if (textEditingContext.isLtr()) {
                                composingState.composingText = null;
                                if (textEditingContext.text.text.length() > 0) {
                                    String str = textEditingContext.text.text;
                                    long selection = textEditingContext.selection;
                                    int rangeFlags = TextRanges.FLAGS;
                                    int following = ComposeReflectionUtils.findFollowingBreak((int) (0xffffffffL & selection), str);
                                    if (following != -1) {
                                        textEditingContext.setSelection(following, following);
                                    }
                                }
                            } else {
                                composingState.composingText = null;
                                if (textEditingContext.text.text.length() > 0) {
                                    String str = textEditingContext.text.text;
                                    long selection = textEditingContext.selection;
                                    int rangeFlags = TextRanges.FLAGS;
                                    int preceding = ComposeReflectionUtils.findPrecedingBreak((int) (0xffffffffL & selection), str);
                                    if (preceding != -1) {
                                        textEditingContext.setSelection(preceding, preceding);
                                    }
                                }
                            }
                        }
                        textEditingContext.selectMovement();
                        break;
                    case 28:
                        // Ordinals 28 to 33 repeat the line, page and document-edge moves of 10 to
                        // 15 under the same guards. selectMovement runs even when a guard skipped
                        // the move.
                        if (textEditingContext.text.text.length() > 0 && layoutResult != null) {
                            int lineOffset = textEditingContext.lineOffset(layoutResult, -1);
                            textEditingContext.setSelection(lineOffset, lineOffset);
                        }
                        textEditingContext.selectMovement();
                        break;
                    case 29:
                        if (textEditingContext.text.text.length() > 0 && layoutResult != null) {
                            int lineOffset = textEditingContext.lineOffset(layoutResult, 1);
                            textEditingContext.setSelection(lineOffset, lineOffset);
                        }
                        textEditingContext.selectMovement();
                        break;
                    case 30:
                        if (textEditingContext.text.text.length() > 0 && layoutState != null) {
                            int pageOffset = textEditingContext.pageOffset(layoutState, -1);
                            textEditingContext.setSelection(pageOffset, pageOffset);
                        }
                        textEditingContext.selectMovement();
                        break;
                    case 31:
                        if (textEditingContext.text.text.length() > 0 && layoutState != null) {
                            int pageOffset = textEditingContext.pageOffset(layoutState, 1);
                            textEditingContext.setSelection(pageOffset, pageOffset);
                        }
                        textEditingContext.selectMovement();
                        break;
                    case 32:
                        composingState.composingText = null;
                        if (textEditingContext.text.text.length() > 0) {
                            textEditingContext.setSelection(0, 0);
                        }
                        textEditingContext.selectMovement();
                        break;
                    case 33:
                        composingState.composingText = null;
                        if (textEditingContext.text.text.length() > 0) {
                            int length = textEditingContext.text.text.length();
                            textEditingContext.setSelection(length, length);
                        }
                        textEditingContext.selectMovement();
                        break;
                    case 34:
                        composingState.composingText = null;
                        if (textEditingContext.text.text.length() > 0) {
                            if (textEditingContext.isLtr()) {
                                composingState.composingText = null;
                                if (textEditingContext.text.text.length() > 0) {
                                    Number number = textEditingContext.previousWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        textEditingContext.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                composingState.composingText = null;
                                if (textEditingContext.text.text.length() > 0) {
                                    Number number = textEditingContext.nextWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        textEditingContext.setSelection(intValue, intValue);
                                    }
                                }
                            }
                        }
                        textEditingContext.selectMovement();
                        break;
                    case 35:
                        composingState.composingText = null;
                        if (textEditingContext.text.text.length() > 0) {
                            if (textEditingContext.isLtr()) {
                                composingState.composingText = null;
                                if (textEditingContext.text.text.length() > 0) {
                                    Number number = textEditingContext.nextWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        textEditingContext.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                composingState.composingText = null;
                                if (textEditingContext.text.text.length() > 0) {
                                    Number number = textEditingContext.previousWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        textEditingContext.setSelection(intValue, intValue);
                                    }
                                }
                            }
                        }
                        textEditingContext.selectMovement();
                        break;
                    case 36:
                        // Ordinals 36 to 41 repeat the moves of 4 to 9 and then call
                        // selectMovement, with the same text-direction choice for 40 and 41.
                        textEditingContext.moveToNextParagraph();
                        textEditingContext.selectMovement();
                        break;
                    case 37:
                        textEditingContext.moveToPreviousParagraph();
                        textEditingContext.selectMovement();
                        break;
                    case 38:
                        textEditingContext.moveToLineStart();
                        textEditingContext.selectMovement();
                        break;
                    case 39:
                        textEditingContext.moveToLineEnd();
                        textEditingContext.selectMovement();
                        break;
                    case 40:
                        composingState.composingText = null;
                        if (textEditingContext.text.text.length() > 0) {
                            if (textEditingContext.isLtr()) {
                                textEditingContext.moveToLineStart();
                            } else {
                                textEditingContext.moveToLineEnd();
                            }
                        }
                        textEditingContext.selectMovement();
                        break;
                    case 41:
                        composingState.composingText = null;
                        if (textEditingContext.text.text.length() > 0) {
                            if (textEditingContext.isLtr()) {
                                textEditingContext.moveToLineEnd();
                            } else {
                                textEditingContext.moveToLineStart();
                            }
                        }
                        textEditingContext.selectMovement();
                        break;
                    // Unlike ordinals 0 and 1, this collapses a range without choosing an edge by
                    // text direction. selectMovement is not called.
                    case 42:
                        composingState.composingText = null;
                        if (textEditingContext.text.text.length() > 0) {
                            long selection = textEditingContext.selection;
                            int rangeFlags = TextRanges.FLAGS;
                            // Collapse the selection onto its end offset (low 32 bits of the packed range).
                            int end = (int) (selection & 0xffffffffL);
                            textEditingContext.setSelection(end, end);
                        }
                        break;
                    case 43: {
                        // A newline or tab is committed only in a multi-line field, as one
                        // CommitText with 1 as its second argument. In a single-line field, the
                        // flag in third is set to false instead and the text does not change.
                        TextInputSession session = (TextInputSession) second;
                        if (!session.singleLine) {
                            session.sendEditCommands(LazyKt.singletonList(new CommitText("\n", 1)));
                            break;
                        }
                        ((BooleanHolder) third).value = false;
                        break;
                    }
                    case 44: {
                        TextInputSession session = (TextInputSession) second;
                        if (!session.singleLine) {
                            session.sendEditCommands(LazyKt.singletonList(new CommitText("\t", 1)));
                            break;
                        }
                        ((BooleanHolder) third).value = false;
                        break;
                    }
                    case 45: {
                        TextInputSession session = (TextInputSession) second;
                        // Undo first records the current text and selection through the history's
                        // snapshot, then steps the undo stack back by one node.
                        UndoHistory history = session.undoHistory;
                        if (history != null) {
                            AnnotatedText text = textEditingContext.text;
                            long selection = textEditingContext.selection;
                            history.snapshot(EditValue.copy(textEditingContext.value, text, selection, 4));
                        }
                        UndoHistory undoHistory = session.undoHistory;
                        if (undoHistory != null) {
                            androidx.appcompat.widget.b0_2 undoTop = undoHistory.undoStack;
                            // The undo top is popped only when its x is non-null, so an undo stack
                            // with a single node is never popped. The popped node's y goes onto a
                            // new redo node and its text length is subtracted from
                            // storedCharacters. The y of the new top becomes the result. Example:
                            // with A under B, undo leaves A on top, pushes B onto redo, subtracts
                            // B's length and reports A.
                            if (undoTop != null) {
                                androidx.appcompat.widget.b0_2 previous = (androidx.appcompat.widget.b0_2) undoTop.x;
                                if (previous != null) {
                                    undoHistory.undoStack = previous;
                                    undoHistory.storedCharacters -= ((EditValue) undoTop.y).annotatedText.text.length();
                                    EditValue undone = (EditValue) undoTop.y;
                                    androidx.appcompat.widget.b0_2 redoTop = undoHistory.redoStack;
                                    undoHistory.redoStack = new androidx.appcompat.widget.b0_2(redoTop, undone);
                                    result = (EditValue) previous.y;
                                }
                            }
                            // onValueChange runs only when a step actually happened. An empty
                            // history, or one with a single node, leaves the field unchanged.
                            if (result != null) {
                                session.onValueChange.invoke(result);
                            }
                        }
                        break;
                    }
                    case 46: {
                        // Redo pops the redo top, pushes its y back onto the undo stack, adds its
                        // text length back to storedCharacters, and reports that value. An empty
                        // redo stack reports nothing. Unlike undo, redo takes no snapshot first.
                        TextInputSession session = (TextInputSession) second;
                        UndoHistory undoHistory = session.undoHistory;
                        if (undoHistory != null) {
                            androidx.appcompat.widget.b0_2 redoTop = undoHistory.redoStack;
                            if (redoTop != null) {
                                undoHistory.redoStack = (androidx.appcompat.widget.b0_2) redoTop.x;
                                EditValue redone = (EditValue) redoTop.y;
                                androidx.appcompat.widget.b0_2 undoTop = undoHistory.undoStack;
                                undoHistory.undoStack = new androidx.appcompat.widget.b0_2(undoTop, redone);
                                int storedCharacters = undoHistory.storedCharacters;
                                undoHistory.storedCharacters = ((EditValue) redoTop.y).annotatedText.text.length() + storedCharacters;
                                result = (EditValue) redoTop.y;
                            }
                            if (result != null) {
                                session.onValueChange.invoke(result);
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
                return unit;
            }
            case 9: {
                // Semantics for a drawer. The title from first is always set. Only while the
                // drawer's current value is Open does it add a dismiss accessibility action, which
                // runs a SwitchLambda of kind 5 built from the drawer state holder in second and
                // the scope in third.
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                KotlinIntrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                String title = (String) first;
                PropertyKey[] propertyKeys = SemanticsProperties.properties;
                KotlinIntrinsics.checkNotNullParameter(title, "<set-?>");
                SemanticsKeys.titleKey.setValue(semanticsScope, SemanticsProperties.properties[2], title);
                DrawerStateHolder drawerStateHolder = (DrawerStateHolder) second;
                if ((DrawerValue) drawerStateHolder.drawerState.state.getValue() == DrawerValue.Open) {
                    SwitchLambda switchLambda = new SwitchLambda(5, drawerStateHolder, (CoroutineScope) third);
                    SemanticsActionKey semanticsActionKey = SemanticsActions.dismiss;
                    AccessibilityAction accessibilityAction = new AccessibilityAction(null, switchLambda);
                    ((SemanticsPropertyReceiver) semanticsScope).set(semanticsActionKey, accessibilityAction);
                }
                return unit;
            }
            case 10:
                applyGraphicsLayer((GraphicsLayerScope) obj);
                return unit;
            case 11:
                return onDisposableEffect((DisposableEffectScope) obj);
            case 13: {
                // Attaches an Android view holder to a compose owner. Only an AndroidComposeView
                // owner is wired up: the holder is recorded in both directions against its layout
                // node, added as a child of the views handler, and given an accessibility delegate
                // built from the node and the view. Other owners skip that wiring, but the view
                // held by third is still set on the holder in either case.
                ComposeOwner composeOwner = (ComposeOwner) obj;
                KotlinIntrinsics.checkNotNullParameter(composeOwner, "owner");
                if (composeOwner instanceof AndroidComposeView) {
                    view = (AndroidComposeView) composeOwner;
                    result = view;
                }
                if (result != null) {
                    AndroidViewHolder androidViewHolder = (AndroidViewHolder) first;
                    LayoutNode layoutNode = (LayoutNode) second;
                    KotlinIntrinsics.checkNotNullParameter(androidViewHolder, "view");
                    KotlinIntrinsics.checkNotNullParameter(layoutNode, "layoutNode");
                    // The holder-to-node and node-to-holder maps must stay in agreement, so a
                    // change to one put needs the matching change to the other.
                    view.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().put(androidViewHolder, layoutNode);
                    view.getAndroidViewsHandler$ui_release().addView(androidViewHolder);
                    view.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder().put(layoutNode, androidViewHolder);
                    WeakHashMap weakHashMap = ViewCompatHelper.tagMap;
                    ViewCompatApi.setImportantForAccessibility(androidViewHolder, 1);
                    ViewCompatHelper.setAccessibilityDelegate(androidViewHolder, new androidx.compose.ui.platform.t_2(layoutNode, view, view));
                }
                Object heldView = ((ValueHolder) third).value;
                // A null held view leaves the holder's current view unchanged.
                if (heldView != null) {
                    ((AndroidViewHolder) first).setView$ui_release((View) heldView);
                }
                return unit;
            }
            case 14:
                onError((Throwable) obj);
                return unit;
            case 15: {
                // Resolves a back stack entry through the navigator. The instanceof test filters
                // out only a null destination, since the field is already typed NavTarget. If
                // navigate returns the same destination, the entry is returned unchanged. A
                // different target gets a fresh entry with that target's default arguments merged
                // in, and a null target returns null.
                NavEntryItem navEntryItem = (NavEntryItem) obj;
                KotlinIntrinsics.checkNotNullParameter(navEntryItem, "backStackEntry");
                NavTarget destination = navEntryItem.destination;
                if (!(destination instanceof NavTarget)) {
                    destination = null;
                }
                if (destination != null) {
                    DestinationNavigator navigator = (DestinationNavigator) first;
                    Bundle arguments = navEntryItem.arguments();
                    NavigateOptions navigateOptions = (NavigateOptions) second;
                    StringUtils.checkCast(third);
                    NavTarget target = navigator.navigate(destination, arguments, navigateOptions);
                    if (target != null) {
                        if (KotlinIntrinsics.areEqual(target, destination)) {
                            result = navEntryItem;
                        } else {
                            NavigatorStateHolder navigatorState = navigator.getState();
                            Bundle targetArguments = target.addInDefaultArgs(navEntryItem.arguments());
                            int defaultState = NavEntryItem.DEFAULT_STATE;
                            NavControllerCore controller = navigatorState.controller;
                            // The fresh entry takes its context, lifecycle state and view model
                            // from the controller in the navigator state, so its lifecycle matches
                            // the host's state at the moment of creation.
                            result = EntryFactory.create(controller.context, target, targetArguments, controller.hostLifecycleState(), controller.viewModel);
                        }
                    }
                }
                return result;
            }
            case 16:
                return onDisposableEffect((DisposableEffectScope) obj);
            case 17:
                // Runs only when a lifecycle owner is supplied. A fragment whose tag is not
                // already among the holder's entry tags gets an observer from the holder's factory
                // for the entry in third. That observer is attached to the fragment's view
                // lifecycle only once that lifecycle is at least CREATED; a null owner or an
                // earlier state adds nothing.
                if ((LifecycleOwner) obj != null) {
                    FragmentListHolder fragmentListHolder = (FragmentListHolder) first;
                    Iterable tags = (Iterable) fragmentListHolder.entryTags();
                    Fragment fragment = (Fragment) second;
                    if (!ListUtils.contains(tags, fragment.getTag())) {
                        Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
                        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                            NavEntryItem navEntryItem = (NavEntryItem) third;
                            lifecycle.addObserver((LifecycleObserver) fragmentListHolder.observerFactory.invoke(navEntryItem));
                        }
                    }
                }
                return unit;
            case 18:
                onError((Throwable) obj);
                return unit;
            case 19: {
                // Shares a file through a content URI. The authority is the application package
                // name plus .provider, so for package a.b it is a.b.provider, and it must match
                // the FileProvider declared for the app. getUriForFile throws
                // IllegalArgumentException for a file outside that provider's configured paths.
                // That case is logged, and the callback in third is not called.
                ShareRequest shareRequest = (ShareRequest) obj;
                try {
                    Uri uri = FileProvider.getUriForFile((ViewPhotosActivity) first, ((ViewPhotosActivity) first).getApplicationContext().getPackageName() + ".provider", (File) second);
                    Function1 function1 = (Function1) third;
                    KotlinIntrinsics.checkNotNullExpressionValue(uri, "uri");
                    function1.invoke(uri);
                } catch (IllegalArgumentException e11) {
                    Logger2.log("Error sharing file: %s", e11.getMessage());
                }
                return unit;
            }
            case 20:
                onListChanged((List) obj);
                return unit;
            case 21: {
                // Builds the navigation graph with two routes, onboarding and enter_data. The host
                // controller from third is passed to both screen lambdas, while first and second
                // go only to the onboarding screen. The integer arguments to composableLambda are
                // passed exactly as given.
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
                KotlinIntrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
                HostController hostController;
                CoroutineScopeProvider.composable(navGraphBuilder, "onboarding", ComposableLambdas.composableLambda(new OnboardingScreen((CoroutineScope) first, (StringLoader) second, hostController = (HostController) third, 3), true, 647306409));
                CoroutineScopeProvider.composable(navGraphBuilder, "enter_data", ComposableLambdas.composableLambda(new GoalReminderScheduler(hostController, 20), true, 446077600));
                return unit;
            }
            case 22: {
                // Handles a picked birth year. It logs, stores the year in the state in third,
                // then calls the callback in first with the year and the context in second.
                // Because the state is updated before the callback runs, a callback that reads
                // that state sees the new year.
                int intValue = ((Number) obj).intValue();
                Logger2.log("NumberPicker BirthYearSelected");
                ((MutableState) third).setValue(Integer.valueOf(intValue));
                ((Function2) first).invoke(Integer.valueOf(intValue), (Context) second);
                return unit;
            }
            case 23: {
                // Forwards a measurement checkbox change to the callback in first, then builds a
                // bundle for the analytics object in third under the event name
                // onboarding_measurement_checked. The bundle holds two strings: the measurement
                // enum constant's name() and either "true" or "false" from String.valueOf on the
                // checked state.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Function2 function2 = (Function2) first;
                MeasurementType measurementType = (MeasurementType) second;
                function2.invoke(measurementType, Boolean.valueOf(booleanValue));
                FirebaseAnalytics analytics = (FirebaseAnalytics) third;
                Bundle bundle = new Bundle();
                String measurementName = measurementType.name();
                KotlinIntrinsics.checkNotNullParameter(measurementName, "value");
                bundle.putString("measurement_name", measurementName);
                String selected = String.valueOf(booleanValue);
                KotlinIntrinsics.checkNotNullParameter(selected, "value");
                bundle.putString("selected", selected);
                analytics.a(bundle, "onboarding_measurement_checked");
                return unit;
            }
            case 24:
                onStringChanged((String) obj);
                return unit;
            case 25:
                onStringChanged((String) obj);
                return unit;
            case 26:
                onError((Throwable) obj);
                return unit;
            default:
                onError((Throwable) obj);
                return unit;
        }
    }

    /**
     * Copies animated values into a graphics layer. Kind 1 reads alpha from first, scale from
     * second and transform origin from third. The only other kind invoke routes here, 10, reads
     * transform origin from first, scale from second and alpha from third. Both branches use one
     * scale value for both axes, so scaling is always uniform.
     */
    public final void applyGraphicsLayer(GraphicsLayerScope layerScope) {
        int kind = this.kind;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        switch (kind) {
            case 1: {
                KotlinIntrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                BooleanState alpha = (BooleanState) first;
                LayerConfig layerDefaults = GraphicsDefaults.defaultLayer;
                layerScope.alpha = ((Number) alpha.getValue()).floatValue();
                BooleanState scale = (BooleanState) second;
                layerScope.scaleX = ((Number) scale.getValue()).floatValue();
                layerScope.scaleY = ((Number) scale.getValue()).floatValue();
                layerScope.transformOrigin = ((TransformOriginValue) ((BooleanState) third).getValue()).packedValue;
                return;
            }
            default: {
                KotlinIntrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                BooleanState scale = (BooleanState) second;
                float layoutDefault = LayoutDefaults.defaultValue;
                layerScope.scaleX = ((Number) scale.getValue()).floatValue();
                layerScope.scaleY = ((Number) scale.getValue()).floatValue();
                layerScope.alpha = ((Number) ((BooleanState) third).getValue()).floatValue();
                layerScope.transformOrigin = ((TransformOriginValue) ((MutableState) first).getValue()).packedValue;
                return;
            }
        }
    }

    /**
     * Builds the handle returned from a DisposableEffect. Kinds 0 and 2 only wrap their captures
     * in a DisposeHandle, using variant 0 or 1. Kinds 3, 11 and 16 do work immediately and then
     * return a handle. Invoke routes kinds 0, 2, 3, 11 and 16 here, and 16 reaches the default
     * branch.
     */
    public final DisposableEffectResult onDisposableEffect(DisposableEffectScope disposableEffectScope) {
        int kind = this.kind;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0: {
                KotlinIntrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                ObserverSource observerSource = (ObserverSource) first;
                SettingsViewModel settingsViewModel = (SettingsViewModel) third;
                return new DisposeHandle(observerSource, second, settingsViewModel, 0);
            }
            case 2: {
                KotlinIntrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                MutableState mutableState = (MutableState) first;
                Map map = (Map) second;
                ConfigEntry configEntry = (ConfigEntry) third;
                return new DisposeHandle(mutableState, map, configEntry, 1);
            }
            case 3: {
                KotlinIntrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                // When the flag in second is true, the handle in first is cancelled if it is
                // present and then stored in the state in third, which can store null. Whatever
                // the flag, the returned ActionRunnable is given the state in third.
                if (((Boolean) ((MutableState) second).getValue()).booleanValue()) {
                    MutableState state = (MutableState) third;
                    AnimationHandle handle = (AnimationHandle) first;
                    if (handle != null) {
                        handle.cancel();
                    }
                    state.setValue(handle);
                }
                return new ActionRunnable((MutableState) third, 1);
            }
            case 11: {
                KotlinIntrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                // Observes first for the lifecycle owner in second, with a RecordObserver writing
                // into the state in third. The returned CleanupHandle is given both first and that
                // exact observer instance.
                RecordObserver observer = new RecordObserver((MutableState) third, 0);
                h0 liveData = (h0) first;
                liveData.observe((LifecycleOwner) second, observer);
                return new CleanupHandle(6, liveData, observer);
            }
            default: {
                KotlinIntrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                MutableState pending = (MutableState) first;
                // While the pending flag in first is true, each entry in the list from second is
                // marked transition-complete on the navigator state, and then the flag is reset. A
                // later run therefore skips marking unless the flag is set again. Example: pending
                // true with entries [a, b] marks a, then b, and leaves pending false.
                if (((Boolean) pending.getValue()).booleanValue()) {
                    Iterable entries = (Iterable) (List) ((BooleanState) second).getValue();
                    DestinationNavigator navigator = (androidx.navigation.compose.f_2) third;
                    for (NavEntryItem entry : (Iterable<NavEntryItem>) entries) {
                        navigator.getClass();
                        KotlinIntrinsics.checkNotNullParameter(entry, "entry");
                        navigator.getState().markTransitionComplete(entry);
                    }
                    pending.setValue(Boolean.FALSE);
                }
                BooleanState entriesState = (BooleanState) second;
                androidx.navigation.compose.f_2 composeNavigator = (androidx.navigation.compose.f_2) third;
                // The CleanupHandle of variant 10 over the entries state and the navigator is
                // returned even when the flag was false.
                return new CleanupHandle(10, entriesState, composeNavigator);
            }
        }
    }

    /**
     * Handles errors and leftover elements by kind. Kind 14 closes and drains a channel, 18
     * removes a pre-draw listener, 26 reports one undelivered element, and every other kind may
     * show a dialog. Only kind 14 reads the throwable; the other branches act on their captures
     * alone.
     */
    public final void onError(Throwable th2) {
        int kind = this.kind;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 14: {
                ((Function1) first).invoke(th2);
                // The callback in first receives the error before the channel is closed with that
                // same error as its cause.
                ChannelHolder channelHolder = (ChannelHolder) second;
                ((BufferedChannel) channelHolder.channel).close(th2);
                Unit unit;
                // Drain every element still buffered and hand it to the undelivered-element callback.
                do {
                    Object element = ((BufferedChannel) channelHolder.channel).tryReceive();
                    // The drain ends on a failed receive and also on a null element, since both
                    // become null here. Example: with a and b still buffered, third is called with
                    // (a, error), then (b, error), and the next receive fails, which stops the
                    // loop.
                    if (element instanceof FailedResult) {
                        element = null;
                    }
                    if (element == null) {
                        unit = null;
                    } else {
                        ((Function2) third).invoke(element, th2);
                        unit = Unit.INSTANCE;
                    }
                } while (unit != null);
                return;
            }
            case 18: {
                ViewSizeResolver viewSizeResolver = (ViewSizeResolver) first;
                ViewTreeObserver viewTreeObserver = (ViewTreeObserver) second;
                PreDrawListener preDrawListener = (PreDrawListener) third;
                // A ViewTreeObserver that is no longer alive throws IllegalStateException on
                // further calls. In that case the listener is removed from the view's current
                // observer instead.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(preDrawListener);
                } else {
                    viewSizeResolver.view.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
                }
                return;
            }
            case 26:
                // A second capture equal to ChannelSymbols.SENTINEL is not passed on. Any other
                // value goes to the onUndelivered callback of the channel core in first.
                if (second != ChannelSymbols.SENTINEL) {
                    Function1 onUndelivered = ((ChannelCore) first).onUndelivered;
                    StringUtils.checkCast(third);
                    onUndelivered.invoke(second);
                }
                return;
            default: {
                Function1 function1 = (Function1) first;
                DialogState dialogState = (DialogState) third;
                // createOrNull is given first and second. Only a non-null result is shown through
                // the dialog state in third, so a null result shows nothing.
                q1_2 undelivered = LazyKt.createOrNull(function1, second, null);
                if (undelivered != null) {
                    AlertDialogKt.show(dialogState, undelivered);
                }
                return;
            }
        }
    }

    /**
     * Handles a new list. Kind 7 applies edit commands to a text field, and the only other kind
     * invoke routes here, 20, updates the photo list.
     */
    public final void onListChanged(List list) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 7: {
                KotlinIntrinsics.checkNotNullParameter(list, "it");
                EditCommandApplier applier = (EditCommandApplier) first;
                Function1 function1 = (Function1) second;
                InputSessionBridge session = (InputSessionBridge) ((ValueHolder) third).value;
                KotlinIntrinsics.checkNotNullParameter(applier, "editProcessor");
                KotlinIntrinsics.checkNotNullParameter(function1, "onValueChange");
                // The commands are applied first to produce the new value. That value goes to the
                // input session, if the holder has one, before onValueChange. With no session,
                // only the callback runs.
                EditValue apply = applier.applyEditCommands(list);
                if (session != null) {
                    session.update(null, apply);
                }
                function1.invoke(apply);
                return;
            }
            default: {
                PhotoListState state = (PhotoListState) first;
                KotlinIntrinsics.checkNotNullExpressionValue(list, "photosList");
                state.getClass();
                // The diff is computed against the old list before photos is replaced, and the
                // updates are dispatched after the replacement. Callbacks triggered by the
                // dispatch therefore read the new list.
                DiffResult result = DiffCallback.calculateDiff(new PhotoDiffCallback(state.photos, list));
                state.photos = list;
                result.dispatchUpdatesTo(state);
                String selectPhotoId = (String) second;
                if (selectPhotoId != null) {
                    ViewPhotosActivity activity = (ViewPhotosActivity) third;
                    Iterator iterator = list.iterator();
                    // Linear search for the photo whose id equals selectPhotoId. The index is -1
                    // when no photo matches, and it is passed on as is. Example: ids [p1, p2, p3]
                    // with p3 selected give index 2.
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (KotlinIntrinsics.areEqual(((FirebasePhoto) iterator.next()).getId(), selectPhotoId)) {
                            break;
                        }
                        index++;
                    }
                    ViewPager2 viewPager = activity.viewPager;
                    // Without a pager, no position is set, but the activity is still refreshed
                    // whenever an id was given. A null id skips both the position and the refresh.
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index);
                    }
                    ViewPhotosActivity.refresh(activity);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Handles edited text for a measurement entry. Kind 24 passes the whole model and the text to
     * first, then stores the text in the state in third. The only other kind routed here, 25,
     * passes the model's name and the text, then logs onboarding_units_saved with a DispatchLambda
     * of kind 8 built from the model.
     */
    public final void onStringChanged(String str) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 24: {
                KotlinIntrinsics.checkNotNullParameter(str, "it");
                ((Function2) first).invoke((MeasurementEntryUiModel) second, str);
                ((MutableState) third).setValue(str);
                return;
            }
            default: {
                KotlinIntrinsics.checkNotNullParameter(str, "it");
                Function2 function2 = (Function2) first;
                MeasurementEntryUiModel item = (MeasurementEntryUiModel) second;
                // In this branch the callback receives only the model's name, not the model
                // itself. The tracker call comes after the callback.
                function2.invoke(item.name, str);
                ((ScreenTracker) third).logEvent("onboarding_units_saved", new DispatchLambda(item, 8));
                return;
            }
        }
    }
}
