/*
 * Holds the bodies of many unrelated one-argument callbacks in one class. invoke switches on
 * caseId and casts both captured and param to the types that case expects, so pairing a caseId
 * with the wrong captured object throws ClassCastException. The cases cover analytics event
 * parameters, Firebase reads and writes for goals and the body-fat method, height labels, upsell
 * button setup, spinner year selection, and reflection that gathers annotations from a class's
 * members. addEventParameters and matchesDescriptor are helpers that invoke calls for cases 1, 4
 * and 8 and for cases 17 and 20. The helpers branch on caseId again.
 */
package app.measurements

import android.app.Application
import android.os.Bundle
import android.widget.Spinner
import androidx.datastore.preferences.protobuf.q1_2
import app.lorritra.BodyFatMethod
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.Goal
import com.talsaria.solbero.firebase_data_model.Measurement
import com.talsaria.solbero.firebase_data_model.getValueOrNull
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import app.consent.ClickDispatcher
import config.AppConstants
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import kotlin.jvm.internal.Lambda
import app.measurement2.GoalWithMeasurement
import app.measurement2.HeightMeasurement
import app.lorritra.wizard.AnalyticsEventLogger
import app.lorritra.wizard.MeasurementEntryUiModel
import app.height.ProfileViewModel
import app.reminders3.GoalSyncContinuation
import reminder.ReminderEvent
import app.reminders3.ReminderViewModel
import units.HeightConverter
import app.upsell.UpSellViewModel
import app.upsell.UpsellFragment

