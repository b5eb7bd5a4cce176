/*
 * Pairs a view with a volatile, replaceable image-load Deferred.
 */
package app.imageload

import android.view.View
import kotlinx.coroutines.Deferred

public class RequestJobHolder(
    public val view: View,
    @Volatile public var job: Deferred<ImageResult>
) : ViewTargetRequestHolder
