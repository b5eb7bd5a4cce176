/*
 * An EditText for a measurement's units. After typing pauses for saveDelayMs, it writes the text
 * under the measurement's "units" child in the measurements reference if the text differs from the
 * stored units, and then passes the text to delayedCallback. UnitsHandler debounces with message
 * 101 in the same way as the value field. setMeasurement fills the field from the measurement, and
 * the save that this schedules writes nothing because the text then matches.
 */
package com.talsaria.solbero.ui.custom_views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.calculation.model.MeasurementWrapper;

import app.repo.MeasurementRepo;

import com.google.firebase.database.DatabaseReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

import saving.Saveable;

import java.lang.ref.WeakReference;

public class DelayedUnitsEditText extends AppCompatEditText implements Saveable {
    public MeasurementWrapper measurement;
    public int saveDelayMs = 750;
    /**
     * Uses the looper of the thread that builds the view, so save runs there.
     */
    public final UnitsHandler handler  = new UnitsHandler(this);
    /** Set by the detail screen: given the typed units once typing has paused. */
    public Function1<String, Unit> delayedCallback;

    public DelayedUnitsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Restart the delay so the units are saved only once typing pauses
                handler.removeMessages(101);
                handler.sendMessageDelayed(handler.obtainMessage(101, editable.toString()), saveDelayMs);
                Timber.d("afterTextChanged: " + editable.toString() + " editText's text = " + getText());
            }
        });
    }

    public static final class UnitsHandler extends Handler
    {
        /**
         * A weak reference, so a pending message does not keep the view reachable, and a collected
         * view makes the message a no-op.
         */
        public WeakReference<Saveable> owner;

        public UnitsHandler(Saveable owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            Saveable host = owner.get();

            if(host != null) {
                host.save();
            }
        }
    }

    public MeasurementWrapper getMeasurement() {
        return measurement;
    }

    /**
     * Expects a non-null measurement because getUnits is called on it directly. Null units clear
     * the field.
     */
    public void setMeasurement(MeasurementWrapper newMeasurement) {
        measurement = newMeasurement;

        if(measurement.getUnits() != null) {
            if(!getText().toString().equals(measurement.getUnits())){
                setText(measurement.getUnits());
                Timber.d("Text is not equal, updating");
                setSelection(getText().length());
            }else{
                Timber.d("Text is equal, not updating");
            }
        } else{
            setText("");
        }
    }

    @Override
    public final void save() {
        String units = getText().toString();

        DatabaseReference ref = MeasurementRepo.INSTANCE.getMeasurementsRef();

        if (measurement != null) {
            boolean shouldSave = false;

            // Null stored units count as unchanged only while the field is empty: null against ""
            // writes nothing, while null against "kg" writes "kg".
            if (measurement.getUnits() != null) {
                if (!measurement.getUnits().equals(units)) {
                    shouldSave = true;
                }
            }
            else if (!TextUtils.isEmpty(units)) {
                shouldSave = true;
            }

            if (shouldSave) {
                // The units are written at the child named after the measurement, under "units",
                // in the shared measurements reference.
                ref.child(measurement.getName()).child("units").setValue(units);
                Timber.d("saving new units: " + units);
            }
        }
        // Called on every save, whether or not anything was written.
        if (delayedCallback != null) {
            delayedCallback.invoke(units);
        }
    }
}
