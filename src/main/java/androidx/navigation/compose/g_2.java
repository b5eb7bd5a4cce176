/*
 * Two-argument lambda whose behaviour is chosen by the id w. It uses up to four captured objects
 * x, y, z and A, whose types depend on the id. Ids 0 to 3 are composable bodies: invoke unboxes
 * the composer and the changed flags and forwards them to a. There the same id selects one of four
 * things to show: a destination's content with local owners, a text button, a confirm button, or a
 * row of tabs. Id 4 visits tree nodes to count visible children. Any other id reads a zip
 * extended-timestamp extra field into three long holders. Checked exceptions from that parsing
 * leave invoke through sneakyThrow.
 */
package androidx.navigation.compose;

import actions.TabClick;

import adapters.TreeAdapter;

import android.content.Context;

import buttons.Buttons;

import buttontext.ButtonText;

import callbacks.EntryCallback;

import composition.ComposeContext;
import composition.ComposeContextImpl;
import composition.Effects;
import composition.EmptyMarker;
import composition.MutableStateHolder;
import composition.StateValue;

import contentlambdas.ContentBlock;

import core.UnitValue;

import dialogtext.DialogText;

import functions.Fn0;
import functions.Fn1;
import functions.Fn2;

import handlers.ClickHandler;

import io.ByteSource;

import java.io.IOException;
import java.util.List;

import jvm.IntHolder;
import jvm.LambdaBase;
import jvm.LongHolder;

import labels.LabelContent;

import launchers.Launcher;

import meta.MetaFunctions;

import owners.OwnerProviders;

import pager.PageState;

import routing.BackStackEntry;

import saveable.SaveableHolder;

import scopes.Scope;
import scopes.ScopeFunctions;

import shared.Holder;

import support.SupportFunctions;

import tabs.TabItem;
import tabs.TabList;

import tree.BranchNode;
import tree.Node;

import visibility.NodeChecks;

import widgets.TabWidgets;

public final class g_2 extends LambdaBase implements Fn2 {
    /**
     * Selects the branch in both a and invoke; ids 0 to 3 are the composable cases, and id 3 falls
     * into the default branch of a.
     */
    public final int w;
    public final Object x;
    public final Object y;
    public final Object z;
    public final Object A;

    /**
     * Captured values fill x, y, z and A in argument order; the id comes last.
     */
    public g_2(Object first, Object second, Object third, Object fourth, int id) {
        super(2);
        w = id;
        x = first;
        y = second;
        z = third;
        A = fourth;
    }

