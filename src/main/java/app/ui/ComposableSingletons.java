/*
 * Holds composable lambda wrappers that are built once at class load from the singleton
 * TextButtonContent and PermissionDialogContent instances, so screens reuse the same holders. Each
 * holder is created with false and its own distinct int key.
 */
package app.ui;

import app.lorritra.ui.ComposableLambdaHolder;

import th.ComposableLambdas;

public abstract class ComposableSingletons {
    /**
     * okButtonLambda and confirmButtonLambda both draw the platform OK label;
     * PermissionSectionLambda uses them as TextButton content for its two variants.
     */
    public static final ComposableLambdaHolder okButtonLambda = ComposableLambdas.composableLambdaInstance(TextButtonContent.okButton, false, 1299229238);
    public static final ComposableLambdaHolder dontShowButtonLambda = ComposableLambdas.composableLambdaInstance(TextButtonContent.dontShowButton, false, 1318770360);
    public static final ComposableLambdaHolder grantPermissionLambda = ComposableLambdas.composableLambdaInstance(PermissionDialogContent.permissionContent, false, -34292676);
    public static final ComposableLambdaHolder grantPermissionReasonLambda = ComposableLambdas.composableLambdaInstance(PermissionDialogContent.permissionReasonContent, false, -24522115);
    public static final ComposableLambdaHolder confirmButtonLambda = ComposableLambdas.composableLambdaInstance(TextButtonContent.confirmButton, false, 216174998);
    public static final ComposableLambdaHolder grantPermissionAltLambda = ComposableLambdas.composableLambdaInstance(PermissionDialogContent.permissionContentAlt, false, 125142864);
    public static final ComposableLambdaHolder grantPermissionReasonAltLambda = ComposableLambdas.composableLambdaInstance(PermissionDialogContent.permissionReasonContentAlt, false, -737161297);
}
