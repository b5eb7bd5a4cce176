/*
 * Tracks which record keys are still referenced before evicting them from an in-memory document
 * cache, and separately builds image decode options and error results. As a listener built from an
 * InMemoryStore, reset() must create the set in state before track, register, unregister, toggle
 * or removeTarget write to it. flushPending evicts each collected key that isReferenced rejects
 * and sets state to null, so every cycle needs a new reset(). The decode path needs the
 * image-loader constructor, which stores a NetworkState in source and a HardwarePolicy in state.
 */
package app.imageload

import android.graphics.Bitmap
import android.os.Build
import android.view.ViewGroup
import app.bitmap.ImageUtils
import app.hardware.HardwarePolicy
import app.host.Host
import app.imageloader.ImageLoaderCore
import app.imagesize.Extent
import app.imagesize.ImageSize
import app.imagetarget.ViewTarget
import app.imageutil.FixedHardwarePolicy
import app.imageutil.HardwareSupport
import app.imageutil.LimitedHardwarePolicy
import app.imageutil.NetworkState
import app.imageutil.TRANSFORMATION_CONFIGS
import app.imageutil.allowInexactSize
import app.imageutil.getDrawable
import app.pins.PinSet
import app.store.InMemoryStore
import app.store.ReferenceListener
import app.store.TargetEntry
import app.store.model.RecordKey
import java.util.ArrayList
import java.util.HashSet

/**
 * The three fields hold different objects depending on the constructor used;
 * each member only works with the objects its constructor stored.
 */
@Suppress("UNCHECKED_CAST")
public class RequestTracker : ReferenceListener {

    public var holder: Any? = null

    public val source: Any?

    public var state: Any? = null

    public constructor(group: ViewGroup, source: Any?, otherGroup: ViewGroup) {
        holder = group
        this.source = source
        state = otherGroup
    }

    /**
     * Picks the hardware policy from the SDK level: API 28 and up gives FixedHardwarePolicy(true),
     * API 26 or 27 gives LimitedHardwarePolicy, and anything below 26, or any level while
     * HardwareSupport.isBlocked, gives FixedHardwarePolicy(false).
     */
    public constructor(imageLoader: ImageLoaderCore, networkState: NetworkState) {
        holder = imageLoader
        source = networkState
        val sdk = Build.VERSION.SDK_INT
        val policy: HardwarePolicy = if (sdk >= 26 && !HardwareSupport.isBlocked) {
            if (sdk != 26 && sdk != 27) FixedHardwarePolicy(true) else LimitedHardwarePolicy()
        } else {
            FixedHardwarePolicy(false)
        }
        state = policy
    }

    public constructor(store: InMemoryStore) {
        source = store
    }

    public constructor(host: Host) {
        holder = host
        source = HashSet<Any?>()
        state = ArrayList<Any?>()
    }

    override fun getDefaultKey(): Long = -1L

    /**
     * The restored PinSet becomes holder, which isReferenced treats as one more source of
     * references.
     */
    override fun restore(any: PinSet) {
        holder = any
    }

    /**
     * Before the target is dropped, every key it referenced is added to state as a removal
     * candidate, so flushPending can later evict the ones no longer referenced elsewhere.
     */
    override fun removeTarget(target: TargetEntry) {
        val targetCache = (source as InMemoryStore).targetCache
        for (key in targetCache.references.keysForId(target.targetId)) {
            (state as MutableSet<RecordKey>).add(key)
        }
        targetCache.targets.remove(target.query)
        targetCache.references.removeReferencesForId(target.targetId)
    }

    override fun unregister(value: RecordKey) {
        (state as MutableSet<RecordKey>).remove(value)
    }

    override fun register(value: RecordKey) {
        (state as MutableSet<RecordKey>).add(value)
    }

    override fun toggle(value: RecordKey) {
        if (isReferenced(value)) {
            (state as MutableSet<RecordKey>).remove(value)
        } else {
            (state as MutableSet<RecordKey>).add(value)
        }
    }