    /**
     * Body for ids 0 to 3. Each branch first decides whether it may skip: when the changed flags
     * masked with 0xb equal 2 and the composer reports it is skipping, the whole group is skipped
     * and nothing is emitted.
     */
    public final void a(ComposeContext composer, int changed) {
        int id = w;
        Object captured3 = A;
        Object captured2 = this.z;
        Object captured1 = y;
        Object captured0 = this.x;
        switch (id) {
            case 0:
                {
                    // Skip when the inputs are unchanged and the composer allows skipping
                    if ((changed & 0xb) == 2) {
                        ComposeContextImpl impl = (ComposeContextImpl) composer;
                        if (impl.isSkipping()) {
                            impl.skipGroup();
                            return;
                        }
                    }
                    // Id 0: captured0 is the back-stack entry, captured1 the saveable-state
                    // holder, captured2 the j_2 navigator and captured3 the i_2 destination.
                    BackStackEntry entry = (BackStackEntry) captured0;
                    Effects.disposableEffect(entry, new EntryCallback(7, (j_2) captured2, entry), composer);
                    // The content lambda is remembered under a fixed key. Inside the owners
                    // provided for this entry, ContentBlock variant 11 gets the destination and
                    // the entry.
                    OwnerProviders.provideLocalOwners(entry, (SaveableHolder) captured1,
                            MetaFunctions.rememberLambda(composer, -497631156, new ContentBlock(11, (i_2) captured3, entry)),
                            composer, 456);
                    return;
                }
            case 1:
                if ((changed & 0xb) == 2) {
                    ComposeContextImpl impl = (ComposeContextImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipGroup();
                        return;
                    }
                }
                // Id 1: a text button whose click handler (variant 4) receives the launcher, the
                // context and two state holders; ButtonText.content supplies its label.
                Buttons.textButton(new ClickHandler((Launcher) captured0, (Context) captured1,
                        (MutableStateHolder) captured2, (MutableStateHolder) captured3, 4), null, false, null,
                        ButtonText.content, composer, 805306368, 510);
                return;
            case 2:
                {
                    if ((changed & 0xb) == 2) {
                        ComposeContextImpl impl = (ComposeContextImpl) composer;
                        if (impl.isSkipping()) {
                            impl.skipGroup();
                            return;
                        }
                    }
                    // Id 2: captured1 holds the entered text. The confirm button is enabled only
                    // for a non-empty string, so "" gives false and "a" gives true.
                    StateValue text = (MutableStateHolder) captured1;
                    boolean enabled = ((String) text.getValue()).length() > 0;
                    // The four captured values serve as remember keys, and the same assignments
                    // hand them, cast, to the click handler.
                    Object[] keys = new Object[4];
                    MutableStateHolder firstState = (MutableStateHolder) (keys[0] = (MutableStateHolder) captured0);
                    keys[1] = text;
                    Fn1 onConfirm = (Fn1) (keys[2] = (Fn1) captured2);
                    MutableStateHolder lastState = (MutableStateHolder) (keys[3] = (MutableStateHolder) captured3);
                    ComposeContextImpl impl = (ComposeContextImpl) composer;
                    impl.startGroup(-568225417);
                    boolean anyChanged = false;
                    // Uses |= so that hasChanged runs for all four keys on every pass instead of
                    // stopping at the first change.
                    for (int index = 0; index < 4; index++) {
                        anyChanged |= impl.hasChanged(keys[index]);
                    }
                    Object remembered = impl.readRemembered();
                    // The click handler (variant 7) is rebuilt only when a key changed or nothing
                    // has been remembered in this group yet. Otherwise the stored instance is
                    // reused.
                    if (anyChanged || remembered == EmptyMarker.EMPTY) {
                        remembered = new ClickHandler(firstState, text, onConfirm, lastState, 7);
                        impl.writeRemembered(remembered);
                    }
                    // Closes the group opened by startGroup above; the button itself is emitted
                    // after that group.
                    impl.endGroup(false);
                    Buttons.confirmButton((Fn0) remembered, null, enabled, null, null, null, null, null, null,
                            DialogText.content, impl, 805306368, 506);
                    return;
                }
            default:
                {
                    if ((changed & 0xb) == 2) {
                        ComposeContextImpl impl = (ComposeContextImpl) composer;
                        if (impl.isSkipping()) {
                            impl.skipGroup();
                            return;
                        }
                    }
                    // Default (id 3): captured0 is the tab list, captured1 the pager state,
                    // captured2 the scope and captured3 a shared holder; the last three go into
                    // each tab's click action.
                    Iterable items = (Iterable) ((TabList) captured0).items;
                    PageState pageState = (PageState) captured1;
                    Scope scope = (Scope) captured2;
                    Holder holder = (Holder) captured3;
                    int index = 0;
                    // Each item becomes one tab, selected when its position equals the pager's
                    // current page. For example, with three items and current page 1, only the
                    // second tab is selected.
                    for (Object item : items) {
                        int next = index + 1;
                        // A negative index can only come from int overflow past Integer.MAX_VALUE
                        // items; that case goes to throwIndexOverflow and never reaches a tab.
                        if (index < 0) {
                            ScopeFunctions.throwIndexOverflow();
                            throw null;
                        }
                        TabItem tab = (TabItem) item;
                        // The label lambda is remembered under a fixed key and built from the item
                        // by LabelContent variant 18.
                        TabWidgets.tab(pageState.currentPage() == index, new TabClick(scope, pageState, index, holder),
                                null, false, MetaFunctions.rememberLambda(composer, 1163801748, new LabelContent(tab, 18)),
                                null, null, 0L, 0L, composer, 24576, 492);
                        index = next;
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The whole body sits inside the try, so the IOException from the zip branch can leave
        // invoke, which declares no checked exceptions, through sneakyThrow.
        try {
            UnitValue unit = UnitValue.INSTANCE;
            int id = w;
            Object captured3 = A;
            Object captured2 = this.z;
            Object captured1 = y;
            Object captured0 = this.x;
            switch (id) {
                case 0:
                    // Ids 0 to 3 unbox the changed flags and delegate to a; the result is always
                    // the unit value.
                    a((ComposeContext) first, ((Number) second).intValue());
                    return unit;
                case 1:
                    a((ComposeContext) first, ((Number) second).intValue());
                    return unit;
                case 2:
                    a((ComposeContext) first, ((Number) second).intValue());
                    return unit;
                case 3:
                    a((ComposeContext) first, ((Number) second).intValue());
                    return unit;
                case 4:
                    {
                        // Id 4: a visitor over tree nodes. The first argument must be non-null but
                        // is not used otherwise.
                        Node ignored = (Node) first;
                        Node parent = (Node) second;
                        SupportFunctions.requireParameterNotNull(ignored, "<anonymous parameter 0>");
                        SupportFunctions.requireParameterNotNull(parent, "parent");
                        BranchNode branch = (BranchNode) parent;
                        // Only expanded branches count. Their child count is added to the
                        // IntHolder in captured1: a running total of 3 plus a branch with 4
                        // children gives 7.
                        if (NodeChecks.isExpanded(branch)) {
                            IntHolder count = (IntHolder) captured1;
                            int previous = count.value;
                            count.value = parent.children().size() + previous;
                            // For any expanded branch other than the one held in captured2, its
                            // position in the captured0 adapter's items is appended to the
                            // captured3 list.
                            if (parent != (BranchNode) captured2
                                    && (BranchNode) (!(parent instanceof BranchNode) ? null : parent) != null) {
                                ((List) captured3).add(Integer.valueOf(((TreeAdapter) captured0).items.positionOf(branch)));
                            }
                        }
                        return unit;
                    }
                default:
                    {
                        // Default id: handles one zip extra field, given its header id and data
                        // size, reading bytes from the ByteSource in captured0. For any other
                        // header id, nothing is read.
                        int headerId = ((Number) first).intValue();
                        long dataSize = ((Number) second).longValue();
                        // 0x5455: extended timestamp extra field
                        if (headerId == 21589) {
                            // The flags byte alone needs at least one byte of data.
                            if (dataSize < 1L) {
                                throw new IOException("bad zip: extended timestamp extra too short");
                            }
                            ByteSource source = (ByteSource) captured0;
                            // Bits 0, 1 and 2 of the flags say whether the modification, access
                            // and creation times follow, in that order.
                            byte flags = source.readByte();
                            int hasCreated = 1;
                            int hasModified;
                            if ((flags & 1) == 1) {
                                hasModified = 1;
                            } else {
                                hasModified = 0;
                            }
                            int hasAccessed;
                            if ((flags & 2) == 2) {
                                hasAccessed = 1;
                            } else {
                                hasAccessed = 0;
                            }
                            if ((flags & 4) != 4) {
                                hasCreated = 0;
                            }
                            // required is the number of bytes the flags demand: one for the flags
                            // byte plus four for each time present. Flags 0x05 (modified and
                            // created) need 1 + 4 + 4 = 9 bytes, so a data size of 5 throws.
                            long required;
                            if (hasModified != 0) {
                                required = 5L;
                            } else {
                                required = 1L;
                            }
                            if (hasAccessed != 0) {
                                required += 4L;
                            }
                            if (dataSize < (hasCreated != 0 ? required + 4L : required)) {
                                throw new IOException("bad zip: extended timestamp extra too short");
                            }
                            // Each time is a 32-bit little-endian count of seconds, multiplied by
                            // 1000 to give milliseconds, so 2 becomes 2000. The modified time goes
                            // to captured1, accessed to captured2 and created to captured3.
                            if (hasModified != 0) {
                                ((LongHolder) captured1).value = source.readLittleEndianInt() * 1000L;
                            }
                            if (hasAccessed != 0) {
                                ((LongHolder) captured2).value = source.readLittleEndianInt() * 1000L;
                            }
                            if (hasCreated != 0) {
                                ((LongHolder) captured3).value = source.readLittleEndianInt() * 1000L;
                            }
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the throwable pass with its own type. No RuntimeException
        // is ever returned, so callers write throw sneakyThrow(...) only to end the path.
        throw (T) thrown;
    }
}
