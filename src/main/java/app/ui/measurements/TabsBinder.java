/*
 * Keeps a tab strip and a ViewPager2 in step with the observed list of measurement names. On each
 * emission it stores the names on the activity, attaches a TabLayoutMediator the first time, diffs
 * the old and new names into the pager adapter, and selects the page of the activity's measurement
 * name. The mediator holder comes from the constructor, so the attached mediator survives across
 * emissions.
 */
package app.ui.measurements;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager2.widget.ViewPager2;


import com.talsaria.solbero.ui.home.measurements.detail.MeasurementDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlin.jvm.internal.Ref;

public final class TabsBinder implements Observer<List<String>> {
    public TabsBinder(
            MeasurementDetailActivity activity,
            Ref.ObjectRef<TabLayoutMediator> tabLayoutMediatorHolder,
            TabLayout tabLayout,
            ViewPager2 viewPager,
            PagerAdapter pagerAdapter) {
        this.activity = activity;
        this.tabLayoutMediatorHolder = tabLayoutMediatorHolder;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.adapter = pagerAdapter;
    }

    public final MeasurementDetailActivity activity;
    public final Ref.ObjectRef<TabLayoutMediator> tabLayoutMediatorHolder;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final PagerAdapter adapter;

    @Override
    public void onChanged(List<String> items) {
        activity.setMeasurementNames(items);

        // The mediator is created and attached only once
        if (tabLayoutMediatorHolder.element == null) {
            // TabLayoutMediator.attach throws if the mediator is already attached. Keeping it in
            // the holder ensures attach runs once. Tab titles are read from the adapter's current items.
            final TabLayoutMediator mediator = new TabLayoutMediator(
                    tabLayout,
                    viewPager,
                    (tab, position) -> tab.setText(adapter.items.get(position)));
            tabLayoutMediatorHolder.element = mediator;
            mediator.attach();
        }

        // The diff must be computed against adapter.items before they are replaced; swapping the
        // order would diff the new list against itself and dispatch no updates.
        DiffUtil.DiffResult diffResult =
                DiffUtil.calculateDiff(
                        new PagerItemsDiffCallback(adapter.items, items));
        adapter.items = items;
        diffResult.dispatchUpdatesTo(adapter);

        String startedWith = activity.getMeasurementName();
        if (startedWith != null) {
            // indexOf returns -1 when the name is absent from the list. This runs on every
            // emission, so each update moves the pager back to that measurement's page.
            viewPager.setCurrentItem(items.indexOf(startedWith));
        }
    }
}
