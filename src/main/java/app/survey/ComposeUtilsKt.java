/*
 * Holds static helpers with no shared fields, so they can be called in any order. Most are lookup
 * tables from 1-based integer codes to constant names or messages. Depending on the method, an
 * unknown code yields either the four-letter text "null" or a thrown NullPointerException. The
 * intrinsic-size helpers wrap a measurable with a Min or Max tag and a Width or Height tag, build
 * constraints from the given dimension and measure through node.j. The rest combine hashes,
 * shorten StringBuilder chains, update a composer, and raise NullPointerException or
 * ClassCastException.
 */
package app.survey;

import androidx.compose.ui.platform.l2_2;

import app.ui.layout.l1_2;

import l0.c2_2;

import p1.l0_2;

import r1.e1_2;
import r1.f1_2;

public abstract class ComposeUtilsKt {

    /**
     * Codes start at 1. 0 and any code above 6 return the text "null" rather than a null
     * reference, so the result can always be printed. For example 3 gives "GiftOffer".
     */
    public static final String surveyDialogName(int i) {
        switch (i) {
            case 1:
                return "None";
            case 2:
                return "DiscardSurvey";
            case 3:
                return "GiftOffer";
            case 4:
                return "ThankYou";
            case 5:
                return "ScheduleInterview";
            case 6:
                return "ThankYouWeWillContactYou";
            default:
                return "null";
        }
    }

    public static String layoutStateName(int i) {
        if (i == 1) {
            return "Measuring";
        }
        if (i == 2) {
            return "LookaheadMeasuring";
        }
        if (i == 3) {
            return "LayingOut";
        }
        // The nested ternary reads: 4 gives LookaheadLayingOut, 5 gives Idle, and any other code
        // gives "null".
        return i != 4 ? i != 5 ? "null" : "Idle" : "LookaheadLayingOut";
    }

    public static final String usageByParentName(int i) {
        if (i == 1) {
            return "InMeasureBlock";
        }
        if (i == 2) {
            return "InLayoutBlock";
        }
        return i != 3 ? "null" : "NotUsed";
    }

    public static String supertypesPolicyName(int i) {
        if (i == 1) {
            return "SUPERTYPE";
        }
        if (i == 2) {
            return "COMMON";
        }
        return "null";
    }

    public static final String varianceName(int i) {
        String invariant;
        if (i == 1) {
            invariant = "INVARIANT";
        } else if (i == 2) {
            invariant = "IN";
        } else if (i == 3) {
            invariant = "OUT";
        } else {
            invariant = "null";
        }
        return invariant;
    }

