// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: keeps data and axis settings, draws only a plain outline.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public Description() { mTextSize = 8f; }

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }
}
