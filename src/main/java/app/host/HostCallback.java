/*
 * A single Function1 whose behaviour is picked by kind, with up to five captured objects kept
 * untyped in first to fifth and cast back in each branch. Kinds 0 and 2 produce a DisposableEffect
 * result through createEffect, each returning an ActionRunnable built over the object it set up.
 * Kind 1 draws the content and then a cursor line. Kind 3 forwards a navigation entry together
 * with the entries queued before it. Kind 4 fills an AccountHeaderView for HomeActivity, and any
 * other kind syncs MeasurementDetailActivity's tabs and pager adapter with a new key list.
 */
package app.host;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.activity.result.f_2;
import androidx.appcompat.widget.d4_2;
import androidx.compose.ui.window.PopupLayout;
import androidx.viewpager2.adapter.c_2;
import androidx.viewpager2.widget.ViewPager2;

import app.measurements.EventDiffCallback;
import app.measurements.MeasurementPagerAdapter;
import app.request.ActivityResultContract;
import app.ui.layout.ComposeReflectionUtils;
import app.ui.layout.DefaultValues;
import app.ui.layout.LayoutState;
import app.ui.layout.LayoutStateHolder;

import geometry.ColorValue;
import geometry.Rect;

import graphics.Brush;

import textinput.TextFieldValue;
import textinput.TextLayoutResult;

import com.talsaria.solbero.ui.home.HomeActivity;
import com.talsaria.solbero.ui.home.measurements.detail.MeasurementDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseUser;
import com.mikepenz.materialdrawer.widget.AccountHeaderView;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import tabconfig.TabConfigurationStrategy;

import drawing.DrawHelper;

import collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import composeruntime.AccountHeaderListener;
import composeruntime.BooleanState;
import composeruntime.DisposableEffectResult;
import composeruntime.DisposableEffectScope;

import functions.ClickAction;
import functions.Function1;

import internals.FlagHolder;
import internals.FunctionBase;
import internals.IndexHolder;
import internals.MediatorHolder;

import direction.LayoutDirection;

import popup.PopupPositionProvider;

import draw.DrawScope;

import tabs.TabLayoutMediator;
import tabs.TabLayoutOnPageChangeCallback;
import tabs.ViewPagerOnTabSelectedListener;

import navigation.NavEntryHandler;
import navigation.NavEntryItem;

import store.PreferenceStore;

import util.KotlinIntrinsics;

import text.GoogleFitRepositoryImpl;
import text.TextLayoutInfo;

import profiles.ProfileItem;
import profiles.ProfileSwitchItem;

import diff.DiffCalculator;
import diff.DiffResult;

import draweritems.DrawerItem;

import core.Unit;

public final class HostCallback extends FunctionBase implements Function1 {
    /**
     * Selects the branch in both invoke and createEffect; the typed popup constructor fixes it at
     * 2, while the generic constructor takes it from its last argument.
     */
    public final int kind;

    public final Object first;

    public final Object second;
    /**
     * The generic constructor fills first to fifth from its first five arguments in that order,
     * whereas the popup constructor stores positionProvider here and the tag in third.
     */
    public final Object fourth;
    public final Object third;

    public final Object fifth;

    public HostCallback(PopupLayout popupLayout, ClickAction onDismissRequest, PopupPositionProvider positionProvider, String tag, LayoutDirection layoutDirection) {
        super(1);
        this.kind = 2;
        this.first = popupLayout;
        this.second = onDismissRequest;
        this.fourth = positionProvider;
        this.third = tag;
        this.fifth = layoutDirection;
    }

