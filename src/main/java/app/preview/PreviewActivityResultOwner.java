package app.preview;

/**
 * Activity result owner for previews; launching through its registry is not supported.
 */

public final class PreviewActivityResultOwner implements androidx.activity.result.g_2 {
    /**
     * One registry per owner, created eagerly and returned unchanged on every call.
     */
    public final PreviewActivityResultRegistry activityResultRegistry = new PreviewActivityResultRegistry();


    @Override
    public final androidx.activity.result.f_2 getActivityResultRegistry() {
        return this.activityResultRegistry;
    }
}
