/*
 * Exposes a string loader and the date-selection flow. The flow is obtained once at construction
 * by casting the store to DateSelectionRepository, so a store of any other type fails with
 * ClassCastException.
 */
package app.velnerix;

import com.talsaria.solbero.firebase_data_model.DateSelectionStore;
import com.talsaria.solbero.firebase_data_model.DateSelectionRepository;

import common.KotlinIntrinsics;
import app.flow2.Flow;
import app.analytics.StringLoader;

public final class ResourceDateProvider {

    public final StringLoader resourceLoader;
    public final Flow dateSelectionFlow;

    public ResourceDateProvider(DateSelectionStore dateSelectionRepo, StringLoader resourceLoader) {
        KotlinIntrinsics.checkParameter(dateSelectionRepo, "dateSelectionRepo");
        KotlinIntrinsics.checkParameter(resourceLoader, "resourceLoader");
        this.resourceLoader = resourceLoader;
        this.dateSelectionFlow = ((DateSelectionRepository) dateSelectionRepo).getDateSelectionFlow();
    }
}
