/*
 * One dated section of the gallery: a timestamp and its photos.
 */
package photos

import com.talsaria.solbero.photos.FirebasePhoto

data class PhotoGroup(
    val date: Long,
    val photos: List<FirebasePhoto>
)
