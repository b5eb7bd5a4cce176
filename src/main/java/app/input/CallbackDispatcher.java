/*
 * Implements many unrelated callback interfaces with one class: each instance pairs an integer
 * kind with a target object, and each interface method casts the target to the type it expects.
 * Methods that serve several interfaces (apply, onFutureComplete, then) switch on kind to choose
 * the behaviour, so kind and target must be chosen together. Other methods ignore kind and assume
 * one fixed target type. The behaviours include media picking, SQL and cursor mapping, provider
 * wiring for credentials, index backfilling, window-inset padding, listener forwarding, keyboard
 * content commits, purchase handling and task chaining.
 */
package app.input;

import app.report.GoalStats;

import android.content.ClipData;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import viewutil.ViewUtils;

import usecase.SaveDefinedMeasurementUseCase;

import local.IndexBackfiller;
import local.IndexManager;
import local.LocalDocuments;
import local.LocalDocumentsResult;
import local.RemoteDocumentStore;

import com.android.billingclient.api.Purchase;
import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.home.photos.PicturesFragment;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.search.SearchView;

import app.data.PhotosRepo;
import app.billing.BillingHelper;
import app.meltato.BodyFatMethod;
import app.jalsatec.JalsaTecViewModel;
import app.profile.UpsellViewModel;
import app.repo.FirebaseRepo;
import app.transport.event.Encoding;
import app.core.FirebaseEventLogger;
import logging.AppLogger;
import products.BillingResult;
import products.ProductDetails;

import accessibility.TouchExplorationListener;
import appcheck.TokenProvider;
import arch.MapFunction;
import auth.AuthProvider;
import credentials.AuthCredentials;
import credentials.Token;
import credentials.TokenCredentials;
import database.SqlDatabase;
import deferred.Deferred;
import deferred.Provider;
import listeners.ListenerSource;
import listeners.PendingSource;
import listeners.SourceListener;
import providers.AuthProviderHolder;
import providers.TokenProviderHolder;
import proxy.ListenerProxy;
import textfield.IconController;
import widget.StateController;

import model.Document;
import model.DocumentKey;
import model.FieldIndex;
import model.IndexOffset;
import model.MutableDocument;

import mutation.Overlay;
import mutation.PatchMutation;

import layout.LayoutUtils;

import work.WorkQueue;

import util.Listener;
import util.ValueConsumer;
import util.ValueSupplier;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

import scheduling.Scheduler;

import eventstore.EventStore;

import runtime.Intrinsics;

import viewcore.ContentPayload;
import viewcore.ViewAnimation;
import viewcore.ViewSupport;
import viewcore.WindowInsetsWrapper;

import photos.NoOpAction;

import reminders.ReminderDialogBody;

import storage.ObservableTask;
import storage.ReminderItem;
import storage.TaskRegistry;
import storage.UploadRequest;

/**
 * Dispatches many unrelated callbacks; {@code kind} selects which behaviour applies to {@code target}.
 */
public final class CallbackDispatcher implements CommitContentListener, MapFunction, StateController.Listener, Continuation, com.google.android.material.tabs.d_2.b_2, ActivityResultCallback, EventStore.Function, LayoutUtils.OnApplyInsetsListener, TouchExplorationListener, ListenerSource, Deferred.Handler, ValueSupplier, ValueConsumer, WorkQueue.Job, ReminderItem.Notifier, Scheduler.Callback {
    /**
     * Selects the branch in the switching methods; methods without a switch ignore it.
     */
    public final int kind;
    /**
     * Receiver for the chosen behaviour, cast on each call, so a target of the wrong type fails
     * with ClassCastException only when the callback runs.
     */
    public final Object target;

    /**
     * The arguments come in the order target, then kind, which is the reverse of the field order.
     */
    public CallbackDispatcher(Object other, int type) {
        this.kind = type;
        this.target = other;
    }

