/*
 * Bundles many unrelated jobs into one object: the int tag picks a job when the object is built,
 * and payload holds the object that job works on. Each method casts payload to the type it needs,
 * so callers must only use the methods that match the constructor they chose. The jobs include
 * writing protobuf fields, encoding values to text, caching instances per class, indexing
 * collection parents, forwarding list changes, handling crashes, releasing database listens,
 * formatting headers and adjusting types. The two type-enhancement methods at the end call each
 * other recursively and pass a running qualifier index down the type tree, each reporting how many
 * indices it used.
 */
package app.adapter;

import analytics.Broadcaster;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import annotations.Annotations;
import annotations.CompositeAnnotations;

import arrays.ArrayFilters;

import attributes.AttributesBuilder;

import builtins.CollectionMapping;
import builtins.JavaMapper;
import builtins.TypeMapper;

import builtinsutil.ClassMapper;

import checks.HardAssert;

import collections.CollectionSizes;
import collections.ListOps;

import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Schema;

import config.PortConfig;

import crash.CrashContext;

import crashlytics.CrashReporter;
import crashlytics.HandleExceptionTask;
import crashlytics.TaskAwaiter;

import database.DatabaseEngine;
import database.DatabasePath;
import database.ListenProvider;
import database.PendingUpdate;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.TypeParameterDescriptor;

import engine.SyncEngine;

import enhanced.TypeEnhancementResult;

import enhancement.AnnotationDefaults;
import enhancement.DefinitelyNotNullType;
import enhancement.MutabilityKind;
import enhancement.NullabilityKind;
import enhancement.NullabilityWhenMappings;
import enhancement.QualifierInfo;

import events.Event;

import app.drawer.SwitchLambda;

import graph.Callback;

import headers.HeaderList;

import http.Route;

import intrinsics.KotlinIntrinsics;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeoutException;

import javaclass.Descriptor;

import json.StreamWriter;
import json.WriterConfig;

import listeners.Listener;

import measurement.AnalyticsConnector;
import measurement.AnalyticsHolder;

import menu.Menu;
import menu.MenuPresenter;

import model.CollectionPath;
import model.ModelDefaults;

import names.QualifiedName;
import names.QualifiedNameUnsafe;

import platform.DefaultPlatform;

import ports.Subscriber;

import projections.IntValueConverter;

import rawtypes.IntersectionType;

import resolve.DescriptorNames;

import results.ArgResult;

import settings.Config;

import store.StoreEntry;
import store.StoreKey;

import sync.ChangeListener;

import text.TextFormatter;

import tree.NodeVisitor;

import typechecks.TypeChecks;

import typeenhance.EnhancementWrapper;

import types.FlexibleType;
import types.KotlinType;
import types.RawFlexibleType;
import types.SimpleType;
import types.StarProjections;
import types.TypeAttributes;
import types.TypeConstructor;
import types.TypeFactory;
import types.TypeProjection;
import types.TypeProjectionValue;
import types.UnwrappedType;
import types.Variance;

import typeutil.CoroutineScopeProvider;

import units.UnitTypeResolver;

import views.ViewController;

/**
 * One class implements all six interfaces, but each method only works when payload holds what that
 * method casts it to.
 */
public final class TypedAdapter implements MenuPresenter, Broadcaster, Subscriber, NodeVisitor, ChangeListener, Callback {

    // Selects the role of this instance and how payload is interpreted.
    public int tag;
    /**
     * Holds the object the chosen job works on. If a method casts it to a type it does not hold, a
     * ClassCastException is thrown; for tag 17 it stays null.
     */
    public Object payload;

    /**
     * Stores both values as given, with no check that payload fits the tag.
     */
    public TypedAdapter(Object payload, int tag) {
        this.tag = tag;
        this.payload = payload;
    }

    /**
     * Ignores its argument and sets tag 22, with DefaultPlatform.INSTANCE as payload.
     */
    public TypedAdapter(final Object unused) {
        this(DefaultPlatform.INSTANCE, 22);
    }

