/*
 * A one-shot coroutine body that writes the units of a TrackedMeasurement into an EditText. create
 * copies the captured view and measurement into a fresh instance for each run. invoke then starts
 * that copy at once with Unit.
 */
package ui.calculator;

import android.widget.EditText;

import app.lorritra.ui2.AppHelpers;
import app.coroutines.Continuation2;
import app.coroutines.SuspendLambda;
import app.flow.CoroutineScope;
import app.kotlin.Function2;
import app.kotlin.Unit;
import app.measurement2.TrackedMeasurement;

public final class EditTextBinding extends SuspendLambda implements Function2 {
    public final EditText editText;
    public final TrackedMeasurement source;

    public EditTextBinding(EditText editText, TrackedMeasurement trackedMeasurement, Continuation2 continuation2) {
        super(2, continuation2);
        this.editText = editText;
        this.source = trackedMeasurement;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation2) {
        EditTextBinding editTextBinding = new EditTextBinding(this.editText, this.source, continuation2);
        return editTextBinding;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((EditTextBinding)this.create((CoroutineScope)object, (Continuation2)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The resume result is passed to throwIfFailure before the text is set. setText touches a
        // view, so under Android's rules this body must run on the main thread.
        AppHelpers.throwIfFailure(object);
        String units = this.source.units;
        this.editText.setText(units);
        return Unit.INSTANCE;
    }
}
