/*
 * Implements six callback interfaces in one class, and every method switches on the variant fixed
 * at construction. Each branch casts the listener object to what it needs. The callbacks forward
 * or import an activity result, react to drawer item clicks, apply window insets to several layout
 * types, map key events to text-edit commands, and return spring specs per vector index. The three
 * float constructors reuse variant numbers 0 to 2 that other callbacks read differently. An
 * instance is therefore meaningful only for the interface its creator built it for.
 */
package app.host;

import android.graphics.Rect;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import animspec.AnimationsProvider;
import animspec.FloatSpecBase;
import animspec.SpringFloatSpec;
import animspec.VectorValues;

import app.analytics.AnalyticsTracker;
import app.gallery.ReturnUnitFunction;
import app.measurements.DetailEvent;
import app.ui.layout.EditCommand;
import app.ui.layout.KeyCodes;
import app.ui.layout.RangeFactory;
import app.ui.layout.RowKt;

import collections.CollectionCopies;

import com.talsaria.solbero.photos.PhotoSyncManager;
import com.talsaria.solbero.ui.home.photos.PicturesFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;
import com.mikepenz.materialdrawer.widget.MiniDrawerSliderView;

import compat.CompatDelegate;

import conversion.IntValueConverter;

import coordinator.ChildLayoutParams;

import core.Unit;

import drawerevents.DrawerItemListener;

import draweritems.GoalReminderSyncer;
import draweritems.ItemHost;

import drawerselect.SelectionController;

import functions.Function1;

import geometry.InsetValues;

import intrinsics.KotlinIntrinsics;

import keyinput.CoroutineScopeProvider;
import keyinput.KeyEventWrapper;
import keyinput.KeyUtils;

import cm.Logger2;

import objects.ObjectUtils;

import paddings.InsetPadding;

import ranges.IntSpan;
import ranges.IntSpanIterator;

import sets.ItemSet;

import state.BooleanState;

