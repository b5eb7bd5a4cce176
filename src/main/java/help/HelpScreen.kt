/*
 * Builds the help page. BackHandler wraps AppTheme around an f3_2.a call that gets a
 * HelpTopBarLambda holding onBackPressed and the shared lambdaScaffoldContent, which in turn calls
 * HelpScreen. HelpScreen lays out a column of sections, each a SectionHeading followed by an
 * InstructionText. Two DropdownSelector entries sit under body fat, and a HelpImageSection sits
 * under each of eight measurements. Every function follows one pattern: call h with its own key,
 * fold per-parameter bits into dirty, then either call C or emit content. Finally it hands V's
 * scope a lambda that calls the function again with the same arguments and bit 0 of changed set.
 */
package help

import androidx.compose.ui.platform.o2_2
import androidx.compose.ui.platform.w0_2

import app.stats.DropdownSelector

import b0.m_2

import c6.n_2

import com.talsaria.solbero.R

import f0.f3_2
import f0.n6_2
import f0.q6_2
import f0.r6_2

import k0.i_2
import k0.z1_2

import p1.c0_2

import r1.f_2

import theme.AppTheme

import w0.h_2

import x.h1_2
import x.o_2

import x1.x_2

internal fun HelpScreen(modifier: h_2, composer: k0.h_2, changed: Int) {
    val startedComposer: i_2 = composer.h(904554858)
    // Bits 1 to 3 describe modifier. When the caller left them zero, H(modifier) picks 0b0100 or
    // 0b0010; otherwise the caller's bits are kept as given.
    val dirty: Int = if ((changed and 0b1110) == 0) {
        (if (startedComposer.H(modifier)) 0b0100 else 0b0010) or changed
    } else {
        changed
    }
    // changed 0 with H false gives dirty 2, which passes this mask. H true gives 4, and 4 and
    // 0b1011 is 0, so the column is always emitted.
    if ((dirty and 0b1011) == 0b0010 && startedComposer.i()) {
        startedComposer.C()
    } else {
        val scrollModifier: h_2 = m_2.b0(modifier, m_2.J(startedComposer))
        // Column layout node
        startedComposer.u(-483455358)
        // The measure policy built from x.c_2.c and w0.a_2.a_3.k is handed to the first c0 call
        // below.
        val columnMeasurePolicy: c0_2 = o_2.a(x.c_2.c, w0.a_2.a_3.k, startedComposer)
        startedComposer.u(-1323940314)
        // These three reads cast values looked up by w0_2 keys, so a value of another type throws
        // ClassCastException here.
        val density = startedComposer.q(w0_2.e_3) as n2.b_2
        val layoutDirection = startedComposer.q(w0_2.k_4) as n2.j_2
        val viewConfiguration = startedComposer.q(w0_2.o_3) as o2_2
        val nodeFactory = f_2.a_2.b_5
        val materializer: r0.a_2 = b7.b_2.A(scrollModifier)
        // The node is only set up when startedComposer.a is a k0.d_2. Otherwise d0 is called and a
        // NullPointerException ends the call.
        if (startedComposer.a !is k0.d_2) {
            androidx.activity.m_2.d0()
            throw NullPointerException()
        }
        startedComposer.A()
        if (startedComposer.L) startedComposer.I(nodeFactory)
        else startedComposer.m()
        startedComposer.x = false
        // The measure policy, density and layout direction go through c0 with the f_2.a_2 keys
        // e_3, d_4 and f. viewConfiguration goes with key g inside the nested call. All of this
        // happens before any child is emitted.
        bl.d0_2.c0(startedComposer, columnMeasurePolicy, f_2.a_2.e_3)
        bl.d0_2.c0(startedComposer, density, f_2.a_2.d_4)
        bl.d0_2.c0(startedComposer, layoutDirection, f_2.a_2.f)
        // materializer, built from scrollModifier, is passed here with the two fixed keys before
        // the first child.
        com.google.android.gms.measurement.internal.a_2.f(
            0,
            materializer,
            android.support.v4.media.b_2.e(startedComposer, viewConfiguration, f_2.a_2.g, startedComposer),
            startedComposer,
            2058660585,
            -1163856341
        )
        // Children are emitted in this order, and each gets 0 as changed, so each one works out
        // its own bits from its argument.
        SectionHeading(R.string.best_practices_title, startedComposer, 0)
        InstructionText(R.string.instructions_general, startedComposer, 0)
        SectionHeading(
            R.string.string_bodyfatpercentage,
            startedComposer,
            0
        )
        InstructionText(R.string.instructions_body_fat, startedComposer, 0)
        // Both DropdownSelector calls share the empty modifier padded 16f at the start and 8f at
        // the end, with zero top and bottom.
        val emptyModifier = h_2.a_2.n
        val startPadding = 16f
        val endPadding = 8f
        DropdownSelector(
            R.string.navy_method,
            R.string.navy_help_body,
            bl.d0_2.X(emptyModifier, startPadding, 0.0f, endPadding, 0.0f, 10),
            startedComposer,
            384,
            0
        )
        DropdownSelector(
            R.string.jackson_pollock_help_title,
            R.string.jackson_pollock_help_body1,
            bl.d0_2.X(emptyModifier, startPadding, 0.0f, endPadding, 0.0f, 10),
            startedComposer,
            384,
            0
        )
        SectionHeading(R.string.string_waist, startedComposer, 0)
        InstructionText(R.string.instructions_waist, startedComposer, 0)
        // Each image section reuses its heading's string as the content description, with changed
        // 6 and defaults 4. As a result, HelpImageSection replaces the null modifier with
        // h_2.a_2.n.
        HelpImageSection(
            "https://cdn.example/help/waist.png",
            b1.d_2.T(R.string.string_waist, startedComposer),
            null,
            startedComposer,
            6,
            4
        )
        // The measurement sections for waist, hips, neck, biceps, chest, thigh, calves and
        // forearms all repeat the same three calls. A new section follows the same shape.
        SectionHeading(R.string.string_hips, startedComposer, 0)
        InstructionText(R.string.instructions_hips, startedComposer, 0)
        HelpImageSection(
            "https://cdn.example/help/hips.png",
            b1.d_2.T(R.string.string_hips, startedComposer),
            null,
            startedComposer,
            6,
            4
        )
        SectionHeading(R.string.string_neck, startedComposer, 0)
        InstructionText(R.string.instructions_neck, startedComposer, 0)
        HelpImageSection(
            "https://cdn.example/help/neck.png",
            b1.d_2.T(R.string.string_neck, startedComposer),
            null,
            startedComposer,
            6,
            4
        )
        SectionHeading(R.string.biceps, startedComposer, 0)
        InstructionText(R.string.instructions_biceps, startedComposer, 0)
        HelpImageSection(
            "https://cdn.example/help/biceps.png",
            b1.d_2.T(R.string.biceps, startedComposer),
            null,
            startedComposer,
            6,
            4
        )
        SectionHeading(R.string.string_chest, startedComposer, 0)
        InstructionText(R.string.instructions_chest, startedComposer, 0)
        HelpImageSection(
            "https://cdn.example/help/chest.png",
            b1.d_2.T(R.string.string_chest, startedComposer),
            null,
            startedComposer,
            6,
            4
        )
        SectionHeading(R.string.thigh, startedComposer, 0)

        InstructionText(R.string.instructions_thigh, startedComposer, 0)
        HelpImageSection(
            "https://cdn.example/help/thigh.png",
            b1.d_2.T(R.string.thigh, startedComposer),
            null,
            startedComposer,
            6,
            4
        )
        SectionHeading(R.string.calves, startedComposer, 0)
        InstructionText(R.string.instructions_calves, startedComposer, 0)
        HelpImageSection(
            "https://cdn.example/help/calf.png",
            b1.d_2.T(R.string.calves, startedComposer),
            null,
            startedComposer,
            6,
            4
        )
        SectionHeading(R.string.forearms, startedComposer, 0)
        InstructionText(R.string.instructions_forearm, startedComposer, 0)
        HelpImageSection(
            "https://cdn.example/help/forearms.png",
            b1.d_2.T(R.string.forearms, startedComposer),
            null,
            startedComposer,
            6,
            4
        )
        // All eight sections are emitted before these five S calls, and only the third of them
        // passes true.
        startedComposer.S(false)
        startedComposer.S(false)
        startedComposer.S(true)
        startedComposer.S(false)
        startedComposer.S(false)
    }
    // Restart scope re-invokes this function on recomposition
    val scope: z1_2? = startedComposer.V()
    // When V returns null, no restart lambda is stored.
    if (scope != null) {
        // The lambda reuses the captured modifier and ORs 0b0001 into the original changed, not
        // into dirty, so the re-run works out dirty again through H.
        scope.d = { restartComposer: k0.h_2, _: Int ->
            HelpScreen(modifier, restartComposer, changed or 0b0001)
        }
    }

}

