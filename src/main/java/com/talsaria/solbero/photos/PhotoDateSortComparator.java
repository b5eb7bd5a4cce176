/*
 * Same dateMillis comparison as the ascending comparator; sortByDate reverses its sorted output
 * for newest-first order.
 */
package com.talsaria.solbero.photos;

import java.util.Comparator;

public final class PhotoDateSortComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return dc.a_2.o(((FirebasePhoto) obj).getDateMillis(), ((FirebasePhoto) obj2).getDateMillis());
    }
}
