/*
 * One class implements many callback interfaces, and every multi-branch method switches on the
 * kind fixed at construction. apply maps Firebase snapshots to measurements and runs SQLite
 * queries and cursor readers for EventStore. transferGamma evaluates a piecewise power curve or
 * its inverse, and getComponents builds component instances from a dependency container. apply
 * casts its argument without checking, so a caller must pass the type matching the instance's
 * kind. The same kind number means unrelated things in different methods.
 */
package color.space;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.AppHandle;
import arch.Mapper;
import builders.GalleryGroupBinding;
import app.calculations.store.CalculationWithEvents;
import callbacks.ResultMapper;
import com.talsaria.solbero.firebase_data_model.FirebaseSnapshotUtils;
import com.talsaria.solbero.firebase_data_model.Measurement;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import com.google.firebase.storage.StorageRegistrar;
import components.ComponentCreator;
import components.DependencyContainer;
import consent.ConsentFormCallback;
import consent.ConsentFormError;
import consent.ConsentFormLoadFailureListener;
import cornershape.AbsoluteCornerSpec;
import cornershape.ClampedCornerSpec;
import cornershape.CornerSizeOperator;
import cornershape.CornerSizeSpec;
import eventstore.EventStore;
import eventstore.StoreFunction;
import heartbeat.FrameLoop;
import heartbeat.HeartbeatController;
import interpolation.MeasurementInterpolator;
import cm.Logger2;
import priority.PriorityCodes;
import app.syvivel.MeasurementRepository;
import snapshot.DataSnapshot;
import store.StoreTimeoutException;
import tasks.FailureListener;
import text.StringUtils;
import app.measurement2.TrackedMeasurement;
import transport.PayloadEncoding;
import transport.TransportHandler;
import transportcontext.TransportContextRecord;
import useragent.LibraryVersionEntry;
import useragent.UserAgentSource;
import useragent.VersionHandler;
import useragent.VersionRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import runtime.KotlinIntrinsics;

public final class TaggedHandler implements GammaFunction, ConsentFormCallback, ConsentFormLoadFailureListener, Mapper, TransportHandler, StoreFunction, CornerSizeOperator, FailureListener, ResultMapper, VersionHandler, ComponentCreator {
    /**
     * Chooses the branch in each switch. Values matching no listed case fall through to that
     * method's default branch.
     */
    public final int kind;