/**
 * Shows one image that n_2.a loads from imageUrl. The defaults bits 1, 2 and 4 mark imageUrl,
 * contentDescription and modifier as defaulted, and only the modifier default replaces a value.
 */
internal fun HelpImageSection(
    imageUrl: String,
    contentDescription: String,
    modifier: h_2?,
    composer: k0.h_2,
    changed: Int,
    defaults: Int
) {
    var dirty: Int = changed
    val startedComposer: i_2 = composer.h(-1714287320)
    // A defaulted imageUrl marks its slot with 6 and does not call H. Otherwise, H decides only
    // when the caller left bits 1 to 3 zero.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0b1110) == 0) {
        dirty = (if (startedComposer.H(imageUrl)) 0b0100 else 0b0010) or changed
    }

    // contentDescription uses bits 4 to 6: 0x30 when defaulted, otherwise 32 or 16 from H.
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (startedComposer.H(contentDescription)) 32 else 16
    }

    val modifierDefault = defaults and 4
    var resolvedModifier: h_2? = modifier
    // modifier uses bits 7 to 9: 0x180 when defaulted, otherwise 256 or 128 from H.
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (startedComposer.H(modifier)) 256 else 128
    }

    // Called from HelpScreen with changed 6 and defaults 4, dirty is 6 or 16 or 0x180, which is
    // 0x196, when H(contentDescription) is false. That masks to 0x92 and may take the C branch. If
    // H is true, dirty is 0x1a6, which masks to 0x82, so the image is emitted.
    if ((dirty and 0x2db) == 0x92 && startedComposer.i()) {
        startedComposer.C()
    } else {
        // The default is resolved only on this branch, so the C branch leaves resolvedModifier as
        // passed, possibly null.
        if (modifierDefault != 0) {
            resolvedModifier = h_2.a_2.n
        }
        val contentScale = p1.f_2.a_2.b
        // Only the imageUrl and contentDescription bits of dirty are forwarded, with 0x180000
        // added; the modifier bits are not.
        n_2.a(
            imageUrl,
            contentDescription,
            bl.d0_2.T(h1_2.g(resolvedModifier), 16f),
            null,
            null,
            null,
            contentScale,
            0.0f,
            null,
            0,
            startedComposer,
            0x180000 or (dirty and 0xe) or (dirty and 0x70),
            952
        )
    }

    // Restart scope re-invokes this function on recomposition
    val scope: z1_2? = startedComposer.V()
    if (scope != null) {
        // The val fixes the value at this point. With defaults bit 4 set, the re-run ignores it
        // and resolves h_2.a_2.n again.
        val scopeModifier = resolvedModifier
        scope.d = { restartComposer: k0.h_2, _: Int ->
            HelpImageSection(imageUrl, contentDescription, scopeModifier, restartComposer, changed or 1, defaults)
        }
    }

}

