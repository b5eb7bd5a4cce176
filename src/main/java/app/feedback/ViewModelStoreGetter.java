/*
 * Zero-argument function object that, when invoked, returns the ViewModelStore of the activity it
 * was built with. All nine branches of both switches run the same lookup, so the index has no
 * effect on the result. The store is fetched from the activity on each call rather than kept here,
 * so the result is whatever store the activity holds at that moment.
 */
package app.feedback;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import checks.KotlinIntrinsics;

import functions.ClickAction;

import lambdas.FunctionBase;

public final class ViewModelStoreGetter extends FunctionBase implements ClickAction {
    public final int index;
    /**
     * The activity is held strongly for as long as this object lives.
     */
    public final ComponentActivity activity;

    /**
     * super(0) records that invoke takes no arguments; the second argument becomes the index.
     */
    public ViewModelStoreGetter(ComponentActivity componentActivity, int i10) {
        super(0);
        this.index = i10;
        this.activity = componentActivity;
    }

    /**
     * Precondition: the activity must already be attached to its Application, because
     * ComponentActivity.getViewModelStore throws IllegalStateException before that. The returned
     * store is also checked against null before it is handed back.
     */
    public final ViewModelStore getStore() {
        int i10 = this.index;
        ComponentActivity componentActivity = this.activity;
        switch (i10) {
            case 0:
                // Each case repeats the same call and the same check, under the label
                // "viewModelStore".
                ViewModelStore viewModelStore = componentActivity.getViewModelStore();
                KotlinIntrinsics.checkNotNullValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            case 1:
                ViewModelStore viewModelStore2 = componentActivity.getViewModelStore();
                KotlinIntrinsics.checkNotNullValue(viewModelStore2, "viewModelStore");
                return viewModelStore2;
            case 2:
                ViewModelStore viewModelStore3 = componentActivity.getViewModelStore();
                KotlinIntrinsics.checkNotNullValue(viewModelStore3, "viewModelStore");
                return viewModelStore3;
            case 3:
                ViewModelStore viewModelStore4 = componentActivity.getViewModelStore();
                KotlinIntrinsics.checkNotNullValue(viewModelStore4, "viewModelStore");
                return viewModelStore4;
            case 4:
                ViewModelStore viewModelStore5 = componentActivity.getViewModelStore();
                KotlinIntrinsics.checkNotNullValue(viewModelStore5, "viewModelStore");
                return viewModelStore5;
            case 5:
                ViewModelStore viewModelStore6 = componentActivity.getViewModelStore();
                KotlinIntrinsics.checkNotNullValue(viewModelStore6, "viewModelStore");
                return viewModelStore6;
            case 6:
                ViewModelStore viewModelStore7 = componentActivity.getViewModelStore();
                KotlinIntrinsics.checkNotNullValue(viewModelStore7, "viewModelStore");
                return viewModelStore7;
            case 7:
                ViewModelStore viewModelStore8 = componentActivity.getViewModelStore();
                KotlinIntrinsics.checkNotNullValue(viewModelStore8, "viewModelStore");
                return viewModelStore8;
            default:
                ViewModelStore viewModelStore9 = componentActivity.getViewModelStore();
                KotlinIntrinsics.checkNotNullValue(viewModelStore9, "viewModelStore");
                return viewModelStore9;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return getStore();
            case 1:
                return getStore();
            case 2:
                return getStore();
            case 3:
                return getStore();
            case 4:
                return getStore();
            case 5:
                return getStore();
            case 6:
                return getStore();
            case 7:
                return getStore();
            default:
                return getStore();
        }
    }
}
