/*
 * Groups the navy body fat use case with the gender settings and string loader in final fields.
 * The constructor sets each field once, after passing its argument to uc.a0_2.z with its name.
 */
package app.velnerix;

import app.analytics.StringLoader;
import app.syvivel.GenderSettings;

public final class NavyBodyFatDependencies {
    public final GetNavyBodyFatUseCase getNavyBodyFatOverSelectedDateRangeUseCase;
    public final GenderSettings genderRepo;
    public final StringLoader resourceLoader;

    public NavyBodyFatDependencies(GetNavyBodyFatUseCase getNavyBodyFatOverSelectedDateRangeUseCase, GenderSettings genderRepo, StringLoader resourceLoader) {
        uc.a0_2.z(getNavyBodyFatOverSelectedDateRangeUseCase, "getNavyBodyFatOverSelectedDateRangeUseCase");
        uc.a0_2.z(genderRepo, "genderRepo");
        uc.a0_2.z(resourceLoader, "resourceLoader");
        this.getNavyBodyFatOverSelectedDateRangeUseCase = getNavyBodyFatOverSelectedDateRangeUseCase;
        this.genderRepo = genderRepo;
        this.resourceLoader = resourceLoader;
    }
}
