/*
 * Keeps one untyped delegate whose runtime type depends on the constructor used, and each group of
 * methods casts it to the type it needs: an Adapter for list-update callbacks, an EventTarget and
 * EventDispatcher for events, an ArrayList for the list methods, an ApiClient for the contact
 * POST, a Stack of byte sequences for balance, and a TypeEnhancer for signature enhancement.
 * Calling a method on a holder built for another group makes its cast fail. Signature work flows
 * from enhanceSignatures to enhancePart for each receiver, parameter and return type, then to
 * enhanceWithParts. enhanceWithParts computes qualifiers per type position and hands them to the
 * enhancer. The delegate is the only shared state; balance and the list methods mutate it in
 * place.
 */
package app.request

import accessibility.NodeInfoWrapper
import accessibility.NodeProviderApi26
import accessibility.NodeProviderBase
import android.os.Build
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import annotations.Annotated
import annotations.AnnotatedElement
import annotations.AnnotationList
import annotations.AnnotationSet
import annotations.EmptyAnnotations
import apiconfig.Configuration
import apiconfig.QueryParam
import auth.ApiKeyAuth
import bodies.RequestPayload
import bytes.ByteSeq
import bytes.RopeSeq
import callbacks.Transform
import checker.ClassicTypeSystem
import checker.TypeCheckerImpl
import client.ApiClient
import codec.JsonCodec
import descriptorimpl.ValueParameterImpl
import descriptorimpl.VariableImpl
import descriptors.CallableLike
import descriptors.CallableMember
import descriptors.ClassDecl
import descriptors.FunctionLike
import descriptors.PropertyLike
import descriptors.TypeParameter
import descriptors.ValueParameter
import descriptorutil.DescriptorHelpers
import enhance.SignatureParts
import enhancer.TypeEnhancer
import errors.ApiException
import events.Event
import helpers.EventDispatcher
import helpers.EventTarget
import helpers.Resolution
import http.FileBody
import http.FormEncodedBody
import http.HttpClient
import http.HttpUtils
import http.MediaTypes
import http.MultipartBuilder
import http.MultipartRequestBody
import http.RequestBuilder
import httpcall.ConnectionPoolImpl
import httpcall.HttpCall
import immutable.ImmutableLists
import java.io.File
import java.io.IOException
import java.net.URLConnection
import java.util.Arrays
import java.util.Stack
import java.util.concurrent.TimeUnit
import javadesc.JavaCallable
import javadesc.JavaMethod
import javadesc.JavaProperty
import javastructure.JavaAnnotationRef
import jvmdesc.JvmDescriptors
import lambdas.IndexedLambda
import layout.LayoutScope
import layout.LayoutState
import lazyjava.LazyAnnotation
import lazyjava.LazyJavaClass
import mapper.JsonConverter
import mapping.CollectionTypeMap
import markers.TypeMarker
import model.NewContact
import pairs.UserDataEntry
import qualifiers.AnnotationNames
import qualifiers.ApplicabilityType
import qualifiers.DefaultQualifiers
import qualifiers.EnhancementMarker
import qualifiers.MutabilityAnnotations
import qualifiers.Strictness
import recycler.Adapter
import recycler.AdapterCallback
import recycler.UpdateCallback
import reflection.ClassNames
import resolution.JavaComponents
import selectors.IndexedSelector
import shared.Outlines
import shared.ResolverContext
import tasks.TaskScheduler
import text.TextFormatter
import typeparams.TypeParameters
import typequal.ContainsCheck
import typequal.EnhancementInfo
import typequal.MutabilityKind
import typequal.NotNullTypeVariable
import typequal.NullabilityKind
import typequal.NullabilityWithStatus
import typequal.PredefinedEnhancements
import typequal.PredefinedFunctionInfo
import typequal.ReceiverTypeSelector
import typequal.ReturnTypeSelector
import typequal.TypeQualifierSet
import typequal.TypeWithDefaults
import types.ResolvedType
import types.TypeSearch
import typetokens.ContactResultType
import ui.Modifier2
import userkeys.UserDataKeys
import web.HttpMethods

/**
 * Holder around a single delegate object; each group of members expects a different delegate type.
 */
class DelegatingHolder : UpdateCallback, AdapterCallback {

    /**
     * Single backing object. Its runtime type is fixed by the constructor and must match the cast
     * done by whichever method is called.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Stores any object as is; the companion factories use this to wrap accessibility collection
     * info objects.
     */
    constructor(value: Any?) {
        delegate = value
    }

    /**
     * Backs add, addSpread, toArray and size with an empty ArrayList presized to capacity, so
     * early appends need no regrowth.
     */
    constructor(capacity: Int) {
        delegate = ArrayList<Any?>(capacity)
    }

    /**
     * Assigns nothing, so the delegate keeps its null initial value.
     */
    constructor(modifier: Modifier2, state: LayoutState?, scope: LayoutScope?)

    constructor() {
        // Picks the node provider by platform level: API 26 and above gets NodeProviderApi26,
        // lower levels get NodeProviderBase. Both receive this holder.
        delegate = if (Build.VERSION.SDK_INT >= 26) {
            NodeProviderApi26(this)
        } else {
            NodeProviderBase(this)
        }
    }

