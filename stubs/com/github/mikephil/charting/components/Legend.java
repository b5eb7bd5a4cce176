// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: keeps data and axis settings, draws only a plain outline.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public Legend() {}
}
