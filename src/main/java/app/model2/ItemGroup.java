package app.model2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemGroup {
    public final List children;
    public static final int DEFAULT_SIZE = 0;
    public final String name;

    static {
        // Creates an empty read-only list; the result is not kept.
        Collections.unmodifiableList((List) new ArrayList<>());
    }

    /**
     * Keeps the caller's list without copying, so later changes to it show here.
     */
    public ItemGroup(String str, List list) {
        this.name = str;
        this.children = list;
    }
}
