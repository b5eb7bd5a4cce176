package app.permission.notification

/**
 * A sealed interface to determine the different states of the permission.
 */
sealed interface PermissionStatus {
    /**
     * Permission status when the permission is granted by the user.
     */
    object Granted : PermissionStatus

    /**
     * Permission status when the permission is denied by the user.
     *
     * @param shouldShowRationale If true, a user interface with a rationale should be shown.
     */
    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus
}