    constructor(kind: Int, extra: Int) {
        // Only kind chooses the delegate. 3 builds a connection pool on the shared TaskScheduler
        // with minutes as the time unit. 4 takes the configured default ApiClient that
        // createContact needs. Any other value gives the empty Stack that balance expects; for
        // example kind 7 yields a Stack.
        delegate = when (kind) {
            3 -> {
                val unit = TimeUnit.MINUTES
                ConnectionPoolImpl(TaskScheduler.INSTANCE, unit)
            }
            4 -> Configuration.defaultApiClient
            else -> Stack<Any?>()
        }
    }

    /**
     * Assigns nothing, so the delegate stays null.
     */
    constructor(kind: Int, extra: Int, marker: Int)

    /**
     * Each list-update callback forwards its arguments unchanged to the delegate adapter's
     * observable, so the delegate must be an Adapter.
     */
    override fun onInserted(position: Int, count: Int) {
        (delegate as Adapter).observable.notifyItemRangeInserted(position, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        (delegate as Adapter).observable.notifyItemRangeRemoved(position, count)
    }

    /**
     * A move reports one item going from one position to another, not a range.
     */
    override fun onMoved(fromPosition: Int, toPosition: Int) {
        (delegate as Adapter).observable.notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * The payload is passed through unchanged and may be null.
     */
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        (delegate as Adapter).observable.notifyItemRangeChanged(position, count, payload)
    }

    /**
     * Returns null for every virtual view id.
     */
    fun getNode(virtualViewId: Int): NodeInfoWrapper? {
        return null
    }

    /**
     * Returns null for every focus type.
     */
    fun findFocus(focus: Int): NodeInfoWrapper? {
        return null
    }

    fun onEvent(element: Event) {
        // The delegate must be both an EventTarget and an EventDispatcher; the event goes straight
        // to dispatch with no filtering.
        val accessible = delegate as EventTarget
        element.let((accessible as EventDispatcher)::dispatch)
    }

    /**
     * Reports every action as not handled.
     */
    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Appends to the list delegate; null elements are kept like any other.
     */
    fun add(element: Any?) {
        (delegate as ArrayList<Any?>).add(element)
    }

    /**
     * Appends the items of an array, collection, iterable or iterator to the list delegate in
     * their iteration order.
     */
    fun addSpread(elements: Any?) {
        // A null argument adds nothing and does not throw.
        if (elements == null) return
        // Collection is tested before Iterable so that collections take the bulk addAll path. An
        // iterator is drained and left exhausted. Any other type throws
        // UnsupportedOperationException naming its class.
        when (elements) {
            is Array<*> -> if (elements.isNotEmpty()) {
                val currentList = delegate as ArrayList<Any?>
                // Grows the backing array once for the whole array and skips empty arrays. For
                // example, a list of 10 spread with a 5-element array reserves 15 slots before the
                // copy.
                currentList.ensureCapacity(currentList.size + elements.size)
                java.util.Collections.addAll(currentList, *elements)
            }
            is Collection<*> -> (delegate as ArrayList<Any?>).addAll(elements)
            is Iterable<*> -> for (item in elements) {
                (delegate as ArrayList<Any?>).add(item)
            }
            is Iterator<*> -> while (elements.hasNext()) {
                (delegate as ArrayList<Any?>).add(elements.next())
            }
            else -> throw UnsupportedOperationException("Don't know how to spread ${elements::class.java.toString()}")
        }
    }

    /**
     * Follows the List.toArray contract: the given array is filled if it is large enough,
     * otherwise a new array of the same component type is returned.
     */
    fun toArray(array: Array<Any?>): Array<Any?> {
        return (delegate as ArrayList<Any?>).toArray(array)
    }

    fun size(): Int {
        return (delegate as ArrayList<*>).size
    }

    /**
     * Sends a POST request to `/contacts` with the given body.
     */
    @Throws(ApiException::class)
    fun createContact(body: NewContact?) {
        // Runs a POST to the contacts path through the delegate ApiClient. The body is kept as an
        // untyped payload so the branches below can test its runtime type.
        val payload: Any? = body
        val queryParams = ArrayList<QueryParam>()
        val collectionQueryParams = ArrayList<QueryParam>()
        // headerParams collects the Accept, Content-Type and auth headers. These later take
        // priority over the client's default headers with the same name.
        val headerParams = HashMap<Any?, Any?>()
        val formParams = HashMap<Any?, Any?>()
        var contentType = "application/json"
        val accepts = arrayOf("application/json")
        var accept: String? = accepts[0]
        if (!ApiClient.isJsonMime(accept)) {
            accept = "" + accepts[0]
        }
        if (accept != null) {
            headerParams["Accept"] = accept
        }
        val contentTypes = arrayOf("application/json")
        var contentTypeHeader: String
        // A wildcard content type is replaced by JSON; otherwise the first listed type is used
        // unchanged.
        if (contentTypes[0] == "*/*") {
            contentTypeHeader = "application/json"
        } else {
            contentTypeHeader = contentTypes[0]
            if (!ApiClient.isJsonMime(contentTypeHeader)) {
                contentTypeHeader = contentTypes[0]
            }
        }
        headerParams["Content-Type"] = contentTypeHeader
        // Both API-key schemes must be registered in the client's authentications, otherwise a
        // RuntimeException names the missing one. A scheme with a null key adds no header.
        // Otherwise its key goes into a header named by the scheme's paramName.
        val authNames = arrayOf("api-key", "partner-key")
        val apiClient = delegate as ApiClient
        for (authName in authNames) {
            val auth = (apiClient.authentications as Map<*, *>)[authName] as ApiKeyAuth?
                ?: throw RuntimeException("Authentication undefined: $authName")
            val apiKey = auth.apiKey
            if (apiKey != null) {
                headerParams[auth.paramName] = apiKey
            }
        }
        // The URL is the client's base path followed by /contacts; a base path ending in /v3 gives
        // .../v3/contacts.
        val builder = StringBuilder()
        builder.append(apiClient.basePath as String)
        builder.append("/contacts")
        if (!queryParams.isEmpty()) {
            for (param in queryParams) {
                param.javaClass
            }
        }
        if (!collectionQueryParams.isEmpty()) {
            builder.toString().contains("?")
            for (param in collectionQueryParams) {
                param.javaClass
            }
        }
        val url = builder.toString()
        val requestBuilder = RequestBuilder()
        requestBuilder.url(url)
        // Request headers are written first. Then each client default header is added only if its
        // name is not already present, so per-request values win on a clash. All values are
        // formatted by parameterToString.
        for ((key, value) in headerParams) {
            requestBuilder.header(key as String, apiClient.parameterToString(value))
        }
        for ((key, value) in apiClient.defaultHeaderMap as Map<*, *>) {
            if (!headerParams.containsKey(key)) {
                requestBuilder.header(key as String, apiClient.parameterToString(value))
            }
        }
        // The final Content-Type header decides which body branch below is taken.
        val headerContentType = headerParams["Content-Type"] as String?
        if (headerContentType != null) {
            contentType = headerContentType
        }
        // A body is built only when HttpMethods allows one for POST; otherwise requestBody stays
        // null and the request is sent without one.
        val permitsBody = HttpMethods.permitsRequestBody("POST")
        var requestBody: RequestPayload? = null
        if (permitsBody) {
            // URL-encoded form: each field name and value is canonicalized with the same escape
            // set, and the names and values lists stay aligned by index.
            if ("application/x-www-form-urlencoded" == contentType) {
                val names = ArrayList<Any?>()
                val values = ArrayList<Any?>()
                for ((key, value) in formParams) {
                    val name = key as String
                    val text = apiClient.parameterToString(value)
                    names.add(HttpUtils.canonicalize(name, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!\$(),~", false, false, true, false, null, 91))
                    values.add(HttpUtils.canonicalize(text, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!\$(),~", false, false, true, false, null, 91))
                }
                requestBody = FormEncodedBody(names, values)
            } else if ("multipart/form-data" == contentType) {
                // Multipart form: the form type must have the multipart main type. File values
                // become parts carrying a filename; other values become plain string parts. An
                // empty part list throws IllegalStateException.
                val multipartBuilder = MultipartBuilder()
                val type = MultipartRequestBody.FORM
                if (type.type != "multipart") {
                    throw IllegalArgumentException("multipart != $type")
                }
                multipartBuilder.type = type
                for ((key, value) in formParams) {
                    if (value is File) {
                        val headerLines = arrayOf(
                            "Content-Disposition",
                            "form-data; name=\"" + (key as String) + "\"; filename=\"" + value.name + "\"",
                        )
                        val headers = HttpUtils.headersOf(*headerLines)
                        // A file name whose extension URLConnection does not know gives null, and
                        // the part then falls back to application/octet-stream.
                        var fileType = URLConnection.guessContentTypeFromName(value.name)
                        if (fileType == null) {
                            fileType = "application/octet-stream"
                        }
                        multipartBuilder.addPart(headers, FileBody(value, MediaTypes.parse(fileType)))
                        continue
                    }
                    multipartBuilder.addPart(
                        HttpUtils.headersOf("Content-Disposition", "form-data; name=\"" + (key as String) + "\""),
                        RequestPayload.create(null, apiClient.parameterToString(value)),
                    )
                }
                val parts = multipartBuilder.parts
                if (parts.isEmpty()) {
                    throw IllegalStateException("Multipart body must have at least one part.")
                }
                // The parts are copied into an immutable list together with the builder's boundary
                // and type, so later builder changes cannot alter the body.
                requestBody = MultipartRequestBody(multipartBuilder.boundary, multipartBuilder.type, ImmutableLists.copyOf(parts))
            } else if (payload is ByteArray) {
                val mediaType = MediaTypes.parse(contentType)
                requestBody = HttpUtils.createBody(payload, mediaType, 0, payload.size)
            } else if (payload is File) {
                val mediaType = MediaTypes.parse(contentType)
                requestBody = FileBody(payload, mediaType)
            } else {
                // Any other payload needs a JSON content type, otherwise ApiException is thrown.
                // The original body, even if null, is handed to the client's JSON mapper and the
                // resulting string becomes the body.
                if (!ApiClient.isJsonMime(contentType)) {
                    throw ApiException("Content type \"$contentType\" is not supported")
                }
                val json = ((apiClient.json as JsonCodec).mapper as JsonConverter).toJson(body)
                requestBody = RequestPayload.create(MediaTypes.parse(contentType), json)
            }
        }
        requestBuilder.method("POST", requestBody)
        val request = requestBuilder.build()
        val httpClient = apiClient.httpClient as HttpClient
        // The call runs synchronously through execute. handleResponse turns the response into the
        // type described by ContactResultType.
        val call = HttpCall(httpClient, request, false)
        val returnType = ContactResultType().type
        // An IOException from the call is wrapped in ApiException; other exceptions propagate
        // unchanged.
        val result = try {
            val response = call.execute()
            val data = apiClient.handleResponse(response, returnType)
            response.headers.toMultimap()
            data
        } catch (e: IOException) {
            throw ApiException(e)
        }
        // The decoded result is passed on to Outlines.acceptResult rather than returned to the
        // caller.
        Outlines.acceptResult(result)
    }

    /**
     * Pushes [piece] onto the stack of balanced pieces, merging smaller pieces on the way.
     */
    fun balance(piece: ByteSeq) {
        // Works in place on the Stack delegate. A balanced input ends in exactly one push, of
        // either the piece itself or a merged rope. An unbalanced input is split and its halves
        // are processed in turn.
        val stack = delegate as Stack<ByteSeq>
        if (piece.isBalanced()) {
            val size = piece.size()
            val depthTable = RopeSeq.minLengthByDepth
            // Finds the depth bucket for size in the sorted length table. An exact match uses the
            // found index. Otherwise the negative search result becomes the insertion point minus
            // one, the index of the last entry below size. For example, a size between table[3]
            // and table[4] returns -5, then -4 after the increment, then 3.
            var depth = Arrays.binarySearch(depthTable, size)
            if (depth < 0) {
                depth++
                depth = -depth - 1
            }
            // minLength is the next bucket's bound. A top piece shorter than it must be merged
            // before the new piece can sit on the stack.
            val minLength = depthTable[depth + 1]
            // If the stack is empty or its top is already long enough, the piece is pushed
            // unchanged.
            if (!stack.isEmpty() && stack.peek().size() < minLength) {
                // Top pieces shorter than the current bucket's bound are joined first. Each popped
                // piece becomes the left side, so the left-to-right byte order is kept.
                val smallerLength = depthTable[depth]
                var newTree: ByteSeq = stack.pop()
                while (!stack.isEmpty() && stack.peek().size() < smallerLength) {
                    val left = stack.pop()
                    newTree = RopeSeq(left, newTree)
                }
                // The merged prefix is joined with the piece. The rope then keeps absorbing lower
                // entries while they are shorter than the bound one bucket above its own total
                // length, and is pushed once a long enough entry or an empty stack is reached.
                var rope = RopeSeq(newTree, piece)
                while (!stack.isEmpty()) {
                    val table = RopeSeq.minLengthByDepth
                    var ropeDepth = Arrays.binarySearch(table, rope.totalLength)
                    if (ropeDepth < 0) {
                        ropeDepth++
                        ropeDepth = -ropeDepth - 1
                    }
                    // Same insertion-point conversion as above, followed by one step up to the
                    // next bucket's bound.
                    ropeDepth++
                    val limit = table[ropeDepth]
                    if (stack.peek().size() >= limit) {
                        break
                    }
                    val left = stack.pop()
                    rope = RopeSeq(left, rope)
                }
                stack.push(rope)
                return
            }
            stack.push(piece)
        } else {
            // An unbalanced piece must be a RopeSeq; any other type throws
            // IllegalArgumentException. Its halves are balanced recursively, left before right, so
            // byte order is preserved.
            if (piece !is RopeSeq) {
                throw IllegalArgumentException("Has a new type of ByteString been created? Found " + piece.javaClass.toString())
            }
            balance(piece.left)
            balance(piece.right)
        }
    }

    /**
     * Gets the type the selector picks from the member and from each of its overridden
     * descriptors, bundles the container settings into SignatureParts, and returns the result of
     * enhanceWithParts. enhanceSignatures treats a null result as no change for that position.
     */
    fun enhancePart(
        member: CallableMember,
        typeContainer: AnnotatedElement?,
        isCovariant: Boolean,
        context: ResolverContext,
        applicabilityType: ApplicabilityType,
        info: EnhancementInfo?,
        skipNullability: Boolean,
        selector: Transform,
    ): ResolvedType? {
        val parts = SignatureParts(typeContainer, isCovariant, context, applicabilityType, false)
        val type = selector.invoke(member) as ResolvedType
        val overridden = member.overriddenDescriptors()
        // Overridden types keep the order that overriddenDescriptors returns.
        val fromOverridden = overridden.map { selector.invoke(it) as ResolvedType }
        return enhanceWithParts(parts, type, fromOverridden, info, skipNullability)
    }

    /**
     * Builds one TypeQualifierSet per indexed position of thisType. Each set merges the type's own
     * annotations, container annotations and defaults with the qualifiers at the same position in
     * the overridden types. The delegate TypeEnhancer then rebuilds the unwrapped type with them.
     */
    fun enhanceWithParts(
        parts: SignatureParts,
        thisType: ResolvedType,
        fromOverridden: List<*>,
        info: EnhancementInfo?,
        skipNullability: Boolean,
    ): ResolvedType? {
        val typeEnhancer = delegate as TypeEnhancer
        // Overridden types are indexed the same way as thisType so that positions can be matched
        // by index; index 0 is treated as the head below.
        val indexedThisType = parts.indexedTypes(thisType)
        val indexedFromOverridden = fromOverridden.map { parts.indexedTypes(it as TypeMarker) }
        val context = parts.containerContext
        // A covariant type that differs from any overridden type only keeps qualifiers for its head
        val typeCount = if (parts.isCovariant && fromOverridden.any {
                !(((context as ResolverContext).components as JavaComponents).kotlinTypeChecker as TypeCheckerImpl)
                    .equalTypes(thisType, it as ResolvedType)
            }
        ) 1 else indexedThisType.size
        // For example, a covariant type not equal to some overridden type gets a one-element array
        // covering only the head; otherwise there is one element per indexed position.
        val computed = arrayOfNulls<TypeQualifierSet>(typeCount)
        for (index in 0 until typeCount) {
            val qualifiersAt = indexedThisType[index] as TypeWithDefaults
            val type = qualifiersAt.type
            val nullable = NullabilityKind.NULLABLE
            val notNull = NullabilityKind.NOT_NULL
            val typeSystem = ClassicTypeSystem.INSTANCE
            val mutable = MutabilityKind.MUTABLE
            val readOnly = MutabilityKind.READ_ONLY
            val forceFlexibility = NullabilityKind.FORCE_FLEXIBILITY
            val container = parts.typeContainer
            val typeParameter = qualifiersAt.typeParameterForArgument
            // selected stays null unless a nullability survives all the checks below.
            var selected: NullabilityKind? = null
            // Qualifiers coming from the type's own annotations, its container and the defaults
            val own: TypeQualifierSet = run own@{
                // A position with no type but with a type parameter gets no own qualifiers when
                // that parameter's variance index is 1. A parameter that is not a TypeParameter
                // throws IllegalArgumentException with its class name.
                if (type == null && typeParameter != null) {
                    if (typeParameter !is TypeParameter) {
                        val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                            .append(typeParameter).append(", ")
                        val message = TextFormatter.appendClassName(ClassNames.instance, typeParameter.javaClass, builder)
                        throw IllegalArgumentException(message.toString())
                    }
                    if (RequestPayload.varianceIndex(typeParameter.variance()) == 1) {
                        return@own TypeQualifierSet.NONE
                    }
                }
                // Only the head position, which has no argument type parameter, inherits the
                // container's annotations, placed before the type's own.
                val isHeadTypeConstructor = typeParameter == null
                val empty = emptyList<Any?>()
                var annotations: Iterable<Any?> =
                    if (type != null) (type as ResolvedType).annotations() as Iterable<Any?> else empty
                val typeParameterForType: TypeParameter? = if (type != null) {
                    val constructor = typeSystem.typeConstructorOf(type)
                    if (constructor != null) TypeParameters.typeParameterOf(constructor) else null
                } else {
                    null
                }
                val isTypeParameterBounds =
                    parts.containerApplicabilityType as ApplicabilityType == ApplicabilityType.TYPE_PARAMETER_BOUNDS
                if (isHeadTypeConstructor) {
                    val containerAnnotations =
                        (container as AnnotatedElement?)?.annotations() as Iterable<Any?>? ?: empty
                    annotations = containerAnnotations + annotations
                }
                val nameResolver = parts.qualifierResolver()
                var mutability: MutabilityKind? = null
                // Scans for read-only or mutable annotation names. Unrelated names are ignored and
                // repeats of the same kind keep it. The first conflicting one clears the result
                // and stops the scan, so read-only followed by mutable gives null.
                for (annotation in annotations) {
                    val name = nameResolver.annotationName(annotation)
                    val found: MutabilityKind
                    if (MutabilityAnnotations.readOnlyNames.contains(name)) {
                        found = readOnly
                    } else {
                        if (!MutabilityAnnotations.mutableNames.contains(name)) {
                            continue
                        }
                        found = mutable
                    }
                    if (mutability == null || mutability == found) {
                        mutability = found
                        continue
                    }
                    // Conflicting mutability annotations cancel each other
                    mutability = null
                    break
                }
                val nullabilityResolver = parts.qualifierResolver()
                val strictCheck = IndexedLambda(6, parts, qualifiersAt)
                var fromAnnotations: NullabilityWithStatus? = null
                // Each annotation yields a nullability directly or through the qualifier
                // annotation it refers to. That second path is skipped when its report level is
                // IGNORE; the level defaults to the global level when unset. A WARN level marks
                // the copied qualifier as warning-only.
                for (annotation in annotations) {
                    var candidate = nullabilityResolver.nullabilityQualifier(annotation, strictCheck.invoke(annotation) as Boolean?)
                    if (candidate == null) {
                        val target = nullabilityResolver.qualifierAnnotationOf(annotation)
                        if (target != null) {
                            var level = nullabilityResolver.reportLevelOf(annotation)
                            if (level == null) {
                                level = nullabilityResolver.enhancementState.defaults.globalLevel
                            }
                            if (level != Strictness.IGNORE) {
                                val aliased = nullabilityResolver.nullabilityQualifier(target, strictCheck.invoke(target) as Boolean?)
                                candidate = if (aliased != null) {
                                    NullabilityWithStatus.copyOf(aliased, null, level == Strictness.WARN, 1)
                                } else {
                                    null
                                }
                            } else {
                                candidate = null
                            }
                        } else {
                            candidate = null
                        }
                    }
                    // Null or equal candidates are skipped. A warning-only candidate never
                    // replaces a strict one, and a strict one replaces a warning-only one. Two
                    // differing candidates of the same strictness conflict: the result becomes
                    // null and the scan stops.
                    if (fromAnnotations != null) {
                        if (candidate == null || candidate == fromAnnotations) {
                            continue
                        }
                        val current = fromAnnotations.isForWarningOnly
                        val next = candidate.isForWarningOnly
                        if (next && !current) {
                            continue
                        }
                        if (next || !current) {
                            fromAnnotations = null
                            break
                        }
                    }
                    fromAnnotations = candidate
                }
                // Annotated nullability wins outright; definitelyNotNull is set only for NOT_NULL
                // on a type whose constructor is a type parameter.
                if (fromAnnotations != null) {
                    val qualifier = fromAnnotations.qualifier
                    return@own TypeQualifierSet(
                        qualifier,
                        mutability,
                        qualifier == notNull && typeParameterForType != null,
                        fromAnnotations.isForWarningOnly,
                    )
                }
                // Without annotations, defaults are looked up by applicability. Argument positions
                // use TYPE_USE unless the container is a type-parameter bound; the head and bound
                // positions use the container's own applicability.
                val applicability = if (!isHeadTypeConstructor && !isTypeParameterBounds) {
                    ApplicabilityType.TYPE_USE
                } else {
                    parts.containerApplicabilityType as ApplicabilityType
                }
                val defaults = qualifiersAt.defaultQualifiers
                val defaultQualifiers = if (defaults != null) {
                    (defaults.byType as Map<*, *>)[applicability] as DefaultQualifiers?
                } else {
                    null
                }
                val boundsNullability = if (typeParameterForType != null) {
                    SignatureParts.boundsNullability(typeParameterForType)
                } else {
                    null
                }
                // Bounds nullability of the type's own type parameter takes precedence over the
                // default qualifiers.
                var result: NullabilityWithStatus? = if (boundsNullability != null) {
                    NullabilityWithStatus.copyOf(boundsNullability, notNull, false, 2)
                } else if (defaultQualifiers != null) {
                    defaultQualifiers.nullabilityQualifier
                } else {
                    null
                }
                // definitelyNotNull holds when the bounds give NOT_NULL, or when the type is a
                // type parameter whose defaults mark it definitely not null.
                val definitelyNotNull = boundsNullability?.qualifier == notNull ||
                    typeParameterForType != null && defaultQualifiers != null && defaultQualifiers.definitelyNotNull
                var fromParameter: NullabilityWithStatus? = if (typeParameter != null) {
                    SignatureParts.boundsNullability(typeParameter)
                } else {
                    null
                }
                // A NULLABLE bound on the argument's type parameter is turned into
                // FORCE_FLEXIBILITY.
                if (fromParameter != null && fromParameter.qualifier == nullable) {
                    fromParameter = NullabilityWithStatus.copyOf(fromParameter, forceFlexibility, false, 2)
                }
                // Merging with the earlier result: strict beats warning-only. At equal strictness
                // the greater NullabilityKind in enum order wins. With no earlier result the
                // parameter's value is taken.
                if (fromParameter != null) {
                    if (result != null) {
                        val resultForWarning = result.isForWarningOnly
                        val parameterForWarning = fromParameter.isForWarningOnly
                        if (!parameterForWarning || resultForWarning) {
                            if (parameterForWarning || !resultForWarning) {
                                if (fromParameter.qualifier > result.qualifier) {
                                    result = fromParameter
                                }
                            } else {
                                result = fromParameter
                            }
                        }
                    } else {
                        result = fromParameter
                    }
                }
                TypeQualifierSet(result?.qualifier, mutability, definitelyNotNull, result != null && result.isForWarningOnly)
            }
            // Reads the qualifiers at the same index in each overridden type; an overridden type
            // with fewer positions contributes nothing here.
            val superQualifiers = ArrayList<TypeQualifierSet>()
            for (indexed in indexedFromOverridden) {
                val atIndex = (indexed as List<*>).getOrNull(index) as TypeWithDefaults?
                val superType = atIndex?.type
                val qualifiers: TypeQualifierSet?
                if (atIndex != null && superType != null) {
                    val nullability = SignatureParts.nullabilityOf(superType)
                    // When the type has no direct nullability, its enhancement is consulted. The
                    // set is warning-only exactly when the nullability came from that enhancement,
                    // because withEnhancement then differs from nullability.
                    val withEnhancement: NullabilityKind? = if (nullability == null) {
                        val enhancement = Resolution.enhancementOf(superType as ResolvedType)
                        if (enhancement != null) SignatureParts.nullabilityOf(enhancement) else null
                    } else {
                        nullability
                    }
                    val lowerName = SignatureParts.fqNameOf(typeSystem.lowerBound(superType))
                    // A read-only collection lower bound wins. Failing that, a mutable collection
                    // upper bound gives MUTABLE; otherwise mutability is null.
                    val superMutability: MutabilityKind? = if (CollectionTypeMap.readOnlyTypes.containsKey(lowerName)) {
                        readOnly
                    } else {
                        val upperName = SignatureParts.fqNameOf(typeSystem.upperBound(superType))
                        if (CollectionTypeMap.mutableTypes.containsKey(upperName)) mutable else null
                    }
                    // The position is definitely not null when the type system says so or the
                    // unwrapped type is a NotNullTypeVariable.
                    val notNullType = typeSystem.isDefinitelyNotNull(superType) ||
                        (superType as ResolvedType).unwrap() is NotNullTypeVariable
                    qualifiers = TypeQualifierSet(withEnhancement, superMutability, notNullType, withEnhancement != nullability)
                } else {
                    qualifiers = null
                }
                if (qualifiers != null) {
                    superQualifiers.add(qualifiers)
                }
            }
            // Covariance and vararg only affect the head at index 0.
            val isCovariantHead = index == 0 && parts.isCovariant
            val isVarargHead = index == 0 && container is ValueParameter &&
                (container as ValueParameterImpl).varargElementType != null
            // Strict pass: warning-only super values are dropped and a warning-only own value
            // counts as absent. A strict own FORCE_FLEXIBILITY decides the result directly.
            val superNullability = superQualifiers.mapNotNull { if (it.nullabilityForWarning) null else it.nullability }.toSet()
            val ownNullability = own.nullability
            val ownStrict = if (own.nullabilityForWarning) null else ownNullability
            val strictResult: NullabilityKind? = if (ownStrict == forceFlexibility) {
                forceFlexibility
            } else {
                RequestPayload.selectQualifier(superNullability, notNull, nullable, ownStrict, isCovariantHead) as NullabilityKind?
            }
            // If the strict pass finds nothing, a second pass includes warning-only values, but an
            // own FORCE_FLEXIBILITY is kept as is. Otherwise the strict result stands.
            var withWarnings: NullabilityKind? = forceFlexibility
            if (strictResult == null) {
                val allNullability = superQualifiers.mapNotNull { it.nullability }.toSet()
                if (ownNullability != forceFlexibility) {
                    withWarnings = RequestPayload.selectQualifier(allNullability, notNull, nullable, ownNullability, isCovariantHead) as NullabilityKind?
                }
            } else {
                withWarnings = strictResult
            }
            val superMutability = superQualifiers.mapNotNull { it.mutability }.toSet()
            // Mutability is chosen from super and own values with no strict or warning split.
            // Nullability is applied only when skipNullability is false, and a NULLABLE choice is
            // dropped for a vararg head.
            val mutabilityResult = RequestPayload.selectQualifier(superMutability, mutable, readOnly, own.mutability, isCovariantHead) as MutabilityKind?
            if (withWarnings != null && !skipNullability && (!isVarargHead || withWarnings != nullable)) {
                selected = withWarnings
            }
            // definitelyNotNull survives only for a NOT_NULL choice backed by the own set or any
            // super set. forWarning marks a choice that the strict pass did not produce, for
            // example a strict null but a warning-pass NOT_NULL.
            val definitelyNotNull = selected == notNull && (own.definitelyNotNull || superQualifiers.any { it.definitelyNotNull })
            val forWarning = selected != null && strictResult != withWarnings
            computed[index] = TypeQualifierSet(selected, mutabilityResult, definitelyNotNull, forWarning)
        }
        // The qualifier array and the enhancement info go to the enhancer inside an indexed
        // lambda, and enhancement starts at index 0 of the unwrapped type.
        val qualifiersByIndex = IndexedLambda(5, info, computed)
        val skipRawTypeArguments = parts.skipRawTypeArguments
        return typeEnhancer.enhanceType(thisType.unwrap(), qualifiersByIndex, 0, skipRawTypeArguments).type as ResolvedType?
    }

    /**
     * Returns the members with enhanced receiver, parameter and return types; members that need
     * no enhancement are returned unchanged.
     */
    fun enhanceSignatures(context: ResolverContext, platformSignatures: Collection<*>): ArrayList<Any?> {
        // The output has the same order and size as the input: every member adds one entry, either
        // enhanced or the original object.
        val enhanced = ArrayList<Any?>(platformSignatures.size)
        for (element in platformSignatures) {
            val member = element as CallableMember
            enhanced.add(run enhance@{
                // Non-Java members are passed through unchanged.
                if (member !is JavaCallable) {
                    return@enhance member
                }
                if (member.kindCode() == 2 && member.original().overriddenDescriptors().size == 1) {
                    return@enhance member
                }
                val containingClass = DescriptorHelpers.containingClass(member)
                val memberAnnotations: AnnotationSet
                // When the containing class is a LazyJavaClass with module annotations, those are
                // wrapped as LazyAnnotation and appended to the member's own annotations.
                // Otherwise only the member's annotations are used.
                if (containingClass == null) {
                    memberAnnotations = member.annotations()
                } else {
                    val lazyClass = if (containingClass is LazyJavaClass) containingClass else null
                    val moduleAnnotations = if (lazyClass != null) lazyClass.moduleAnnotations.value as List<*>? else null
                    if (moduleAnnotations != null && !moduleAnnotations.isEmpty()) {
                        val lazyAnnotations = moduleAnnotations.map { LazyAnnotation(context, it as JavaAnnotationRef, true) }
                        val combined = (member.annotations() as Iterable<Any?>) + lazyAnnotations
                        memberAnnotations = if (combined.isEmpty()) EmptyAnnotations.instance else AnnotationList(0, combined)
                    } else {
                        memberAnnotations = member.annotations()
                    }
                }
                // Default qualifiers from these annotations form the context shared by the
                // receiver, parameters and return type.
                val memberContext = Resolution.withDefaultQualifiers(context, memberAnnotations)
                val getter = if (member is JavaProperty) member.getter else null
                // A property with a non-default getter takes its annotations and parameters from
                // the getter; any other member uses itself.
                val annotationOwner: CallableLike = if (getter != null && !getter.isDefault) getter else member
                val receiverParameter = member.extensionReceiverParameter()
                val parameterApplicability = ApplicabilityType.VALUE_PARAMETER
                // Receiver enhancement uses the function's ORIGINAL_PARAMETER user data as the
                // annotation container when present, and adds that parameter's annotations to the
                // context.
                var receiverType: ResolvedType? = if (receiverParameter != null) {
                    val function = if (annotationOwner is FunctionLike) annotationOwner else null
                    val originalParameter = if (function != null) {
                        function.userData(JavaMethod.ORIGINAL_PARAMETER) as ValueParameter?
                    } else {
                        null
                    }
                    enhancePart(
                        member,
                        originalParameter,
                        false,
                        if (originalParameter != null) {
                            Resolution.withDefaultQualifiers(memberContext, (originalParameter as Annotated).annotations())
                        } else {
                            memberContext
                        },
                        parameterApplicability,
                        null,
                        false,
                        ReceiverTypeSelector.INSTANCE,
                    )
                } else {
                    null
                }
                val method = if (member is JavaMethod) member else null
                // Predefined enhancement info is looked up by the containing class and the
                // method's JVM signature; no match gives null.
                val predefined: PredefinedFunctionInfo? = if (method != null) {
                    val owner = method.containingDeclaration()
                    val signature = DescriptorHelpers.signatureOf(owner as ClassDecl, JvmDescriptors.compute(method, 3))
                    if (signature != null) PredefinedEnhancements.bySignature[signature] as PredefinedFunctionInfo? else null
                } else {
                    null
                }
                if (predefined != null) {
                    predefined.parametersInfo.size
                    member.valueParameters().size
                }
                val enhancementState = (context.components as JavaComponents).enhancementState
                val strictName = AnnotationNames.STRICT_CHECK
                // skipNullability is true only when the strict-check annotation is reported at
                // STRICT and the function's SKIP_NULLABILITY user data is true.
                val skipNullability = if (enhancementState.reportLevelFor.invoke(strictName) == Strictness.STRICT) {
                    member is FunctionLike && member.userData(JavaMethod.SKIP_NULLABILITY) == true
                } else {
                    false
                }
                // Each parameter is enhanced with the predefined info at its own index, if any,
                // and a context extended with its own annotations. The result holds one entry,
                // possibly null, per annotationOwner parameter.
                val parameterTypes = (annotationOwner.valueParameters() as Iterable<*>).map { parameter ->
                    val valueParameter = parameter as ValueParameter?
                    val parametersInfo = predefined?.parametersInfo
                    val parameterInfo = if (parametersInfo != null) {
                        parametersInfo.getOrNull((valueParameter as ValueParameterImpl).index) as EnhancementInfo?
                    } else {
                        null
                    }
                    val selector = IndexedSelector(valueParameter, 27)
                    enhancePart(
                        member,
                        valueParameter,
                        false,
                        if (valueParameter != null) {
                            Resolution.withDefaultQualifiers(memberContext, (valueParameter as Annotated).annotations())
                        } else {
                            memberContext
                        },
                        parameterApplicability,
                        parameterInfo,
                        skipNullability,
                        selector,
                    )
                }
                val property = if (member is PropertyLike) member else null
                // The return type is enhanced covariantly, with FIELD applicability for Java
                // fields and METHOD_RETURN_TYPE otherwise.
                var returnType = enhancePart(
                    member,
                    annotationOwner,
                    true,
                    memberContext,
                    if (property != null && DescriptorHelpers.isJavaField(property)) {
                        ApplicabilityType.FIELD
                    } else {
                        ApplicabilityType.METHOD_RETURN_TYPE
                    },
                    predefined?.returnTypeInfo,
                    false,
                    ReturnTypeSelector.INSTANCE,
                )
                // A member without a return type throws here through the non-null assertion.
                val memberReturnType = member.returnType()!!
                val check = ContainsCheck.INSTANCE
                // Mark the member when any of its declared types matches the check
                val userData = if (TypeSearch.contains(memberReturnType, check, null) ||
                    member.extensionReceiverParameter()?.getType()?.let { TypeSearch.contains(it, check, null) } == true ||
                    (member.valueParameters() as Iterable<*>).any {
                        TypeSearch.contains((it as VariableImpl).getType(), check, null)
                    }
                ) {
                    UserDataEntry(UserDataKeys.ENHANCEMENT, EnhancementMarker())
                } else {
                    null
                }
                // With no enhanced type and no marker, the original member is returned. Otherwise
                // null positions are filled from the member's current types before calling
                // enhance.
                if (receiverType == null && returnType == null && parameterTypes.all { it == null } && userData == null) {
                    return@enhance member
                }
                if (receiverType == null) {
                    receiverType = member.extensionReceiverParameter()?.getType()
                }
                // Relies on parameterTypes lining up by index with member.valueParameters().
                val valueParameterTypes = parameterTypes.mapIndexed { index, parameterType ->
                    parameterType ?: (member.valueParameters()[index] as VariableImpl).getType()
                }
                if (returnType == null) {
                    returnType = member.returnType()!!
                }
                member.enhance(receiverType, valueParameterTypes, returnType, userData) as CallableMember
            })
        }
        return enhanced
    }

    companion object {
        /**
         * Both factories wrap a freshly obtained accessibility info object through the plain
         * delegate constructor; the collection info is always created as not hierarchical.
         */
        @JvmStatic
        fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): DelegatingHolder {
            return DelegatingHolder(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode))
        }

        @JvmStatic
        fun obtainCollectionItemInfo(
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int,
            heading: Boolean,
            selected: Boolean,
        ): DelegatingHolder {
            return DelegatingHolder(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected)
            )
        }
    }
}
