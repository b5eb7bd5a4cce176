/*
 * Packs several unrelated one-argument callbacks into one Function1 class: caseId picks the
 * behaviour, and state and extra hold two captured values that each case casts to its own types.
 * invoke dispatches on caseId. Case 0 collapses an expanded drawer item for ExpansionVisitor, case
 * 1 picks the account header layout, cases 2 through 7 serve class, member and type-qualifier
 * resolution, and the remaining ids cancel a handler callback or release a waiter. Cases 3 and 8
 * hand off to resolveClass, which switches on caseId again. So whoever constructs an instance
 * fixes which types state and extra must have, and a mismatched pair fails at the first cast.
 */
package app.drawer;

import textutils.StringSplitUtils;

import android.content.res.TypedArray;

import androidx.datastore.preferences.protobuf.q1_2;

import descriptors.ClassDescriptor;
import descriptors.AnnotationsHolder;

import com.talsaria.solbero.R;
import com.mikepenz.materialdrawer.widget.AccountHeaderView;

import descriptorimpl.ClassInfo;
import descriptorimpl.PropertyImpl;

import reflectruntime.SourceFactory;

import reflectjava.ClassRef;
import reflectjava.ClassRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javaqualifiers.ClassMapper;
import javaqualifiers.DefaultQualifiers;

import functions.Function1;

import lambdas.FunctionBase;

import kotlinclasses.KotlinClassFactory;

import lazyjava.LazyClassDescriptor;
import lazyjava.ScopeLambda;
import lazyjava.ClassMemberScope;
import lazyjava.PackageScope;

import storagemanagers.StorageProvider;

import types.TypeArgument;
import types.SimpleType;
import types.TypeConstructor;

import kotlinbinary.BinaryClass;
import kotlinbinary.ClassFindResult;

import intrinsics.KotlinIntrinsics;

import metadata.EnumEntryData;

import deferred.MergedLambda;

import enumtables.EnumEntryTable;

import lookup.LookupResult;

import core.Unit;

import builtins.BuiltinNames;

/**
 * Instances hold no mutable state of their own; whatever a case changes lives in the captured
 * objects, as case 0 does with ExpansionVisitor.
 */
public final class SwitchLambda extends FunctionBase implements Function1 {
    /**
     * Selects the branch in both invoke and resolveClass; an id without its own case falls into
     * the default branch of each.
     */
    public final int caseId;
    /**
     * Primary captured object, cast per case: for example, the ExpansionVisitor in case 0, the
     * ClassMemberScope in case 3 or the PackageScope in case 4.
     */
    public final Object state;
    /**
     * Secondary captured object, also cast per case: the item to record in case 0, an optional
     * Boolean in case 1 and the LazyContext in cases 3 and 4.
     */
    public final Object extra;

