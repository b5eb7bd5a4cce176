/*
 * Wraps one deferred action as a Runnable. The constructor stores a selector and a target object.
 * run switches on the selector, casts the target to the type that case expects and acts on it. The
 * actions include menu invalidation, collapsing a toolbar's expanded view, showing or hiding the
 * soft keyboard, hiding a progress bar, starting a search animation, loading emoji font metadata,
 * periodic garbage collection, an overlay-rebuild migration and restarting a stream out of
 * backoff. A target of the wrong type fails with ClassCastException, and any selector without a
 * case rethrows the target as a RuntimeException.
 */
package androidx.activity;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.n1_2;
import androidx.appcompat.widget.o1_2;
import androidx.core.widget.ContentLoadingProgressBar;

import storage.OnboardingViewModel;
import storage.RowCallback;
import storage.RowCollector;
import storage.SqlBatchQueue;
import storage.SchemaMigrations;
import storage.SqlDatabase;

import com.google.android.material.search.SearchView;

import ui.Keyboards;

import remote.FlexibleRemindersViewModel;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import jobs.PendingWork;
import jobs.WorkTracker;

// Runs one of several small tasks on o, chosen by n.
public final class b_2 implements Runnable {
    /**
     * Selector for run: values 0 to 16 pick a case, and any other value, negative ones included,
     * reaches the rethrowing default.
     */
    public final int n;
    /**
     * Target of the action; its runtime type must match what the selected case casts it to, or run
     * throws ClassCastException.
     */
    public final Object o;

    public b_2(Object obj, int i) {
        this.n = i;
        this.o = obj;
    }

