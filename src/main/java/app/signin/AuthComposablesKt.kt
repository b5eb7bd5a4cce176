/*
 * Holds two composable functions for signing in. PasswordField lays out a text field above a row
 * that shows a strength message and icon. The caller owns the text and receives edits through
 * onTextChanged. The show/hide flag is a Boolean state that PasswordField keeps itself, and the
 * icon lambda passed to n2_2.b flips it through TogglePasswordVisibility. When validation is on,
 * the text is matched against a regex each time the non-skipped branch runs, and the result goes
 * to the validity callback. GoogleSignInButton passes its string, logo and click handler to
 * IconTextButton. Both functions end by storing a lambda that calls them again.
 */
package app.signin

import androidx.compose.ui.platform.o2_2

import com.talsaria.solbero.R

import f0.c2_2
import f0.d2_2
import f0.n2_2
import f0.n6_2

import java.util.regex.Pattern

import k0.k1_2
import k0.s1_2

import theme.validColor

import x.a1_2
import x.h1_2
import x.n1_2

/**
 * Composable password field with a toggle 👁 icon for showing the password.
 *
 * @param text Text to show in password field.
 * @param modifier Modifier for the text field.
 * @param contentDescription Text describing the field.
 * @param label Text to show as the label of the field.
 * @param validatePassword If the password strength should be checked and shown below the field.
 * @param onValidityChanged Called with whether the password is strong enough. Ignores the value by default.
 * @param onTextChanged Called with the new text when the text changed.
 */
