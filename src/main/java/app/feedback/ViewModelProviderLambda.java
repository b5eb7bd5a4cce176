/*
 * A zero-argument factory that resolves one view model from owner using qualifier. kind picks the
 * class: 0 FeedbackViewModel, 1 AdViewModel, 2 WaistToHipsViewModel, 3 EditGoalViewModel, 4
 * InterstitialAdViewModel, 5 QuickAddViewModel, 6 PhotosViewModel, 7 ProfileViewModel, and any
 * other value BillingViewModel. Every lookup goes through AlertDialogKt.getViewModel with the
 * Kotlin class from Reflection.factory and the same three null arguments. invoke simply delegates
 * to createViewModel.
 */
package app.feedback;

import androidx.lifecycle.p1_2;
import androidx.lifecycle.t1_2;

import app.measurements.ui.AdViewModel;
import app.upsell.BillingViewModel;
import ui.calculator.WaistToHipsViewModel;
import functions.ClickAction;
import app.editgoal.EditGoalViewModel;
import injection.Scope;
import app.measurements.InterstitialAdViewModel;
import lambdas.FunctionBase;
import lambdas.Reflection;
import app.gallery.PhotosViewModel;
import app.height.ProfileViewModel;
import app.quickadd.QuickAddViewModel;
import viewmodel.AlertDialogKt;

// Adapter for lambda-based ViewModel initializers.
public final class ViewModelProviderLambda extends FunctionBase implements ClickAction {
    public final t1_2 owner;
    public final Scope qualifier;
    /**
     * Any int is accepted; values outside 0 to 7, such as 8 or -1, select BillingViewModel.
     */
    public final int kind;

    public ViewModelProviderLambda(t1_2 owner, Scope qualifier, int kind) {
        super(0);
        this.kind = kind;

        this.owner = owner;
        this.qualifier = qualifier;
    }

    /**
     * Each call performs a fresh lookup through getViewModel.
     */
    public final p1_2 createViewModel() {
        switch (this.kind) {
            case 0: {
                return AlertDialogKt.getViewModel(this.owner, Reflection.factory.getOrCreateKotlinClass(FeedbackViewModel.class), null, null, null, this.qualifier);
            }
            case 1: {
                return AlertDialogKt.getViewModel(this.owner, Reflection.factory.getOrCreateKotlinClass(AdViewModel.class), null, null, null, this.qualifier);
            }
            case 2: {
                return AlertDialogKt.getViewModel(this.owner, Reflection.factory.getOrCreateKotlinClass(WaistToHipsViewModel.class), null, null, null, this.qualifier);
            }
            case 3: {
                return AlertDialogKt.getViewModel(this.owner, Reflection.factory.getOrCreateKotlinClass(EditGoalViewModel.class), null, null, null, this.qualifier);
            }
            case 4: {
                return AlertDialogKt.getViewModel(this.owner, Reflection.factory.getOrCreateKotlinClass(InterstitialAdViewModel.class), null, null, null, this.qualifier);
            }
            case 5: {
                return AlertDialogKt.getViewModel(this.owner, Reflection.factory.getOrCreateKotlinClass(QuickAddViewModel.class), null, null, null, this.qualifier);
            }
            case 6: {
                return AlertDialogKt.getViewModel(this.owner, Reflection.factory.getOrCreateKotlinClass(PhotosViewModel.class), null, null, null, this.qualifier);
            }
            case 7: {
                return AlertDialogKt.getViewModel(this.owner, Reflection.factory.getOrCreateKotlinClass(ProfileViewModel.class), null, null, null, this.qualifier);
            }
        }
        // Fallback for every kind not matched above.
        return AlertDialogKt.getViewModel(this.owner, Reflection.factory.getOrCreateKotlinClass(BillingViewModel.class), null, null, null, this.qualifier);
    }

    @Override
    public final Object invoke() {
        // Every branch is the same call; the per-kind choice happens inside createViewModel.
        switch (this.kind) {
            case 0: { return createViewModel(); }
            case 1: { return createViewModel(); }
            case 2: { return createViewModel(); }
            case 3: { return createViewModel(); }
            case 4: { return createViewModel(); }
            case 5: { return createViewModel(); }
            case 6: { return createViewModel(); }
            case 7: { return createViewModel(); }
        }
        return createViewModel();
    }
}
