/*
 * R is the entry point: it takes four flow values and a continuation, copies the values into a
 * fresh combiner of the matching variant and runs invokeSuspend on it at once. invokeSuspend reads
 * gender and loaders from the dependencies and returns the data entry model. Because each call of
 * R gets its own instance, the four value fields are not shared between those calls.
 */
package app.velnerix;

import com.talsaria.solbero.firebase_data_model.Measurement;

import app.analytics.StringLoader;
import app.bodyfat.ui.JacksonDataEntryModel;
import app.bodyfat.ui.NavyDataEntryModel;
import app.lorritra.Gender;
import app.syvivel.UnitsPreferences;
import app.metrics.model.BmiInput;
import app.metrics.model.HeightInFtAndIn;

// Combines four flow values into a data entry model; variant 0 builds the navy model, any other the Jackson model.
public final class VelneRixCombiner extends fh.i_2 implements lh.q_2 {
    /**
     * The four value fields are set by R before invokeSuspend runs. first is an Object because
     * variant 0 stores a neck Measurement there and the other variant stores a BmiInput that may
     * be null.
     */
    public Measurement fourth;
    public Object first;
    public Measurement second;
    public Measurement third;
    /**
     * Any variant other than 0 makes R create a variant 1 combiner, so both follow the same
     * Jackson path.
     */
    public final int variant;
    /**
     * This is a VelneRixRepos for variant 0 and a VelneRixDependencies otherwise. A mismatch
     * throws ClassCastException at the first cast.
     */
    public final Object dependencies;

    public VelneRixCombiner(Object dependencies, dh.e_2 continuation, int variant) {
        super(5, continuation);
        this.variant = variant;
        this.dependencies = dependencies;
    }

    @Override
    public final Object R(Object p1, Object p2, Object p3, Object p4, Object p5) {
        zg.p_2 unit = zg.p_2.a;
        switch (variant) {
            case 0:
                {
                    Measurement neck = (Measurement) p1;
                    Measurement waist = (Measurement) p2;
                    Measurement height = (Measurement) p3;
                    Measurement hip = (Measurement) p4;
                    dh.e_2 continuation = (dh.e_2) p5;
                    // Passing this combiner's dependencies on means the new instance casts the
                    // same object again in invokeSuspend.
                    VelneRixCombiner combiner = new VelneRixCombiner((VelneRixRepos) dependencies, continuation, 0);
                    combiner.first = neck;
                    combiner.second = waist;
                    combiner.third = height;
                    combiner.fourth = hip;
                    return combiner.invokeSuspend(unit);
                }
            default:
                {
                    BmiInput bmiInput = (BmiInput) p1;
                    Measurement measurement = (Measurement) p2;
                    Measurement measurement2 = (Measurement) p3;
                    Measurement measurement3 = (Measurement) p4;
                    dh.e_2 continuation = (dh.e_2) p5;
                    VelneRixCombiner combiner = new VelneRixCombiner((VelneRixDependencies) dependencies, continuation, 1);
                    combiner.first = bmiInput;
                    combiner.second = measurement;
                    combiner.third = measurement2;
                    combiner.fourth = measurement3;
                    return combiner.invokeSuspend(unit);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Gender male = Gender.MALE;
        switch (variant) {
            case 0:
                {
                    u9.a_2.U0(result);
                    Measurement neck = (Measurement) first;
                    Measurement waist = second;
                    Measurement height = third;
                    Measurement hip = fourth;
                    VelneRixRepos repos = (VelneRixRepos) dependencies;
                    // isMale is true only when the gender equals MALE; any other value, including
                    // null, gives false.
                    boolean isMale = repos.genderRepo.getGender() == male;
                    StringLoader resourceLoader = repos.resourceLoader;
                    // Each navy measurement goes through th.a0_2.y with the resource loader only,
                    // while the other variant also passes the units preferences to u9.a_2.i0.
                    return new NavyDataEntryModel(isMale, th.a0_2.y(neck, resourceLoader), th.a0_2.y(waist, resourceLoader),
                            th.a0_2.y(height, resourceLoader), th.a0_2.y(hip, resourceLoader));
                }
            default:
                {
                    u9.a_2.U0(result);
                    BmiInput bmiInfoNullable = (BmiInput) first;
                    Measurement waist2 = second;
                    Measurement height2 = third;
                    Measurement hip2 = fourth;
                    VelneRixDependencies deps = (VelneRixDependencies) dependencies;
                    boolean isMale = deps.genderRepo.getGender() == male;
                    UnitsPreferences unitsRepo = deps.unitsRepo;
                    StringLoader resourceLoader = deps.resourceLoader;
                    return new JacksonDataEntryModel(isMale,
                            bmiInfoNullable == null ? new HeightInFtAndIn("", "") : bmiInfoNullable,
                            u9.a_2.i0(waist2, unitsRepo, resourceLoader), u9.a_2.i0(height2, unitsRepo, resourceLoader),
                            u9.a_2.i0(hip2, unitsRepo, resourceLoader));
                }
        }
    }
}