fun PasswordField(
    text: String,
    modifier: w0.h_2?,
    contentDescription: String?,
    label: String?,
    validatePassword: Boolean,
    isError: Boolean,
    onValidityChanged: ((Boolean) -> Unit)?,
    onTextChanged: (String) -> Unit,
    onDoneClicked: () -> Unit,
    composer: k0.h_2,
    changed: Int,
    defaults: Int
) {
    // Each parameter owns a 3-bit slot of dirty, starting at bit 1: text uses bits 1-3, modifier
    // bits 4-6, and so on up to onDoneClicked at bits 25-27. Bit 0 is left as the caller passed
    // it.
    var dirty = changed
    val composerImpl = composer.h(-2038024124)
    // For text, a set defaults bit 0 forces the slot to 6. Otherwise, and only when the caller's
    // slot is zero, the slot becomes 4 or 2 depending on composerImpl.H(text). Every later
    // parameter repeats this with its masks and values shifted 3 bits further, for example
    // 0x30/32/16 for modifier.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.H(text)) 4 else 2) or changed
    }
    // The defaults bits stand for modifier (2), description (4), label (8), validate (0x10), error
    // (0x20) and callback (0x40). The per-parameter results are kept so the fallback values can be
    // chosen later.
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.H(modifier)) 32 else 16)
    }
    val descriptionDefault = defaults and 4
    var currentDescription = contentDescription
    if (descriptionDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.H(contentDescription)) 256 else 128)
    }
    val labelDefault = defaults and 8
    var currentLabel = label
    if (labelDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.H(label)) 2048 else 1024)
    }
    val validateDefault = defaults and 0x10
    if (validateDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.a(validatePassword)) 16384 else 8192)
    }
    val errorDefault = defaults and 0x20
    if (errorDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.a(isError)) 131072 else 65536)
    }
    val validityDefault = defaults and 0x40
    if (validityDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composerImpl.H(onValidityChanged)) 1048576 else 524288)
    }
    if ((defaults and 0x80) != 0) {
        dirty = dirty or 12582912
    } else if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.H(onTextChanged)) 8388608 else 4194304)
    }
    if ((defaults and 0x100) != 0) {
        dirty = dirty or 100663296
    } else if ((0xe000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.H(onDoneClicked)) 67108864 else 33554432)
    }
    val currentModifier: w0.h_2?
    val validityCallback: ((Boolean) -> Unit)?
    var validate = validatePassword
    var error = isError
    // 0xb6db6db keeps bit 0 plus the low and high bit of each of the nine slots, and 38347922
    // (0x2492492) requires each low bit set, each high bit clear and bit 0 clear. A slot of 2 or 6
    // satisfies this, but a slot of 4 fails. For example, if H(text) returned true, the text slot
    // is 4, bit 1 is clear, and the field is composed.
    if ((0xb6db6db and dirty) == 38347922 && composerImpl.i()) {
        composerImpl.C()
        // On this path the raw arguments are kept, so the restart lambda below receives modifier,
        // description, label, validate, error and callback exactly as passed.
        currentModifier = modifier
        validityCallback = onValidityChanged
    } else {
        // The fallbacks are w0.h_2.a_2.n, an empty description and label, false for validate and
        // error, and IgnoreBooleanLambda for the callback. These resolved values are also what the
        // restart lambda passes on.
        currentModifier = if (modifierDefault != 0) w0.h_2.a_2.n else modifier
        if (descriptionDefault != 0) {
            currentDescription = ""
        }
        if (labelDefault != 0) {
            currentLabel = ""
        }
        if (validateDefault != 0) {
            validate = false
        }
        if (errorDefault != 0) {
            error = false
        }
        validityCallback = if (validityDefault != 0) IgnoreBooleanLambda else onValidityChanged
        val focusManager = composerImpl.q(androidx.compose.ui.platform.w0_2.f_4) as z0.i_2

        // Should password be shown?
        composerImpl.u(-492369756)
        // A new state starting at false is built and stored with G0 only when c0() returns the
        // k0.h_2.a_2.a marker. Otherwise the object returned by c0() is reused, so the flag is not
        // reset to false.
        var visibleSlot = composerImpl.c0()
        val empty = k0.h_2.a_2.a
        if (visibleSlot == empty) {
            visibleSlot = bl.d0_2.M(false)
            composerImpl.G0(visibleSlot)
        }
        composerImpl.S(false)
        @Suppress("UNCHECKED_CAST")
        val visible = visibleSlot as k1_2<Boolean>

        // Column holding the field and the strength row
        composerImpl.u(-483455358)
        val companion = w0.h_2.a_2.n
        val columnPolicy = x.o_2.a(x.c_2.c, w0.a_2.a_3.k, composerImpl)
        composerImpl.u(-1323940314)
        val densityLocal = androidx.compose.ui.platform.w0_2.e_3
        val density = composerImpl.q(densityLocal) as n2.b_2
        val layoutDirectionLocal = androidx.compose.ui.platform.w0_2.k_4
        val layoutDirection = composerImpl.q(layoutDirectionLocal) as n2.j_2
        val viewConfigurationLocal = androidx.compose.ui.platform.w0_2.o_3
        val viewConfiguration = composerImpl.q(viewConfigurationLocal) as o2_2
        val constructor = r1.f_2.a_2.b_5
        val columnContent = b7.b_2.A(companion)
        if (composerImpl.a !is k0.d_2) {
            androidx.activity.m_2.d0()
        }
        composerImpl.A()
        if (composerImpl.L) {
            composerImpl.I(constructor)
        } else {
            composerImpl.m()
        }
        composerImpl.x = false
        val setMeasurePolicy = r1.f_2.a_2.e_3
        // setMeasurePolicy, setDensity, setLayoutDirection and setViewConfiguration are used again
        // when the row below is set up, so they must stay declared before it.
        bl.d0_2.c0(composerImpl, columnPolicy, setMeasurePolicy)
        val setDensity = r1.f_2.a_2.d_4
        bl.d0_2.c0(composerImpl, density, setDensity)
        val setLayoutDirection = r1.f_2.a_2.f
        bl.d0_2.c0(composerImpl, layoutDirection, setLayoutDirection)
        val setViewConfiguration = r1.f_2.a_2.g
        com.google.android.gms.measurement.internal.a_2.f(
            0,
            columnContent,
            android.support.v4.media.b_2.e(composerImpl, viewConfiguration, setViewConfiguration, composerImpl),
            composerImpl,
            2058660585,
            -1163856341
        )

        composerImpl.u(1157296644)
        val descriptionChanged = composerImpl.H(currentDescription)
        var semanticsBlock = composerImpl.c0()
        // The semantics lambda is rebuilt only when H(currentDescription) returns true or the slot
        // holds the marker. It captures the description value current at that moment.
        if (descriptionChanged || semanticsBlock == empty) {
            val description = currentDescription
            semanticsBlock = { receiver: v1.y_2 ->
                v1.v_2.b(receiver, description)
            }
            composerImpl.G0(semanticsBlock)
        }
        composerImpl.S(false)
        @Suppress("UNCHECKED_CAST")
        val fieldModifier = b0.m_2.O(currentModifier, false, semanticsBlock as (v1.y_2) -> Unit)
        val keyboardOptions = d0.t0_2.a(true, 1, 7, 1)
        // On the keyboard action, focusManager.b(false) runs before onDoneClicked.
        val keyboardActions = d0.s0_2({ receiver: d0.r0_2 ->
            focusManager.b(false)
            onDoneClicked()
        }, null, 62)
        // The transformation depends on visible.value, which TogglePasswordVisibility flips from
        // the icon.
        val visualTransformation: d2.f0_2 = if (visible.value) {
            d2.f0_2.a_2.a.b
        } else {
            d2.q_2(0)
        }
        val labelText = currentLabel
        val labelFlags = dirty

        // In the first flags int, the text slot stays at bits 1-3 and the onTextChanged slot moves
        // from bits 22-24 to bits 4-6 through shr 18, matching their argument positions. In the
        // second int, the error slot moves from bits 16-18 to bits 1-3 through shr 15.
        n2_2.b(
            text,
            onTextChanged,
            fieldModifier,
            false,
            false,
            null,
            androidx.activity.m_2.N(composerImpl, 860447444, { labelComposer: k0.h_2, labelChanged: Int ->
                if ((labelChanged and 0xb) == 2 && labelComposer.i()) {
                    // 0xb keeps bits 0, 1 and 3. The test passes only when bit 1 alone is set
                    // among them, for example labelChanged = 2, but not 3 or 10.
                    labelComposer.C()
                } else {
                    // labelFlags shr 9 and 0xe moves the label slot from bits 10-12 to bits 1-3,
                    // the slot of labelText, the first argument.
                    n6_2.c(
                        labelText, null, 0L, aj.d_2.F(16), null, null, null, 0L, null, null, 0L, 0, false, 0,
                        null, null, labelComposer, ((labelFlags shr 9) and 0xe) or 0xc00, 0, 65526
                    )
                }
            }),
            null,
            null,
            androidx.activity.m_2.N(composerImpl, -2043435343, { iconComposer: k0.h_2, iconChanged: Int ->
                if ((iconChanged and 0xb) == 2 && iconComposer.i()) {
                    iconComposer.C()
                } else {
                    iconComposer.u(1157296644)
                    // The TogglePasswordVisibility is rebuilt only when H(visible) returns true or
                    // v() returns the marker. It always wraps the same visible state object.
                    val stateChanged = iconComposer.H(visible)
                    var toggle = iconComposer.v()
                    if (stateChanged || toggle == k0.h_2.a_2.a) {
                        toggle = TogglePasswordVisibility(visible)
                        iconComposer.n(toggle)
                    }
                    iconComposer.G()
                    @Suppress("UNCHECKED_CAST")
                    c2_2.a(
                        toggle as () -> Unit,
                        null,
                        false,
                        null,
                        androidx.activity.m_2.N(iconComposer, 948618389, VisibilityToggleIcon(visible)),
                        iconComposer,
                        24576,
                        14
                    )
                }
            }),
            error,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            true,
            0,
            null,
            null,
            null,
            composerImpl,
            (dirty and 0xe) or 0x30180000 or ((dirty shr 18) and 0x70),
            ((dirty shr 15) and 0xe) or 0x6000 or 0,
            491960
        )

        // Password strength shown below the field
        var iconColor = b1.y_2.e
        // When validate is false, this colour and icon stay as set here and the callback is not
        // called, but the row below is still drawn.
        var icon: f1.c_2? = androidx.compose.ui.platform.n2_2.k()
        if (validate) {
            // Strength: 1 when the pattern matches, 2 when not, 3 for empty text
            val strength: Int
            // Some worked examples: "" gives 3. "abc123" is six characters with an alphanumeric,
            // so it gives 1. "abc12" is only five characters, so it gives 2. "!!!!!!" has no
            // letter or digit, so it gives 2.
            if (text.length == 0) {
                strength = 3
            } else {
                val pattern = Pattern.compile("(?=.*[0-9a-zA-Z]).{6,}")
                strength = if (pattern.matcher(text).find()) 1 else 2
            }
            val strengthOrdinal = t.f_2.c(strength)
            // Only a t.f_2.c result of 0 reports true and shows validColor with the cached icon. A
            // result of 2 reports false and switches to b1.y_2.j and bl.d0_2.E(). Any other result
            // reports false and keeps the defaults. The callback runs every time this code runs,
            // not only when the text changes.
            if (strengthOrdinal != 0) {
                if (strengthOrdinal != 2) {
                    validityCallback!!.invoke(false)
                } else {
                    iconColor = b1.y_2.j
                    icon = bl.d0_2.E()
                    validityCallback!!.invoke(false)
                }
            } else {
                validityCallback!!.invoke(true)
                iconColor = validColor
                // Reuse the cached check-circle icon or build it once
                icon = c2.c_2.a
                if (icon == null) {
                    val builder = f1.c_2.a_2("Filled.CheckCircle")
                    val fill = b1.s0_2(b1.y_2.b)
                    val path = s1_2()
                    path.i(12.0f, 2.0f)
                    path.c()
                    path.j(4.48f, 10.0f, 10.0f, 10.0f)
                    path.j(10.0f, -4.48f, 10.0f, -10.0f)
                    path.a.add(f1.e.h_2(17.52f, 2.0f, 12.0f, 2.0f))
                    path.b()
                    path.i(10.0f, 17.0f)
                    path.h(-5.0f, -5.0f)
                    path.h(1.41f, -1.41f)
                    path.g(10.0f, 14.17f)
                    path.h(7.59f, -7.59f)
                    path.g(19.0f, 8.0f)
                    path.h(-9.0f, 9.0f)
                    path.b()
                    f1.c_2.a_2.c(builder, path.a, fill)
                    icon = builder.d()
                    // Storing the icon in c2.c_2.a is what lets the null check above skip this
                    // block on any later PasswordField call.
                    c2.c_2.a = icon
                }
            }
        }

        val centerVertically = w0.a_2.a_3.i
        composerImpl.u(693286680)
        val rowPolicy = a1_2.a(x.c_2.a, centerVertically, composerImpl)
        composerImpl.u(-1323940314)
        // The row reads the same density, layout-direction and view-configuration locals again
        // rather than reusing the column's values.
        val rowDensity = composerImpl.q(densityLocal) as n2.b_2
        val rowLayoutDirection = composerImpl.q(layoutDirectionLocal) as n2.j_2
        val rowViewConfiguration = composerImpl.q(viewConfigurationLocal) as o2_2
        val rowContent = b7.b_2.A(companion)
        if (composerImpl.a !is k0.d_2) {
            androidx.activity.m_2.d0()
        }
        composerImpl.A()
        if (composerImpl.L) {
            composerImpl.I(constructor)
        } else {
            composerImpl.m()
        }
        composerImpl.x = false
        com.google.android.gms.measurement.internal.a_2.f(
            0,
            rowContent,
            androidx.viewpager2.adapter.a_2.h(
                composerImpl, rowPolicy, setMeasurePolicy,
                composerImpl, rowDensity, setDensity,
                composerImpl, rowLayoutDirection, setLayoutDirection,
                composerImpl, rowViewConfiguration, setViewConfiguration,
                composerImpl
            ),
            composerImpl,
            2058660585,
            -678309503
        )
        // The message is drawn whenever this branch runs, whatever the validation result, and is
        // coloured with iconColor, so only its colour reflects the check.
        val weakText = b1.d_2.T(R.string.password_too_weak, composerImpl)
        val textSize = aj.d_2.F(12)
        n6_2.c(
            weakText, bl.d0_2.X(companion, 8.0f, 0.0f, 0.0f, 0.0f, 10), iconColor, textSize, null, null, null, 0L,
            null, null, 0L, 0, false, 0, null, null, composerImpl, 3120, 0, 65520
        )
        val centerEnd = w0.a_2.a_3.j
        // The icon gets an empty content description and a size of 14.0f, and it shares iconColor
        // with the message.
        d2_2.b(
            icon,
            "",
            h1_2.j(bl.d0_2.X(n1_2(centerEnd), 4.0f, 0.0f, 0.0f, 0.0f, 14), 14.0f),
            iconColor,
            composerImpl,
            48,
            0
        )
        androidx.recyclerview.widget.d_2.f(composerImpl, false, false, true, false)
        androidx.recyclerview.widget.d_2.f(composerImpl, false, false, false, true)
        composerImpl.S(false)
        composerImpl.S(false)
    }
    // The lambda stored in scope.d calls PasswordField again with the resolved values and with
    // changed or 1. Because bit 0 is then set, the masked test at the skip check cannot match on
    // that call.
    val scope = composerImpl.V()
    if (scope != null) {
        val restartModifier = currentModifier
        val restartDescription = currentDescription
        val restartLabel = currentLabel
        val restartValidate = validate
        val restartError = error
        val restartCallback = validityCallback
        scope.d = { restartComposer: k0.h_2, _: Int ->
            PasswordField(
                text,
                restartModifier,
                restartDescription,
                restartLabel,
                restartValidate,
                restartError,
                restartCallback,
                onTextChanged,
                onDoneClicked,
                restartComposer,
                changed or 1,
                defaults
            )
        }
    }
}

