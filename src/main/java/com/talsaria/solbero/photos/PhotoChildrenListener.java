/*
 * On each data change, collects multi-path updates that copy each child's "a", "b" and "c" values
 * into id, dateMillis and downloadUrl, then writes them to $reference in one s call.
 */
package com.talsaria.solbero.photos;

import java.util.HashMap;

public final class PhotoChildrenListener implements ad.r_2 {
    final ad.g_2 $reference;

    public PhotoChildrenListener(ad.g_2 databaseReference) {
        this.$reference = databaseReference;
    }

    @Override
    public void onCancelled(ad.d_2 databaseError) {
        uc.a0_2.z(databaseError, "databaseError");
    }

    @Override
    public void onDataChange(ad.c_2 dataSnapshot) {
        uc.a0_2.z(dataSnapshot, "dataSnapshot");
        HashMap hashMap = new HashMap();
        // Rewrites photo entries stored under the keys "a", "b" and "c" to named fields.
        for (ad.c_2 profileChildren : (Iterable<ad.c_2>) dataSnapshot.b()) {
            cm.c_2.a("Fix Obfuscation - Photo Child Child Count = " + profileChildren.a.w.F());
            // A child qualifies only with exactly three children and all three keys present. For
            // example, a child holding a, b, c and d has a count of 4 and is skipped.
            if (profileChildren.a.w.F() == 3 && profileChildren.e("a") && profileChildren.e("b") && profileChildren.e("c")) {
                ad.g_2 databaseReference = profileChildren.b;
                // Each path is relative to $reference: a slash, the n() of the child's own
                // reference, then the field name, such as /<n()>/id/.
                hashMap.put("/" + databaseReference.n() + "/id/", profileChildren.a("a").c());
                hashMap.put("/" + databaseReference.n() + "/dateMillis/", profileChildren.a("b").c());
                hashMap.put("/" + databaseReference.n() + "/downloadUrl/", profileChildren.a("c").c());
            }
        }
        // The map is written even when empty, so a change with nothing to rewrite still makes an s
        // call with no entries.
        this.$reference.s(hashMap, null);
    }
}
