/*
 * Orders photos by dateMillis; descending reverses the ascending sort, flipping ties too.
 */
package app.data

import com.talsaria.solbero.photos.FirebasePhoto

fun List<FirebasePhoto>.sortByDate(isDateAscending: Boolean) = if (isDateAscending) {
    sortedBy { photo -> photo.dateMillis }
} else
    sortedBy { photo -> photo.dateMillis }.asReversed()
