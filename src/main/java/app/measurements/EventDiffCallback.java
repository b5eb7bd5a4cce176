/*
 * Compares two event lists position by position for r_2, with d giving the new list's size and e
 * the old list's size.
 */
package app.measurements;

import java.util.List;

import uc.a0_2;

import z4.r_2;

public final class EventDiffCallback extends r_2 {
    public final List newList;
    public final List oldList;

    public EventDiffCallback(List oldList, List newList) {
        a0_2.z(oldList, "oldList");
        a0_2.z(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }

    /**
     * a and b make the same a0_2.n check on oldList[i] and newList[i2], so an item counts as the
     * same item exactly when its contents match.
     */
    @Override
    public final boolean a(int i, int i2) {
        return a0_2.n(this.oldList.get(i), this.newList.get(i2));
    }

    @Override
    public final boolean b(int i, int i2) {
        return a0_2.n(this.oldList.get(i), this.newList.get(i2));
    }

    @Override
    public final int d() {
        return this.newList.size();
    }

    @Override
    public final int e() {
        return this.oldList.size();
    }
}
