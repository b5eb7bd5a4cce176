/*
 * One function object that does a different job per kind, with each branch using the string
 * getObjectId. invoke dispatches on kind: kinds 0, 1, 4 and 7 go to applySemantics, which passes
 * the string to u1.r_2 calls on a scope; kind 2 compares its string argument with it; kind 5 adds
 * it to an event as measurement_name; kind 6 stores a snapshot value under its repository
 * reference; kinds 8 through 28 go to defineFunctions, which passes it to calls on the function
 * argument; any other kind prepends it to a line. The argument type depends on the kind and is
 * cast without a check.
 */
package app.flow.transform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.syvivel.MeasurementRepository;

public final class SemanticsLambda extends Lambda implements Function1 {
    /**
     * Selects the branch taken in invoke, applySemantics and defineFunctions; set once by the
     * constructor.
     */
    public final int kind;
    /**
     * The string each branch uses as a name, comparison value or prefix; the constructor takes it
     * before kind.
     */
    public final String getObjectId;

    public SemanticsLambda(String objectId, int kind) {
        super(1);
        this.kind = kind;
        this.getObjectId = objectId;
    }

    /**
     * Reached from invoke for kinds 8 through 28. Each branch makes one to three calls on
     * function: a and c receive name with one or more si.j_2 constants, and b receives
     * ij.c_2.BOOLEAN after the a calls in kinds 14, 21, 27 and the default. Kind 28 is the only
     * kind from invoke that lands in the default, giving two a calls followed by b.
     */
    public final void defineFunctions(si.p_2 function) {
        int kind = this.kind;
        String name = this.getObjectId;

        si.d_2[] types;
        si.d_2 type;
        switch (kind) {
            case 8:
                Intrinsics.checkNotNullParameter(function, "$this$function");
                type = si.j_2.b;
                // Kind 8 passes both constants in one array call, whereas kind 10 makes two
                // separate single-constant calls.
                types = new si.d_2[]{type, type};
                function.a(name, types);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(function, "$this$function");
                function.a(name, si.j_2.b);
                break;
            case 10:
                Intrinsics.checkNotNullParameter(function, "$this$function");
                type = si.j_2.b;
                function.a(name, type);
                function.a(name, type);
                break;
            case 11:
                Intrinsics.checkNotNullParameter(function, "$this$function");
                type = si.j_2.b;
                function.a(name, type);
                function.c(name, type);
                break;
            case 12:
                Intrinsics.checkNotNullParameter(function, "$this$function");
                type = si.j_2.b;
                function.a(name, type);
                function.a(name, type);
                function.c(name, type);
                break;
            case 13:
                Intrinsics.checkNotNullParameter(function, "$this$function");
                function.c(name, si.j_2.b);
                break;
            case 14:
                Intrinsics.checkNotNullParameter(function, "$this$function");
                type = si.j_2.b;
                types = new si.d_2[]{type, type};
                function.a(name, types);
                function.b(ij.c_2.BOOLEAN);
                break;
            case 15:
                // Kinds 15 and 16 make the same single c call with two constants, just as kinds 19
                // and 20 make the same three calls.
                Intrinsics.checkNotNullParameter(function, "$this$function");
                type = si.j_2.b;
                types = new si.d_2[]{type, type};
                function.c(name, types);
                break;
            case 16:
                Intrinsics.checkNotNullParameter(function, "$this$function");
                type = si.j_2.b;
                types = new si.d_2[]{type, type};
                function.c(name, types);
                break;
            case 17:
                Intrinsics.checkNotNullParameter(function, "$this$function");
                type = si.j_2.b;
                types = new si.d_2[]{type, type};
                function.a(name, types);
                break;
            case 18:
                Intrinsics.checkNotNullParameter(function, "$this$function");
                type = si.j_2.b;
                // Kind 18 sends three constants in one call and kind 22 sends four; the array
                // length is the only difference from kind 17.
                types = new si.d_2[]{type, type, type};
                function.a(name, types);
                break;
            case 19:
                Intrinsics.checkNotNullParameter(function, "$this$function");
                type = si.j_2.b;
                function.a(name, type);
                function.a(name, type);
                function.c(name, si.j_2.a);
                break;
            case 20:
                Intrinsics.checkNotNullParameter(function, "$this$function");
                type = si.j_2.b;
                function.a(name, type);
                function.a(name, type);
                function.c(name, si.j_2.a);
                break;
            case 21:
                Intrinsics.checkNotNullParameter(function, "$this$function");
                type = si.j_2.b;
                function.a(name, type);
                function.a(name, type);
                function.a(name, type);
                function.b(ij.c_2.BOOLEAN);
                break;
            case 22:
                Intrinsics.checkNotNullParameter(function, "$this$function");
                type = si.j_2.b;
                types = new si.d_2[]{type, type, type, type};
                function.a(name, types);
                break;
            case 23:
                Intrinsics.checkNotNullParameter(function, "$this$function");
                // Kinds 23 to 26 also draw on si.j_2.c or si.j_2.a, passing them directly instead
                // of through the local type.
                function.c(name, si.j_2.b, si.j_2.c);
                break;
            case 24:
                Intrinsics.checkNotNullParameter(function, "$this$function");
                function.c(name, si.j_2.c);
                break;
            case 25:
                Intrinsics.checkNotNullParameter(function, "$this$function");
                function.a(name, si.j_2.b, si.j_2.c);
                break;
            case 26:
                Intrinsics.checkNotNullParameter(function, "$this$function");
                function.c(name, si.j_2.a);
                break;
            case 27:
                Intrinsics.checkNotNullParameter(function, "$this$function");
                function.a(name, si.j_2.b);
                function.b(ij.c_2.BOOLEAN);
                break;
            default:
                Intrinsics.checkNotNullParameter(function, "$this$function");
                type = si.j_2.b;
                function.a(name, type);
                function.a(name, type);
                function.b(ij.c_2.BOOLEAN);
        }

    }