/**
 * Builds the themed page shell around the help content; onBackPressed is only handed on to
 * HelpTopBarLambda.
 */
internal fun BackHandler(onBackPressed: () -> Unit, composer: k0.h_2, changed: Int) {
    val startedComposer: i_2 = composer.h(-616549344)
    // This is the same single-parameter check as in HelpScreen, applied to the lambda instance
    // through H.
    val dirty: Int = if ((changed and 0b1110) == 0) {
        (if (startedComposer.H(onBackPressed)) 0b0100 else 0b0010) or changed
    } else {
        changed
    }
    if ((dirty and 0b1011) == 0b0010 && startedComposer.i()) {
        startedComposer.C()
    } else {
        // The inner lambda repeats the skip test on its own innerChanged, apart from the outer
        // dirty.
        val content: (k0.h_2, Int) -> Unit = { innerComposer: k0.h_2, innerChanged: Int ->
            if ((innerChanged and 0b1011) == 0b0010 && innerComposer.i()) {
                innerComposer.C()
            } else {
                // The top bar lambda captures onBackPressed and the outer dirty, while the body
                // slot gets the shared lambdaScaffoldContent, which is how HelpScreen is reached
                // from here.
                f3_2.a(
                    null,
                    null,
                    androidx.activity.m_2.N(innerComposer, -285681107, HelpTopBarLambda(onBackPressed, dirty)),
                    null,
                    null,
                    null,
                    0,
                    false,
                    null,
                    false,
                    null,
                    0.0f,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    HelpComposableSingletons.lambdaScaffoldContent,
                    innerComposer,
                    384,
                    12582912,
                    131067
                )
            }
        }
        // AppTheme receives false as its first argument, plus the content wrapped under its own
        // key.
        AppTheme(false, androidx.activity.m_2.N(startedComposer, 810001490, content), startedComposer, 48, 1)
    }

    // Restart scope re-invokes this function on recomposition
    val scope: z1_2? = startedComposer.V()
    if (scope != null) {
        scope.d = { restartComposer: k0.h_2, _: Int ->
            BackHandler(onBackPressed, restartComposer, changed or 1)
        }
    }

}