    override fun flushPending() {
        val documentCache = (source as InMemoryStore).documentCache
        val unreferenced = ArrayList<RecordKey>()
        for (key in state as Set<RecordKey>) {
            if (!isReferenced(key)) {
                unreferenced.add(key)
            }
        }
        documentCache.removeAll(unreferenced)
        state = null
    }

    override fun track(value: RecordKey) {
        (state as MutableSet<RecordKey>).add(value)
    }

    override fun reset() {
        state = HashSet<RecordKey>()
    }

    /**
     * A key counts as referenced if the target cache holds it, if any mutation queue's references,
     * iterated from KeyReference(0, key), start with an entry for this key, or if a pinned set in
     * holder contains it; the checks run in that order and stop at the first hit.
     */
    public fun isReferenced(key: RecordKey): Boolean {
        val store = source as InMemoryStore
        if (store.targetCache.references.containsKey(key)) {
            return true
        }
        val inMutationQueue = store.mutationQueues.values.any { queue ->
            val iterator = queue.references.iteratorFrom(KeyReference(0, key))
            iterator.hasNext() && iterator.next().key == key
        }
        if (inMutationQueue) {
            return true
        }
        val pins = holder as PinSet?
        return pins != null && pins.contains(key)
    }

    /**
     * The requested bitmap config is kept only when the transformations allow it,
     * canUseHardwareBitmap passes and the hardware policy accepts the size; otherwise ARGB_8888 is
     * used. RGB_565 is allowed only with no transformations and a chosen config other than
     * ALPHA_8.
     */
    public fun options(request: ImageRequest, size: ImageSize): DecodeOptions {
        val isConfigAllowed = request.transformations.isEmpty() || request.bitmapConfig in TRANSFORMATION_CONFIGS
        val config = if (isConfigAllowed &&
            canUseHardwareBitmap(request, request.bitmapConfig) &&
            (state as HardwarePolicy).allowsHardware(size)
        ) request.bitmapConfig else Bitmap.Config.ARGB_8888
        // When offline the network policy is forced to the fixed value 4.
        val networkCachePolicy = if ((source as NetworkState).isOnline) request.networkCachePolicy else 4
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8
        // The request's own scale applies only when both width and height are defined; otherwise
        // the fixed value 2 is passed.
        val scale = if (size.width != Extent.Undefined && size.height != Extent.Undefined) request.scale else 2
        return DecodeOptions(
            request.context,
            config,
            request.colorSpace,
            size,
            scale,
            request.allowInexactSize(),
            allowRgb565,
            request.premultipliedAlpha,
            request.diskCacheKey,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            networkCachePolicy,
        )
    }

    public companion object {

        /**
         * A missing-data failure prefers the fallback drawable and uses the error drawable only
         * when no fallback resolves; every other throwable uses the error drawable.
         */
        @JvmStatic public fun createErrorResult(request: ImageRequest, throwable: Throwable): ErrorResult = when (throwable) {
            is NullRequestDataException -> ErrorResult(
                drawable = request.getDrawable(request.fallbackDrawableResId, request.fallbackDrawable, request.defined.fallbackDrawable)
                    ?: request.getDrawable(request.errorDrawableResId, request.errorDrawable, request.defined.errorDrawable),
                request = request,
                throwable = throwable,
            )
            else -> ErrorResult(
                drawable = request.getDrawable(request.errorDrawableResId, request.errorDrawable, request.defined.errorDrawable),
                request = request,
                throwable = throwable,
            )
        }

        /**
         * A config that ImageUtils.isValidBitmapConfig rejects returns true before allowHardware
         * is checked. Otherwise hardware is refused when the request disallows it, and for a view
         * target only an attached, non-accelerated view refuses it; a detached view or any other
         * target is allowed.
         */
        @JvmStatic public fun canUseHardwareBitmap(request: ImageRequest, config: Bitmap.Config): Boolean {
            if (!ImageUtils.isValidBitmapConfig(config)) return true
            if (!request.allowHardware) return false
            val target = request.target
            return target !is ViewTarget<*> ||
                !target.view.isAttachedToWindow || target.view.isHardwareAccelerated
        }
    }
}
