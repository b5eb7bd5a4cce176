/*
 * Pager adapter for the two-tab customize screen. a adds fragments to one transaction that it
 * creates lazily. b commits that transaction and clears it. c returns the tab titles, and e
 * rejects a container that has no view id.
 */
package app.measurements.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.t0_2;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.customize_measurements.CustomizeActivityTabbed;

import java.util.Objects;

public final class CustomizePagerAdapter extends o5.a_2 {
    public final CustomizeActivityTabbed activity;
    /**
     * Holds the pending transaction, not a fragment. It is created by a and reset to null by b.
     */
    public androidx.fragment.app.a_2 currentPrimary = null;
    public Fragment currentTransaction = null;
    public final t0_2 fragmentManager;
    /**
     * Guards b against running again while it is committing.
     */
    public boolean updating;

    public CustomizePagerAdapter(CustomizeActivityTabbed customizeActivityTabbed, t0_2 fragmentManager) {
        this.activity = customizeActivityTabbed;
        Objects.requireNonNull(fragmentManager);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void a(Fragment fragment) {
        // One transaction collects every fragment passed to a until the next b.
        if (this.currentPrimary == null) {
            t0_2 manager = this.fragmentManager;
            this.currentPrimary = new androidx.fragment.app.a_2(manager);
        }
        this.currentPrimary.i(fragment);
        // If the fragment handed over is the one held in currentTransaction, that field is cleared
        // so it no longer refers to it.
        if (fragment.equals(this.currentTransaction)) {
            this.currentTransaction = null;
        }
    }

    // Commits the pending transaction at once, unless a commit is already running.
    @Override
    public final void b() {
        androidx.fragment.app.a_2 transaction = this.currentPrimary;
        if (transaction != null) {
            if (!this.updating) {
                try {
                    this.updating = true;
                    // A transaction whose g flag is set is rejected with an IllegalStateException.
                    // The finally block still resets updating.
                    if (!transaction.g) {
                        transaction.h = false;
                        transaction.q.y(transaction, true);
                    } else {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                } finally {
                    this.updating = false;
                }
            }
            // Reset after every call, so the next a starts a new transaction.
            this.currentPrimary = null;
        }
    }

    @Override
    public final String c(int position) {
        CustomizeActivityTabbed customizeActivityTabbed = this.activity;
        // Position 0 gives the measurements title, 1 gives the archive title, and any other
        // position gives null.
        if (position == 0) {
            return customizeActivityTabbed.getString(R.string.measurements_string);
        }
        if (position != 1) {
            return null;
        }
        return customizeActivityTabbed.getString(R.string.archive);
    }

    @Override
    public final void e(ViewGroup viewGroup) {
        // -1 is View.NO_ID.
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