    /**
     * invoke reaches this only for kinds 0 and 2; kind 0 takes the first case and every other kind
     * falls into the popup case.
     */
    public final DisposableEffectResult createEffect(DisposableEffectScope disposableEffectScope) {
        switch (this.kind) {
            case 0: {
                KotlinIntrinsics.checkParameter(disposableEffectScope, "$this$DisposableEffect");
                LauncherHolder launcherHolder = (LauncherHolder) this.first;
                // The value returned by the second object's d, called with the key in third, the
                // contract in fourth and a MultiListener over the BooleanState in fifth, is stored
                // on the holder so that later launches can reach it.
                launcherHolder.launcher = ((f_2) this.second).d((String) this.third, (ActivityResultContract) this.fourth, new MultiListener((BooleanState) this.fifth, 0));
                return new ActionRunnable(launcherHolder, 0);
            }
            default: {
                KotlinIntrinsics.checkParameter(disposableEffectScope, "$this$DisposableEffect");
                PopupLayout popupLayout = (PopupLayout) this.first;
                WindowManager.LayoutParams params = popupLayout.K;
                // The popup is passed to J.addView with its K params before i receives the dismiss
                // callback, position provider, tag and layout direction.
                popupLayout.J.addView(popupLayout, params);
                popupLayout.i((ClickAction) this.second, (PopupPositionProvider) this.fourth, (String) this.third, (LayoutDirection) this.fifth);
                return new ActionRunnable(popupLayout, 11);
            }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return createEffect((DisposableEffectScope) p1);
            case 1: {
                DrawScope drawScope = (DrawScope) p1;
                KotlinIntrinsics.checkParameter(drawScope, "$this$drawWithContent");
                drawScope.drawContent();
                // Alpha is the PreferenceStore value clamped to 0..1; when it is exactly 0, only
                // the content is drawn and the cursor line is skipped.
                float alpha = ComposeReflectionUtils.coerceIn(((Number) ((PreferenceStore) this.first).getValue()).floatValue(), 0.0f, 1.0f);
                if (alpha != 0.0f) {
                    TextLayoutResult textLayoutResult = (TextLayoutResult) this.second;
                    long selection = ((TextFieldValue) this.third).selection;
                    int defaultValue = GoogleFitRepositoryImpl.defaultValue;
                    // The high 32 bits of the packed selection give its start; for example, (5L <<
                    // 32) | 8 yields 5, which mapOffset then converts.
                    int cursorOffset = textLayoutResult.mapOffset((int) (selection >> 32));
                    LayoutStateHolder layoutStateHolder = ((LayoutState) this.fourth).getHolder();
                    TextLayoutInfo layoutInfo;
                    Rect cursorRect;
                    // Without a holder or layout info, the cursor falls back to an all-zero rect,
                    // which gives a zero-length line near the left edge.
                    if (layoutStateHolder != null && (layoutInfo = layoutStateHolder.layoutInfo) != null) {
                        cursorRect = layoutInfo.cursorRect(cursorOffset);
                    } else {
                        cursorRect = new Rect(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    float strokeWidth = drawScope.toPx(DefaultValues.defaultElevation);
                    float f2 = strokeWidth / 2;
                    // Shifting by half the stroke and capping at width minus half keeps the stroke
                    // inside the canvas: with width 100, stroke 2 and left 99.5, x is min(100.5,
                    // 99) = 99.
                    float x = ComposeReflectionUtils.coerceAtMost(cursorRect.left + f2, ColorValue.widthOf(drawScope.drawContext.getSize()) - f2);
                    DrawHelper.drawLine(drawScope, (Brush) this.fifth, ComposeReflectionUtils.offset(x, cursorRect.top), ComposeReflectionUtils.offset(x, cursorRect.bottom), strokeWidth, alpha, 432);
                }
                return unit;
            }
            case 2:
                return createEffect((DisposableEffectScope) p1);
            case 3: {
                NavEntryItem entry = (NavEntryItem) p1;
                KotlinIntrinsics.checkParameter(entry, "entry");
                ((FlagHolder) this.first).flag = true;
                List list = (List) this.second;
                int indexOf = list.indexOf(entry);
                List extraArgs;
                // Entries from the stored index up to and including this one are handed on, and
                // the index moves past them: with index 0 and the entry at 2, entries 0..2 go out
                // and the index becomes 3. subList requires the stored index to be no greater than
                // indexOf + 1.
                if (indexOf != -1) {
                    IndexHolder indexHolder = (IndexHolder) this.third;
                    int start = indexHolder.index;
                    int next = indexOf + 1;
                    extraArgs = list.subList(start, next);
                    indexHolder.index = next;
                } else {
                    // An entry absent from the list gets no extra entries and leaves the stored
                    // index unchanged.
                    extraArgs = EmptyList.INSTANCE;
                }
                ((NavEntryHandler) this.fourth).handle(entry.destination, (Bundle) this.fifth, entry, extraArgs);
                return unit;
            }
            case 4: {
                AccountHeaderView apply = (AccountHeaderView) p1;
                KotlinIntrinsics.checkParameter(apply, "$this$apply");
                HomeActivity activity = (HomeActivity) this.first;
                d4_2 binding = activity.binding;
                // The activity's binding has to be initialized before this runs; if it is not, the
                // branch raises through throwUninitialized.
                if (binding == null) {
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                }
                MaterialDrawerSliderView s = (MaterialDrawerSliderView) binding.f;
                KotlinIntrinsics.checkExpression(s, "binding.slider");
                apply.s(s);
                // The second and third objects are always added through r, while the fourth
                // ProfileSwitchItem is added only when there is a current user whose Q0 returns
                // true.
                DrawerItem[] items = new DrawerItem[2];
                items[0] = (ProfileItem) this.second;
                ProfileSwitchItem switchItem = (ProfileSwitchItem) this.third;
                items[1] = switchItem;
                apply.r(items);
                FirebaseUser firebaseUser = activity.currentUser;
                if (firebaseUser != null && firebaseUser.Q0()) {
                    apply.r((ProfileSwitchItem) this.fourth);
                }
                apply.setOnAccountHeaderListener(new AccountHeaderListener(switchItem, activity, (ProfileSwitchItem) this.fourth, 2));
                Bundle bundle = (Bundle) this.fifth;
                // A saved bundle restores the header selection stored under
                // bundle_selection_header followed by O; -1 marks a missing value, and an index
                // outside Q0's bounds is ignored.
                if (bundle != null) {
                    int i = bundle.getInt("bundle_selection_header" + apply.O, -1);
                    if (i != -1) {
                        List list = apply.Q0;
                        if (list != null && i > -1 && i < list.size()) {
                            apply.B((DrawerItem) list.get(i));
                        }
                    }
                }
                return unit;
            }
            default: {
                List it = (List) p1;
                MeasurementDetailActivity activity = (MeasurementDetailActivity) this.first;
                KotlinIntrinsics.checkExpression(it, "it");
                activity.keys = it;
                MediatorHolder mediatorHolder = (MediatorHolder) this.second;
                // The TabLayoutMediator is built and wired only for the first list; later lists
                // reuse the one kept in the MediatorHolder and go straight to the adapter update.
                if (mediatorHolder.value == null) {
                    TabLayout tabLayout = (TabLayout) this.third;
                    ViewPager2 pager = (ViewPager2) this.fourth;
                    TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, pager, new TabConfigurationStrategy(it, 5));
                    mediatorHolder.value = tabLayoutMediator;
                    if (tabLayoutMediator.attached) {
                        throw new IllegalStateException("TabLayoutMediator is already attached");
                    }
                    // The pager must already have an adapter when this runs, otherwise this throws
                    // before any listener is added.
                    if ((tabLayoutMediator.adapter = pager.getAdapter()) == null) {
                        throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
                    }
                    tabLayoutMediator.attached = true;
                    TabLayoutOnPageChangeCallback tabLayoutOnPageChangeCallback = new TabLayoutOnPageChangeCallback(tabLayout);
                    ((List) pager.y.b).add(tabLayoutOnPageChangeCallback);
                    ViewPagerOnTabSelectedListener viewPagerOnTabSelectedListener = new ViewPagerOnTabSelectedListener(pager, true);
                    ArrayList selectedListeners = tabLayout.k0;
                    if (!selectedListeners.contains(viewPagerOnTabSelectedListener)) {
                        selectedListeners.add(viewPagerOnTabSelectedListener);
                    }
                    c_2 observer = new c_2(tabLayoutMediator);
                    tabLayoutMediator.adapter.a.registerObserver(observer);
                    tabLayoutMediator.a();
                    tabLayout.setScrollPosition(pager.getCurrentItem(), 0.0f, true);
                }
                MeasurementPagerAdapter measurementPagerAdapter = (MeasurementPagerAdapter) this.fifth;
                // The diff compares the adapter's old items with the new list, so it must be
                // computed before items is replaced; the changes are dispatched after the swap.
                DiffResult diffResult = DiffCalculator.calculateDiff(new EventDiffCallback(measurementPagerAdapter.items, it));
                measurementPagerAdapter.items = it;
                diffResult.dispatchUpdatesTo(measurementPagerAdapter);
                // When a key was selected earlier, the pager moves to that key's index in the new
                // list.
                String str = activity.selectedKey;
                if (str != null) {
                    ((ViewPager2) this.fourth).setCurrentItem(it.indexOf(str));
                }
                return unit;
            }
        }
    }

    public HostCallback(Object p1, Object p2, Object p3, Object p4, Object p5, int p6) {
        super(1);
        this.kind = p6;
        this.first = p1;
        this.second = p2;
        this.third = p3;
        this.fourth = p4;
        this.fifth = p5;
    }
}
