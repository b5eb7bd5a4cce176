/*
 * Holds the Google Fit setup used by other classes. Its fitness options request write and read
 * access to weight, and read access to calories expended and nutrition. The Google Sign-In account
 * for those options is obtained once at construction. It also exposes an IO-dispatcher coroutine
 * scope, a request code and the repository API.
 */
package app.callbacks

import android.app.Application
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class GoogleFitManager(application: Application,
                       val googleFitRepository: GoogleFitRepositoryApi) {

    val requestCode = 22585

    val scope = CoroutineScope(Dispatchers.IO)

    val fitnessOptions: FitnessOptions =
        FitnessOptions.builder()
            .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_NUTRITION, FitnessOptions.ACCESS_READ)
            .build()

    var account: GoogleSignInAccount = GoogleSignIn.getAccountForExtension(application, fitnessOptions)
}