import viewinsets.InsetsImpl;
import viewinsets.InsetsListener;
import viewinsets.ViewApi;
import viewinsets.ViewHelper;
import viewinsets.WindowInsetsData;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class MultiListener implements ActivityResultCallback, RowKt, InsetsListener, DetailEvent, DrawerItemListener, AnimationsProvider {
    // Selects which of the merged callbacks this instance performs.
    public final int variant;
    /**
     * Its type depends on variant and on which callback is used. Examples are a BooleanState, a
     * fragment, a view, a function, a list of specs or a single spec.
     */
    public final Object listener;

    public MultiListener(Object obj, int i) {
        this.variant = i;
        this.listener = obj;
    }

    /**
     * Variant 0 reads a Function1 out of the BooleanState and passes it the raw result. Every
     * other variant treats the result as a media Uri that may be null.
     */
    @Override
    public final void onActivityResult(Object obj) {
        int i = variant;
        Object obj2 = listener;
        switch (i) {
            // The function is read at delivery time, so it is the state's current value, not the
            // one present at construction.
            case 0:
                ((Function1) ((BooleanState) obj2).getValue()).invoke(obj);
                break;
            default:
                // Media is handed to the sync path only when the Uri is non-null and the fragment
                // still has an activity. Both failure cases fall through to the "No media
                // selected" log, while the break skips it on success.
                Uri uri = (Uri) obj;
                if (uri != null) {
                    PicturesFragment picturesFragment = (PicturesFragment) obj2;
                    FragmentActivity activity = picturesFragment.getActivity();
                    if (activity != null) {
                        Logger2.log("Selected URI: ".concat(String.valueOf(uri)));
                        AnalyticsTracker analyticsTracker = (AnalyticsTracker) picturesFragment.analyticsTracker.getValue();
                        PhotoSyncManager photoSyncManager = (PhotoSyncManager) picturesFragment.photoSyncManager.getValue();
                        FragmentActivity requireActivity = picturesFragment.requireActivity();
                        KotlinIntrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        IntValueConverter.handleSelectedMedia(uri, analyticsTracker, photoSyncManager, requireActivity, ReturnUnitFunction.INSTANCE);
                        break;
                    }
                }
                Logger2.log("No media selected");
                break;
        }
    }

    /**
     * Always returns false, whichever branch ran.
     */
    @Override
    public final boolean onItemClick(ItemHost host, GoalReminderSyncer item, int position) {
        int i2 = variant;
        Object obj = listener;
        switch (i2) {
            // Variant 0 selects the clicked item with position -1 and a null third argument.
            case 0:
                ((SelectionController) obj).select(item, -1, null);
                break;
            default:
                // Other variants add the item to the set only when it is selected; an unselected
                // item is ignored.
                if (item.isSelected()) {
                    ((ItemSet) obj).add(item);
                    break;
                }
                break;
        }
        return false;
    }

    /**
     * Each variant applies the insets to a different layout object. Variants 3 and 4 return
     * impl.consumed(), and the others return insets, as adjusted or as received.
     */
    @Override
    public final WindowInsetsData onApplyInsets(View v, WindowInsetsData insets) {
        InsetsImpl impl = insets.impl;
        int variant = this.variant;
        Object obj = listener;
        WindowInsetsData fitted = null;
        switch (variant) {
            case 0:
                // Only the top inset is replaced, and only when the delegate's adjusted value
                // differs. For example, top 24 adjusted to 0 yields insets with top 0 and the same
                // left, right and bottom.
                int top = insets.top();
                int adjustedTop = ((CompatDelegate) obj).adjustTopInset(insets, null);
                if (top != adjustedTop) {
                    insets = insets.withInsets(insets.left(), adjustedTop, insets.right(), insets.bottom());
                }
                return ViewHelper.applyInsets(v, insets);
            case 1:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) obj;
                // Everything below runs only when the insets differ from those already stored in
                // J, so a repeated identical dispatch skips the relayout.
                if (!ObjectUtils.equal(coordinatorLayout.J, insets)) {
                    boolean z = true;
                    coordinatorLayout.J = insets;
                    // K is true only when the top inset is positive. Drawing is skipped when K is
                    // false and there is no background, such as top 0 with no background.
                    if (insets.top() <= 0) {
                        z = false;
                    }
                    coordinatorLayout.K = z;
                    coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
                    if (!impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = coordinatorLayout.getChildAt(i);
                            WeakHashMap weakHashMap = ViewHelper.weakRegistry;
                            if (ViewApi.fitsSystemWindows(childAt) && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                return insets;
            case 2:
                // The insets are kept only when the app bar fits system windows; otherwise null is
                // stored.
                AppBarLayout appBarLayout = (AppBarLayout) obj;
                appBarLayout.getClass();
                WeakHashMap weakHashMap2 = ViewHelper.weakRegistry;
                if (ViewApi.fitsSystemWindows(appBarLayout)) {
                    fitted = insets;
                }
                if (!ObjectUtils.equal(appBarLayout.C, fitted)) {
                    appBarLayout.C = fitted;
                    boolean z2 = false;
                    // Drawing is enabled only when R is set and the top inset is positive. The
                    // incoming insets are returned unchanged either way.
                    if (appBarLayout.R != null && appBarLayout.getTopInset() > 0) {
                        z2 = true;
                    }
                    appBarLayout.setWillNotDraw(!z2);
                    appBarLayout.requestLayout();
                }
                return insets;
            case 3:
                // Same store-on-change pattern as the app bar, using field W. Unlike that case,
                // this branch returns impl.consumed() rather than the insets.
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) obj;
                collapsingToolbarLayout.getClass();
                WeakHashMap weakHashMap3 = ViewHelper.weakRegistry;
                if (ViewApi.fitsSystemWindows(collapsingToolbarLayout)) {
                    fitted = insets;
                }
                if (!ObjectUtils.equal(collapsingToolbarLayout.W, fitted)) {
                    collapsingToolbarLayout.W = fitted;
                    collapsingToolbarLayout.requestLayout();
                }
                return impl.consumed();
            case 4:
                ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) obj;
                // The rect is created lazily on first use and then reused for every later
                // dispatch.
                if (scrimInsetsFrameLayout.x == null) {
                    scrimInsetsFrameLayout.x = new Rect();
                }
                scrimInsetsFrameLayout.x.set(insets.left(), insets.top(), insets.right(), insets.bottom());
                scrimInsetsFrameLayout.a(insets);
                // Drawing is skipped when the system insets equal zero on all sides or when w is
                // null.
                scrimInsetsFrameLayout.setWillNotDraw(impl.systemInsets().equals(InsetValues.ZERO) || scrimInsetsFrameLayout.w == null);
                WeakHashMap weakHashMap4 = ViewHelper.weakRegistry;
                // Requests another insets pass, then returns impl.consumed().
                ViewApi.requestApplyInsets(scrimInsetsFrameLayout);
                return impl.consumed();
            case 5:
                InsetPadding padding = (InsetPadding) obj;
                // Only bottom, left and right are copied, and the top inset is ignored.
                // applyInsets must come after the three assignments so it sees the new values.
                padding.bottomInset = insets.bottom();
                padding.leftInset = insets.left();
                padding.rightInset = insets.right();
                padding.applyInsets();
                return insets;
            case 6:
                MaterialDrawerSliderView materialDrawerSliderView = (MaterialDrawerSliderView) obj;
                // The rect is created lazily, so the null check after it always finds it set.
                if (materialDrawerSliderView.y == null) {
                    materialDrawerSliderView.y = new Rect();
                }
                Rect rect = materialDrawerSliderView.y;
                if (rect != null) {
                    rect.set(insets.left(), insets.top(), insets.right(), insets.bottom());
                }
                // The recycler's top and bottom padding track the insets only when the drawer has
                // neither a header view nor an account header. Its left and right padding are
                // kept.
                if (materialDrawerSliderView.getHeaderView() == null && materialDrawerSliderView.getAccountHeader() == null) {
                    View recyclerView = materialDrawerSliderView.getRecyclerView();
                    int topInset = insets.top();
                    int bottomInset = insets.bottom();
                    recyclerView.setPadding(recyclerView.getPaddingLeft(), topInset, recyclerView.getPaddingRight(), bottomInset);
                }
                // Drawing is skipped when there is no inset foreground.
                materialDrawerSliderView.setWillNotDraw(materialDrawerSliderView.getInsetForeground() == null);
                WeakHashMap weakHashMap5 = ViewHelper.weakRegistry;
                ViewApi.requestApplyInsets(materialDrawerSliderView);
                // The optional callback gets the same insets after the view has been updated.
                Function1 onInsetsCallback = materialDrawerSliderView.getOnInsetsCallback();
                if (onInsetsCallback != null) {
                    Unit unit = (Unit) onInsetsCallback.invoke(insets);
                }
                return insets;
            default:
                MiniDrawerSliderView miniDrawerSliderView = (MiniDrawerSliderView) obj;
                // Pads the recycler with the top and bottom insets and keeps its existing left and
                // right padding.
                miniDrawerSliderView.getRecyclerView().setPadding(miniDrawerSliderView.getRecyclerView().getPaddingLeft(), insets.top(), miniDrawerSliderView.getRecyclerView().getPaddingRight(), insets.bottom());
                return insets;
        }
    }

    /**
     * Returns the spring spec for a vector component. Variant 0 indexes the list built per
     * component, so with three components get(1) returns the second spec, and an index outside the
     * list throws from List.get. Variant 1 returns its single spec for any index, and other
     * variants return the wrapped spec.
     */
    public final FloatSpecBase get(int index) {
        Object obj = listener;
        int variant = this.variant;
        switch (variant) {
            // The inner switch repeats the outer variant test, so variant 0 always takes the list
            // path and variant 1 always takes the single-spec path.
            case 0: {
                SpringFloatSpec spec;
                switch (variant) {
                    case 0:
                        spec = (SpringFloatSpec) ((List) obj).get(index);
                        break;
                    default:
                        spec = (SpringFloatSpec) obj;
                        break;
                }
                return spec;
            }
            case 1: {
                SpringFloatSpec spec;
                switch (variant) {
                    case 0:
                        spec = (SpringFloatSpec) ((List) obj).get(index);
                        break;
                    default:
                        spec = (SpringFloatSpec) obj;
                        break;
                }
                return spec;
            }
            default:
                return (FloatSpecBase) obj;
        }
    }

    @Override
    public final EditCommand onKeyEvent(KeyEvent event) {
        // DELETE_PREV_CHAR is returned for Backspace with no modifier, and for DELETE_PREV_CTRL
        // with Ctrl.
        EditCommand editCommand = EditCommand.DELETE_PREV_CHAR;
        int i = this.variant;
        Object obj = listener;
        switch (i) {
            case 0:
                Function1 function1 = (Function1) obj;
                // The stored predicate is called on a fresh wrapper of the event, up to twice per
                // event. When it holds and Shift is down, only UNDO maps, to REDO, and every other
                // key returns null without reaching the tables below.
                if (((Boolean) function1.invoke(new KeyEventWrapper(event))).booleanValue() && event.isShiftPressed()) {
                    return KeyUtils.matches(CoroutineScopeProvider.keyCodeOf(event), KeyCodes.UNDO) ? EditCommand.REDO : null;
                }
                if (((Boolean) function1.invoke(new KeyEventWrapper(event))).booleanValue()) {
                    long keyCodeOf = CoroutineScopeProvider.keyCodeOf(event);
                    // With the predicate holding and no Shift, the order is copy (either key),
                    // paste, cut, select-all, redo, undo, and anything else gives null.
                    if (!KeyUtils.matches(keyCodeOf, KeyCodes.COPY_CTRL_C) && !KeyUtils.matches(keyCodeOf, KeyCodes.COPY_ALT)) {
                        if (!KeyUtils.matches(keyCodeOf, KeyCodes.PASTE)) {
                            if (KeyUtils.matches(keyCodeOf, KeyCodes.CUT)) {
                                return EditCommand.CUT;
                            }
                            if (KeyUtils.matches(keyCodeOf, KeyCodes.SELECT_ALL)) {
                                return EditCommand.SELECT_ALL;
                            }
                            if (KeyUtils.matches(keyCodeOf, KeyCodes.REDO)) {
                                return EditCommand.REDO;
                            }
                            if (KeyUtils.matches(keyCodeOf, KeyCodes.UNDO)) {
                                return EditCommand.UNDO;
                            }
                            return null;
                        }
                        return EditCommand.PASTE;
                    }
                    return EditCommand.COPY;
                }
                // Without the predicate, Ctrl alone blocks all plain mappings, so a Ctrl
                // combination not handled above yields null.
                if (event.isCtrlPressed()) {
                    return null;
                }
                // With Shift, navigation keys map to their selecting forms, such as Shift+Left to
                // SELECT_LEFT_CHAR. An unmatched key falls through to the final null.
                if (event.isShiftPressed()) {
                    long keyCodeOf2 = CoroutineScopeProvider.keyCodeOf(event);
                    if (KeyUtils.matches(keyCodeOf2, KeyCodes.ARROW_LEFT)) {
                        return EditCommand.SELECT_LEFT_CHAR;
                    }
                    if (KeyUtils.matches(keyCodeOf2, KeyCodes.ARROW_RIGHT)) {
                        return EditCommand.SELECT_RIGHT_CHAR;
                    }
                    if (KeyUtils.matches(keyCodeOf2, KeyCodes.ARROW_UP)) {
                        return EditCommand.SELECT_UP;
                    }
                    if (KeyUtils.matches(keyCodeOf2, KeyCodes.ARROW_DOWN)) {
                        return EditCommand.SELECT_DOWN;
                    }
                    if (KeyUtils.matches(keyCodeOf2, KeyCodes.PAGE_UP)) {
                        return EditCommand.SELECT_PAGE_UP;
                    }
                    if (KeyUtils.matches(keyCodeOf2, KeyCodes.PAGE_DOWN)) {
                        return EditCommand.SELECT_PAGE_DOWN;
                    }
                    if (KeyUtils.matches(keyCodeOf2, KeyCodes.MOVE_HOME)) {
                        return EditCommand.SELECT_LINE_START;
                    }
                    if (KeyUtils.matches(keyCodeOf2, KeyCodes.MOVE_END)) {
                        return EditCommand.SELECT_LINE_END;
                    }
                    // Shift together with the COPY_ALT key maps to PASTE, not COPY.
                    if (KeyUtils.matches(keyCodeOf2, KeyCodes.COPY_ALT)) {
                        return EditCommand.PASTE;
                    }
                } else {
                    // Without modifiers this covers navigation, line editing, clipboard
                    // alternatives and Tab; an unmatched key returns null.
                    long keyCodeOf3 = CoroutineScopeProvider.keyCodeOf(event);
                    if (KeyUtils.matches(keyCodeOf3, KeyCodes.ARROW_LEFT)) {
                        return EditCommand.LEFT_CHAR;
                    }
                    if (KeyUtils.matches(keyCodeOf3, KeyCodes.ARROW_RIGHT)) {
                        return EditCommand.RIGHT_CHAR;
                    }
                    if (KeyUtils.matches(keyCodeOf3, KeyCodes.ARROW_UP)) {
                        return EditCommand.UP;
                    }
                    if (KeyUtils.matches(keyCodeOf3, KeyCodes.ARROW_DOWN)) {
                        return EditCommand.DOWN;
                    }
                    if (KeyUtils.matches(keyCodeOf3, KeyCodes.PAGE_UP)) {
                        return EditCommand.PAGE_UP;
                    }
                    if (KeyUtils.matches(keyCodeOf3, KeyCodes.PAGE_DOWN)) {
                        return EditCommand.PAGE_DOWN;
                    }
                    if (KeyUtils.matches(keyCodeOf3, KeyCodes.MOVE_HOME)) {
                        return EditCommand.LINE_START;
                    }
                    if (KeyUtils.matches(keyCodeOf3, KeyCodes.MOVE_END)) {
                        return EditCommand.LINE_END;
                    }
                    if (KeyUtils.matches(keyCodeOf3, KeyCodes.ENTER)) {
                        return EditCommand.NEW_LINE;
                    }
                    if (KeyUtils.matches(keyCodeOf3, KeyCodes.BACKSPACE)) {
                        return editCommand;
                    }
                    if (KeyUtils.matches(keyCodeOf3, KeyCodes.DELETE)) {
                        return EditCommand.DELETE_NEXT_CHAR;
                    }
                    if (KeyUtils.matches(keyCodeOf3, KeyCodes.INSERT_SPECIAL)) {
                        return EditCommand.PASTE;
                    }
                    if (KeyUtils.matches(keyCodeOf3, KeyCodes.CUT_SHIFT_DELETE)) {
                        return EditCommand.CUT;
                    }
                    if (KeyUtils.matches(keyCodeOf3, KeyCodes.COPY_CTRL_INSERT)) {
                        return EditCommand.COPY;
                    }
                    if (KeyUtils.matches(keyCodeOf3, KeyCodes.TAB)) {
                        return EditCommand.TAB;
                    }
                }
                return null;
            default:
                // The default variant checks modifiers in the order Shift+Ctrl, Ctrl, Shift, Alt,
                // and only the first matching group is tried. Shift+Ctrl must come first, or
                // Ctrl+Shift+Left would match the Ctrl-only group and give LEFT_WORD.
                EditCommand editCommand2 = null;
                if (event.isShiftPressed() && event.isCtrlPressed()) {
                    long keyCodeOf4 = CoroutineScopeProvider.keyCodeOf(event);
                    if (KeyUtils.matches(keyCodeOf4, KeyCodes.ARROW_LEFT)) {
                        editCommand2 = EditCommand.SELECT_LEFT_WORD;
                    } else if (KeyUtils.matches(keyCodeOf4, KeyCodes.ARROW_RIGHT)) {
                        editCommand2 = EditCommand.SELECT_RIGHT_WORD;
                    } else if (KeyUtils.matches(keyCodeOf4, KeyCodes.ARROW_UP)) {
                        editCommand2 = EditCommand.SELECT_PREV_PARAGRAPH;
                    } else if (KeyUtils.matches(keyCodeOf4, KeyCodes.ARROW_DOWN)) {
                        editCommand2 = EditCommand.SELECT_NEXT_PARAGRAPH;
                    }
                } else if (event.isCtrlPressed()) {
                    // Ctrl with arrows moves by word or paragraph, and Ctrl with Delete or
                    // Backspace deletes a whole word.
                    long keyCodeOf5 = CoroutineScopeProvider.keyCodeOf(event);
                    if (KeyUtils.matches(keyCodeOf5, KeyCodes.ARROW_LEFT)) {
                        editCommand2 = EditCommand.LEFT_WORD;
                    } else if (KeyUtils.matches(keyCodeOf5, KeyCodes.ARROW_RIGHT)) {
                        editCommand2 = EditCommand.RIGHT_WORD;
                    } else if (KeyUtils.matches(keyCodeOf5, KeyCodes.ARROW_UP)) {
                        editCommand2 = EditCommand.PREV_PARAGRAPH;
                    } else if (KeyUtils.matches(keyCodeOf5, KeyCodes.ARROW_DOWN)) {
                        editCommand2 = EditCommand.NEXT_PARAGRAPH;
                    } else if (KeyUtils.matches(keyCodeOf5, KeyCodes.DELETE_PREV_CTRL)) {
                        // This reuses DELETE_PREV_CHAR defined at the top.
                        editCommand2 = editCommand;
                    } else if (KeyUtils.matches(keyCodeOf5, KeyCodes.DELETE)) {
                        editCommand2 = EditCommand.DELETE_NEXT_WORD;
                    } else if (KeyUtils.matches(keyCodeOf5, KeyCodes.BACKSPACE)) {
                        editCommand2 = EditCommand.DELETE_PREV_WORD;
                    } else if (KeyUtils.matches(keyCodeOf5, KeyCodes.DESELECT)) {
                        editCommand2 = EditCommand.DESELECT;
                    }
                } else if (event.isShiftPressed()) {
                    long keyCodeOf6 = CoroutineScopeProvider.keyCodeOf(event);
                    if (KeyUtils.matches(keyCodeOf6, KeyCodes.MOVE_HOME)) {
                        editCommand2 = EditCommand.SELECT_HOME;
                    } else if (KeyUtils.matches(keyCodeOf6, KeyCodes.MOVE_END)) {
                        editCommand2 = EditCommand.SELECT_END;
                    }
                } else if (event.isAltPressed()) {
                    long keyCodeOf7 = CoroutineScopeProvider.keyCodeOf(event);
                    if (KeyUtils.matches(keyCodeOf7, KeyCodes.BACKSPACE)) {
                        editCommand2 = EditCommand.DELETE_FROM_LINE_START;
                    } else if (KeyUtils.matches(keyCodeOf7, KeyCodes.DELETE)) {
                        editCommand2 = EditCommand.DELETE_TO_LINE_END;
                    }
                }
                // When no word-level command matched, the event goes to the listener, which must
                // be a MultiListener or the casts throw. For example, Ctrl+C has no entry here and
                // is answered by the delegate's own mapping.
                return editCommand2 == null ? ((MultiListener) ((RowKt) obj)).onKeyEvent(event) : editCommand2;
        }
    }

    /**
     * Builds one spring spec per vector component, for indices 0 up to but excluding size, each
     * pairing f and f2 with that component's value. Four components give four specs, and an empty
     * vector gives an empty list. The list is presized from the span.
     */
    public MultiListener(float f, float f2, VectorValues values) {
        this.variant = 0;
        IntSpan span = RangeFactory.until(0, values.size());
        ArrayList arrayList = new ArrayList(CollectionCopies.expectedSize(span));
        IntSpanIterator it = span.iterator();
        while (it.hasNext) {
            int index = it.nextInt();
            arrayList.add(new SpringFloatSpec(f, f2, values.get(index)));
        }
        this.listener = arrayList;
    }

    /**
     * A single spec whose third argument is 0.01F, shared by every index.
     */
    public MultiListener(float f, float f2) {
        this.variant = 1;
        this.listener = new SpringFloatSpec(f, f2, 0.01F);
    }

    /**
     * Wraps an existing spec, which get returns for every index.
     */
    public MultiListener(FloatSpecBase spec) {
        this.variant = 2;
        this.listener = spec;
    }
}
