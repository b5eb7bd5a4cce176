/*
 * Fixed threshold tables for the body fat card. Each entry is built from a float position and a
 * q_2 made from a q_2 constant, and the positions rise from 0.0 to 1.0.
 */
package app.summary2;

import c1.q_2;

import zg.g_2;

public abstract class BodyFatRanges {

    public static final g_2[] defaultRanges = {
            new g_2(Float.valueOf(0.0f), new q_2(q_2.g)),
            new g_2(Float.valueOf(0.24f), new q_2(q_2.f)),
            new g_2(Float.valueOf(0.48f), new q_2(q_2.h)),
            new g_2(Float.valueOf(1.0f), new q_2(q_2.e))
    };

    /**
     * updateBodyFat in SummaryStore uses this table for Gender.MALE and the female table for any
     * other gender.
     */
    public static final g_2[] maleRanges = {
            new g_2(Float.valueOf(0.0f), new q_2(q_2.f)),
            new g_2(Float.valueOf(0.37f), new q_2(q_2.h)),
            new g_2(Float.valueOf(1.0f), new q_2(q_2.e))
    };

    public static final g_2[] femaleRanges = {
            new g_2(Float.valueOf(0.0f), new q_2(q_2.f)),
            new g_2(Float.valueOf(0.6f), new q_2(q_2.h)),
            new g_2(Float.valueOf(1.0f), new q_2(q_2.e))
    };
}
