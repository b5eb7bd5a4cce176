/*
 * Holds the captured property values for one view, plus the transitions that captured them.
 * Equality needs the same view instance and equal value maps, and hashCode mixes the same two
 * parts. Instances can therefore serve as keys while their maps are unchanged.
 */
package transition;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import text.StringBuilderHelper;
import util.StringUtils;

public final class TransitionValues {
    public final HashMap values = new HashMap();

    public final View view;

    public final ArrayList targetedTransitions = new ArrayList();

    public TransitionValues(View view) {
        this.view = view;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof TransitionValues)) {
            return false;
        }
        TransitionValues t = (TransitionValues) obj;
        return this.view == t.view && this.values.equals(t.values);
    }

    public final int hashCode() {
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = StringBuilderHelper.concat("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n", "    view = ");
        sb.append(this.view).append("\n");
        StringBuilder sb2 = new StringBuilder(StringUtils.joinWith(sb.toString(), "    values:"));
        Iterator it = this.values.keySet().iterator();
        while (it.hasNext()) {
            // Keys are cast to String, so a key of any other type makes toString throw
            // ClassCastException.
            String str = (String) it.next();
            sb2.append("    " + str + ": " + this.values.get(str) + "\n");
        }
        return sb2.toString();
    }
}
