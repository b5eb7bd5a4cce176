/*
 * Passes the request, the loader's h, the options, the key provider and a flag for whether a
 * bitmap was given into a g6.i_2, then returns its c result for the request.
 */
package app.imageloader

import android.graphics.Bitmap

suspend fun executeMainResult(
    request: l6.g_2,
    imageLoader: b6.h_2,
    fetchOptions: m6.e,
    memoryCacheKeyProvider: b6.b_2,
    bitmap: Bitmap?,
): Any? {
    val imageFetcher = g6.i_2(
        request,
        imageLoader.h,
        0,
        request,
        fetchOptions,
        memoryCacheKeyProvider,
        bitmap != null,
    )

    return imageFetcher.c(request)
}
