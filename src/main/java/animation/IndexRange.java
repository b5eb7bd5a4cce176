/*
 * Holds a start index, a positive item count and the key-holding items. The constructor assigns
 * the fields first, then throws IllegalArgumentException for a negative start or a size of zero or
 * less.
 */
package animation;

import g1.TextFormatter;
import z.KeyHolder;

public final class IndexRange {
    public final int start;
    public final int size;
    public final Object items;

    public IndexRange(int start, int size, KeyHolder items) {
        this.start = start;
        this.size = size;
        this.items = items;
        if (start < 0) {
            String message = TextFormatter.concat("startIndex should be >= 0, but was ", start);
            throw new IllegalArgumentException(message.toString());
        }

        if (size <= 0) {
            String message = TextFormatter.concat("size should be >0, but was ", size);
            throw new IllegalArgumentException(message.toString());
        }
    }
}
