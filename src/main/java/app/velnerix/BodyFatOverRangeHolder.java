/*
 * Bundles the body-fat flow provider, the gender settings and a string loader into one object
 * whose three final fields callers read directly; beyond checking each argument with
 * checkParameter before storing it, it does no work of its own.
 */
package app.velnerix;

import common.KotlinIntrinsics;
import app.analytics.StringLoader;
import app.syvivel.GenderSettings;

public final class BodyFatOverRangeHolder {

    public final BodyFatFlowProvider bodyFatFlow;

    public final GenderSettings genderRepo;

    public final StringLoader resourceLoader;

    public BodyFatOverRangeHolder(BodyFatFlowProvider bodyFatFlow, GenderSettings genderRepo, StringLoader resourceLoader) {
        KotlinIntrinsics.checkParameter(bodyFatFlow, "getJacksonBodyFatOverSelectedDateRangeUseCase");
        KotlinIntrinsics.checkParameter(genderRepo, "genderRepo");
        KotlinIntrinsics.checkParameter(resourceLoader, "resourceLoader");
        this.bodyFatFlow = bodyFatFlow;
        this.genderRepo = genderRepo;
        this.resourceLoader = resourceLoader;
    }
}