// Several one-argument lambdas share this class; caseId selects which body runs.
class DispatchLambda(
    val captured: Any?,
    val caseId: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Case 17 requires descriptor.i0() to equal 1 and a key derived from descriptor.k_4() to be
     * present in bi.d_2.j. Every other caseId, which here means case 20, ignores descriptor and
     * instead checks a key derived from captured in ki.o0_2.j.
     */
    fun matchesDescriptor(descriptor: ci.c_2): Boolean {
        return when (caseId) {
            17 -> descriptor.i0() == 1 &&
                bi.d_2.j.containsKey(dj.e_2.g(descriptor.k_4() as ci.f_2))
            else -> ki.o0_2.j.containsKey(wh.v1_2.l(captured as fi.s0_2))
        }
    }

    /**
     * Adds one key/value pair to builder, chosen by caseId. Case 1 adds the captured exception's
     * message under custom_event. Case 4 adds the ApiException status code, as a string, under
     * error. Any other caseId, which here means case 8, adds the captured
     * MeasurementEntryUiModel's name under measurement_name.
     */
    fun addEventParameters(builder: jc.a_2) {
        when (caseId) {
            1 -> {
                val message = (captured as Exception).message
                // A null message becomes a single space, so the parameter value is never null.
                builder.a("custom_event", message ?: " ")
            }
            4 -> builder.a("error", (captured as ApiException).statusCode.toString())
            else -> builder.a("measurement_name", (captured as MeasurementEntryUiModel).name)
        }
    }

    /**
     * Returns the case's value, or Unit for cases that only act; a cast throws when param or
     * captured is not the type the case expects.
     */
    override fun invoke(param: Any?): Any? {
        return when (caseId) {

            // Renders one map entry as key=value. A key or value that is identical to captured is
            // printed as (this Map), so a self-reference does not recurse into its own toString.
            16 -> {
                val e = param as Map.Entry<*, *>
                val outer = captured as ah.e_2
                buildString {
                    val k = e.key
                    append(if (k === outer) "(this Map)" else k.toString())
                    append('=')
                    val v = e.value
                    append(if (v === outer) "(this Map)" else v.toString())
                }
            }

            // An element identical to captured prints as (this Collection); every other element
            // uses its own toString.
            15 -> if (param === captured) "(this Collection)" else param.toString()

            // Walks the declared methods, constructors and fields of the class held by param. Each
            // member's name, a signature string and each of its annotations go to the visitor. The
            // case ends by building ti.a_2 from the three maps.
            28 -> {
                val sc = param as ti.b0_2
                val ctxz = captured as ti.g_2

                val memberAnnotations = HashMap<ti.e0_2, List<Any?>>()
                val propertyConstants = HashMap<ti.e0_2, Any?>()
                val annotationParametersDefaultValues = HashMap<ti.e0_2, Any?>()

                // visitor writes into memberAnnotations and propertyConstants, and these are the
                // same map instances that are later passed to ti.a_2.
                val visitor = ti.e_2(ctxz, memberAnnotations, propertyConstants)

                val c = (sc as hi.d_2).a
                for (method in c.declaredMethods) {
                    val mn = aj.f_2.e(method.name)
                    // The signature is the ii.e_2.b string of each parameter type between
                    // parentheses, followed by the string for the return type.
                    val sig = buildString {
                        append("(")
                        for (pt in method.parameterTypes) append(ii.e_2.b(pt))
                        append(")")
                        append(ii.e_2.b(method.returnType))
                    }
                    val mv = visitor.a(mn, sig)
                    // Each annotation is offered to the method visitor. When that returns
                    // non-null, bc.a_2.p0 receives the result, the annotation and its class.
                    for (methodAnnotation in method.declaredAnnotations) {
                        val annotationClass = e0.l1_2.r0(e0.l1_2.m0(methodAnnotation))
                        val annotationClassId = ii.e_2.a(annotationClass)
                        val argVisitor = hi.b_2(methodAnnotation)
                        val v = mv.c.a.r(annotationClassId, argVisitor, mv.b)
                        if (v != null) {
                            bc.a_2.p0(v, methodAnnotation, annotationClass)
                        }
                    }

                    // withIndex supplies each parameter's position, so every parameter annotation
                    // is attributed to its own slot.
                    for ((i, parameterAnnotations) in method.parameterAnnotations.withIndex()) {
                        for (parameterAnnotation in parameterAnnotations) {
                            val annotationClass = e0.l1_2.r0(e0.l1_2.m0(parameterAnnotation))
                            val x = mv.c(i, ii.e_2.a(annotationClass), hi.b_2(parameterAnnotation))
                            if (x != null) {
                                bc.a_2.p0(x, parameterAnnotation, annotationClass)
                            }
                        }
                    }

                    // Runs once per method, after all of that method's annotations have been
                    // visited.
                    mv.a()
                }

                for (constructor in c.declaredConstructors) {
                    // Constructors use aj.h_2.e as their name, and their signature always ends in
                    // )V because they have no return type.
                    val mv = visitor.a(aj.h_2.e, buildString {
                        append("(")
                        for (pt in constructor.parameterTypes) append(ii.e_2.b(pt))
                        append(")V")
                    })
                    for (methodAnnotation in constructor.declaredAnnotations) {
                        val annotationClass = e0.l1_2.r0(e0.l1_2.m0(methodAnnotation))
                        val annotationClassId = ii.e_2.a(annotationClass)
                        val argVisitor = hi.b_2(methodAnnotation)
                        val v = mv.c.a.r(annotationClassId, argVisitor, mv.b)
                        if (v != null) {
                            bc.a_2.p0(v, methodAnnotation, annotationClass)
                        }
                    }

                    val annotations = constructor.parameterAnnotations
                    if (!annotations.isEmpty()) {
                        // parameterAnnotations can hold fewer arrays than there are parameter
                        // types, so p aligns the arrays with the last parameters. For example, 3
                        // types and 2 arrays give p = 1, so annotation rows 0 and 1 go to
                        // parameters 1 and 2.
                        val p = constructor.parameterTypes.size - annotations.size
                        for (i in annotations.indices) {
                            for (parameterAnnotation in annotations[i]) {
                                val annotationClass = e0.l1_2.r0(e0.l1_2.m0(parameterAnnotation))
                                val x = mv.c(i + p, ii.e_2.a(annotationClass), hi.b_2(parameterAnnotation))
                                if (x != null) {
                                    bc.a_2.p0(x, parameterAnnotation, annotationClass)
                                }
                            }
                        }
                    }

                    mv.a()
                }

                // Fields collect their annotations into a local list rather than through a
                // per-member visitor.
                for (field in c.declaredFields) {
                    val mn = aj.f_2.e(field.name)
                    val sig = ii.e_2.b(field.type)
                    val member = si.c_2.f(mn.b(), sig)
                    val result = ArrayList<Any?>()
                    for (fieldAnnotation in field.declaredAnnotations) {
                        val annotationClass = e0.l1_2.r0(e0.l1_2.m0(fieldAnnotation))
                        val annotationClassId = ii.e_2.a(annotationClass)
                        val argVisitor = hi.b_2(fieldAnnotation)
                        val v = visitor.a.r(annotationClassId, argVisitor, result)
                        if (v != null) {
                            bc.a_2.p0(v, fieldAnnotation, annotationClass)
                        }
                    }
                    // The list is stored under the member key only when at least one annotation
                    // was recorded; fields without any leave visitor.b unchanged.
                    if (!result.isEmpty()) {
                        visitor.b[member] = result
                    }
                }

                ti.a_2(memberAnnotations, propertyConstants, annotationParametersDefaultValues)
            }

            14 -> (captured as mf.d_2).b.r((param as Number).toInt())

            8 -> {
                addEventParameters(param as jc.a_2)
                Unit
            }

            13 -> ((captured as y.z0_2).x as mf.d_2).b.u(param as kf.m_2)

            12 -> {
                val node = param as kf.o_2
                // True only when u9.a_2.s0 accepts the node and the node is not the captured node
                // itself, compared by identity rather than equality.
                u9.a_2.s0(node as kf.m_2) && node !== (captured as kf.i_2)
            }

            5 -> {
                val index = (param as Number).toInt()
                // A year after 1900 becomes a spinner position by subtracting 1900, so 1985
                // selects position 85. A value of 1900 or less falls back to position 80.
                if (index > 1900) (captured as Spinner).setSelection(index - 1900) else (captured as Spinner).setSelection(80)
                Unit
            }

            // A member passes only if captured's predicate a.b accepts it. Members of a class that
            // is not an interface then pass outright. Interface members named hashCode or toString
            // need a non-empty m.f(). equals passes unless the classifier of ah.r_2.k2(m.f())
            // names java.lang.Object.
            24 -> {
                val m = param as ii.a0_2
                val a = captured as oi.a_2
                if (a.b.invoke(m) as Boolean) {
                    val clazz = (m.b() as Method).declaringClass
                    if (clazz.isInterface) {
                        when (m.c().b()) {
                            "hashCode" -> {
                                val f = (m.f() as Collection<*>)
                                !f.isEmpty()
                            }
                            "toString" -> {
                                val f = (m.f() as Collection<*>)
                                !f.isEmpty()
                            }
                            "equals" -> {
                                val valueParameter = ah.r_2.k2(m.f()) as ii.g0_2?
                                val tp = valueParameter?.a
                                val classifier = (tp as? ri.i_2)?.let { (it as ii.t_2).b }
                                !(classifier is ri.g_2 && (classifier as ii.r_2).c().b() == "java.lang.Object")
                            }
                            else -> true
                        }
                    } else {
                        true
                    }
                } else false
            }

            // A null text uses NAVY. Non-null text must match an enum constant name exactly, or
            // valueOf throws IllegalArgumentException.
            6 -> {
                val text = param as String?
                val method = if (text == null) BodyFatMethod.NAVY else BodyFatMethod.valueOf(text)
                (captured as ProfileViewModel).bodyFatCalcMethod = method
                // Only the null case writes NAVY back, under users/<uid>/BodyFatCalcMethod. With
                // nobody signed in, reference is null and just the view model field changes.
                if (text == null) {
                    // Store the default method for the signed-in user.
                    val user = FirebaseAuth.getInstance().currentUser
                    val reference = user?.let {
                        FirebaseDatabase.getInstance()
                            .getReference("users")
                            .child(it.uid)
                            .child("BodyFatCalcMethod")
                    }
                    reference?.setValue("NAVY")
                }
                method
            }

            // Turns a goals snapshot into GoalWithMeasurement pairs, each goal paired with the
            // same latest measurement. Children that do not parse as Goal are dropped, and a null
            // snapshot yields no goals.
            0 -> {
                val snapshot = param as DataSnapshot?
                val goals = ah.r_2.q2(
                    snapshot?.children?.mapNotNull { it.getValueOrNull(Goal::class.java) }
                        ?: emptyList()
                )

                // If there is no latestMeasurement LiveData, or it holds no value, the result is
                // an empty list even when goals exist.
                val liveData = (captured as GoalsViewModel).latestMeasurement
                    ?: return emptyList<GoalWithMeasurement>()
                liveData.value?.let { measurement ->
                    goals.map { goal ->
                        GoalWithMeasurement(
                            goal,
                            measurement
                        )
                    }
                } ?: emptyList<GoalWithMeasurement>()
            }

            // Builds the height label. It is the enter string when there is no measurement or it
            // has no values. Otherwise it is a centimetre value when u.j_2.g reports system 0, or
            // feet and inches when it reports system 1. Any other system throws.
            7 -> {
                val measurement = param as Measurement?
                (captured as Application).run {
                    if (measurement == null) {
                        getString(R.string.enter)
                    } else {
                        val heightMeasurement = HeightMeasurement(measurement)
                        var string = getString(R.string.enter)
                        if (!heightMeasurement.values.isEmpty()) {
                            val system = u.j_2.g(heightMeasurement.unit())
                            string = if (system == 0) {
                                "${heightMeasurement.formatted(true)} ${AppConstants.cmString}"
                            } else if (system == 1) {
                                // When the unit is 1, convertUnit(2) runs before value(null) is
                                // split into feet and inches.
                                if (heightMeasurement.unit() == 1) {
                                    cm.c_2.a("Converting height in CM to in")
                                    heightMeasurement.convertUnit(2)
                                }
                                val feet = HeightConverter.feet(heightMeasurement.value(null))
                                if (heightMeasurement.unit() == 1) {
                                    cm.c_2.a("Converting height in CM to in")
                                    heightMeasurement.convertUnit(2)
                                }
                                "$feet ft ${dc.a_2.x0(HeightConverter.inches(heightMeasurement.value(null)))} in"
                            } else throw q1_2(0)
                        }
                        string
                    }
                }
            }

            // Sets the button label to text and routes its clicks to a ClickDispatcher with case
            // 13 on the same fragment. binding!! throws if the fragment's view binding is absent.
            10 -> {
                val text = param as String?
                (captured as UpsellFragment).binding!!.button.text = text
                (captured as UpsellFragment).binding!!.button.setOnClickListener(
                    ClickDispatcher(
                        captured as UpsellFragment,
                        13
                    )
                )
                Unit
            }

            18 -> {
                val p0 = param as ci.b0_2

                p0.i().g((captured as zh.j_2).u())
            }

            // Returns null when p0 has no index in resolver.d. Otherwise the index is offset by
            // resolver.c before being passed to oi.j0.
            23 -> {
                val p0 = param as ii.f0_2
                val resolver = captured as ni.f_2

                val index = resolver.d[p0] as Int? ?: return null

                val context = resolver.a
                oi.j0(
                    bk.a0_2.U(
                        a1.d_2(context.x as ni.a_2, resolver, context.z as zg.e_2),
                        resolver.b.o()
                    ), p0, resolver.c + index, resolver.b
                )
            }

            // Logs onboarding_meas_saved with a Bundle holding the entry's name under
            // measurement_name, after writing the whole entry to the log.
            9 -> {
                val entry = param as MeasurementEntryUiModel
                cm.c_2.a("Sending meas_saved, name = $entry")
                val analytics = (captured as AnalyticsEventLogger).firebaseAnalytics
                val bundle = Bundle()
                bundle.putString("measurement_name", entry.name)
                analytics.a(bundle, "onboarding_meas_saved")
                Unit
            }

            25 -> {
                oi.o_2(
                    (captured as oi.i_2).G,
                    (captured as oi.i_2),
                    (captured as oi.i_2).E,
                    (captured as oi.i_2).F != null,
                    (captured as oi.i_2).N
                )
            }

            19 -> {
                val clazz = captured as ii.r_2
                val method = (param as Method)

                // Keeps methods that are not synthetic. For an enum class it drops the
                // parameterless values() and valueOf(String), but keeps overloads with other
                // parameter lists.
                !method.isSynthetic && (!clazz.a.isEnum || when (method.name) {
                    "values" -> method.parameterTypes.isNotEmpty()
                    "valueOf" -> !Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                    else -> true
                })
            }

            21 -> {
                val javaClassId = param as aj.c_2
                // Matches are keys equal to javaClassId or, only when javaClassId.d() is false,
                // equal to javaClassId.e().
                val classIdMap = (captured as ki.g0_2).b

                // Entries for this name or its parent, closest match first.
                val candidates = classIdMap.filterTo(LinkedHashMap()) { (key, _) ->
                    javaClassId == key || (if (javaClassId.d()) null else javaClassId.e()) == key
                }.takeIf { !it.isEmpty() }

                // Among the matches, the key whose wh.v1_2.S(...).b() string is shortest wins, and
                // on a tie minByOrNull keeps the first in map order. If nothing matched, the map
                // was turned into null above, so the result is null.
                candidates?.entries
                    ?.minByOrNull { wh.v1_2.S(it.key as aj.c_2, javaClassId).b().length }
                    ?.value
            }

            // The label is an asterisk, the silver string, a space and invoke.a()?.a, which prints
            // as null when either part is missing.
            11 -> {
                val invoke = param as u6.l_2
                val string = (captured as UpSellViewModel).application.getString(R.string.silver)
                "*$string ${invoke.a()?.a}"
            }

            17 -> matchesDescriptor(param as ci.c_2)

            20 -> matchesDescriptor(param as ci.c_2)

            22 -> {
                val annotation = param as ri.a_2

                li.c_2.b(
                    (captured as ni.d_2).w,
                    annotation,
                    (captured as ni.d_2).y
                )
            }

            27 -> {
                ((param as ci.c_2).X()[(captured as fi.a1_2).B] as fi.b1_2).type
            }

            26 -> {
                val scope = param as si.p_2

                scope.c("java/util/" + "Spliterator", *arrayOf<si.d_2>(
                    si.j_2.b,
                    si.j_2.b
                ))
                Unit
            }

            // Cases 1, 4 and 8 all delegate to addEventParameters, which chooses the key by caseId
            // again.
            4 -> {
                addEventParameters(param as jc.a_2)
                Unit
            }

            1 -> {
                addEventParameters(param as jc.a_2)
                Unit
            }

            2 -> {

                val e = param as ReminderEvent
                // This local shadows the captured property, so the rest of the case uses the cast
                // view model.
                val captured = captured as ReminderViewModel
                wh.v1_2.H(k1.c_2.i1(captured), null, 0, GoalSyncContinuation(captured, e, null), 3)
                Unit
            }

            3 -> {
                (captured as a1.h_2).b(6)
                Unit
            }

            else -> {
                (captured as yj.g_2).add(param)
                // Any caseId not matched above appends param to captured.
                Unit
            }
        }
    }
}
