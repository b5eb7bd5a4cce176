/*
 * Visits adapter items and, while items is empty, collapses the first expanded expandable item it
 * meets. SwitchLambda case 0 records that item and grows visibleCount by its sub-item count.
 */
package app.drawer;

import fastitems.ItemAdapter;
import fastitems.ExpandableItem;
import fastitems.AdapterItem;
import fastitems.ChildItem;

import itemsets.ItemSet;

public final class ExpansionVisitor implements visitors.ItemVisitor {
    public ItemSet items;
    public int visibleCount;

    @Override
    public final boolean visit(ItemAdapter fastAdapter, AdapterItem item, int position) {
        if (position == -1) {
            return false;
        }
        // Once items holds an entry, every later visit returns true without collapsing anything.
        if (!items.isEmpty()) {
            ChildItem child = (ChildItem) (!(item instanceof ChildItem) ? null : item);
            if (child != null) {
                child.getParent();
            }
            return true;
        }
        SwitchLambda consumer = new SwitchLambda(0, this, item);
        ExpandableItem expandable = (ExpandableItem) (!(item instanceof ExpandableItem) ? null : item);
        if (expandable != null) {
            consumer.invoke(expandable);
        }
        return false;
    }
}
