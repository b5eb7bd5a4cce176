/*
 * Reports its page count as the size of fragments, which has to be assigned before a() is called.
 */
package app.measurements;

import androidx.fragment.app.d0_2;
import androidx.viewpager2.adapter.e_2;

import java.util.List;

public final class MeasurementPagerAdapter extends e_2 {
    public List fragments;

    @Override
    public final int a() {
        return this.fragments.size();
    }

    public MeasurementPagerAdapter(d0_2 host) {
        super(host);
    }
}
