/*
 * One lambda class whose kind field selects among unrelated jobs. Kind 0 draws the body of the
 * e-mail dialog, kinds 1 and 2 search a character sequence for the next occurrence of a target,
 * and any other kind combines two coroutine context parts. The captured object and the boolean are
 * read differently per kind. For kind 0 they are the e-mail MutableState and whether to show the
 * error line; for the search kinds they are the targets (a char array for kind 1, a list of
 * strings otherwise) and the ignore-case flag. invoke dispatches on kind, and the search kinds
 * call findMatch with the sequence and start index swapped into its parameter order.
 */
package app.survey;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import alignment.Alignments;

import app.actions.Box;
import app.actions.StateSetterLambda;
import app.compose.ComposableLambdas;
import app.flow.transform.MaterialText;
import app.flow.transform.OutlinedTextField;
import app.resources.StringResources;
import app.ui.layout.KeyboardConfig;

import collections.ListUtils;

import com.talsaria.solbero.R;

import coroutines.ContextChain;
import coroutines.ContextElement;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.Arrangements;
import layout.ColumnLayout;

import ranges.Progression;
import ranges.StepRange;

import runtime.ComposeRuntimeHelpers;

import strings.StringSplitUtils;

public final class GiftCardLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object captured;
    /**
     * Shows the error line for kind 0 and serves as the ignore-case flag for the search kinds.
     */
    public final boolean showError;

    // Finds the first occurrence of any captured char (kind 1) or string, returning its index and matched length.
    public final Pair findMatch(int startIndex, CharSequence sequence) {
        switch (this.kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(sequence, "$this$$receiver");
                // A hit is always a single character, so the length in the pair is fixed at 1.
                int indexOfAny = StringSplitUtils.indexOfAnyChar(startIndex, sequence, showError, (char[]) captured);
                if (indexOfAny < 0) {
                    return null;
                }
                return new Pair(Integer.valueOf(indexOfAny), Integer.valueOf(1));
            }
            // Any kind other than 1 reaches this branch, so captured must be a List of strings
            // here or the cast fails.
            default: {
                Intrinsics.checkNotNullParameter(sequence, "$this$$receiver");
                Collection strings = (List) captured;
                boolean ignoreCase = this.showError;
                Pair match;
                search: {
                    // A single case-sensitive target is searched for directly; every other case
                    // scans the sequence position by position.
                    if (!ignoreCase && strings.size() == 1) {
                        String first = (String) ListUtils.single((Iterable) strings);
                        int found = StringSplitUtils.indexOfString(sequence, first, startIndex, false, 4);
                        if (found >= 0) {
                            match = new Pair(Integer.valueOf(found), first);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is clamped to 0 before the range of positions is built
                        // with step 1, so the scan always moves forward.
                        int index = startIndex < 0 ? 0 : startIndex;
                        Progression range = new StepRange(index, sequence.length(), 1);
                        boolean isString = sequence instanceof String;
                        int step = range.step;
                        int last = range.last;
                        // The String path and the general CharSequence path run the same scan and
                        // differ only in the region-comparison helper they use.
                        if (isString) {
                            if (step > 0 && index <= last || step < 0 && last <= index) {
                                // At each position the targets are tried in list order and the
                                // first one that matches there wins, so an earlier, shorter target
                                // hides a longer one. With targets ["a", "ab"] and text "xab" from
                                // 0, position 0 fails and position 1 yields (1, 1), while ["ab",
                                // "a"] yields (1, 2).
                                while (true) {
                                    Iterator iterator = ((Iterable) strings).iterator();
                                    Object element;
                                    String candidate;
                                    String text;
                                    do {
                                        if (!iterator.hasNext()) {
                                            element = null;
                                            break;
                                        }
                                        element = iterator.next();
                                        candidate = (String) element;
                                        text = (String) sequence;
                                    } while (!StringSplitUtils.regionMatchesString(0, index, candidate.length(), candidate, text, ignoreCase));
                                    String foundString = (String) element;
                                    if (foundString != null) {
                                        match = new Pair(Integer.valueOf(index), foundString);
                                        break search;
                                    }
                                    // The loop stops after testing the last position of the range;
                                    // with no match, it falls through to null.
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                Iterator iterator = ((Iterable) strings).iterator();
                                Object element;
                                String candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        element = null;
                                        break;
                                    }
                                    element = iterator.next();
                                    candidate = (String) element;
                                } while (!StringSplitUtils.regionMatchesSequence(candidate, 0, sequence, index, candidate.length(), ignoreCase));
                                String foundString = (String) element;
                                if (foundString != null) {
                                    match = new Pair(Integer.valueOf(index), foundString);
                                    break search;
                                }
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // The matched string itself is dropped and replaced by its length, giving the same
                // (index, length) shape as the char branch.
                return match != null ? new Pair(match.getFirst(), Integer.valueOf(((String) match.getSecond()).length())) : null;
            }
        }
    }

    /**
     * Parameter order is captured, flag, kind, matching the call in EmailDialog where kind is 0.
     */
    public GiftCardLambda(Object captured, boolean showError, int kind) {
        super(2);
        this.kind = kind;
        this.captured = captured;
        this.showError = showError;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                // When the parent reports this content unchanged (2 in the low bits) and the
                // composer can skip, nothing is emitted and the previous output stays.
                if ((intValue & 0xb) == 2) {
                    ComposerImpl skippingComposer = (ComposerImpl) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                final MutableState emailState = (MutableState) captured;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // These groups and the node below lay out a column measured with top arrangement
                // and start alignment; its children are the texts and the field that follow.
                composerImpl.startReplaceableGroup(-483455358);
                final Modifier.Companion modifier = Modifier.Companion;
                MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfig = (ViewConfiguration) composerImpl.consume(CompositionLocalsKt.getLocalViewConfiguration());
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                Function3 content = LayoutKt.materializerOf(modifier);
                // The node can only be placed under a UI applier; any other applier ends
                // composition with an exception.
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    ComposeRuntimeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // A new layout node is created only while inserting. On recomposition the existing
                // node is reused, and its measure policy, density and layout direction are updated
                // in place.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.reusing = false;
                ComposeRuntimeHelpers.updateNode(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeRuntimeHelpers.updateNode(composerImpl, density, ComposeUiNode.Companion.getSetDensity());
                ComposeRuntimeHelpers.updateNode(composerImpl, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                Box.invokeContent(0, content, ComposeUtilsKt.createStateHolderFromRecord(composerImpl, viewConfig, ComposeUiNode.Companion.getSetViewConfiguration(), composerImpl), composerImpl, 2058660585);
                MaterialText.text(StringResources.stringResource(R.string.gift_card_explanation, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                // The field shows whatever TextFieldValue the state currently holds, which is the
                // same state EmailDialog reads for validation.
                TextFieldValue value = (TextFieldValue) emailState.getValue();
                KeyboardConfig keyboardOptions = KeyboardConfig.create(true, 6, 0, 8);
                Modifier fieldModifier = ComposableLambdas.padding(modifier, 0.0f, 16, 0.0f, 0.0f, 13);
                composerImpl.startReplaceableGroup(1157296644);
                // The change callback is rebuilt only when a different emailState instance
                // arrives, which gives the field a stable lambda across recompositions.
                boolean changed = composerImpl.changed(emailState);
                Object onValueChange = composerImpl.rememberedValue();
                if (changed || onValueChange == Composer.Companion.getEmpty()) {
                    onValueChange = new StateSetterLambda(emailState, 12);
                    composerImpl.updateRememberedValue(onValueChange);
                }
                composerImpl.end(false);
                OutlinedTextField.render(value, (Function1) onValueChange, fieldModifier, false, false, null, null, null, null, null, false, null, keyboardOptions, null, false, 0, 0, null, null, null, composerImpl, 384, 0, 1044472);
                composerImpl.startReplaceableGroup(1138168843);
                // showError is computed by the caller on each pass, so the message appears and
                // disappears as the typed text stops or starts matching.
                if (showError) {
                    MaterialText.text(StringResources.stringResource(R.string.please_enter_email, composerImpl), ComposableLambdas.padding(modifier, 0.0f, 2, 0.0f, 0.0f, 13),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131068);
                }
                // Together with the end call below, this closes what the layout code above opened;
                // any group added inside the content must be ended before this point to keep
                // starts and ends paired.
                ComposeUtilsKt.closeGroups(composerImpl, false, false, true, false);
                composerImpl.end(false);
                return Unit.INSTANCE;
            }
            case 1: {
                // Kinds 1 and 2 receive the sequence first and the start index second, the reverse
                // of findMatch's parameter order.
                return findMatch(((Number) p2).intValue(), (CharSequence) p1);
            }
            case 2: {
                return findMatch(((Number) p2).intValue(), (CharSequence) p1);
            }
            default:
                // Any remaining kind expects a ContextChain and a ContextElement and returns their
                // combination.
                return ((ContextChain) p1).combine((ContextElement) p2);
        }
    }
}
