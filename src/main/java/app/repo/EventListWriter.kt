/*
 * Handles a database snapshot by first writing a default weight measurement at eventListRef when
 * the snapshot holds no readable Measurement, then merging eventValues into that node's
 * "eventList" child.
 */
package app.repo

import app.calculation.getValueOrNull
import com.talsaria.solbero.firebase_data_model.Measurement
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import conversions.LiveDataConverters

class EventListWriter(
    private val eventListRef: DatabaseReference,
    private val eventValues: MutableMap<String, Float>,
) : Function1<DataSnapshot, Unit> {
    override fun invoke(snapshot: DataSnapshot) {
        if (snapshot.getValueOrNull(Measurement::class.java) == null) {
            // No measurement could be read here, so a default weight measurement is written first.
            val weightName = LiveDataConverters.weightString
            eventListRef.setValue(
                Measurement(
                weightName,
                0,
                type = weightName,
                units = "kg"
            )
            )
        }

        // This runs after the optional setValue because setValue replaces the whole node,
        // including any eventList child. updateChildren only changes the keys present in
        // eventValues and leaves the other entries under eventList in place.
        eventListRef.child("eventList").updateChildren(eventValues as Map<String, Any>)
    }
}