/**
 * Draws one string resource as text styled with q6_2.j from r6_2.a_5, padded 16f on both sides and
 * 4f on top. index is a string resource id, not a position.
 */
private fun InstructionText(index: Int, composer: k0.h_2, changed: Int) {
    val startedComposer: i_2 = composer.h(18126453)
    val dirty: Int =
        if ((changed and 0b1110) == 0) (if (startedComposer.d(index)) 0b0100 else 0b0010) or changed else changed
    if ((dirty and 0b1011) == 0b0010 && startedComposer.i()) {
        startedComposer.C()
    } else {
        val text = b1.d_2.T(index, startedComposer)
        val bodyLarge: x_2 =
            (startedComposer.q(r6_2.a_5) as q6_2).j
        val horizontalPadding = 16f
        n6_2.c(
            text,
            bl.d0_2.X(h_2.a_2.n, horizontalPadding, 4f, horizontalPadding, 0.0f, 8),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            null,
            bodyLarge,
            startedComposer,
            0,
            0,
            32764
        )
    }

    // Restart scope re-invokes this function on recomposition
    val scope: z1_2? = startedComposer.V()
    if (scope != null) {
        scope.d = { restartComposer: k0.h_2, _: Int ->
            InstructionText(index, restartComposer, changed or 1)
        }
    }

}

/**
 * Works like InstructionText but uses q6_2.f and 24f of top padding, which sets each section apart
 * from the text above it.
 */
private fun SectionHeading(heading: Int, composer: k0.h_2, changed: Int) {
    val startedComposer: i_2 = composer.h(-848200739)
    val dirty: Int =
        if ((changed and 0b1110) == 0) (if (startedComposer.d(heading)) 0b0100 else 0b0010) or changed else changed
    if ((dirty and 0b1011) == 0b0010 && startedComposer.i()) {
        startedComposer.C()
    } else {
        val text = b1.d_2.T(heading, startedComposer)
        val headlineMedium: x_2 =
            (startedComposer.q(r6_2.a_5) as q6_2).f
        val horizontalPadding = 16f
        n6_2.c(
            text,
            bl.d0_2.X(h_2.a_2.n, horizontalPadding, 24f, horizontalPadding, 0.0f, 8),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            null,
            headlineMedium,
            startedComposer,
            0,
            0,
            32764
        )
    }
    // Restart scope re-invokes this function on recomposition
    val scope: z1_2? = startedComposer.V()
    if (scope != null) {
        // As in every restart lambda here, only changed gains bit 0, and heading is reused as
        // captured.
        scope.d = { restartComposer: k0.h_2, _: Int ->
            SectionHeading(heading, restartComposer, changed or 1)
        }
    }

}