    /**
     * Links the stream back to this adapter through its c field before any write. writeGroup later
     * passes output.c to schema.j, so the group body gets this same adapter.
     */
    public TypedAdapter(final CodedOutputStream output) {
        this.tag = 15;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.payload = output;
        output.c = this;
    }

    /**
     * Builds the payload from the tag alone. Tag 11 gets a HashMap, which addCollectionParent
     * needs. Tag 12 gets ModelDefaults.EMPTY. Tag 17 leaves payload null. Tag 20 gets a
     * ConcurrentHashMap, which getOrCreate needs. Tag 24 gets a LinkedHashSet, which removeRoute
     * needs. Any other tag gets a Handler bound to the main looper.
     */
    public TypedAdapter(final int tag) {
        this.tag = tag;
        if (tag != 11) {
            if (tag != 12) {
                if (tag != 17) {
                    if (tag != 20) {
                        if (tag != 24) {
                            payload = new Handler(Looper.getMainLooper());
                            return;
                        }
                        payload = new LinkedHashSet<>();
                        return;
                    }
                    payload = new ConcurrentHashMap<>();
                    return;
                }
                return;
            }
            payload = ModelDefaults.EMPTY;
            return;
        }
        payload = new HashMap<>();
    }

    public TypedAdapter(final Config config) {
        this(config, 10);
    }

    /**
     * Tag 19 with a PortConfig payload is the setup defaultPort expects.
     */
    public TypedAdapter(final PortConfig portConfig) {
        this(portConfig, 19);
    }

    /**
     * The second argument is dropped; the result is the same as the one-argument HeaderList
     * constructor, with tag 18.
     */
    public TypedAdapter(final HeaderList headers, final int ignoredTag) {
        this(headers);
    }

