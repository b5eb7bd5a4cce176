/*
 * Derives one image request from the view model's current request and loader, filling in only what
 * the request left undefined. It then turns the executed result into an ImageResult whose image is
 * decoded from local content, or from a remote snapshot when one exists.
 */
package app.imageloading

import androidx.compose.ui.layout.ContentScale
import app.imageloader.RealImageLoader
import app.imagerequest.LocalSource
import app.imagerequest.Precision
import app.imagerequest.RemoteSource
import app.imagerequest.Scale

/**
 * Runs the current request with this view model's target, size and scale defaults
 * and wraps the outcome in an [ImageResult]: [ImageResult.Local] for a [LocalSource],
 * [ImageResult.Remote] for a [RemoteSource].
 */
suspend fun ImageLoadViewModel.loadImage(): ImageResult {
    val imageLoader = imageLoaderState.value
    val request = requestState.value
    val builder = request.newBuilder()
    builder.target = ImageLoadTarget(this)
    builder.resolvedLifecycle = null
    builder.resolvedSizeResolver = null
    builder.resolvedScale = null
    val defined = request.defined
    // A request-defined size resolver is kept; otherwise this view model supplies the size.
    if (defined.sizeResolver == null) {
        builder.sizeResolver = ImageSizeResolver(this)
        builder.resolvedLifecycle = null
        builder.resolvedSizeResolver = null
        builder.resolvedScale = null
    }
    if (defined.scale == null) {
        // Fit and Inside map to FIT; any other contentScale, such as Crop, maps to FILL.
        builder.scale = if (contentScale == ContentScale.Fit || contentScale == ContentScale.Inside) Scale.FIT else Scale.FILL
    }
    if (defined.precision != Precision.EXACT) {
        builder.precision = Precision.INEXACT
    }
    // The loader must be a RealImageLoader or the cast throws; source types other than local or
    // remote throw as well.
    val source = (imageLoader as RealImageLoader).execute(builder.build())
    return when (source) {
        is LocalSource -> ImageResult.Local(
            image = decode(source.content),
            value = source
        )

        is RemoteSource -> ImageResult.Remote(
            image = source.snapshot()?.let { decode(it) },
            value = source
        )

        else -> throw NoWhenBranchMatchedException()
    }
}
