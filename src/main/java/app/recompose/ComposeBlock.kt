/*
 * Packs four unrelated callbacks into one function object. The index fixed at construction picks
 * which branch invoke runs, and every branch reads all six captured values, casting each to its
 * own types. Branch 0 passes each child and its matching measured entry to s_2.b. Branch 1 draws a
 * rounded square, either filled or filled and outlined, then a three-point line trimmed to a
 * fraction of its length. Branch 2 runs one frame of recomposition work inside Android trace
 * sections, draining several queues in a fixed order, and any other index appends buttons and
 * measurement items to a list scope.
 */
package app.recompose

import android.graphics.Path
import android.os.Trace
import androidx.compose.ui.platform.h0
import app.analytics.ContextStringLoader
import app.lorritra.wizard.ButtonComposableCache
import app.lorritra.wizard.MeasurementItemsLambda
import app.lorritra.wizard.Step4State
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.layout.l1_2
import l0.s2_2
import l0.y1_2
import l0.z1_2
import app.actions.n1_2
import app.actions.o1_2
import app.recompose.s_2

/**
 * Captures are typed Any?, so a capture whose runtime type does not match the branch chosen by
 * caseIndex surfaces only as a ClassCastException when invoke runs, not when the object is built.
 */
class ComposeBlock(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
    @JvmField val fifthCapture: Any?,
    @JvmField val sixthCapture: Any?,
    @JvmField val caseIndex: Int
) : mh.l_2(1), lh.k_2 {

    /**
     * The input is read per branch: a p1.x0_2 for 0, an e1.h_2 for 1, a Number for 2 and a z.j0
     * otherwise; every path, including the early returns, yields Unit.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val scope = input as p1.x0_2
                val children = firstCapture as Array<p1.y0_2?>
                val measuredChildren = secondCapture as List<*>
                val layoutDirection = thirdCapture as p1.l0_2
                val widthHolder = fourthCapture as mh.v_2
                val heightHolder = fifthCapture as mh.v_2
                val layoutParams = sixthCapture as x0.d_2
                // index walks measuredChildren in step with children, so measuredChildren needs at
                // least as many entries as children; a shorter list throws
                // IndexOutOfBoundsException, and a null child fails the non-null cast.
                var index = 0
                for (child in children) {
                    // widthHolder.w and heightHolder.w are read on each call, so every child
                    // receives the values the holders have at this moment.
                    s_2.b(
                        scope,
                        child as p1.y0_2,
                        measuredChildren[index] as p1.h0,
                        layoutDirection.layoutDirection,
                        widthHolder.w,
                        heightHolder.w,
                        layoutParams
                    )
                    index += 1
                }
                Unit
            }

            1 -> {
                val drawScope = input as e1.h_2
                // The floor keeps the stroke a whole number: if M returns 2.6 for g0.z_2.d,
                // strokeWidth is 2.0 and borderWidth is 1.0.
                val strokeWidth = Math.floor(drawScope.M(g0.z_2.d).toDouble()).toFloat()
                val containerColor = ((secondCapture as s2_2).value as c1.q_2).a
                val borderColor = ((thirdCapture as s2_2).value as c1.q_2).a
                val cornerRadius = drawScope.M(g0.z_2.e)
                val borderWidth = strokeWidth / 2.0f
                val stroke = e1.l_2(strokeWidth, 0.0f, 0, 0, 30)
                // Both sides of every box come from this single value, so the drawing stays square
                // whatever g() reports.
                val squareSize = b1.f_2.d(drawScope.g())
                val sameColor = c1.q_2.c(containerColor, borderColor)
                val fill = e1.k_2.a

                // Same colors: a single filled box; otherwise a filled inner box plus a stroked border
                if (sameColor) {
                    e1.f_2.k(
                        drawScope,
                        containerColor,
                        0L,
                        mh.j_2.f(squareSize, squareSize),
                        mh.j_2.b(cornerRadius, cornerRadius),
                        fill,
                        226
                    )
                } else {
                    // With strokeWidth 2 and squareSize 40, the fill starts at (2, 2) with side 36
                    // and radius cornerRadius minus 2, clamped at 0 so a small corner radius never
                    // goes negative.
                    val innerOffset = l1_2.k(strokeWidth, strokeWidth)
                    val innerSize = squareSize - 2 * strokeWidth
                    val innerRadius = Math.max(0.0f, cornerRadius - strokeWidth)
                    e1.f_2.k(
                        drawScope,
                        containerColor,
                        innerOffset,
                        mh.j_2.f(innerSize, innerSize),
                        mh.j_2.b(innerRadius, innerRadius),
                        fill,
                        224
                    )
                    // The outline sits half a stroke inside the square: with the same numbers it
                    // starts at (1, 1) with side 38 and radius cornerRadius minus 1, halfway
                    // between the square's edge at 0 and the fill's edge at 2.
                    val borderOffset = l1_2.k(borderWidth, borderWidth)
                    val borderSize = squareSize - strokeWidth
                    val borderRadius = cornerRadius - borderWidth
                    e1.f_2.k(
                        drawScope,
                        borderColor,
                        borderOffset,
                        mh.j_2.f(borderSize, borderSize),
                        mh.j_2.b(borderRadius, borderRadius),
                        stroke,
                        224
                    )
                }

                val drawColor = ((fourthCapture as s2_2).value as c1.q_2).a
                val progress = ((fifthCapture as s2_2).value as Number).toFloat()
                val morphProgress = ((sixthCapture as s2_2).value as Number).toFloat()
                // transformPath is captured once, so its paths a and c and its b are refilled on
                // every draw rather than created anew.
                val transformPath = firstCapture as g0.w_2
                val pathStroke = e1.l_2(strokeWidth, 0.0f, 2, 0, 26)
                val pathSize = b1.f_2.d(drawScope.g())
                // Each y fraction, and the middle x fraction, comes from uc.c1_2.z with a fixed
                // first value, 0.5 and morphProgress. The outer x fractions stay at 0.2 and 0.8,
                // so with pathSize 40 the line starts at x 8 and ends at x 32.
                val centerX = uc.c1_2.z(0.4f, 0.5f, morphProgress)
                val centerY = uc.c1_2.z(0.7f, 0.5f, morphProgress)
                val startY = uc.c1_2.z(0.5f, 0.5f, morphProgress)
                val endY = uc.c1_2.z(0.3f, 0.5f, morphProgress)

                (transformPath.a as c1.g_2).c()
                val sourcePath = transformPath.a
                val androidSourcePath = sourcePath as c1.g_2
                androidSourcePath.a.moveTo(0.2f * pathSize, startY * pathSize)
                androidSourcePath.a.lineTo(centerX * pathSize, centerY * pathSize)
                androidSourcePath.a.lineTo(0.8f * pathSize, pathSize * endY)

                // The path is unwrapped to its android.graphics.Path before setPath. A null path
                // passes null, and any wrapper other than c1.g_2 throws
                // UnsupportedOperationException.
                val measure = transformPath.b
                val androidPath: Path?
                if (sourcePath != null) {
                    if (sourcePath !is c1.g_2) {
                        throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                    }
                    androidPath = sourcePath.a
                } else {
                    androidPath = null
                }
                measure.a.setPath(androidPath, false)
                // trimmedPath receives the span from 0 to length times progress. With length 30
                // and progress 0.5 it holds the first 15 units, and progress 0 yields an empty
                // span.
                val trimmedPath = transformPath.c
                (trimmedPath as c1.g_2).c()
                // Only the part of the check mark given by the progress is drawn
                measure.a(0.0f, measure.a.length * progress, trimmedPath)
                // The trimmed path c is drawn, not the full path a.
                drawScope.s(
                    transformPath.c,
                    drawColor,
                    1.0f,
                    pathStroke,
                    null,
                    e1.g_2.b
                )
                Unit
            }

            2 -> {
                val frameTimeNanos = (input as Number).toLong()
                val recomposer = firstCapture as z1_2

                // recomposer.a.f receives the Long input, followed by he.e_2.i(), only when
                // recomposer.a.e() is true. The finally ends the trace section even if either call
                // throws, which keeps begin and end calls balanced.
                if (recomposer.a.e()) {
                    Trace.beginSection("Recomposer:animation")
                    try {
                        recomposer.a.f(frameTimeNanos)
                        he.e_2.i()
                    } finally {
                        Trace.endSection()
                    }
                }

                val pendingStates = secondCapture as MutableList<l0.j0>
                val abandonedComposers = thirdCapture as MutableList<l0.j0>
                val deactivatedScopes = fourthCapture as MutableSet<l0.j0>
                val invalidatedScopes = fifthCapture as MutableList<l0.j0>
                val changedScopes = sixthCapture as MutableSet<l0.j0>

                Trace.beginSection("Recomposer:recompose")
                try {
                    // Under the recomposer.b lock, z1_2.r runs, then recomposer.g is copied into
                    // pendingStates and cleared. The copy and the clear therefore form one step
                    // with respect to any other code that locks on recomposer.b.
                    synchronized(recomposer.b) {
                        z1_2.r(recomposer)
                        val localPendingComposers = recomposer.g
                        var pendingIndex = 0
                        val pendingSize = localPendingComposers.size
                        while (pendingIndex < pendingSize) {
                            pendingStates.add(localPendingComposers[pendingIndex] as l0.j0)
                            pendingIndex++
                        }
                        recomposer.g.clear()
                    }

                    // deferredHandledScopes records every state recomposed during this frame.
                    // pendingInvalidations is passed to each z1_2.q call and is read afterwards to
                    // pick further states.
                    val pendingInvalidations = m0.c_2()
                    val deferredHandledScopes = m0.c_2()

                    // Keep recomposing until nothing is left to recompose or insert
                    while (pendingStates.isNotEmpty() || abandonedComposers.isNotEmpty()) {
                        try {
                            // A non-null result from z1_2.q goes to invalidatedScopes for the
                            // stage after the loop.
                            for (stateIndex in 0 until pendingStates.size) {
                                val pendingState = pendingStates[stateIndex]
                                deferredHandledScopes.add(pendingState)
                                val compositionResult = z1_2.q(recomposer, pendingState, pendingInvalidations)
                                if (compositionResult != null) {
                                    invalidatedScopes.add(compositionResult)
                                }
                            }
                        } catch (throwable: Exception) {
                            // Every catch follows one pattern: it reports through z1_2.A, hands
                            // all five collections to y1_2.a and returns early, skipping the later
                            // stages, while the outer finally still ends the trace section. The
                            // first two catches pass true and 2; the later ones pass false and 6.
                            z1_2.A(recomposer, throwable, true, 2)
                            y1_2.a(
                                pendingStates,
                                abandonedComposers,
                                invalidatedScopes,
                                deactivatedScopes,
                                changedScopes
                            )
                            return Unit
                        } finally {
                            // The list is cleared after each pass, so the next pass sees only the
                            // states queued by the scan below.
                            pendingStates.clear()
                        }

                        // When pendingInvalidations.w is above zero, each entry of recomposer.e
                        // not yet recomposed this frame is queued again if its C or E holds any of
                        // those values. Processed states sit in deferredHandledScopes and are
                        // skipped, so a state recomposed once this frame is not queued again by
                        // this scan.
                        if (pendingInvalidations.w > 0) {
                            synchronized(recomposer.b) {
                                val candidates = recomposer.e
                                var candidateIndex = 0
                                val candidateSize = candidates.size
                                while (candidateIndex < candidateSize) {
                                    val candidate = candidates[candidateIndex] as l0.j0
                                    if (!deferredHandledScopes.contains(candidate)) {
                                        val candidateState = candidate as l0.f0_2
                                        for (value in pendingInvalidations) {
                                            if (candidateState.C.c(value) || candidateState.E.c(value)) {
                                                pendingStates.add(candidate)
                                                break
                                            }
                                        }
                                    }
                                    candidateIndex++
                                }
                            }
                        }

                        // abandonedComposers is worked on only once no pending state remains.
                        // y1_2.g runs before the first round and after each round, and rounds
                        // repeat while the list is non-empty, each passing recomposer.y's result
                        // with deactivatedScopes to ah.q_2.B1.
                        if (pendingStates.isEmpty()) {
                            try {
                                y1_2.g(abandonedComposers, recomposer)
                                while (abandonedComposers.isNotEmpty()) {
                                    ah.q_2.B1(recomposer.y(abandonedComposers, pendingInvalidations), deactivatedScopes)
                                    y1_2.g(abandonedComposers, recomposer)
                                }
                            } catch (throwable: Exception) {
                                z1_2.A(recomposer, throwable, true, 2)
                                y1_2.a(
                                    pendingStates,
                                    abandonedComposers,
                                    invalidatedScopes,
                                    deactivatedScopes,
                                    changedScopes
                                )
                                return Unit
                            }
                        }
                    }

                    // The three stages must run in this order. The first two pass changedScopes to
                    // B1 along with their own collection, and the last stage then calls i() on
                    // every entry of changedScopes. Each stage clears its collection in finally,
                    // even when it fails.
                    if (invalidatedScopes.isNotEmpty()) {
                        try {
                            ah.q_2.B1(invalidatedScopes, changedScopes)
                            // e() is called on each invalidated scope, by index, only after B1 has
                            // received the list along with changedScopes.
                            var processedIndex = 0
                            val processedSize = invalidatedScopes.size
                            while (processedIndex < processedSize) {
                                (invalidatedScopes[processedIndex] as l0.f0_2).e()
                                processedIndex++
                            }
                        } catch (throwable: Exception) {
                            z1_2.A(recomposer, throwable, false, 6)
                            y1_2.a(
                                pendingStates,
                                abandonedComposers,
                                invalidatedScopes,
                                deactivatedScopes,
                                changedScopes
                            )
                            return Unit
                        } finally {
                            invalidatedScopes.clear()
                        }
                    }

                    if (deactivatedScopes.isNotEmpty()) {
                        try {
                            // h() is called on each deactivated scope only after B1 has received
                            // the set along with changedScopes.
                            ah.q_2.B1(deactivatedScopes, changedScopes)
                            for (scope in deactivatedScopes) {
                                (scope as l0.f0_2).h()
                            }
                        } catch (throwable: Exception) {
                            z1_2.A(recomposer, throwable, false, 6)
                            y1_2.a(
                                pendingStates,
                                abandonedComposers,
                                invalidatedScopes,
                                deactivatedScopes,
                                changedScopes
                            )
                            return Unit
                        } finally {
                            deactivatedScopes.clear()
                        }
                    }

                    if (changedScopes.isNotEmpty()) {
                        try {
                            for (scope in changedScopes) {
                                (scope as l0.f0_2).i()
                            }
                        } catch (throwable: Exception) {
                            z1_2.A(recomposer, throwable, false, 6)
                            y1_2.a(
                                pendingStates,
                                abandonedComposers,
                                invalidatedScopes,
                                deactivatedScopes,
                                changedScopes
                            )
                            return Unit
                        } finally {
                            changedScopes.clear()
                        }
                    }

                    // After all stages, recomposer.v() runs under the same lock, and
                    // v0.p_2.h().l() runs outside it.
                    synchronized(recomposer.b) {
                        recomposer.v()
                    }
                    v0.p_2.h().l()
                } finally {
                    Trace.endSection()
                }
                Unit
            }

            else -> {
                // Content is added in a fixed order: the OK button content, an o1_2 item built
                // from select and firebaseAnalytics, one item per measurement name, a t.g_2 item
                // for viewModel, one item per custom measurement name, an o1_2 item using
                // sixthCapture, and finally the outlined button content.
                val scope = input as z.j0
                n1_2.g(scope, ButtonComposableCache.okButtonContent)
                val select = secondCapture as lh.a_2
                val firebaseAnalytics = thirdCapture as FirebaseAnalytics
                n1_2.g(scope, th.a0_2.O(o1_2(13, select, firebaseAnalytics), true, 1642480473))
                val viewModel = firstCapture as Step4State
                // The names are viewModel.measurementNameMap's keys as they are at this moment,
                // passed through q2 and then m2 with an h0 built from stringLoader. One list
                // supplies the item count, the t.w_2 argument and MeasurementItemsLambda, so the
                // count always matches the data the items read.
                val measurementNameList = ah.r_2.q2(viewModel.measurementNameMap.keys)
                val stringLoader = fourthCapture as ContextStringLoader
                val measurementNames = ah.r_2.m2(measurementNameList, h0(stringLoader, 4))
                val itemAction = fifthCapture as lh.n_2
                scope.a(
                    measurementNames.size,
                    null,
                    t.w_2(9, measurementNames),
                    th.a0_2.O(
                        MeasurementItemsLambda(measurementNames, viewModel, stringLoader, itemAction, firebaseAnalytics),
                        true,
                        -1091073711
                    )
                )
                n1_2.g(scope, th.a0_2.O(t.g_2(viewModel, 21), true, -1890605512))
                // Custom names likewise come from customMeasurementMap's keys, through q2 only,
                // and a single list supplies both the count and the item content.
                val customMeasurementNames = ah.r_2.q2(viewModel.customMeasurementMap.keys)
                scope.a(
                    customMeasurementNames.size,
                    null,
                    t.w_2(10, customMeasurementNames),
                    th.a0_2.O(z.t_2(1, customMeasurementNames, viewModel), true, -1091073711)
                )
                n1_2.g(
                    scope,
                    th.a0_2.O(o1_2(14, firebaseAnalytics, sixthCapture as l0.f1_2), true, -1128724201)
                )
                n1_2.g(scope, ButtonComposableCache.outlinedButtonContent)
                Unit
            }
        }
    }
}
