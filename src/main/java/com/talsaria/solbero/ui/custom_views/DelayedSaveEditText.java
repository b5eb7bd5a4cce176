/*
 * An EditText that saves a typed number into its MeasurementWrapper once typing pauses. Each text
 * change shows the progress bar and restarts a delayed message on SaveHandler. When the delay runs
 * out with no further change, the handler calls save, which parses the text and writes it for the
 * current date unless it equals the value already stored at that time. setMeasurement loads the
 * value closest to now into the field and cancels the save that its own setText schedules, so
 * displaying a value does not write it back.
 */
package com.talsaria.solbero.ui.custom_views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;

import app.calculation.model.MeasurementWrapper;
import app.core.FirebaseEventLogger;

import com.google.firebase.database.DatabaseReference;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import saving.Saveable;

import timber.log.Timber;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Locale;

public class DelayedSaveEditText extends AppCompatEditText implements Saveable {
    public MeasurementWrapper measurement;
    public Date date;
    /**
     * When true, a successful write also registers completionListener on the measurement.
     */
    public boolean notifyOnSave = true;
    public DatabaseReference.CompletionListener completionListener;
    /**
     * The debounce delay in milliseconds between the last change and the call to save.
     */
    public int saveDelayMs = 750;
    /**
     * Koin resolves the logger only when save first calls getValue.
     */
    public Lazy<FirebaseEventLogger> analytics = KoinJavaComponent.inject(FirebaseEventLogger.class);
    /**
     * Uses the looper of the thread that constructs the view, so save runs on that thread.
     */
    public final SaveHandler handler  = new SaveHandler(this);

    public ProgressBar progressBar;
    public ImageView savedIndicator;

    public DelayedSaveEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                if(progressBar != null){
                    progressBar.setVisibility(View.VISIBLE);
                }
                // Restart the delay so the value is saved only once typing pauses
                handler.removeMessages(100);
                // Message 100 carries the text, but handleMessage ignores it, and save reads
                // getText() again when it runs.
                handler.sendMessageDelayed(handler.obtainMessage(100, editable.toString()), saveDelayMs);
                Timber.d("afterTextChanged: " + editable.toString() + " editText's text = " + getText());
            }
        });
    }


    /**
     * Whole numbers are formatted without decimals, so 72.0 becomes "72", while others use Float's
     * own string form, so 72.5 stays "72.5". setText is skipped when the field already shows that
     * string, and in every case the cursor moves to the end.
     */
    private void setTextValue(Float value) {
        if (value == null) {
            setText("");
        }
        else{
            String materialFormat;
            if(value % 1 == 0){
                materialFormat = String.format(Locale.getDefault(),"%.0f", value);
            }
            else{
                materialFormat = String.format(Locale.getDefault(),"%s", value);
            }

            String curValue = getText().toString();
            if(!getText().toString().equals(materialFormat)){
                setText(materialFormat);
                Timber.d("Text not equal setting to: " + materialFormat + " was: " + curValue + " EditText = " + this.toString());
            } else {
                Timber.d("Text equal, not setting. EditText = " + this.toString());
            }
        }
        setSelection(getText().length());
    }

    /**
     * Swaps the measurement without reloading the text, so what the user typed stays and no
     * pending save is cancelled.
     */
    public void setMeasurementDoNotSetText(MeasurementWrapper newMeasurement) {
        measurement = newMeasurement;
    }

    /**
     * Holds its owner weakly, so a pending delayed message does not keep the view reachable, and
     * if the view has been collected the message does nothing.
     */
    public static final class SaveHandler extends Handler {
        public WeakReference<Saveable> owner;

        public SaveHandler(Saveable owner) {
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

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void setSavedIndicator(ImageView checked) {
        savedIndicator = checked;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        Timber.d("onTextChanged" + " + start, lengthBefore, lengthAfter: " + start + ", " + lengthBefore + ", " + lengthAfter);

        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    /**
     * The text is reloaded only when the new measurement is non-null and either there was none
     * before or its name differs. With the same name, whatever the user typed stays in the field.
     */
    public void setMeasurement(MeasurementWrapper newMeasurement) {
        MeasurementWrapper previous = measurement;
        measurement = newMeasurement;

        if (measurement != null) {
            if (previous == null || !previous.getName().equals(measurement.getName())) {
                measurement = newMeasurement;

                if (savedIndicator != null) {
                    // The saved check is hidden because it belonged to the previous measurement.
                    savedIndicator.setVisibility(View.GONE);
                    Timber.d("Measurements are not equal or is null, setting view to gone");
                }

                if (measurement != null) {
                    // Passes the current time and 86,400,000 ms, which is 24 hours, to
                    // findClosestValue. If no value comes back, the field is cleared.
                    Float measure = measurement.findClosestValue(new Date().getTime(), 86400000L);

                    if (measure != null) {
                        setTextValue(measure);
                    } else {
                        setTextValue(null);
                    }
                    // Showing a stored value is not an edit, so the save that setText scheduled is dropped
                    handler.removeMessages(100);
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }
            else {
                Timber.d("Measurements are equal");
            }
        }
        else {
            measurement = null;
        }
    }

    @Override
    public final String toString() {
        // Returns the hash code in hex, which identifies this view in the log lines of
        // setTextValue.
        return Integer.toHexString(this.hashCode());
    }

    public void setDate(Date newDate) {
        date = newDate;
    }

    public void setCompletionListener(DatabaseReference.CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public MeasurementWrapper getMeasurementWrapper() {
        return measurement;
    }

    @Override
    public final void save() {
        // The spinner is hidden first, so it also disappears when nothing is written.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        // The analytics event is logged on every call, even when no value is written.
        analytics.getValue().logBundleEvent("measurement_saved", "DelayedSaveEditText", "user_save_data");

        if (measurement != null && date != null) {
            try {
                // Empty text writes nothing, so clearing the field never removes a stored value.
                if(!TextUtils.isEmpty(getText())) {
                    // Only the value stored at exactly date.getTime() is compared; for example, a
                    // stored 70.0 and a typed "70" parse to equal Floats, and the write is
                    // skipped.
                    Float oldValue = measurement.getEventList().containsKey(date.getTime()) ? measurement.getEventList().get(date.getTime()) : null;
                    // Text that is not a number, such as "7a", throws NumberFormatException, which
                    // is caught below, and nothing is written.
                    Float newValue = Float.parseFloat(getText().toString());

                    if (oldValue != null && oldValue.equals(newValue)) {
                        Timber.d("Values are the same, not saving");
                    }
                    else {
                        measurement.writeValue(newValue, date.getTime(), null);

                        Timber.d("Save data completion listener");

                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }

                        if (savedIndicator != null) {
                            savedIndicator.setVisibility(View.VISIBLE);
                            Timber.d("setting done check");
                        } else {
                            Timber.d("saved indicator is null");
                        }

                        if (measurement != null && notifyOnSave)
                        {
                            // Registered only after writeValue, and only when notifyOnSave is set.
                            measurement.registerListener(completionListener);
                        }
                        Timber.d("Saving Data %s", newValue);
                    }
                }

            }catch(NumberFormatException e){
                Timber.d("Error caught trying to format entered value", new Object[0]);
            }
        } else {
            Timber.d("Measurement or Date is null");
        }
    }
}
