/*
 * Groups unrelated static helpers. Some convert between sp, dp, pixel and packed size values
 * through a density object. The others check a time threshold, look up names for integer codes and
 * group letters, join strings, and throw on a zero value.
 */
package app.solbero.sync;

public final class Conversions {
    public static boolean hasReached(t.e state, long time) {
        return time >= state.d();
    }

    public static int toIntPixels(float value, n2.b_2 density) {
        float converted = density.o0(value);
        // Both positive and negative infinity return Integer.MAX_VALUE instead of being rounded.
        if (Float.isInfinite(converted)) {
            return Integer.MAX_VALUE;
        }
        return k1.c_2.f(converted);
    }

    public static long toPxSize(long size, n2.b_2 density) {
        // a1.f_2.c is not converted but maps straight to n2.f_2.c; toDpSize does the same in the
        // other direction.
        if (size != a1.f_2.c) {
            return aj.d_2.e(density.h0(a1.f_2.d(size)), density.h0(a1.f_2.b(size)));
        }
        int ignored = n2.f_2.d;
        return n2.f_2.c;
    }

    public static float spToPx(long value, n2.b_2 density) {
        // Only values whose unit type matches this tag are converted: the sp amount is scaled by
        // k0 and then by the density. Any other unit throws IllegalStateException.
        if (n2.l_2.a(n2.k_2.b(value), 4294967296L)) {
            float sp = n2.k_2.c(value);
            return density.getDensity() * (density.k0() * sp);
        }
        throw new IllegalStateException("Only Sp can convert to Px".toString());
    }

    public static long toDpSize(long size, n2.b_2 density) {
        if (size != n2.f_2.c) {
            return b1.d_2.g(density.o0(n2.f_2.b(size)), density.o0(n2.f_2.a(size)));
        }
        int ignored = a1.f_2.d;
        return a1.f_2.c;
    }

    public static int computeOffsetScale(long value, int offset, int scale) {
        return (yh.n_2.b(value) + offset) * scale;
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        // Plain concatenation, so a null argument appears as the text null.
        return ((((str + str2) + str3) + str4));
    }

    public static void requireNotNull(int obj, String fieldName) {
        // Throws only when the value is 0; any other int passes silently.
        if (obj == 0) {
            NullPointerException e = new NullPointerException(androidx.activity.result.i_2.f(fieldName, " must not be null"));
            li.j_2.k(li.j_2.class.getName(), e);
            throw e;
        }
    }

    public static String protocolName(int obj) {
        if (obj == 1) {
            return "TLS";
        }
        if (obj == 2) {
            return "PLAINTEXT";
        }
        // Any code other than 1 or 2 returns the four-letter string null, not a null reference.
        return "null";
    }

    public static int parseFrequencyGroup(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        // Matching is exact and case-sensitive: A gives 1, B 2 and C 3, while anything else,
        // including lowercase a, throws IllegalArgumentException.
        if (name.equals("A")) {
            return 1;
        }
        if (name.equals("B")) {
            return 2;
        }
        if (name.equals("C")) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant com.talsaria.solbero.FrequencyCapGroup.".concat(name));
    }
}