    @Override
    public final void onActivityResult(Object o) {
        // Used as the picked-media callback, so the target must be a PicturesFragment.
        PicturesFragment childFrag = (PicturesFragment) this.target;
        Uri strUri = (Uri) o;
        int id = PicturesFragment.defaultCode;
        Intrinsics.checkNotNullParameter(childFrag, "this$0");
        // A cancelled picker gives a null URI, and a fragment that is no longer attached has no
        // activity; both cases only log and go no further.
        if (strUri == null || childFrag.getActivity() == null) {
            AppLogger.log("No media selected");
        } else {
            AppLogger.log("Selected URI: " + strUri);
            // Analytics and uploader come from lazy holders on the fragment and are fetched only
            // when there is media to handle.
            FirebaseEventLogger passedImporter = childFrag.analytics.getValue();
            PhotosRepo passedUploadSession = childFrag.firebaseUploader.getValue();
            FragmentActivity activityReturned = childFrag.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activityReturned, "requireActivity()");
            ViewUtils.handlePickedMedia(strUri, passedImporter, passedUploadSession, activityReturned, NoOpAction.INSTANCE);
        }
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            case 1:
                // Runs the target string as SQL on the database passed in; the result is always
                // null.
                String id = (String) this.target;
                ((SqlDatabase) o).execSql(id);
                return null;
            case 5:
                // The view model is only null-checked; the result comes from the static forValue
                // applied to the incoming integer.
                JalsaTecViewModel cuboid = (JalsaTecViewModel) this.target;
                Integer nutrition = (Integer) o;
                Intrinsics.checkNotNullParameter(cuboid, "this$0");
                return JalsaTecViewModel.forValue(nutrition);
            case 8:
                GoalStats entities = (GoalStats) this.target;
                String names = (String) o;
                Intrinsics.checkNotNullParameter(entities, "this$0");
                BodyFatMethod bodyFatCalcMethod;
                // A missing stored method defaults to NAVY and writes that default back, so later
                // reads find a value; a present name is only parsed, not re-saved.
                if (names == null) {
                    bodyFatCalcMethod = BodyFatMethod.NAVY;
                    entities.bodyFatMethod = bodyFatCalcMethod;
                    FirebaseRepo store = FirebaseRepo.INSTANCE;
                    FirebaseRepo.saveBodyFatCalcMethod(bodyFatCalcMethod);
                } else {
                    // Enum.valueOf throws IllegalArgumentException when the stored name is not a
                    // constant of BodyFatMethod.
                    bodyFatCalcMethod = BodyFatMethod.valueOf(names);
                    entities.bodyFatMethod = bodyFatCalcMethod;
                }
                return bodyFatCalcMethod;
            case 9:
                UpsellViewModel current = (UpsellViewModel) this.target;
                ProductDetails p0 = (ProductDetails) o;
                Intrinsics.checkNotNullParameter(current, "this$0");
                // Builds the label as an asterisk, the gold string resource, a space and the offer
                // price; the price part is skipped only through the null checks on the product and
                // offer.
                StringBuilder sb = new StringBuilder();
                sb.append('*');
                sb.append(current.resourceLoader.getString(R.string.gold));
                sb.append(' ');
                ProductDetails.Offer offer = p0 == null ? null : p0.getOffer();
                sb.append(offer == null ? null : offer.price);
                return sb.toString();
            case 10:
                Map equatable = (Map) this.target;
                Cursor members = (Cursor) o;
                // Rows are collected into the target map rather than returned, so the result is
                // always null.
                Encoding encoding = EventStore.ENCODING;
                // Groups the (column 1, column 2) pairs by the id in column 0.
                while (members.moveToNext()) {
                    long j = members.getLong(0);
                    Set set = (Set) equatable.get(j);
                    // Each id's set is created the first time that id appears, so ids with no rows
                    // never get an entry.
                    if (set == null) {
                        set = new HashSet<>();
                        equatable.put(j, set);
                    }
                    set.add(new EventStore.KeyValue(members.getString(1), members.getString(2)));
                }
                return null;
            default:
                RemoteDocumentStore documentStore = (RemoteDocumentStore) this.target;
                Cursor row = (Cursor) o;
                // Calling getClass makes a null target fail here, before the cursor is read.
                documentStore.getClass();
                byte[] blob = row.getBlob(0);
                // Column 0 holds the encoded document bytes and column 1 an integer that
                // decodeDocument takes first.
                return documentStore.decodeDocument(row.getInt(1), blob);
        }
    }

    @Override
    public final void onFutureComplete(Provider provider) {
        switch (this.kind) {
            // Cases 15 and 16 only publish the resolved provider into the holder's reference; the
            // provider may be null.
            case 15:
                ((AuthProviderHolder) this.target).reference.set((AuthProvider) provider.get());
                return;
            case 16:
                ((TokenProviderHolder) this.target).reference.set((TokenProvider) provider.get());
                return;
            case 17:
                AuthCredentials earth = (AuthCredentials) this.target;
                // Storing and initializing happen under the credentials' lock, so other
                // synchronized readers see either no provider or one already initialized.
                synchronized (earth) {
                    AuthProvider authProvider = (AuthProvider) provider.get();
                    earth.authProvider = authProvider;
                    if (authProvider != null) {
                        authProvider.initialize();
                    }
                    return;
                }
            default:
                TokenCredentials tail = (TokenCredentials) this.target;
                synchronized (tail) {
                    // The nested blocks lock the same object again, which Java monitors allow
                    // because they are reentrant.
                    tail.tokenProvider = (TokenProvider) provider.get();
                    synchronized (tail) {
                        // The counter is bumped on each provider change, before the listener hears
                        // the new token.
                        tail.tokenCounter++;
                        Listener<Token> changeListener = tail.changeListener;
                        if (changeListener != null) {
                            String str = null;
                            Token token = null;
                            synchronized (tail) {
                                TokenProvider tokenProvider = tail.tokenProvider;
                                if (tokenProvider != null) {
                                    str = tokenProvider.getToken();
                                }
                                if (str != null) {
                                    token = new Token(str);
                                }
                                // With no provider, or a provider that has no token, the listener
                                // gets Token.EMPTY instead of null.
                                if (token == null) {
                                    token = Token.EMPTY;
                                }
                            }
                            changeListener.onValue(token);
                        }
                    }
                    // The credentials start listening to the new provider only after the listener
                    // has been sent the current token.
                    tail.tokenProvider.addTokenListener(tail.tokenListener);
                    return;
                }
        }
    }

    @Override
    public final void notifyFailure(Object listenerMap, ObservableTask.Snapshot snapshot) {
        final ObservableTask event = (ObservableTask) this.target;
        OnFailureListener listener = (OnFailureListener) listenerMap;
        HashMap<Integer, HashSet<Integer>> subtypes = ObservableTask.STATE_TRANSITIONS;
        event.getClass();
        // The task is removed from the registry before the listener runs, so a listener that
        // throws still leaves it unregistered.
        TaskRegistry.INSTANCE.unregister(event);
        listener.onFailure(snapshot.getError());
    }

    @Override
    public final Object runBackfill() {
        // Backfills indexes one collection group at a time until the document budget maxDocuments
        // is used up, a group comes back a second time, or none is left. The return value is the
        // number of documents processed.
        final IndexBackfiller _this = (IndexBackfiller) this.target;
        final IndexManager store = _this.indexManagerSupplier.get();
        HashSet hashSet = new HashSet();
        int i = _this.maxDocuments;
        while (i > 0) {
            String id = store.nextCollectionGroup();
            // A null id or a repeated id ends the loop, which stops one pass from cycling through
            // the same groups again.
            if (id != null && !hashSet.contains(id)) {
                SaveDefinedMeasurementUseCase.log(1, "IndexBackfiller", "Processing collection: %s", id);
                IndexManager store2 = _this.indexManagerSupplier.get();
                LocalDocuments action = _this.localDocumentsSupplier.get();
                IndexOffset bounds = store2.getOffset(id);
                // Fetches up to i remote documents that lie past the group's stored offset.
                Map<DocumentKey, MutableDocument> matrix = action.remoteDocuments.getAll(id, bounds, i);
                Map subLayouts = Collections.emptyMap();
                // Overlays are read only with budget left, and at most that many: with i = 50 and
                // 30 documents fetched, up to 20 overlays are read past the offset's batch id.
                if (i - matrix.size() > 0) {
                    subLayouts = action.overlays.getOverlays(bounds.batchId, i - matrix.size(), id);
                }
                Iterator it = subLayouts.values().iterator();
                // Tracks the largest overlay batch id seen; it stays -1 when there are no
                // overlays.
                int i2 = -1;
                while (it.hasNext()) {
                    Overlay overlay = (Overlay) it.next();
                    if (!matrix.containsKey(overlay.getKey())) {
                        DocumentKey key = overlay.getKey();
                        // A document known only through an overlay is loaded from the remote store
                        // when the mutation is a patch, since a patch needs a base document;
                        // otherwise a missing-document placeholder stands in.
                        matrix.put(key, overlay.getMutation() instanceof PatchMutation ? action.remoteDocuments.get(overlay.getKey()) : MutableDocument.missing(overlay.getKey()));
                    }
                    i2 = Math.max(i2, overlay.getBatchId());
                }
                action.populateOverlays(subLayouts, matrix.keySet());
                LocalDocumentsResult result = LocalDocumentsResult.of(i2, action.computeViews(matrix, subLayouts, Collections.emptySet()));
                store2.updateEntries(result.documents);
                // Advances to the largest offset among the processed documents, starting from the
                // old offset so it never moves backwards.
                IndexOffset bounds2 = bounds;
                for (Map.Entry<DocumentKey, Document> entry : result.documents) {
                    IndexOffset e = FieldIndex.Offsets.fromDocument(entry.getValue());
                    if (e.compareTo(bounds2) > 0) {
                        bounds2 = e;
                    }
                }
                // The batch id is the larger of the new overlays' maximum and the old offset's, so
                // an empty overlay result (-1) keeps the old batch id.
                IndexOffset inputListener = new IndexOffset(bounds2.readTime, bounds2.documentKey, Math.max(result.batchId, bounds.batchId));
                SaveDefinedMeasurementUseCase.log(1, "IndexBackfiller", "Updating offset: %s", inputListener);
                store2.updateOffset(id, inputListener);
                // The budget shrinks by the documents processed: with maxDocuments 50 and 30
                // processed here, 20 remain for the next group.
                i -= result.documents.size();
                hashSet.add(id);
            } else {
                break;
            }
        }
        return Integer.valueOf(_this.maxDocuments - i);
    }

    @Override
    public final WindowInsetsWrapper applyInsets(View view, WindowInsetsWrapper insets, LayoutUtils.RelativePadding padding) {
        SearchView searchView = (SearchView) this.target;
        // Relative start and end padding map to left and right, swapped in right-to-left layouts.
        // Example: start 8, end 16, right-to-left, right inset 24 gives left 16 and right 8 + 24 =
        // 32.
        boolean isRtl = LayoutUtils.isLayoutRtl(searchView.t);
        int right = padding.end;
        int left = isRtl ? right : padding.start;
        if (isRtl) {
            right = padding.start;
        }
        // Only the horizontal system insets are added; top and bottom keep the relative padding as
        // it is.
        searchView.t.setPadding(left + insets.getLeftInset(), padding.top, right + insets.getRightInset(), padding.bottom);
        return insets;
    }

    @Override
    public final void addListener(SourceListener listener) {
        ListenerProxy proxy = (ListenerProxy) this.target;
        // Holds the proxy's lock so the delegate cannot be swapped between the type check and the
        // add.
        synchronized (proxy) {
            if (proxy.delegate instanceof PendingSource) {
                // While the delegate is still a PendingSource, the listener is also kept in
                // pending. In both cases it is still added to the current delegate.
                proxy.pending.add(listener);
            }
            proxy.delegate.addListener(listener);
        }
    }

    public final boolean commitContentInternal(InputContentHolder inputContentHolder, int i, Bundle bundle) {
        // Delivers keyboard-committed content to the target view and returns true only when the
        // view consumes it all.
        View v = (View) this.target;
        boolean handled = false;
        // Flag bit 1 asks for read permission on the content URI.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                // If permission cannot be granted, returning false lets the caller fall back to
                // the wrapped connection.
                inputContentHolder.contentInfo.requestPermission();
            } catch (Exception e) {
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) inputContentHolder.contentInfo.getInfo();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // Copies the caller's bundle so adding the content-info extra does not change the
                // bundle passed in.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clip = new ClipData(inputContentHolder.contentInfo.getDescription(), new ClipData.Item(inputContentHolder.contentInfo.getContentUri()));
        ContentPayload.Builder builder = Build.VERSION.SDK_INT >= 31 ? new ContentPayload.Api31Builder(clip, 2) : new ContentPayload.CompatBuilder(clip, 2);
        builder.setLinkUri(inputContentHolder.contentInfo.getLinkUri());
        builder.setExtras(bundle);
        // A null return means nothing of the payload is left over, which is the only case counted
        // as handled.
        if (ViewSupport.performReceiveContent(v, builder.build()) == null) {
            handled = true;
        }
        return handled;
    }

    public final void onPurchasesResponse(BillingResult billingResult, List list) {
        // The billing result is only null-checked; every queried purchase goes to handlePurchase
        // in list order.
        BillingHelper this$0 = (BillingHelper) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "purchaseList");
        AppLogger.log("Queried purchases: " + list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase p = (Purchase) it.next();
            Intrinsics.checkNotNullExpressionValue(p, "it");
            this$0.handlePurchase(p);
        }
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        IconController explore = (IconController) this.target;
        TextView item = explore.editText;
        // Only icons beside a field whose input type is 0 are adjusted. Enabled touch exploration
        // passes 2 and disabled passes 1.
        if (item != null && item.getInputType() == 0) {
            WeakHashMap<View, ViewAnimation> animations = ViewSupport.animations;
            ViewSupport.Accessibility.setImportantForAccessibility(explore.iconView, enabled ? 2 : 1);
        }
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 4:
                // Kind 4 hands the upload request and the finished task to the repository's
                // continuation.
                return PhotosRepo.onUploadTaskContinue((UploadRequest) this.target, task);
            default:
                TaskCompletionSource completionSource = (TaskCompletionSource) this.target;
                ExecutorService executorService = ReminderDialogBody.EXECUTOR;
                if (task.isSuccessful()) {
                    // Copies the task's outcome into the source. The try-variants return instead
                    // of throwing when the source is already complete.
                    completionSource.trySetResult(task.getResult());
                } else {
                    Exception exception = task.getException();
                    // A failed task with no exception fails here with NullPointerException instead
                    // of completing the source.
                    Objects.requireNonNull(exception);
                    completionSource.trySetException(exception);
                }
                return null;
        }
    }
}
