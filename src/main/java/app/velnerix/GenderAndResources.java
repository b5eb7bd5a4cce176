/*
 * Pairs the gender settings with a string loader in two final fields that callers read directly;
 * each argument is checked with checkParameter before it is stored.
 */
package app.velnerix;

import common.KotlinIntrinsics;
import app.analytics.StringLoader;
import app.syvivel.GenderSettings;

public final class GenderAndResources {

    public final GenderSettings genderRepo;
    public final StringLoader resourceLoader;

    public GenderAndResources(GenderSettings genderRepo, StringLoader resourceLoader) {
        KotlinIntrinsics.checkParameter(genderRepo, "genderRepo");
        KotlinIntrinsics.checkParameter(resourceLoader, "resourceLoader");
        this.genderRepo = genderRepo;
        this.resourceLoader = resourceLoader;
    }
}
