/*
 * Lays out a string under a given style, density and font resolver, and returns two results packed
 * into one long. A fixed sample string, built from ak.m_2.R0(10, "H"), gives a one-line shortcut.
 */
package app.ui.layout;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextMeasurer {
    public static final String sampleText = ak.m_2.R0(10, "H");

    /**
     * The paragraph has no span styles and is laid out under ComposeHelpers.constraints(0, 0, 15),
     * limited to maxLines. The result packs the paragraph's b() value and the layout's b() value,
     * each passed through ye.s_2.t.
     */
    public static final long measureTextWidth(w1.c0_2 style, n2.b_2 density, b2.e_2 fontFamilyResolver, String text, int maxLines) {
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(fontFamilyResolver, "fontFamilyResolver");
        Intrinsics.checkNotNullParameter(text, "text");

        EmptyList spanStyles2 = EmptyList.INSTANCE;
        long constraints4 = ComposeHelpers.constraints(0, 0, 15);
        e2.c_2 paragraph = new e2.c_2(style, fontFamilyResolver, density, text, spanStyles2, spanStyles2);
        w1.a_2 layout = new w1.a_2(paragraph, maxLines, false, constraints4);

        return bc.a_2.d(ye.s_2.t(paragraph.b()), ye.s_2.t(layout.b()));
    }

    public static long measureSampleText(w1.c0_2 style, n2.b_2 density, b2.e_2 fontFamilyResolver) {
        return measureTextWidth(style, density, fontFamilyResolver, sampleText, 1);
    }
}
