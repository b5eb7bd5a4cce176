/*
 * Stores every argument of th.a0_2.s so that the text-field composable can be called again later.
 * Each invoke with a composer repeats that call with the stored values.
 */
package app.signin;

import c1.f0_2;

import l0.a0_2;

public final class InputFieldContent extends mh.l_2 implements lh.n_2 {
    public final int flags;
    public final int changed;
    public final long textColor;
    public final long containerColor;
    public final long borderColor;
    public final x0.o_2 modifier;
    public final lh.a_2 onClick;
    public final String text;
    public final boolean singleLine;
    public final f0_2 textStyle;
    public final f1.c_2 visualTransformation;

    public InputFieldContent(String str, x0.o_2 modifier, f1.c_2 visualTransformation, boolean singleLine,
                             f0_2 textStyle, long j11, long j12, long j13, lh.a_2 click, int changed, int flags) {
        // super(2) matches the two arguments invoke receives, the composer and an integer.
        super(2);
        this.text = str;
        this.modifier = modifier;
        this.visualTransformation = visualTransformation;
        this.singleLine = singleLine;
        this.textStyle = textStyle;
        this.textColor = j11;
        this.containerColor = j12;
        this.borderColor = j13;
        this.onClick = click;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.k_2 composer = (l0.k_2) obj;
        ((Number) obj2).intValue();
        // The integer argument is converted but never used. The stored changed value goes on with
        // its lowest bit forced on: 6 becomes 7 and 1 stays 1. flags passes through unchanged.
        th.a0_2.s(this.text,
                this.modifier,
                this.visualTransformation,
                this.singleLine,
                this.textStyle,
                this.textColor,
                this.containerColor,
                this.borderColor,
                this.onClick,
                composer, a0_2.Q(this.changed | 1), this.flags);
        return zg.p_2.a;
    }
}
