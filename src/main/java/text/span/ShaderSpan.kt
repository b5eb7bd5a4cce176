/*
 * A text span that, while shader is set, asks shaderProvider for a shader built from its a value
 * and applies it to the paint, then passes the paint and alpha to b_2.H.
 */
package text.span

import a1.f_2
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import b1.n0_2
import b7.b_2

class ShaderSpan(private val shaderProvider: n0_2, private val alpha: Float) :
    CharacterStyle(), UpdateAppearance {

    var shader: f_2? = null

    override fun updateDrawState(tp: TextPaint?) {
        tp?.run {
            // Until shader is assigned, the paint's shader is left as it was.
            this@ShaderSpan.shader?.let { size ->
                setShader(shaderProvider.b(size.a))
            }
            b_2.H(this, this@ShaderSpan.alpha)
        }
    }
}