    /**
     * caseId must agree with the types of state and extra that its case expects; the constructor
     * does not check this.
     */
    public SwitchLambda(int caseId, Object state, Object extra) {
        // Passes arity 1 to FunctionBase, matching the single-argument invoke.
        super(1);
        this.caseId = caseId;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Resolves a class descriptor for a short name and returns null when nothing matches. caseId 3
     * looks in a ClassMemberScope, with extra as its LazyContext; every other id, including 8 as
     * called from invoke, reads an enum entry table, with extra as the owning deserialized class.
     */
    public final ClassDescriptor resolveClass(naming.Name name) {
        int caseId = this.caseId;
        ClassDescriptor result = null;
        Object extra = this.extra;
        Object state = this.state;
        switch (caseId) {
            case 3:
                {
                    KotlinIntrinsics.checkNotNullParameter(name, "name");
                    ClassMemberScope scope = (ClassMemberScope) state;
                    // Nested names are checked first, so a name found here never reaches the
                    // generated-class or enum-entry lookups below, even if the class then fails to
                    // load.
                    boolean contains = ((Set) scope.nestedClassNames.invoke()).contains(name);
                    ClassDescriptor owner = scope.owner;
                    if (contains) {
                        lazyresolve.LazyContext lazyContext = (lazyresolve.LazyContext) extra;
                        reflectruntime.ReflectClassFinder classFinder = ((resolvecomponents.ResolverComponents) lazyContext.components).classFinder;
                        // The owner must have a class id; a null id fails the checkNotNull on the
                        // next line instead of producing a descriptor.
                        naming.ClassIdentifier ownerId = descriptorutils.DescriptorIds.classIdOf(owner);
                        KotlinIntrinsics.checkNotNull(ownerId);
                        naming.ClassIdentifier classId = ownerId.createNested(name);
                        classFinder.getClass();
                        naming.QualifiedName packageName = classId.getPackageName();
                        KotlinIntrinsics.checkNotNullExpressionValue(packageName, "classId.packageFqName");
                        // Turns the nested relative name into a binary class name: package a.b
                        // with relative name Outer.Inner becomes a.b.Outer$Inner, and in the root
                        // package it is just Outer$Inner.
                        String relativeName = StringSplitUtils.replace(classId.getRelativeName().asString(), '.', '$');
                        String className = !packageName.isRoot() ? packageName.asString() + "." + relativeName : relativeName;
                        // If the loader cannot find the class, this gives null, which leaves
                        // classRef null and the result null.
                        Class loadedClass = reflectutils.ReflectUtils.tryLoadClass(classFinder.classLoader, className);
                        ClassRef classRef;
                        if (loadedClass != null) {
                            classRef = new ClassRef(loadedClass);
                        } else {
                            classRef = null;
                        }
                        if (classRef != null) {
                            LazyClassDescriptor descriptor = new LazyClassDescriptor(lazyContext, owner, classRef, null);
                            ((ClassMapper) ((resolvecomponents.ResolverComponents) lazyContext.components).classMapper).getClass();
                            result = descriptor;
                        }
                    } else if (((Set) scope.generatedClassNames.invoke()).contains(name)) {
                        lazyresolve.LazyContext lazyContext = (lazyresolve.LazyContext) extra;
                        // Synthetic parts append whatever classes they generate for this owner and
                        // name into this list, which goes through ReflectUtils.build before its
                        // count is read.
                        builders.ResultList generated = new builders.ResultList();
                        ((synthetic.SyntheticParts) ((resolvecomponents.ResolverComponents) lazyContext.components).syntheticParts).addNestedClasses(lazyContext, owner, name, generated);
                        reflectutils.ReflectUtils.build(generated);
                        int count = generated.count();
                        // Zero generated classes yields null, exactly one is returned, and two or
                        // more with the same name throw IllegalStateException.
                        if (count != 0) {
                            if (count != 1) {
                                throw new IllegalStateException(("Multiple classes with same name are generated: " + generated)
                                        .toString());
                            }
                            result = (ClassDescriptor) collectionutils.ListUtils.single(generated);
                        }
                    } else {
                        // As a last resort, the enum entry map, obtained by invoking the scope's
                        // enumEntries, maps the name to a ClassRequest; no entry means null.
                        ClassRequest request = (ClassRequest) ((Map) scope.enumEntries.invoke()).get(name);
                        if (request != null) {
                            lazyresolve.LazyContext lazyContext = (lazyresolve.LazyContext) extra;
                            StorageProvider storageProvider = lazyContext.storage();
                            ScopeLambda scopeLambda = new ScopeLambda(scope, 2);
                            // The storage provider must be a LockingStorage; any other
                            // implementation fails this cast.
                            storagemanagers.LockingStorage lockingStorage = (storagemanagers.LockingStorage) storageProvider;
                            lockingStorage.getClass();
                            // The entry class's member names are handed over as a LockedLazyValue
                            // over ScopeLambda variant 2, bound to the locking storage, not as a
                            // ready-made set.
                            storagemanagers.LockedLazyValue memberNames = new storagemanagers.LockedLazyValue(lockingStorage, scopeLambda);
                            // The annotations are resolved from the request and the source element
                            // is taken from the source factory, both while the entry class is
                            // being created.
                            result = descriptorimpl.EnumEntryClasses.create(lazyContext.storage(), scope.owner, name, memberNames, LookupResult.resolveAnnotations(lazyContext, request), ((SourceFactory) ((resolvecomponents.ResolverComponents) lazyContext.components).sourceFactory).sourceOf(request));
                        }
                    }
                    return result;
                }
            // Reached for every caseId other than 3, including 8: state is an enum entry table and
            // extra is the deserialized class that owns it.
            default:
                {
                    KotlinIntrinsics.checkNotNullParameter(name, "name");
                    EnumEntryTable table = (EnumEntryTable) state;
                    // Looks the name up among the table's entries; a name that is not an entry
                    // returns null.
                    EnumEntryData entry = (EnumEntryData) ((Map) table.entries).get(name);
                    if (entry != null) {
                        deserialized.DeserializedClass ownerClass = (deserialized.DeserializedClass) extra;
                        // The entry class shares the table's member names, and its annotations
                        // come from DeserializedAnnotations fed by a MergedLambda over the owner
                        // class and this entry.
                        result = descriptorimpl.EnumEntryClasses.create(ownerClass.context.storageManager(), ownerClass, name, (storagemanagers.LazyValueSource) table.memberNames, new deserialized.DeserializedAnnotations(ownerClass.context.storageManager(), new MergedLambda(14, ownerClass, entry)),
                                AnnotationsHolder.NONE);
                    }
                    return result;
                }
        }
    }

    /**
     * Dispatches on caseId, and each case casts argument, state and extra to the types its caller
     * supplied. Cases with nothing to return give Unit.INSTANCE, and several cases return null to
     * mean no result.
     */
    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        int caseId = this.caseId;
        // Only case 6 reads matched, and it returns it boxed as its Boolean answer.
        boolean matched = true;
        Object result = null;
        Object extra = this.extra;
        Object state = this.state;
        switch (caseId) {
            // Collapses an expandable drawer item for ExpansionVisitor and records it; an item
            // that is already collapsed is left alone and not recorded.
            case 0:
                {
                    fastitems.ExpandableItem expandable = (fastitems.ExpandableItem) argument;
                    KotlinIntrinsics.checkParameterIsNotNull(expandable, "expandable");
                    if (expandable.isExpanded()) {
                        expandable.setExpanded(false);
                        ExpansionVisitor visitor = (ExpansionVisitor) state;
                        int visibleCount = visitor.visibleCount;
                        // Adds the size of the collapsed item's sub-item list: with visibleCount 5
                        // and three sub-items, the field becomes 8.
                        visitor.visibleCount = expandable.getSubItems().size() + visibleCount;
                        fastitems.AdapterItem item = (fastitems.AdapterItem) extra;
                        visitor.items.add(item);
                    }
                    return unit;
                }
            // Reads the account header's style attributes from a TypedArray and returns the
            // resource id of the header layout.
            case 1:
                {
                    TypedArray array = (TypedArray) argument;
                    KotlinIntrinsics.checkParameterIsNotNull(array, "it");
                    AccountHeaderView view = (AccountHeaderView) state;
                    Boolean compactStyle = (Boolean) extra;
                    // An explicit Boolean in extra wins; when extra is null, the style comes from
                    // attribute index 0 and defaults to false.
                    view.setCompactStyle$materialdrawer(compactStyle != null ? compactStyle.booleanValue() : array.getBoolean(0, false));
                    // Attribute index 1 can name a layout; otherwise the compact or regular header
                    // layout is chosen from the style set just above, so these two steps must stay
                    // in this order.
                    return array.getResourceId(1,
                            view.getCompactStyle$materialdrawer() ? R.layout.material_drawer_compact_header
                            : R.layout.material_drawer_header);
                }
            // Lists the member candidates for an accessor name, with the PropertyImpl in state and
            // the ClassMemberScope in extra.
            case 2:
                {
                    naming.Name accessorName = (naming.Name) argument;
                    KotlinIntrinsics.checkNotNullParameter(accessorName, "accessorName");
                    descriptorimpl.NamedMember property = (PropertyImpl) state;
                    Collection candidates;
                    // When the accessor name equals the property's own name, the property alone is
                    // the answer and the scope is not consulted.
                    if (KotlinIntrinsics.areEqual(property.getName(), accessorName)) {
                        candidates = (Collection) reflectutils.ReflectUtils.listOf(property);
                    } else {
                        ClassMemberScope scope = (ClassMemberScope) extra;
                        ArrayList primary = ClassMemberScope.primaryCandidates(scope, accessorName);
                        // Otherwise, combines the scope's secondary and primary candidates for the
                        // name into one collection.
                        candidates = collectionutils.ListUtils.plus(ClassMemberScope.secondaryCandidates(scope, accessorName), primary);
                    }
                    return candidates;
                }
            // Case 3 delegates to resolveClass in the same way as case 8, but only this id takes
            // the member-scope branch there.
            case 3:
                return resolveClass((naming.Name) argument);
            // Resolves a class named in a package scope, first as a Kotlin binary class and then
            // as a plain Java class, and returns null when neither applies.
            case 4:
                {
                    lazyjava.ClassLookupRequest request = (lazyjava.ClassLookupRequest) argument;
                    KotlinIntrinsics.checkNotNullParameter(request, "request");
                    PackageScope scope = (PackageScope) state;
                    naming.QualifiedName packageName = scope.packageInfo.fqName;
                    naming.Name requestedName = request.name;
                    // Builds the class id from the scope's package and the requested short name;
                    // both the binary lookup and the Java fallback use it.
                    naming.ClassIdentifier classId = new naming.ClassIdentifier(packageName, requestedName);
                    lazyresolve.LazyContext scopeContext = scope.context;
                    javasource.JavaClassSource javaClass = request.javaClass;
                    ClassFindResult findResult;
                    // When the request already carries a Java class, the Kotlin class is found by
                    // loading that class's qualified name. Otherwise the finder searches by class
                    // id with the shared metadata version.
                    if (javaClass != null) {
                        kotlinbinary.KotlinFinder kotlinFinder = ((resolvecomponents.ResolverComponents) ((lazyresolve.LazyContext) extra).components).kotlinClassFinder;
                        KotlinIntrinsics.checkNotNullParameter(((resolvecomponents.ResolverComponents) scopeContext.components).descriptorResolver.components().configuration, "<this>");
                        versions.MetadataVersion version = versions.MetadataVersion.INSTANCE;
                        reflectruntime.ReflectKotlinFinder reflectFinder = (reflectruntime.ReflectKotlinFinder) kotlinFinder;
                        reflectFinder.getClass();
                        KotlinIntrinsics.checkNotNullParameter(version, "jvmMetadataVersion");
                        String className = ((ClassRef) javaClass).fqName().asString();
                        Class loadedClass = reflectutils.ReflectUtils.tryLoadClass(reflectFinder.classLoader, className);
                        if (loadedClass != null) {
                            // If the factory returns null for a loaded class, findResult stays
                            // null, the same as for a class that fails to load.
                            reflectruntime.LoadedKotlinClass kotlinClass = KotlinClassFactory.create(loadedClass);
                            if (kotlinClass != null) {
                                findResult = new ClassFindResult(kotlinClass);
                            } else {
                                findResult = null;
                            }
                        } else {
                            findResult = null;
                        }
                    } else {
                        kotlinbinary.KotlinFinder kotlinFinder = ((resolvecomponents.ResolverComponents) ((lazyresolve.LazyContext) extra).components).kotlinClassFinder;
                        KotlinIntrinsics.checkNotNullParameter(((resolvecomponents.ResolverComponents) scopeContext.components).descriptorResolver.components().configuration, "<this>");
                        versions.MetadataVersion version = versions.MetadataVersion.INSTANCE;
                        findResult = ((reflectruntime.ReflectKotlinFinder) kotlinFinder).find(classId, version);
                    }
                    BinaryClass binaryClass;
                    if (findResult != null) {
                        binaryClass = findResult.binaryClass;
                    } else {
                        binaryClass = null;
                    }
                    naming.ClassIdentifier binaryClassId;
                    if (binaryClass != null) {
                        binaryClassId = reflectjava.ReflectClassIds.classIdOf(((reflectruntime.LoadedKotlinClass) binaryClass).javaClass);
                    } else {
                        binaryClassId = null;
                    }
                    // The double negation cancels out. Lookup goes on when no binary class was
                    // found, or when its id is not local and its relative name's parent is the
                    // root; otherwise the result stays null.
                    if (binaryClassId == null || !!binaryClassId.relative.parent().isRoot() && !binaryClassId.local) {
                        // Lookup starts as missing. It becomes found only when a CLASS-kind header
                        // deserializes to a descriptor, and skipped for any other header kind.
                        LookupResult lookup = lazyjava.MissingResult.INSTANCE;
                        if (binaryClass != null) {
                            reflectruntime.LoadedKotlinClass kotlinClass = (reflectruntime.LoadedKotlinClass) binaryClass;
                            if ((headers.HeaderKind) kotlinClass.header.kind == headers.HeaderKind.CLASS) {
                                kotlinbinary.DescriptorResolver resolver = ((resolvecomponents.ResolverComponents) scopeContext.components).descriptorResolver;
                                resolver.getClass();
                                deserialization.ClassData classData = resolver.readClassData(binaryClass);
                                ClassDescriptor descriptor;
                                // Class data that cannot be read leaves descriptor null, so lookup
                                // stays missing and the Java fallback below runs.
                                if (classData == null) {
                                    descriptor = null;
                                } else {
                                    deserialization.DeserializationComponents deserializationComponents = resolver.components();
                                    naming.ClassIdentifier kotlinClassId = reflectjava.ReflectClassIds.classIdOf(kotlinClass.javaClass);
                                    descriptor = deserializationComponents.classDeserializer.deserialize(kotlinClassId, classData);
                                }
                                if (descriptor != null) {
                                    lookup = new lazyjava.FoundResult(descriptor);
                                }
                            } else {
                                // A binary class with a header that is not CLASS is skipped: the
                                // result stays null and no Java fallback is tried.
                                lookup = lazyjava.SkippedResult.INSTANCE;
                            }
                        }
                        // A found lookup returns the deserialized descriptor, while a skipped one
                        // returns null.
                        if (lookup instanceof lazyjava.FoundResult) {
                            result = ((lazyjava.FoundResult) lookup).descriptor;
                        } else if (!(lookup instanceof lazyjava.SkippedResult)) {
                            // Only the three known result kinds are expected, and any other kind
                            // throws.
                            if (!(lookup instanceof lazyjava.MissingResult)) {
                                throw new q1_2(0);
                            }
                            // Without a Java class in the request, tries the class loader with the
                            // binary name built as in resolveClass: for example, a.b with
                            // Outer.Inner gives a.b.Outer$Inner.
                            if (javaClass == null) {
                                reflectruntime.ReflectClassFinder classFinder = ((resolvecomponents.ResolverComponents) ((lazyresolve.LazyContext) extra).components).classFinder;
                                classFinder.getClass();
                                naming.QualifiedName classPackage = classId.getPackageName();
                                KotlinIntrinsics.checkNotNullExpressionValue(classPackage, "classId.packageFqName");
                                String relativeName = StringSplitUtils.replace(classId.getRelativeName().asString(), '.', '$');
                                String className = !classPackage.isRoot() ? classPackage.asString() + "." + relativeName : relativeName;
                                Class loadedClass = reflectutils.ReflectUtils.tryLoadClass(classFinder.classLoader, className);
                                if (loadedClass != null) {
                                    javaClass = new ClassRef(loadedClass);
                                } else {
                                    javaClass = null;
                                }
                            }
                            naming.QualifiedName classFqName;
                            if (javaClass != null) {
                                classFqName = ((ClassRef) javaClass).fqName();
                            } else {
                                classFqName = null;
                            }
                            // A Java class becomes a descriptor only when the parent of its
                            // qualified name equals this scope's package, so a.b.Foo is accepted
                            // in package a.b but not in a.c.
                            if (classFqName != null && !classFqName.isRoot()) {
                                naming.QualifiedName parentName = classFqName.parent();
                                ClassInfo packageInfo = scope.packageInfo;
                                if (KotlinIntrinsics.areEqual(parentName, packageInfo.fqName)) {
                                    lazyresolve.LazyContext lazyContext;
                                    LazyClassDescriptor descriptor = new LazyClassDescriptor(lazyContext = (lazyresolve.LazyContext) extra, packageInfo, javaClass, null);
                                    ((ClassMapper) ((resolvecomponents.ResolverComponents) lazyContext.components).classMapper).getClass();
                                    result = descriptor;
                                }
                            }
                        }
                    }
                    return result;
                }
            // Picks the qualifier value for a type index: an override in the table wins, then the
            // positional array, then DEFAULT.
            case 5:
                {
                    int index = ((Number) argument).intValue();
                    enhancement.QualifierTable table = (enhancement.QualifierTable) state;
                    enhancement.QualifierValue value;
                    // A null table, a null override map or a missing override all go on to the
                    // array.
                    if (table != null) {
                        Map overrides = table.overrides;
                        if (overrides != null) {
                            value = (enhancement.QualifierValue) overrides.get(index);
                            if (value != null) {
                                return value;
                            }
                        }
                    }
                    enhancement.QualifierValue[] values = (enhancement.QualifierValue[]) extra;
                    // Checks bounds: with three values, index 2 returns values[2], while index 3
                    // or -1 falls through to DEFAULT.
                    if (index >= 0) {
                        KotlinIntrinsics.checkNotNullParameter(values, "<this>");
                        if (index <= values.length - 1) {
                            return values[index];
                        }
                    }
                    value = enhancement.QualifierValue.DEFAULT;
                    return value;
                }
            // Answers, as a Boolean, whether an annotated element counts as applying to the type
            // use.
            case 6:
                {
                    KotlinIntrinsics.checkNotNullParameter(argument, "$this$extractNullability");
                    app.ui2.ChipSelectionTracker tracker = (app.ui2.ChipSelectionTracker) state;
                    typesystem.TypeMarker type = ((enhancement.TypeWithQualifiers) extra).type;
                    tracker.getClass();
                    javamodel.TypeAnnotated annotated = (javamodel.TypeAnnotated) argument;
                    // ensureLoaded is called on reflection-backed elements before any check below
                    // reads them.
                    if (annotated instanceof reflectmodel.ReflectAnnotated) {
                        ((reflectmodel.ReflectAnnotated) annotated).ensureLoaded();
                    }
                    boolean typeMarker = annotated instanceof lazyjava.JavaTypeMarker;
                    Object trackerContext = tracker.context;
                    if (typeMarker) {
                        ((resolvecomponents.ResolverComponents) ((lazyresolve.LazyContext) trackerContext).components).settings.getClass();
                        // A Java type marker that is a type use, or any marker while the tracker
                        // is in TYPE_PARAMETER_BOUNDS scope, answers true at once.
                        if (((lazyjava.JavaTypeMarker) annotated).isTypeUse || (javaqualifiers.QualifierScope) tracker.scope == javaqualifiers.QualifierScope.TYPE_PARAMETER_BOUNDS) {
                            return matched;
                        }
                    }
                    // Otherwise the answer can be true only when the type's classifier is a
                    // builtin and its Target annotation lists TYPE. A null type, a classifier that
                    // is not a builtin, a missing Target or an empty target list all give false.
                    if (type != null) {
                        types.KotlinType kotlinType = (types.KotlinType) type;
                        naming.Name defaultName = BuiltinNames.DEFAULT_NAME;
                        descriptors.Classifier classifier = kotlinType.getConstructor().getDeclaration();
                        if (classifier != null && BuiltinNames.findBuiltin(classifier) != null) {
                            javaqualifiers.AnnotationQualifierReader reader = tracker.qualifierReader();
                            reader.getClass();
                            Object targetAnnotation = reader.findAnnotation(annotated, builtins.JvmNames.TARGET_ANNOTATION);
                            if (targetAnnotation != null) {
                                ArrayList targetNames = reader.targetNames(targetAnnotation, false);
                                if (!targetNames.isEmpty()) {
                                    Iterator iterator = targetNames.iterator();
                                    String targetName;
                                    // Scans the target names until TYPE is seen, which gives true,
                                    // and running out gives false: targets METHOD and FIELD give
                                    // false, while METHOD and TYPE give true.
                                    do {
                                        if (!iterator.hasNext()) {
                                            boolean found = false;
                                            return found;
                                        }
                                        targetName = (String) iterator.next();
                                        HashMap targetMappings = javamodel.TargetMappings.TARGETS;
                                    } while (!KotlinIntrinsics.areEqual(targetName, "TYPE"));
                                    ((resolvecomponents.ResolverComponents) ((lazyresolve.LazyContext) trackerContext).components).settings.getClass();
                                    return matched;
                                }
                            }
                        }
                    }
                    matched = false;
                    return matched;
                }
            // Expands a type with qualifiers into one TypeWithQualifiers per type argument, each
            // paired with its matching type parameter.
            case 7:
                {
                    enhancement.TypeWithQualifiers typeWithQualifiers = (enhancement.TypeWithQualifiers) argument;
                    KotlinIntrinsics.checkNotNullParameter(typeWithQualifiers, "it");
                    app.ui2.ChipSelectionTracker tracker = (app.ui2.ChipSelectionTracker) state;
                    boolean skipFlexible = tracker.skipFlexible;
                    typesystem.TypeMarker type = typeWithQualifiers.type;
                    // With skipFlexible set, a flexible type that has a lower bound returns null
                    // instead of a list.
                    if (skipFlexible) {
                        SimpleType lowerBound;
                        if (type != null) {
                            typesystem.TypeSystem typeSystem = (typesystem.TypeSystem) extra;
                            types.FlexibleType flexibleType = typeSystem.asFlexible(type);
                            if (flexibleType != null) {
                                lowerBound = typeSystem.lowerBound(flexibleType);
                            } else {
                                lowerBound = null;
                            }
                        } else {
                            lowerBound = null;
                        }
                        if (lowerBound != null) {
                            return result;
                        }
                    }
                    // A null type, or a type whose constructor or parameter list is null, also
                    // returns null.
                    if (type != null) {
                        typesystem.TypeSystem typeSystem = (typesystem.TypeSystem) extra;
                        TypeConstructor typeConstructor = typeSystem.typeConstructor(type);
                        if (typeConstructor != null) {
                            List parameters = typeSystem.parameters(typeConstructor);
                            if (parameters != null) {
                                Iterable parameterIterable = (Iterable) parameters;
                                Iterable argumentIterable = (Iterable) typeSystem.arguments(type);
                                Iterator parameterIterator = parameterIterable.iterator();
                                Iterator argumentIterator = argumentIterable.iterator();
                                // Pairs parameters with arguments until either runs out, so three
                                // parameters and two arguments give a list of two; min only sizes
                                // the list up front.
                                int min = Math.min(collectionutils.IterableUtils.sizeOrDefault(parameterIterable), collectionutils.IterableUtils.sizeOrDefault(argumentIterable));
                                ArrayList list = new ArrayList<>(min);
                                while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                    Object next = parameterIterator.next();
                                    TypeArgument typeArgument = (TypeArgument) argumentIterator.next();
                                    typesystem.ParameterMarker parameter = (typesystem.ParameterMarker) next;
                                    boolean starProjection = typeSystem.isStarProjection(typeArgument);
                                    DefaultQualifiers qualifiers = typeWithQualifiers.qualifiers;
                                    enhancement.TypeWithQualifiers item;
                                    // A star projection keeps the outer qualifiers and has no
                                    // type, while a concrete argument gets the outer qualifiers
                                    // merged with its own annotations.
                                    if (starProjection) {
                                        item = new enhancement.TypeWithQualifiers(null, qualifiers, parameter);
                                    } else {
                                        types.KotlinType argumentType = typeSystem.typeOf(typeArgument);
                                        javaqualifiers.DefaultQualifierResolver resolver = tracker.qualifierReader();
                                        KotlinIntrinsics.checkNotNullParameter(argumentType, "<this>");
                                        DefaultQualifiers merged = resolver.mergeDefaults(qualifiers, argumentType.getAnnotations());
                                        item = new enhancement.TypeWithQualifiers(argumentType, merged, parameter);
                                    }
                                    list.add(item);
                                }
                                result = list;
                            }
                        }
                    }
                    return result;
                }
            // Delegates like case 3, but resolveClass sends this id to the enum-entry branch.
            case 8:
                return resolveClass((naming.Name) argument);
            // Cancels the Runnable in extra on the HandlerDispatcher's handler and returns Unit;
            // here the inner switch always takes case 9.
            case 9:
                {
                    Throwable error = (Throwable) argument;
                    switch (caseId) {
                        case 9:
                            ((dispatch.HandlerDispatcher) state).handler.removeCallbacks((Runnable) extra);
                            break;
                        default:
                            ((waiting.Waiter) state).release(extra);
                            break;
                    }
                    return unit;
                }
            // Any id without its own case releases extra through the Waiter in state and returns
            // Unit, because the inner switch sees an id other than 9.
            default:
                {
                    Throwable error = (Throwable) argument;
                    switch (caseId) {
                        case 9:
                            ((dispatch.HandlerDispatcher) state).handler.removeCallbacks((Runnable) extra);
                            break;
                        default:
                            ((waiting.Waiter) state).release(extra);
                            break;
                    }
                    return unit;
                }
        }
    }
}