    /**
     * Reached from invoke for kinds 0, 1, 4 and 7. Every branch sets name on the scope through
     * u1.r_2.a; kinds 0 and 4 also call u1.r_2.b with 5, and kind 7 falls to the default. Kind 4
     * makes the same calls as kind 0 but without the null check that the other branches do first.
     */
    public final void applySemantics(u1.t_2 scope) {
        int kind = this.kind;
        String name = this.getObjectId;

        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                u1.r_2.a(scope, name);
                u1.r_2.b(scope, 5);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$fakeSemanticsNode");
                u1.r_2.a(scope, name);
                break;
            case 4:
                u1.r_2.a(scope, name);
                u1.r_2.b(scope, 5);
                break;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                u1.r_2.a(scope, name);
        }

    }

    /**
     * Returns a Boolean for kind 2, a String for the default branch and Unit for every other kind,
     * so callers must know the kind to use the result. Each branch casts the argument to its own
     * type, so a mismatched argument fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        String name = this.getObjectId;

        switch (kind) {
            case 0:
            case 1:
                this.applySemantics((u1.t_2) argument);
                break;
            case 2:
                // Intrinsics.areEqual accepts null, so a null argument yields false unless name is
                // also null.
                return Intrinsics.areEqual((String) argument, name);
            case 4:
                this.applySemantics((u1.t_2) argument);
                break;
            case 5:
                jc.a_2 event = (jc.a_2) argument;
                Intrinsics.checkNotNullParameter(event, "$this$logEvent");
                event.a("measurement_name", name);
                break;
            case 6:
                ad.c_2 snapshot = (ad.c_2) argument;
                Intrinsics.checkNotNullParameter(snapshot, "it");
                // The long read from the snapshot is written under the child key index of the
                // reference for name; when the repository has no reference for name, the write is
                // skipped.
                long index = snapshot.a.w.F();
                MeasurementRepository repository = MeasurementRepository.INSTANCE;
                ad.g_2 reference = MeasurementRepository.getMeasurementRef(name);
                if (reference != null) {
                    reference.m("index").p(index);
                }
                break;
            case 7:
                this.applySemantics((u1.t_2) argument);
                break;
            case 8:
                this.defineFunctions((si.p_2) argument);
                break;
            case 9:
                this.defineFunctions((si.p_2) argument);
                break;
            case 10:
                this.defineFunctions((si.p_2) argument);
                break;
            case 11:
                this.defineFunctions((si.p_2) argument);
                break;
            case 12:
                this.defineFunctions((si.p_2) argument);
                break;
            case 13:
                this.defineFunctions((si.p_2) argument);
                break;
            case 14:
                this.defineFunctions((si.p_2) argument);
                break;
            case 15:
                this.defineFunctions((si.p_2) argument);
                break;
            case 16:
                this.defineFunctions((si.p_2) argument);
                break;
            case 17:
                this.defineFunctions((si.p_2) argument);
                break;
            case 18:
                this.defineFunctions((si.p_2) argument);
                break;
            case 19:
                this.defineFunctions((si.p_2) argument);
                break;
            case 20:
                this.defineFunctions((si.p_2) argument);
                break;
            case 21:
                this.defineFunctions((si.p_2) argument);
                break;
            case 22:
                this.defineFunctions((si.p_2) argument);
                break;
            case 23:
                this.defineFunctions((si.p_2) argument);
                break;
            case 24:
                this.defineFunctions((si.p_2) argument);
                break;
            case 25:
                this.defineFunctions((si.p_2) argument);
                break;
            case 26:
                this.defineFunctions((si.p_2) argument);
                break;
            case 27:
                this.defineFunctions((si.p_2) argument);
                break;
            case 28:
                this.defineFunctions((si.p_2) argument);
                break;
            default:
                // Reached for kind 3 and any kind outside 0 to 28; for example, name w1 and line
                // abc return w1abc, and a null line throws.
                String line = (String) argument;
                Intrinsics.checkNotNullParameter(line, "line");
                return name + line;
        }

        return unit;
    }
}
