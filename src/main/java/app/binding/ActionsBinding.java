/*
 * Groups the widgets of an action screen into one holder: two b0_2 views, cancel and save buttons,
 * and a note text view. The constructor only assigns fields, so callers read each widget through
 * its public final field once the object exists.
 */
package app.binding;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.b0_2;

public final class ActionsBinding {
    public final b0_2 primaryAction;
    public final Button cancelButton;
    public final Button saveButton;
    public final b0_2 dateView;
    public final TextView noteView;

    /**
     * The arguments are positional. The two b0_2 parameters are adjacent in type, so swapping
     * primaryAction and dateView still compiles.
     */
    public ActionsBinding(
            ScrollView scrollView,
            b0_2 primaryAction,
            Button cancelButton,
            Button saveButton,
            b0_2 dateView,
            TextView noteView) {
        this.primaryAction = primaryAction;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.dateView = dateView;
        this.noteView = noteView;
    }
}