    public static String constraintTypeName(int i) {
        switch (i) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "HORIZONTAL_DIMENSION";
            case 3:
                return "VERTICAL_DIMENSION";
            case 4:
                return "LEFT";
            case 5:
                return "RIGHT";
            case 6:
                return "TOP";
            case 7:
                return "BOTTOM";
            case 8:
                return "BASELINE";
            default:
        }
        // The empty default branch falls through to here, so codes outside 1 to 8 return "null".
        return "null";
    }

    public static final String signStyleName(int i) {
        switch (i) {
            case 1:
                return "NORMAL";
            case 2:
                return "ALWAYS";
            case 3:
                return "NEVER";
            case 4:
                return "NOT_NEGATIVE";
            case 5:
                return "EXCEEDS_PAD";
            default:
                return "null";
        }
    }

    /**
     * The width goes into the constraints built by l1_2.c. node.j then measures the wrapped
     * measurable under them, using a scope that carries the current layout direction, and only the
     * height of the result is kept.
     */
    public static final int maxIntrinsicHeight(r1.b0_2 node, l0_2 scope, p1.q_2 measurable, int width) {
        p1.m_2 intrinsicMeasurable = new p1.m_2(measurable, e1_2.Max, f1_2.Height);
        long constraints = l1_2.c(width, 0, 13);
        return node.j(new p1.t_2(scope, scope.getLayoutDirection()), intrinsicMeasurable, constraints).getHeight();
    }

    public static final int maxIntrinsicWidth(r1.b0_2 node, l0_2 scope, p1.q_2 measurable, int height) {
        p1.m_2 intrinsicMeasurable = new p1.m_2(measurable, e1_2.Max, f1_2.Width);
        // Here the given height sits in the second position, the reverse of the height helpers,
        // and the third argument differs as well.
        long constraints = l1_2.c(0, height, 7);
        return node.j(new p1.t_2(scope, scope.getLayoutDirection()), intrinsicMeasurable, constraints).getWidth();
    }

    public static final int minIntrinsicHeight(r1.b0_2 node, l0_2 scope, p1.q_2 measurable, int width) {
        p1.m_2 intrinsicMeasurable = new p1.m_2(measurable, e1_2.Min, f1_2.Height);
        long constraints = l1_2.c(width, 0, 13);
        return node.j(new p1.t_2(scope, scope.getLayoutDirection()), intrinsicMeasurable, constraints).getHeight();
    }

    public static final int minIntrinsicWidth(r1.b0_2 node, l0_2 scope, p1.q_2 measurable, int height) {
        p1.m_2 intrinsicMeasurable = new p1.m_2(measurable, e1_2.Min, f1_2.Width);
        long constraints = l1_2.c(0, height, 7);
        return node.j(new p1.t_2(scope, scope.getLayoutDirection()), intrinsicMeasurable, constraints).getWidth();
    }

    /**
     * Kind 0 throws; any other kind is turned into index = kind - 1, which picks the rule. Kind 1
     * is incompatible only when first and second are both true. Kinds 2 and 5 are always
     * compatible, and every other nonzero kind is incompatible when second or third is true. For
     * example, kind 3 with second true gives false, while kind 2 with all flags true gives true.
     */
    public static final boolean isCompatible(int kind, boolean first, boolean second, boolean third) {
        boolean compatible;
        if (kind != 0) {
            compatible = true;
            final int index = kind - 1;
            if (index != 0) {
                if (index != 1 && index != 4) {
                    if (second || third) {
                        compatible = false;
                    }
                }
            } else {
                if (first && second) {
                    compatible = false;
                }
            }
            return compatible;
        } else {
            // throw null raises a NullPointerException, so kind 0 is rejected as input.
            throw null;
        }
    }

    /**
     * Codes 1 to 10 map to messages, some with %s placeholders that callers fill by formatting.
     * Any other code throws NullPointerException.
     */
    public static final String scopeErrorMessage(int i) {
        switch (i) {
            case 1:
                return "No member resolution should be done on captured type, it used only during constraint system resolution";
            case 2:
                return "Scope for integer literal type (%s)";
            case 3:
                return "Error scope for erased receiver type";
            case 4:
                return "Scope for abbreviation %s";
            case 5:
                return "Scope for stub type %s";
            case 6:
                return "A scope for common supertype which is not a normal classifier";
            case 7:
                return "Scope for error type %s";
            case 8:
                return "Scope for unsupported type %s";
            case 9:
                return "Error scope for class %s with arguments: %s";
            case 10:
                return "Error resolution candidate for call %s";
            default:
                throw null;
        }
    }

    /**
     * Codes 1 to 4 come back unchanged, so toMode(3) is 3. Anything else throws
     * NullPointerException, which makes the method act as a range check.
     */
    public static final int toMode(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    return 3;
                }
                if (i == 4) {
                    return 4;
                }
                throw null;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Adds the value's bits to the running hash and then multiplies, and int overflow wraps
     * silently. floatToIntBits keeps 0.0 and -0.0 apart and gives every NaN the same bits. For
     * example, value 0f, hash 1 and multiplier 31 give 31.
     */
    public static int hashWithFloat(float value, int hash, int multiplier) {
        return (Float.floatToIntBits(value) + hash) * multiplier;
    }

    public static int hashWithString(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static fd.h_2 childPath(String segment, fd.h_2 path) {
        return path.e(new fd.h_2(segment));
    }

    /**
     * The result of id.n_2.b(key) is dropped and the path comes from pathString alone, so key
     * matters only if that call throws.
     */
    public static fd.h_2 validatedPath(String key, String pathString) {
        id.n_2.b(key);
        return new fd.h_2(pathString);
    }

    public static String concatWithInt(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String concat(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static String concatWithObject(String prefix, wl.m_2 value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Appends to the caller's builder, so the float and the suffix stay in it after the returned
     * string is built.
     */
    public static String appendAndToString(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the builder instead of a string so the caller can keep appending.
     */
    public static StringBuilder builderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder builderWithInts(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder builderOfStrings(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * The value is applied and composerImpl.p() runs before wrapping. The returned c2_2 wraps
     * updaterComposer, which may be a different object from composer.
     */
    public static c2_2 updateAndWrap(l0.k_2 composer, l2_2 value, r1.j_2 setter, l0.z_2 composerImpl, l0.k_2 updaterComposer) {
        l0.a0_2.O(composer, value, setter);
        composerImpl.p();
        return new c2_2(updaterComposer);
    }

    public static c2_2 updateAndWrapImpl(l0.z_2 composer, l2_2 value, r1.j_2 setter, l0.z_2 updaterComposer) {
        l0.a0_2.O(composer, value, setter);
        composer.p();
        return new c2_2(updaterComposer);
    }

    public static x.m_2 newRememberedHolder(l0.z_2 composer) {
        x.m_2 holder = new x.m_2();
        composer.g0(holder);
        return holder;
    }

    /**
     * Flag 0 means the named value is missing. The exception, with the message "<name> must not be
     * null", is passed to uc.a0_2.q0 along with the uc.a0_2 class name before it is thrown.
     */
    public static void throwIfNullWithSuffix(int flag, String name) {
        if (flag == 0) {
            NullPointerException exception = new NullPointerException(a1.e_2.j(name, " must not be null"));
            uc.a0_2.q0(uc.a0_2.class.getName(), exception);
            throw exception;
        }
    }

    /**
     * The four values are passed to composer.q one at a time, in argument order.
     */
    public static void recordChanged(l0.z_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.q(first);
        composer.q(second);
        composer.q(third);
        composer.q(fourth);
    }

    /**
     * Throws ClassCastException whatever value is, so the method never returns normally despite
     * its void type.
     */
    public static void throwClassCast(x0.m_2 value) {
        throw new ClassCastException();
    }

    /**
     * Works like throwIfNullWithSuffix, but the message comes from uc.a0_2.H(name).
     */
    public static void throwIfNullParameter(int flag, String name) {
        if (flag == 0) {
            NullPointerException exception = new NullPointerException(uc.a0_2.H(name));
            uc.a0_2.q0(uc.a0_2.class.getName(), exception);
            throw exception;
        }
    }

    /**
     * Codes 1 to 9 map to names. Any other code throws NullPointerException instead of returning
     * "null", unlike most of the name tables above.
     */
    public static final String stringValue(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }
}
