/*
 * Closes the upsell activity when the membership tier changes after the first value arrives, using
 * a shared holder to remember that first value.
 */
package app.upsell;

import androidx.lifecycle.Observer;

import app.analytics.MembershipTier;

import com.talsaria.solbero.ui.upsell.UpSellActivity;

import app.jvm.ObjectRef;

public final class UpSellObserver implements Observer {

    public final ObjectRef holder;

    public final UpSellActivity activity;

    public UpSellObserver(ObjectRef holder, UpSellActivity activity) {

        this.holder = holder;

        this.activity = activity;
    }

    @Override
    public final void onChanged(Object observed) {

        MembershipTier userAccountType = (MembershipTier) observed;

        ObjectRef holder = this.holder;

        // The first non-null tier is recorded; a null emission leaves the holder empty, so the
        // next value is again treated as the first.
        if (holder.element == null) {

            holder.element = userAccountType;

        } else if ((userAccountType != MembershipTier.NONE) && (holder.element != userAccountType)) {

            // Finishes only on a change to a tier other than NONE: NONE first and then another
            // tier closes the screen, while a later NONE is ignored.
            activity.finish();
        }
    }

}
