/*
 * Immutable holder that bundles a TrackedKind, an item list, an ItemStyle and a label, all set
 * once by the constructor.
 */
package app.model2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackedItem {
    public final TrackedKind kind;
    public final List items;
    public final ItemStyle style;
    public static final int DEFAULT_INDEX = 0;
    public final String label;

    static {
        // Creates an empty read-only list; the result is not kept.
        Collections.unmodifiableList((List) new ArrayList<>());
    }

    public TrackedItem(TrackedKind trackedKind, List itemList, ItemStyle itemStyle, String name) {
        this.kind = trackedKind;
        // The list reference is stored as given, so later changes the caller makes to it show
        // through items.
        this.items = itemList;
        this.style = itemStyle;
        this.label = name;
    }
}
