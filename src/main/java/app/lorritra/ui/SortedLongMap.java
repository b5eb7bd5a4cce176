/*
 * Maps long keys to objects using parallel arrays sorted by key, with size bounding the slots
 * indexOf searches. indexOf does the lookup, and withEntry builds a new map with fresh arrays
 * rather than writing into this one.
 */
package app.lorritra.ui;

public final class SortedLongMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public SortedLongMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    // Binary search over the sorted keys; a negative result means the key is absent.
    public final int indexOf(long key) {
        long[] keys = this.keys;
        // A single element is handled without the loop: a key below it gives -1 (insert at 0), and
        // a key above it gives -2 (insert at 1).
        int high = this.size - 1;
        if (high == -1) {
            return -1;
        }
        if (high == 0) {
            long firstKey = keys[0];
            if (firstKey == key) {
                return 0;
            }
            if (firstKey > key) {
                return -1;
            }
            return -2;
        }
        int low = 0;
        while (low <= high) {
            int mid = (high + low) >>> 1;
            long diff = keys[mid] - key;
            if (diff < 0) {
                low = mid + 1;
            } else {
                if (diff <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // Returns -(insertion point + 1); for example, with keys [10, 20, 30] and key 25, low
        // moves to 2 and high to 1, so the result is -3 and 25 belongs at index 2.
        return -(low + 1);
    }

    // Returns a new map with the non-null entries of this one plus the given entry, kept in key order.
    public final SortedLongMap withEntry(long key, Object value) {
        Object[] values = this.values;
        int count = 0;
        // Counts non-null values over the whole values array, not only the first size slots; null
        // slots are dropped from the new map.
        for (Object existing : values) {
            if (existing != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize <= 1) {
            newKeys[0] = key;
            newValues[0] = value;
        } else {
            int target = 0;
            int source = 0;
            long[] keys;
            int size;
            while (true) {
                keys = this.keys;
                size = this.size;
                if (target >= newSize || source >= size) {
                    break;
                }
                long currentKey = keys[source];
                Object currentValue = values[source];
                // An equal key does not stop the scan, so an existing entry with the same key is
                // kept and the new one is placed after it.
                if (currentKey > key) {
                    newKeys[target] = key;
                    newValues[target] = value;
                    target++;
                    break;
                }
                if (currentValue != null) {
                    newKeys[target] = currentKey;
                    newValues[target] = currentValue;
                    target++;
                }
                source++;
            }
            // When no larger key was found, the new entry is appended at index count; for example,
            // keys [5, 9] plus 12 give [5, 9, 12].
            if (source == size) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                while (target < newSize) {
                    long currentKey = keys[source];
                    Object currentValue = values[source];
                    if (currentValue != null) {
                        newKeys[target] = currentKey;
                        newValues[target] = currentValue;
                        target++;
                    }
                    source++;
                }
            }
        }
        return new SortedLongMap(newSize, newKeys, newValues);
    }
}