    public TaggedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public CornerSizeSpec adaptSpace(CornerSizeSpec cornerSize) {
        int ignored = MaskableFrameLayout.B;
        // An absolute corner spec is wrapped in a ClampedCornerSpec of the same size. Any other
        // spec is returned unchanged.
        return cornerSize instanceof AbsoluteCornerSpec ? new ClampedCornerSpec(((AbsoluteCornerSpec) cornerSize).size) : cornerSize;
    }

    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        boolean nonEmpty = true;
        Object result = null;
        switch (kind) {
            case 6: {
                CalculationWithEvents calculationWithEvents = (CalculationWithEvents) obj;
                // A null calculation yields null rather than an interpolator.
                return calculationWithEvents != null ? MeasurementInterpolator.fromCalculation(calculationWithEvents) : result;
            }
            case 7: {
                DataSnapshot dataSnapshot = (DataSnapshot) obj;
                MeasurementRepository measurementRepository = MeasurementRepository.INSTANCE;
                Logger2.debug("Got a snapshot");
                // Logs on every call, then returns null when the snapshot is null or its value
                // does not convert to a Measurement.
                if (dataSnapshot != null) {
                    Measurement measurement = (Measurement) dataSnapshot.getValue(Measurement.class);
                    if (measurement != null) {
                        result = new TrackedMeasurement(measurement);
                    }
                }
                return result;
            }
            case 8: {
                DataSnapshot dataSnapshot = (DataSnapshot) obj;
                MeasurementRepository measurementRepository = MeasurementRepository.INSTANCE;
                ArrayList arrayList = new ArrayList();
                // Children whose value converts to null are skipped. A null snapshot still yields
                // a wrapped empty list.
                if (dataSnapshot != null) {
                    for (DataSnapshot child : (Iterable<DataSnapshot>) dataSnapshot.getChildren()) {
                        KotlinIntrinsics.checkNotNullExpressionValue(child, "child");
                        Object measurement = FirebaseSnapshotUtils.getValueOrNull(child, Measurement.class);
                        if (measurement != null) {
                            arrayList.add(measurement);
                        }
                    }
                }
                MeasurementRepository measurementRepository2 = MeasurementRepository.INSTANCE;
                return MeasurementRepository.wrapMeasurements(arrayList);
            }
            case 11: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                // Returns each transport context that has at least one event, with DISTINCT
                // removing repeats. The resulting cursor is read by a kind 15 handler.
                return (List) EventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new TaggedHandler(15));
            }
            case 12: {
                Throwable throwable = (Throwable) obj;
                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                // This kind never returns: it always throws, with the given throwable kept as the
                // cause.
                throw new StoreTimeoutException("Timed out while trying to open db.", throwable);
            }
            case 13: {
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                // Reads the first column of the first row, or 0 when the cursor has no rows.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            }
            case 14: {
                Throwable throwable = (Throwable) obj;
                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                throw new StoreTimeoutException("Timed out while trying to acquire the lock.", throwable);
            }
            case 15: {
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                ArrayList arrayList = new ArrayList();
                // Columns 1 to 3 follow the kind 11 SELECT order (backend_name, priority, extras).
                // Column 0, the id, is not read.
                while (cursor.moveToNext()) {
                    GalleryGroupBinding galleryGroupBinding = TransportContextRecord.builder();
                    galleryGroupBinding.setBackendName(cursor.getString(1));
                    galleryGroupBinding.setPriority(PriorityCodes.fromValue(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    // Extras are stored as Base64 text and decoded with flag 0, the default. A
                    // null column leaves the extras null.
                    galleryGroupBinding.extras = extras == null ? null : Base64.decode(extras, 0);
                    arrayList.add(galleryGroupBinding.build());
                }
                return arrayList;
            }
            case 16: {
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                // Gives true when the cursor holds at least one row and false when it holds none,
                // boxed as a Boolean.
                return cursor.getCount() <= 0 ? false : nonEmpty;
            }
            case 17:
                // Advances the cursor and reports whether a row was available.
                return ((Cursor) obj).moveToNext();
            case 18: {
                // Concatenates the blobs of all rows in order.
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                ArrayList arrayList = new ArrayList();
                // Works in two passes: collect the blobs while summing their lengths, then copy
                // them into one array. Blobs of 3 and 5 bytes give an 8-byte array, with the
                // second blob at offset 3. No rows gives an empty array.
                int totalLength = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    arrayList.add(blob);
                    totalLength += blob.length;
                }
                byte[] bytes = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < arrayList.size(); index++) {
                    byte[] chunk = (byte[]) arrayList.get(index);
                    System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                    offset += chunk.length;
                }
                return bytes;
            }
            default: {
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                // Behaves like kind 13, except that an empty cursor yields null instead of 0.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : result;
            }
        }
    }

    @Override
    public double transferGamma(double d) {
        // Kinds 0 and 1 are inverse curves, and any other kind returns its input. Both curves work
        // on the magnitude and restore the sign with copySign, so -0.5 maps to the negative of the
        // result for 0.5.
        switch (this.kind) {
            case 0: {
                double magnitude = -d;
                if (d >= 0.0d) {
                    magnitude = d;
                }
                // Computes 1.055·|d|^(1/2.4) − 0.055 at or above the threshold and 12.92·|d| below
                // it. For example, 0.214 maps back to about 0.5.
                return Math.copySign(magnitude >= 0.0031308049535603718d
                        ? (Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d
                        : magnitude / 0.07739938080495357d, d);
            }
            case 1: {
                double magnitude = -d;
                if (d >= 0.0d) {
                    magnitude = d;
                }
                // Computes ((|d| + 0.055) / 1.055)^2.4 at or above 0.04045 and |d| / 12.92 below
                // it. For example, 0.5 gives about 0.214. The two thresholds match, since
                // 0.0031308 × 12.92 ≈ 0.04045.
                return Math.copySign(magnitude >= 0.04045d ? Math.pow((0.9478672985781991d * magnitude) + 0.05213270142180095d, 2.4d) : 0.07739938080495357d * magnitude, d);
            }
            default:
                return d;
        }
    }

    @Override
    public void onConsentFormLoadFailure(ConsentFormError formError) {
        // Only logs the form's message. Nothing is retried.
        Logger2.error(StringUtils.concat("Error loading consent form: ", formError.message));
    }

    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public Object getComponents(DependencyContainer container) {
        // Kinds 0 to 3, 5, 6 and 8 delegate to a registrar, and any other kind beyond 4 and 7
        // falls to the storage registrar.
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return DatabaseRegistrar.a(container);
            case 2:
                return TransportRegistrar.a(container);
            case 3:
                return FirestoreRegistrar.a(container);
            case 4:
                Context context = (Context) container.get(Context.class);
                // Builds the controller from the container's Context, the app's persistence key,
                // every registered FrameLoop and a provider for the user agent source.
                return new HeartbeatController(context, ((AppHandle) container.get(AppHandle.class)).getPersistenceKey(), container.setOf(FrameLoop.class), container.getProvider(UserAgentSource.class));
            case 5:
                return FirebaseInstallationsRegistrar.a(container);
            case 6:
                return FirebaseMessagingRegistrar.a(container);
            case 7:
                Set versions = container.setOf(LibraryVersionEntry.class);
                // Lazily creates the shared registry.
                VersionRegistry registry = VersionRegistry.instance;
                // The registry is read again inside the lock, so if two threads race past the
                // first null check, only one of them constructs and publishes it.
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry(0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                // Combines all registered library version entries with the shared registry.
                return new UserAgentSource(versions, registry);
            case 8:
                return RemoteConfigRegistrar.a(container);
            default:
                return StorageRegistrar.a(container);
        }
    }
}