    @Override
    public final void run() {
        int action = this.n;
        Object obj = this.o;
        switch (action) {
            case 0:
                ComponentActivity componentActivity = (ComponentActivity)obj;
                componentActivity.invalidateMenu();
                return;
            case 1:
                g_2.b((g_2)obj);
                return;
            case 2:
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher)obj;
                onBackPressedDispatcher.b();
                return;
            case 3:
                // Either the presenter or its expanded item may be null, so collapsing happens
                // only when an item is actually expanded.
                Toolbar.f_2 presenter = ((Toolbar)obj).c0;
                androidx.appcompat.view.menu.h_2 expandedItem;
                if (presenter == null) {
                    expandedItem = null;
                } else {
                    expandedItem = presenter.o;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                return;
            case 4:
                o1_2 handler = (o1_2)obj;
                handler.c(false);
                return;
            case 5:
                // Asks the input method service, looked up from the view's own context, to show
                // the keyboard for this view with flags 0.
                View view = (View)obj;
                ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 6:
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar)obj;
                int n = ContentLoadingProgressBar.p;
                // 8 is View.GONE, so the bar is removed from layout as well as hidden.
                contentLoadingProgressBar.setVisibility(8);
                return;
            case 7:
                {
                    androidx.emoji2.text.l_2.b_2 loader = (androidx.emoji2.text.l_2.b_2)obj;
                    // Checks the callback under the loader's lock; if none is set, the font is
                    // never fetched and run returns at once.
                    synchronized (loader.d) {
                        if (loader.h == null) {
                            return;
                        }
                    }
                    try {
                        // Fetches the font; a non-zero result code becomes an exception, which the
                        // outer catch reports to the callback instead of letting it escape run.
                        fonts.FontResult font = loader.d();
                        int resultCode = font.resultCode;
                        if (resultCode == 2) {
                            synchronized (loader.d) {}
                        }
                        if (resultCode != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                        }
                        androidx.emoji2.text.n_2 repo;
                        try {
                            int outerState = compat.Tracing.state;
                            // Two nested trace sections are opened. On failure the inner catch
                            // closes its own section and the outer catch closes the other, so both
                            // stay balanced whichever step throws. For example, a null buffer
                            // throws before the inner section opens, and only the outer catch ends
                            // a section.
                            compat.Tracing.Impl.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            androidx.emoji2.text.l_2.a_2 helper = loader.c;
                            Context loaderContext = loader.a;
                            helper.getClass();
                            fonts.FontResult[] fontResults = {font};
                            // Builds the typeface from the single fetched font and memory-maps its
                            // file; both are needed to create the metadata repository.
                            Typeface typeface = typefaces.TypefaceFactory.impl.createFromFonts(loaderContext, fontResults, 0);
                            MappedByteBuffer buffer = typefaces.FontFiles.map(loader.a, font.uri);
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                compat.Tracing.Impl.beginSection("EmojiCompat.MetadataRepo.create");
                                repo = new androidx.emoji2.text.n_2(typeface, androidx.emoji2.text.m_2.a(buffer));
                            } catch (Throwable innerError) {
                                int innerState = compat.Tracing.state;
                                compat.Tracing.Impl.endSection();
                                throw innerError;
                            }
                            compat.Tracing.Impl.endSection();
                        } catch (Throwable buildError) {
                            int errorState = compat.Tracing.state;
                            compat.Tracing.Impl.endSection();
                            throw buildError;
                        }
                        compat.Tracing.Impl.endSection();
                        // Re-reads the callback under the same lock and hands it the repository
                        // only if one is still set.
                        synchronized (loader.d) {
                            androidx.emoji2.text.f_2.h_2 callback = loader.h;
                            if (callback != null) {
                                callback.b(repo);
                            }
                        }
                        // loader.b() runs after delivery on the success path and on the failure
                        // path below.
                        loader.b();
                    } catch (Throwable throwable) {
                        synchronized (loader.d) {
                            androidx.emoji2.text.f_2.h_2 callback = loader.h;
                            if (callback != null) {
                                callback.a(throwable);
                            }
                        }
                        loader.b();
                    }
                    return;
                }
            case 8:
                Context context = (Context)obj;
                // A pool with no core threads, at most one thread and zero keep-alive runs the
                // n1_2 task on a background thread, which ends once the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new n1_2(context, 8));
                return;
            case 9:
                PendingWork pendingWork = (PendingWork)obj;
                pendingWork.getClass();
                Collections.emptyList();
                throw null;
            case 10:
                WorkTracker workTracker = (WorkTracker)obj;
                workTracker.getClass();
                throw null;
            case 11:
                // Clears focus from the search field and hands it to the E view when one is
                // present, then hides the keyboard for the field.
                SearchView searchView = (SearchView)obj;
                searchView.w.clearFocus();
                View focusView = searchView.E;
                if (focusView != null) {
                    focusView.requestFocus();
                }
                Keyboards.hide(searchView.w, searchView.J);
                return;
            case 12:
                com.google.android.material.search.e transition = (com.google.android.material.search.e)obj;
                // The listener is attached before start so it observes the whole animation.
                AnimatorSet animatorSet = transition.c(true);
                animatorSet.addListener(new com.google.android.material.search.a_2(transition));
                animatorSet.start();
                return;
            case 13:
                // Brings the icon in line with the popup's current visibility and records the same
                // value in popupShowing.
                textfield.DropdownIconDelegate delegate = (textfield.DropdownIconDelegate)obj;
                boolean popupShowing = delegate.autoCompleteView.isPopupShowing();
                delegate.updateIcon(popupShowing);
                delegate.popupShowing = popupShowing;
                return;
            case 14:
                storage.GarbageCollector.Scheduler scheduler = (storage.GarbageCollector.Scheduler)obj;
                storage.DataStore store = scheduler.store;
                storage.GarbageCollector collector = scheduler.outer;
                // Runs the collection inside one persistence transaction named "Collect garbage".
                storage.GarbageCollector.Results results = (storage.GarbageCollector.Results)store.persistence.runTransaction(
                        "Collect garbage", new actions.IndexedAction(5, store, collector));
                scheduler.hasRun = true;
                // Posting a fresh b_2 with selector 14 makes collection repeat every
                // collectionDelay. If the transaction throws, the reschedule is skipped.
                long delay = storage.GarbageCollector.collectionDelay;
                // Schedule the next collection run.
                scheduler.queue.schedule(worker.TaskQueue.TimerKind.GARBAGE_COLLECTION, delay, new b_2(scheduler, 14));
                return;
            case 15:
                {
                    SchemaMigrations migrations = (SchemaMigrations)obj;
                    migrations.getClass();
                    // A one-element array lets the row callback set the flag from inside forEach.
                    Boolean[] pending = {Boolean.FALSE};
                    migrations.db.query("SELECT migration_name FROM data_migrations").forEach(new RowCallback(pending, 4));
                    if (pending[0]) {
                        // Every user that has a mutation queue gets its overlays rebuilt: the keys
                        // touched by all of that user's batches are gathered, and those documents
                        // are recalculated.
                        HashSet set = new HashSet<>();
                        migrations.db.query("SELECT DISTINCT uid FROM mutation_queues").forEach(new RowCollector(set, 1));
                        OnboardingViewModel documentCache = migrations.db.documentCache;
                        for (String uid : (HashSet<String>)set) {
                            identity.UserId user = new identity.UserId(uid);
                            SqlDatabase database = migrations.db;
                            storage.BatchQueue queue = database.batchQueue(user, database.indexManager(user));
                            Set keys = new HashSet<>();
                            for (batch.ChangeBatch changeBatch : (ArrayList<batch.ChangeBatch>)(ArrayList)((SqlBatchQueue)queue).allBatches()) {
                                keys.addAll(changeBatch.getKeys());
                            }
                            storage.OverlayCache overlays = migrations.db.overlayCache(user);
                            new storage.CalculatedValuesFragment(documentCache, queue, overlays, migrations.db.indexManager(user))
                                    .recalculate(documentCache.getAll(keys));
                        }
                        SqlDatabase database = migrations.db;
                        Object[] args = new Object[1];
                        int constantsState = support.Constants.state;
                        args[0] = "BUILD_OVERLAYS";
                        // The BUILD_OVERLAYS row is deleted only after every user has been
                        // processed; if a recalculation throws, the row stays in place.
                        database.execute("DELETE FROM data_migrations WHERE migration_name = ?", args);
                    }
                    return;
                }
            case 16:
                remote.StreamBase stream = (remote.StreamBase)obj;
                FlexibleRemindersViewModel state = stream.state;
                // Only a stream still in Backoff may be restarted. Its state goes back to Initial
                // before start, and the second check confirms that start took effect.
                checks.Asserts.check(state == FlexibleRemindersViewModel.Backoff, "State should still be backoff but was %s", state);
                stream.state = FlexibleRemindersViewModel.Initial;
                stream.start();
                checks.Asserts.check(stream.isStarted(), "Stream should have started");
                return;
            default:
                // Rethrows the stored exception on whichever thread runs this.
                RuntimeException exception = (RuntimeException)obj;
                model.Registry registry = worker.Failures.instance;
                throw exception;
        }
    }
}
