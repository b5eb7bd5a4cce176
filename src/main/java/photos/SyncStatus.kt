/*
 * Four sync states for the photos screen, with a calculator choosing one from user, tier, photos
 * and setting.
 */
package photos

import app.core.MembershipLevel
import app.logging.AppLogger
import com.talsaria.solbero.photos.FirebasePhoto
import com.google.firebase.auth.FirebaseUser

enum class SyncStatus {

    ENABLED,
    DISABLED,
    SHOW_EXPLANATION,
    GONE;

    object SyncStatusCalculator {

        fun resolve(
            user: FirebaseUser?,
            userPurchaseStatus: MembershipLevel,
            photos: List<FirebasePhoto>,
            userSyncSetting: Boolean,
        ): SyncStatus {
            AppLogger.log("Checking sync status: $user $userPurchaseStatus $photos $userSyncSetting")
            // First match wins: a paid user with the setting off and no photo with a non-blank
            // download URL falls through to ENABLED.
            return when {
                (user == null) -> GONE
                (user.isAnonymous) -> GONE
                userSyncSetting -> ENABLED
                photos.any { !it.downloadUrl.isBlank() } && !userSyncSetting -> SHOW_EXPLANATION
                (userPurchaseStatus == MembershipLevel.NONE) -> DISABLED
                else -> ENABLED
            }
        }

    }
}
