/*
 * Holds a clock and per-category delay settings, and computes how long to wait before the next
 * attempt of a job in a category. computeDelay grows the wait by powers of 3 with the attempt
 * count, keeps it no shorter than the time left until the requested call time, and caps it at the
 * category's maximum. equals, hashCode and toString all use both fields.
 */
package app.scheduling;

import clock.Clock;
import clock.UptimeClock;

import java.util.Map;

import types.DelayCategory;

public final class SchedulerConfig {

    public final Clock clock;
    public final Map<DelayCategory, UnitSwitchMap> values;

    public SchedulerConfig(Clock clock, Map<DelayCategory, UnitSwitchMap> map) {
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        this.clock = clock;
        if (map == null) {
            throw new NullPointerException("Null values");
        } else {
            this.values = map;
        }
    }

    public long computeDelay(DelayCategory category, long nextCallTimeMillis, int numberOfAttempts) {
        // Time left until nextCallTimeMillis by the clock; it is negative once that time has
        // passed.
        long timeSinceLastCall = nextCallTimeMillis - ((UptimeClock) clock).getTime();
        // Every category passed in needs an entry; for an unmapped one get returns null and the
        // field read below throws.
        UnitSwitchMap UnitSwitchMap = values.get(category);
        long delayInMillis = UnitSwitchMap.baseDelayMs;
        int nnumberOfAttempts = numberOfAttempts - 1;
        long d = delayInMillis > 1L ? delayInMillis : 2L;
        double logPRODNCE = Math.log(10000.0D);
        double log = Math.log(d * nnumberOfAttempts);
        // The factor is never below 1 and exceeds 1 only while d times n is under 10000; for the
        // first attempt n is 0, log(0) is negative infinity and the factor is 1.
        double max = Math.max(1.0D, logPRODNCE / log);
        // Example: base 30000, attempt 1 gives 30000; attempt 2 gives ln 10000 / ln 30000 ≈ 0.89,
        // factor 1, so 3 × 30000 = 90000.
        double pow = Math.pow(3.0D, nnumberOfAttempts) * delayInMillis * max;

        // The cap is applied last, so it wins even when the time left until the call is longer.
        long d2 = Math.max((long) pow, timeSinceLastCall);
        return Math.min(d2, UnitSwitchMap.maxDelayMs);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof SchedulerConfig) {
            SchedulerConfig schedulerConfig = (SchedulerConfig) o;
            boolean c = clock.equals(schedulerConfig.clock);
            boolean v = values.equals(schedulerConfig.values);
            if (!c || !v)
                return false;
            else
                return true;
        }
        else return false;
    }

    @Override
    public int hashCode() {
        return ((clock.hashCode() ^ 0xF4243) * 1000003) ^ values.hashCode();
    }

    @Override
    public String toString() {
        String s = String.valueOf(clock);
        String valu = String.valueOf(values);
        StringBuilder sb = new StringBuilder(18 + s.length() + valu.length());
        sb.append("SchedulerConfig{clock=");
        sb.append(s);
        sb.append(", values=");
        sb.append(valu);
        sb.append("}");
        return sb.toString();
    }
}
