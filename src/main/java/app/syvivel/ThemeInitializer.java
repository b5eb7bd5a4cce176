/*
 * Holds a body-fat method starting at NAVY. On construction it registers a SnapshotListener built
 * with this instance on the BodyFatCalcMethod child of a users-table entry keyed from the
 * FirebaseUser.
 */
package app.syvivel;

import app.background.SnapshotListener;
import app.lorritra.BodyFatMethod;
import app.database.DatabaseQuery;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

public final class ThemeInitializer {
    public BodyFatMethod bodyFatMethod = BodyFatMethod.NAVY;

    public ThemeInitializer() {
        SnapshotListener listener = new SnapshotListener(this, 1);
        FirebaseUser user = FirebaseAuth.getInstance().f;
        DatabaseQuery query;
        // With a null user no listener is registered, and because this runs only in the
        // constructor, none is added later.
        if (user != null) {
            query = MeasurementRepository2.getUsersTableRef().child(((zzx) user).x.w).child("BodyFatCalcMethod");
        } else {
            query = null;
        }
        if (query != null) {
            query.addListener(listener);
        }
    }
}
