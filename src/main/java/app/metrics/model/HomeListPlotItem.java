/*
 * Wraps a single SyveVioUiModel as one plot entry of the home list; equality, hashing and text all
 * delegate to that model.
 */
package app.metrics.model;

import intrinsics.KotlinIntrinsics;

public final class HomeListPlotItem {
    public final SyveVioUiModel syveVioUiModel;

    public HomeListPlotItem(SyveVioUiModel syveVioUiModel) {
        // A null model is rejected at construction, so hashCode can call the model directly.
        KotlinIntrinsics.checkNotNullParameter(syveVioUiModel, "syveVioUiModel");
        this.syveVioUiModel = syveVioUiModel;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof HomeListPlotItem)) {
            return false;
        }
        if (KotlinIntrinsics.areEqual(this.syveVioUiModel, ((HomeListPlotItem) that).syveVioUiModel)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "HomeListPlotItem(syveVioUiModel=" + this.syveVioUiModel + ')';
    }

    @Override
    public final int hashCode() {
        return this.syveVioUiModel.hashCode();
    }
}
