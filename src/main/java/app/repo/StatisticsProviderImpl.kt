package app.repo

import app.meltato.BodyFatMethod
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * The signed-in user's body-fat method (users/<uid>/BodyFatCalcMethod), kept up to date by a
 * listener; NAVY until a stored method is heard or when none is stored, as the settings screen
 * defaults it.
 */
class StatisticsProviderImpl : StatisticsProvider {
    private var method: BodyFatMethod = BodyFatMethod.NAVY

    init {
        FirebaseRepo.getUserChildRef("BodyFatCalcMethod")?.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                method = (snapshot.value as? String)?.let { BodyFatMethod.valueOf(it) } ?: BodyFatMethod.NAVY
            }

            override fun onCancelled(error: DatabaseError) {}
        })
    }

    override fun getBodyFatMethod(): BodyFatMethod? = method
}