/**
 * Create the view of the button used for signing in via Google.
 *
 * @param modifier Modifiers for the layout.
 */
fun GoogleSignInButton(
    changed: Int,
    defaults: Int,
    composer: k0.h_2,
    modifier: w0.h_2?,
    onClick: () -> Unit
) {
    // Here onClick owns bits 1-3 and modifier owns bits 4-6, and they are filled the same way as
    // the slots in PasswordField.
    val composerImpl = composer.h(-722481270)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.H(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.H(modifier)) 32 else 16)
    }
    // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 requires bits 1 and 4 set and the rest clear. For
    // example, dirty = 18 passes, while 20 fails because the onClick slot is 4.
    if ((dirty and 0x5b) == 18 && composerImpl.i()) {
        composerImpl.C()
    } else {
        if (modifierDefault != 0) {
            currentModifier = w0.h_2.a_2.n
        }
        // The modifier slot stays at bits 4-6 for the second argument, and the onClick slot moves
        // from bits 1-3 to bits 25-27 through shl 24, matching onClick's ninth position.
        IconTextButton(
            b1.d_2.T(R.string.sign_in_with_google, composerImpl),
            currentModifier,
            bl.d0_2.Y(R.drawable.ic_google_logo, composerImpl),
            false,
            null,
            0L,
            0L,
            0L,
            onClick,
            composerImpl,
            (dirty and 0x70) or 0xe00 or ((dirty shl 24) and 0xe000000),
            240
        )
    }
    val scope = composerImpl.V()
    if (scope != null) {
        // The updater captures currentModifier, which has already been resolved to its fallback
        // when the default was used.
        scope.d = GoogleSignInButtonUpdater(changed, defaults, currentModifier, onClick)
    }
}