    /**
     * Copies the header values into a new array. Later changes to the list do not reach this
     * adapter, and toString reads the array as name, value pairs.
     */
    public TypedAdapter(final HeaderList headers) {
        this.tag = 18;
        final List values = headers.values;
        this.payload = (String[]) values.toArray(new String[values.size()]);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) payload).C0(fieldNumber, value);
    }

    /**
     * The float goes out as its raw 32-bit pattern, so NaN payload bits are kept rather than
     * folded to one NaN value.
     */
    public final void writeFloat(float value, int fieldNumber) throws IOException {
        final CodedOutputStream output = (CodedOutputStream) payload;
        output.A0(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * The body is written between the two tag writes. Changing the order would leave the group
     * with no matching start or end.
     */
    public final void writeGroup(int fieldNumber, Schema schema, Object message) throws IOException {
        final CodedOutputStream output = (CodedOutputStream) payload;
        final com.google.protobuf.b_2 value = (com.google.protobuf.b_2) message;
        // group start and end tags
        output.K0(fieldNumber, 3);
        schema.j(value, output.c);
        output.K0(fieldNumber, 4);
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) payload).E0(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) payload).N0(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, Schema schema, Object message) throws IOException {
        ((CodedOutputStream) payload).G0(fieldNumber, (com.google.protobuf.b_2) message, schema);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) payload).A0(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) payload).C0(fieldNumber, value);
    }

    /**
     * With arithmetic shift, -1 becomes -1 ^ -2 = 1, 1 becomes 0 ^ 2 = 2, and -2 becomes -1 ^ -4 =
     * 3. Small magnitudes of either sign therefore stay small.
     */
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        // zigzag encoding
        ((CodedOutputStream) payload).L0(fieldNumber, value >> 31 ^ value << 1);
    }

    /**
     * This is the same mapping over 64 bits. The shift of 63 fills with the sign bit, so -1 maps
     * to 1 and 1 maps to 2.
     */
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        // zigzag encoding
        ((CodedOutputStream) payload).N0(fieldNumber, value >> 63 ^ value << 1);
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) payload).L0(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) payload).N0(fieldNumber, value);
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((CodedOutputStream) payload).w0(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
        ((CodedOutputStream) payload).y0(fieldNumber, value);
    }

    /**
     * Like writeFloat, the double is passed as its raw 64-bit pattern.
     */
    public final void writeDouble(int fieldNumber, double value) throws IOException {
        final CodedOutputStream output = (CodedOutputStream) payload;
        output.C0(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) payload).E0(fieldNumber, value);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) payload).A0(fieldNumber, value);
    }

    /**
     * Each call builds a fresh StreamWriter from the four WriterConfig fields. The inner
     * jsonWriter is flushed after close, so buffered output reaches the caller's writer.
     */
    public final void encode(final Object value, final Writer writer) throws IOException {
        final WriterConfig wc = (WriterConfig) payload;
        final StreamWriter jwt = new StreamWriter(writer, wc.tags, wc.reason, wc.someDependency, wc.otherDependency);
        jwt.add(value);
        jwt.close();
        jwt.jsonWriter.flush();
    }

    /**
     * Caches one instance per class behind a SoftReference. A hit needs both a map entry and a
     * referent not yet cleared by the collector. Otherwise a new instance comes from the no-arg
     * constructor, and putIfAbsent stores it only if no entry exists for that class.
     */
    public final Object getOrCreate(Class type) {
        final SoftReference reference = (SoftReference) ((ConcurrentMap) payload).get(type);
        if (reference != null) {
            final Object cached = reference.get();
            if (cached != null) {
                return cached;
            }
        }
        try {
            final Object instance = type.newInstance();
            ((ConcurrentMap) payload).putIfAbsent(type, new SoftReference<>(instance));
            return instance;
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This method and the five after it cast payload to b_2 and pass each call unchanged to
     * whatever its f() returns.
     */
    @Override
    public final SyncEngine get(int index) { return ((android.support.v4.media.b_2) payload).f().get(index); }

    @Override
    public final void addListener(final Listener changeListener) { ((android.support.v4.media.b_2) payload).f().addListener(changeListener); }

    @Override
    public final void removeListener(final Listener changeListener) { ((android.support.v4.media.b_2) payload).f().removeListener(changeListener); }

    @Override
    public final void remove(int index) { ((android.support.v4.media.b_2) payload).f().remove(index); }

    @Override
    public final void insert(int index, final Event changeEvent) { ((android.support.v4.media.b_2) payload).f().insert(index, changeEvent); }

    @Override
    public final void replace(int index, final Event changeEvent) { ((android.support.v4.media.b_2) payload).f().replace(index, changeEvent); }

    /**
     * This is the String form of encode. Any IOException from the writer form is dropped, and the
     * text written so far is returned.
     */
    public final String encode(Object value) {
        final StringWriter writer = new StringWriter();
        try {
            encode(value, writer);
        } catch (IOException e) {
            // ignored
        }
        return writer.toString();
    }

    /**
     * Synchronized on this adapter, so removals do not interleave on the unsynchronized set built
     * for tag 24.
     */
    public final synchronized void removeRoute(final Route failedRoute) {
        ((Set) payload).remove(failedRoute);
    }

    /**
     * Adds the {@code collection} path to the index, if it does not already exist.
     *
     * @return {@code true} if the collection path did not already exist in the index,
     *     {@code false} otherwise.
     */
    public final boolean addCollectionParent(final CollectionPath collection) {
        // An odd segment count marks a collection path. For example, rooms/abc/messages has 3
        // segments, while rooms/abc has 2 and is rejected.
        HardAssert.check(
                1 == (collection.segments.size() % 2), "Expected a collection path.");
        // For rooms/abc/messages, the key is messages and the stored parent is rooms/abc. A second
        // call with the same path returns false because the HashSet already holds that parent.
        final String collectionId = collection.lastSegment();
        final CollectionPath parent = (CollectionPath) collection.popLast();

        HashSet<CollectionPath> parentPaths = ((HashMap<String, HashSet<CollectionPath>>) ((HashMap<String, HashSet<CollectionPath>>) payload)).get(collectionId);
        // The per-id set is created lazily on the first parent seen for that id.
        if (parentPaths == null) {
            parentPaths = new HashSet<CollectionPath>();
            ((HashMap<String, HashSet<CollectionPath>>) ((HashMap<String, HashSet<CollectionPath>>) payload)).put(collectionId, parentPaths);
        }
        return parentPaths.add(parent);
    }

    /**
     * Lists the mapped forms of a class's direct supertypes, so a graph walk can move from a class
     * to its parents.
     */
    @Override
    public final Iterable getNeighbors(Object parentNode) {
        final TypeMapper mapper = (TypeMapper) payload;
        final ClassifierDescriptor descriptor = (ClassDescriptor) parentNode;
        final Collection collection = descriptor.getTypeConstructor().getSupertypes();
        final ArrayList list = new ArrayList<>();
        for (KotlinType supertype : (Iterable<KotlinType>) collection) {
            final ClassifierDescriptor declaration = supertype.getConstructor().getDeclarationDescriptor();
            Descriptor javaDescriptor = null;
            ClassifierDescriptor original;
            // A supertype whose classifier is missing, or is not a class (such as a type
            // parameter), is skipped. So is one that mapToJava maps to null.
            if (declaration != null) {
                original = declaration.getOriginal();
            } else {
                original = null;
            }
            ClassDescriptor classDescriptor;
            if (original instanceof ClassDescriptor) {
                classDescriptor = (ClassDescriptor) original;
            } else {
                classDescriptor = null;
            }
            if (classDescriptor != null) {
                javaDescriptor = mapper.mapToJava(classDescriptor);
            }
            if (javaDescriptor != null) {
                list.add(javaDescriptor);
            }
        }
        return list;
    }

    @Override
    public final void onMenuModeChange(final Menu menu) {}

    /**
     * Passes the whole Bundle through unchanged, under the fixed origin and event name shown.
     */
    @Override
    public final void onEvent(final Bundle params) {
        ((AnalyticsHolder) (AnalyticsConnector) payload).logEvent("clx", "_ae", params);
    }

    @Override
    public final boolean onMenuItemSelected(final Menu menu, final MenuItem item) {
        return false;
    }

    /**
     * Hides the view if it is attached and notifies the controller.
     */
    public final void hideView(final View view) {
        // Only an attached view is set to GONE, but the controller is told onHidden(0) either way.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((ViewController) payload).onHidden(0);
    }

    @Override
    public final int defaultPort() {
        final PortConfig config = (PortConfig) payload;
        // Maps the protocol's ordinal to a port: 0 gives 443 and 1 gives 80. Any other ordinal
        // fails with an AssertionError naming the protocol.
        int i = UnitTypeResolver.ordinalOf(config.protocol);
        if (i == 0) {
            return 443;
        } else if (i == 1) {
            return 80;
        } else {
            throw new AssertionError(TextFormatter.nameOf(config.protocol).concat(" not handled"));
        }
    }

    public final void handleUncaughtException(final CrashContext settings, final Thread thread, final Throwable ex) {
        final CrashReporter reporter = (CrashReporter) payload;
        // Locking on the reporter makes crashes from several threads get handled one after
        // another.
        synchronized (reporter) {
            Objects.toString(ex);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);

            final long timestamp = System.currentTimeMillis();

            // The work runs on the reporter's background worker, but this thread blocks in
            // TaskAwaiter until it ends. A timeout and any other failure are logged separately,
            // and neither is rethrown.
            final Task task = reporter.backgroundWorker.submit(new HandleExceptionTask(reporter, timestamp, ex, thread, settings));
            try {
                TaskAwaiter.await(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    @Override
    public final String toString() {
        // Only tag 18 formats headers; every other tag uses Object.toString.
        switch (tag) {
            case 18:
                final StringBuilder result = new StringBuilder();
                int size;
                switch (tag) {
                    case 16: size = ((ByteString) payload).size(); break;
                    // The array alternates name and value, so it holds length / 2 pairs. An odd
                    // last element is dropped, since integer division gives 2 pairs for length 5.
                    default: size = ((String[]) payload).length / 2;
                }
                for (int i = 0; i < size; i++) {
                    final int first = i * 2;
                    final String name = first >= 0 && first < ((String[]) payload).length
                            ? ((String[]) payload)[first] : null;
                    final String value = (first + 1) >= 0 && (first + 1) < ((String[]) payload).length
                            ? ((String[]) payload)[first + 1] : null;
                    // For the array a, 1, b, 2 this builds "a: 1\nb: 2\n".
                    result.append(name).append(": ").append(value).append("\n");
                }
                return result.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Ends listening for the keys a pending update touched. The third argument is not used, and
     * the method returns null.
     */
    @Override
    public final Object visit(final DatabasePath path, final Object object, final Object ignore) {
        final PendingUpdate pendingUpdate = (PendingUpdate) object;
        final Void aVoid = (Void) ignore;
        // A complete update at a non-empty path releases just its complete key. Otherwise each
        // entry key is released on its own.
        if (!path.isEmpty() && pendingUpdate.isComplete()) {
            final StoreKey overwriteId = pendingUpdate.getComplete().key;
            final ListenProvider listenProvider = ((DatabaseEngine) payload).listenProvider;
            // The listen key is derived before release, and stopListening runs after release. The
            // same order is used in the loop below.
            final StoreKey listenKey = DatabaseEngine.keyFor(overwriteId);
            ((DatabaseEngine) payload).release(overwriteId);
            listenProvider.stopListening(listenKey);
        } else {
            for (StoreEntry entry : (ArrayList<StoreEntry>) pendingUpdate.getEntries()) {
                final StoreKey fieldKey = entry.key;
                final ListenProvider listenProvider = ((DatabaseEngine) payload).listenProvider;
                final StoreKey listenKey = DatabaseEngine.keyFor(fieldKey);
                ((DatabaseEngine) payload).release(fieldKey);
                listenProvider.stopListening(listenKey);
            }
        }
        return null;
    }

    /**
     * Builds an adjusted copy of a simple type from the qualifier at index, recursing into its
     * arguments at the following indices. position 1 is a flexible lower bound and 2 is an upper
     * bound; enhanceType passes 3 for a plain simple type. The result carries the new type, or
     * null when nothing changed, plus the number of indices consumed.
     */
    public final TypeEnhancementResult enhanceSimpleType(SimpleType type, SwitchLambda qualifierSource, int index, int position, boolean isRawBound, boolean skipRaw) {
        // When skipRaw is set and this bound belongs to a raw type, arguments are kept as they are
        // and use no indices.
        final int enhanceArguments = skipRaw && isRawBound ? 0 : 1;
        // A plain type with no arguments, or one with no declared classifier, uses exactly one
        // index and gets no change.
        if (position == 3 && type.getArguments().isEmpty()) {
            return new TypeEnhancementResult(null, 1, false);
        }
        final ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        if (classifier == null) {
            return new TypeEnhancementResult(null, 1, false);
        }
        final QualifierInfo qualifiers = (QualifierInfo) qualifierSource.invoke(index);
        ClassifierDescriptor enhancedClassifier;
        mapping: {
            // Only flexible bounds can switch collection kind. A read-only qualifier on a lower
            // bound swaps a mutable class for its read-only partner. A mutable qualifier on an
            // upper bound swaps a read-only class for its mutable partner.
            if (position != 3 && classifier instanceof ClassDescriptor) {
                if (qualifiers.mutability == MutabilityKind.READ_ONLY && position == 1) {
                    final ClassDescriptor mutable = (ClassDescriptor) classifier;
                    final QualifiedNameUnsafe fqName = DescriptorNames.fqNameOf(mutable);
                    final HashMap mutableToReadOnly = CollectionMapping.mutableToReadOnly;
                    if (mutableToReadOnly.containsKey(fqName)) {
                        // The key was just found in the map, so a null here can only come from a
                        // null value stored under it.
                        final QualifiedName readOnlyName = (QualifiedName) mutableToReadOnly.get(DescriptorNames.fqNameOf(mutable));
                        if (readOnlyName == null) {
                            throw new IllegalArgumentException("Given class " + mutable + " is not a mutable collection");
                        }
                        enhancedClassifier = ClassMapper.builtInsOf(mutable).classByName(readOnlyName);
                        break mapping;
                    }
                }
                if (qualifiers.mutability == MutabilityKind.MUTABLE && position == 2) {
                    final ClassDescriptor readOnly = (ClassDescriptor) classifier;
                    final QualifiedNameUnsafe fqName = DescriptorNames.fqNameOf(readOnly);
                    if (CollectionMapping.readOnlyToMutable.containsKey(fqName)) {
                        enhancedClassifier = JavaMapper.toMutable(readOnly);
                    } else {
                        enhancedClassifier = null;
                    }
                } else {
                    enhancedClassifier = null;
                }
            } else {
                enhancedClassifier = null;
            }
        }
        Boolean enhancedNullability;
        // Plain types never get a nullability change. For bounds, the qualifier's nullability is
        // looked up in CASES by ordinal: case 1 forces nullable, case 2 forces not-null, and
        // anything else leaves it unset.
        if (position != 3) {
            final NullabilityKind nullability = qualifiers.nullability;
            int nullabilityCase;
            if (nullability == null) {
                nullabilityCase = -1;
            } else {
                nullabilityCase = NullabilityWhenMappings.CASES[nullability.ordinal()];
            }
            if (nullabilityCase == 1) {
                enhancedNullability = Boolean.TRUE;
            } else if (nullabilityCase == 2) {
                enhancedNullability = Boolean.FALSE;
            } else {
                enhancedNullability = null;
            }
        } else {
            enhancedNullability = null;
        }
        TypeConstructor typeConstructor;
        // A swapped classifier brings its own constructor, and argument projections below are
        // rebuilt against its parameters.
        if (enhancedClassifier == null || (typeConstructor = enhancedClassifier.getTypeConstructor()) == null) {
            typeConstructor = type.getConstructor();
        }
        // Indices are handed out depth-first. For Map<K, V> at index 5, where K and V are plain
        // types with no arguments, K uses 6 and V uses 7. nextIndex ends at 8, so consumed is 3.
        int nextIndex = index + 1;
        final Iterable arguments = (Iterable) type.getArguments();
        final List parameters = typeConstructor.getParameters();
        final Iterable parameterIterable = (Iterable) parameters;
        final Iterator argumentIterator = arguments.iterator();
        final Iterator parameterIterator = parameterIterable.iterator();
        final ArrayList enhancedArguments = new ArrayList<>(Math.min(CollectionSizes.sizeOrDefault(arguments), CollectionSizes.sizeOrDefault(parameterIterable)));
        // Arguments and parameters are paired in order, and the loop stops at the shorter of the
        // two.
        while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
            final Object next = argumentIterator.next();
            final TypeParameterDescriptor typeParameterDescriptor = (TypeParameterDescriptor) parameterIterator.next();
            final TypeProjection typeProjection = (TypeProjection) next;
            ArgResult argResult;
            if (enhanceArguments == 0) {
                argResult = new ArgResult((Object) null, 0);
            } else if (!typeProjection.isStarProjection()) {
                argResult = enhanceType(typeProjection.getType().unwrap(), qualifierSource, nextIndex, skipRaw);
            } else if (((QualifierInfo) qualifierSource.invoke(nextIndex)).nullability == NullabilityKind.FORCE_FLEXIBILITY) {
                final UnwrappedType unwrapped = typeProjection.getType().unwrap();
                argResult = new ArgResult(TypeFactory.flexibleType(CoroutineScopeProvider.lowerBound(unwrapped).makeNullableAsSpecified(false), CoroutineScopeProvider.upperBound(unwrapped).makeNullableAsSpecified(true)), 1);
            } else {
                argResult = new ArgResult((Object) null, 1);
            }
            nextIndex += argResult.consumed;
            final KotlinType enhanced = (KotlinType) argResult.value;
            TypeProjectionValue argument;
            // A null entry means keep the original argument. When the classifier changed, each
            // argument is re-projected onto the new parameters, and stars become star projections
            // of them.
            if (enhanced != null) {
                final Variance variance = typeProjection.getProjectionKind();
                argument = IntValueConverter.createProjection(enhanced, variance, typeParameterDescriptor);
            } else if (enhancedClassifier != null && !typeProjection.isStarProjection()) {
                final KotlinType argumentType = typeProjection.getType();
                final Variance variance = typeProjection.getProjectionKind();
                argument = IntValueConverter.createProjection(argumentType, variance, typeParameterDescriptor);
            } else {
                argument = enhancedClassifier != null ? StarProjections.makeStarProjection(typeParameterDescriptor) : null;
            }
            enhancedArguments.add(argument);
        }
        final int consumed = nextIndex - index;
        boolean forWarning;
        check: {
            // If the classifier, the nullability and every argument are unchanged, the caller gets
            // no new type but still the full consumed count.
            if (enhancedClassifier == null && enhancedNullability == null) {
                if (!enhancedArguments.isEmpty()) {
                    for (TypeProjection projection : (ArrayList<TypeProjection>) enhancedArguments) {
                        if (projection == null) {
                            continue;
                        }
                        forWarning = false;
                        break check;
                    }
                }
                return new TypeEnhancementResult(null, consumed, false);
            }
            forWarning = false;
        }
        // Keeps the type's own annotations and adds a marker for each kind of change made. A
        // single set is used directly, and two or more are combined.
        final Annotations[] annotationSets = new Annotations[3];
        annotationSets[0] = type.getAnnotations();
        final CompositeAnnotations mutabilityAnnotations = AnnotationDefaults.ENHANCED_MUTABILITY;
        annotationSets[1] = enhancedClassifier == null ? null : mutabilityAnnotations;
        final CompositeAnnotations nullabilityAnnotations = AnnotationDefaults.ENHANCED_NULLABILITY;
        annotationSets[2] = enhancedNullability != null ? nullabilityAnnotations : null;
        final ArrayList presentAnnotations = ArrayFilters.filterNotNull(annotationSets);
        final int size = presentAnnotations.size();
        if (size == 0) {
            throw new IllegalStateException("At least one Annotations object expected");
        }
        final TypeAttributes attributes = AttributesBuilder.toAttributes(size != 1 ? new CompositeAnnotations(1, ListOps.toList(presentAnnotations)) : (Annotations) ListOps.single(presentAnnotations));
        final Iterable originalArguments = (Iterable) type.getArguments();
        final Iterator enhancedIterator = enhancedArguments.iterator();
        final Iterator originalIterator = originalArguments.iterator();
        final ArrayList mergedArguments = new ArrayList<>(Math.min(CollectionSizes.sizeOrDefault(enhancedArguments), CollectionSizes.sizeOrDefault(originalArguments)));
        // Each enhanced argument replaces the original at the same position, and original
        // arguments fill the null slots.
        while (enhancedIterator.hasNext() && originalIterator.hasNext()) {
            final Object next = enhancedIterator.next();
            TypeProjection element = (TypeProjection) originalIterator.next();
            final TypeProjection enhancedElement = (TypeProjection) next;
            if (enhancedElement != null) {
                element = enhancedElement;
            }
            mergedArguments.add(element);
        }
        // A forced nullability wins; otherwise the original marked-nullable flag is kept.
        SimpleType enhancedType = TypeFactory.simpleType(attributes, typeConstructor, mergedArguments, enhancedNullability != null ? enhancedNullability.booleanValue() : type.isMarkedNullable());
        if (qualifiers.definitelyNotNull) {
            enhancedType = new DefinitelyNotNullType(enhancedType);
        }
        // The result is marked for warning only when nullability was changed and the qualifier
        // says it is for warning.
        final boolean resultForWarning = enhancedNullability != null && qualifiers.isForWarning ? true : forWarning;
        return new TypeEnhancementResult(enhancedType, consumed, resultForWarning);
    }

    /**
     * Returns the adjusted type, or null, together with the number of qualifier indices used from
     * index. Error types yield null and use one index.
     */
    public final ArgResult enhanceType(UnwrappedType type, SwitchLambda qualifierSource, int index, boolean skipRaw) {
        final boolean isError = TypeChecks.isError(type);
        UnwrappedType enhanced = null;
        if (isError) {
            return new ArgResult((Object) null, 1);
        }
        ArgResult result;
        if (type instanceof FlexibleType) {
            final boolean rawType = type instanceof RawFlexibleType;
            final FlexibleType flexibleType = (FlexibleType) type;
            // Both bounds read the same index, since they describe one position. The count used
            // comes from the lower bound alone.
            final TypeEnhancementResult lower = enhanceSimpleType(flexibleType.lowerBound, qualifierSource, index, 1, rawType, skipRaw);
            final TypeEnhancementResult upper = enhanceSimpleType(flexibleType.upperBound, qualifierSource, index, 2, rawType, skipRaw);
            SimpleType lowerType = (SimpleType) lower.type;
            UnwrappedType lowerResult = lowerType;
            // If neither bound changed, enhanced stays null and the original type is kept by the
            // caller.
            if (lowerResult != null || (SimpleType) upper.type != null) {
                if (!lower.forWarning && !upper.forWarning) {
                    final SimpleType upperBound = flexibleType.upperBound;
                    final SimpleType lowerBound = flexibleType.lowerBound;
                    // A raw type is rebuilt as an IntersectionType and any other as a flexible
                    // type, in both cases from the changed bounds with the originals filling any
                    // gap.
                    if (rawType) {
                        if (lowerResult == null) {
                            lowerType = lowerBound;
                            lowerResult = lowerType;
                        }
                        SimpleType upperType;
                        enhanced = new IntersectionType(lowerType, (upperType = (SimpleType) upper.type) != null ? upperType : upperBound);
                    } else {
                        if (lowerResult == null) {
                            lowerType = lowerBound;
                            lowerResult = lowerType;
                        }
                        final SimpleType upperType = (SimpleType) upper.type;
                        enhanced = TypeFactory.flexibleType(lowerType, upperType != null ? upperType : upperBound);
                    }
                } else {
                    // For warning-only changes the original type is kept and wrapped with its
                    // enhancement. If the upper bound changed, a flexible type is built, reusing
                    // the upper bound when the lower one is null. Otherwise the lower result must
                    // be present.
                    final SimpleType upperType = (SimpleType) upper.type;
                    if (upperType != null) {
                        if (lowerResult == null) {
                            lowerType = upperType;
                            lowerResult = lowerType;
                        }
                        lowerResult = TypeFactory.flexibleType(lowerType, upperType);
                    } else {
                        KotlinIntrinsics.checkNotNull(lowerResult);
                    }
                    enhanced = EnhancementWrapper.wrap(type, lowerResult);
                }
            }
            result = new ArgResult(enhanced, lower.depth);
        } else {
            // Only FlexibleType and SimpleType are handled; any other unwrapped type throws.
            if (!(type instanceof SimpleType)) {
                throw new androidx.datastore.preferences.protobuf.q1_2(0);
            }
            final TypeEnhancementResult simple = enhanceSimpleType((SimpleType) type, qualifierSource, index, 3, false, skipRaw);
            // A warning-only result is wrapped around the original type; any other result is used
            // as is.
            result = new ArgResult(simple.forWarning ? EnhancementWrapper.wrap(type, (SimpleType) simple.type) : (SimpleType) simple.type, simple.depth);
        }
        return result;
    }

}
