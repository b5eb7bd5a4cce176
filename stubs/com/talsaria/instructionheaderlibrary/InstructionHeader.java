// Stand-in for the private instruction-header view library (com.talsaria.instructionheaderlibrary), not the real library.
package com.talsaria.instructionheaderlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain vertical header: a bold title above an instruction text. In layouts the framework
 * attributes android:title and android:text set them; an empty one is hidden.
 */
public class InstructionHeader extends LinearLayout {
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.title};
    private final TextView titleView;
    private final TextView textView;

    public InstructionHeader(Context context) { this(context, null); }

    public InstructionHeader(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public InstructionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        textView = new TextView(context);
        addView(titleView);
        addView(textView);
        CharSequence text = null;
        CharSequence title = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            text = a.getText(0);
            title = a.getText(1);
            a.recycle();
        }
        setText(text);
        setTitle(title);
    }

    public void setTitle(CharSequence title) { show(titleView, title); }

    public CharSequence getTitle() { return titleView.getText(); }

    public void setText(CharSequence text) { show(textView, text); }

    /** An empty line takes no room. */
    private static void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public CharSequence getText() { return textView.getText(); }
}
