/*
 * Declares four permission states, in this order: enabled, disabled, show-explanation and gone.
 */
package app.gallery;

public enum PermissionState {
    ENABLED,
    DISABLED,
    SHOW_EXPLANATION,
    GONE
}
