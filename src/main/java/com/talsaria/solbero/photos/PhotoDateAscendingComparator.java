/*
 * Compares two FirebasePhoto objects by dateMillis through dc.a_2.o; sortByDate uses it for
 * ascending order.
 */
package com.talsaria.solbero.photos;

import java.util.Comparator;

public final class PhotoDateAscendingComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return dc.a_2.o(((FirebasePhoto) obj).getDateMillis(), ((FirebasePhoto) obj2).getDateMillis());
    }
}
