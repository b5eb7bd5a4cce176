/*
 * Saves the year chosen in a spinner as the birthYear child of the signed-in user under the users
 * root; with no signed-in user nothing is written.
 */
package app.height

import android.view.View
import android.widget.AdapterView
import app.syvivel.MeasurementRepository2
import com.google.firebase.auth.FirebaseAuth

class BirthYearSelectListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Items must be Int; a null parent or any other item type makes this cast throw.
        val birthYear = parent?.getItemAtPosition(position) as Int
        val currentUser = FirebaseAuth.getInstance().currentUser
        val userRef = currentUser?.let {
            MeasurementRepository2.getUsersRoot().child(currentUser.uid).child("birthYear")
        }
        userRef?.setValue(birthYear)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
