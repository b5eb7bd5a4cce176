/*
 * Sorts photos by dateMillis with m2 and a comparator, and reverses the result with g2 when
 * ascending is false. The list is passed to m2 and its result is returned, rather than sorting in
 * place here.
 */
package com.talsaria.solbero.photos;

import androidx.datastore.preferences.protobuf.q1_2;

import java.util.List;

public abstract class PhotoSortKt {
    public static final List<FirebasePhoto> sortByDate(List<FirebasePhoto> list, boolean ascending) {
        uc.a0_2.z(list, "<this>");
        if (ascending) {
            return ah.r_2.m2(list, new PhotoDateAscendingComparator());
        }
        if (ascending) {
            throw new q1_2(0);
        }
        // Newest first: ascending sort, then reversed.
        return ah.r_2.g2(ah.r_2.m2(list, new PhotoDateSortComparator()));
    }
}
