/*
 * Serves as a single click listener for many screens. The type chosen at construction selects the
 * branch, and the target object must be of the class that branch casts to. The branches open a
 * measurement editor, start a fitness-data connection, open calculation and goal details, run
 * share and import actions, save a height entry, start a purchase, and clear or toggle text
 * fields.
 */
package app.measurement.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.calculation.model.GoalProgress;
import app.calculation.model.MeasurementWrapper;
import app.calculation.model.StoredCalculation;
import app.calories.GoogleFitDataViewModel;
import app.calories.GoogleFitFragment;
import app.core.FirebaseEventLogger;
import app.goals.NoOpIntentHandler;
import app.profile.UpsellFragment;
import app.profile.UpsellViewModel;
import app.report.HeightDialogFragment;
import app.repo.MeasurementRepo;
import app.summary.TrendFragment;
import nav.NavHelper;
import enums.EnumUnboxing;

import calculatedvalues.ui.CalculatedValueViewHolder;
import calculatedvalues.ui.CalculationDetailArgs;

import com.talsaria.solbero.R;
import com.talsaria.solbero.calculators.CalculationType;
import com.talsaria.solbero.firebase_data_model.Measurement;
import com.talsaria.solbero.ui.home.goals.add_edit.AddEditGoalActivity;
import com.talsaria.solbero.ui.home.photos.PicturesFragment;
import com.talsaria.solbero.ui.home.photos.view.ViewPhotosActivity;

import app.functions.a_2;

import textfields.ClearableField;
import textfields.ExpandableRow;
import textfields.PasswordField;

import yh.p;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Cast per branch, so a target that does not match its type throws ClassCastException on
     * click.
     */
    public final Object target;

    public MultiClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CustomizeMeasurementsFragment customizeMeasurementsFragment = (CustomizeMeasurementsFragment) this.target;
                // Hands the fragment a new wrapper around a Measurement built with mostly null
                // fields.
                customizeMeasurementsFragment.onItemClick(new MeasurementWrapper(new Measurement(null, 0, null, null, null, null, null, null, null, null, null, 2047, null)));
                return;
            case 1:
                GoogleFitFragment googleFitFragment = (GoogleFitFragment) this.target;
                Context context = googleFitFragment.getContext();
                // A detached fragment has no context, and then the click does nothing.
                if (context != null) {
                    GoogleFitDataViewModel viewModel = googleFitFragment.getViewModel();
                    viewModel.repository.connect(context);
                    return;
                }
                return;
            case 2:
                CalculatedValueViewHolder calculatedValueViewHolder = (CalculatedValueViewHolder) this.target;
                StoredCalculation storedCalculation = calculatedValueViewHolder.calculatedValue;
                // Nothing happens unless both the stored calculation and its type are present.
                if (storedCalculation != null) {
                    CalculationType calculationType = storedCalculation.calculationType;
                    if (calculationType != null) {
                        String displayString = calculationType.getDisplayString();
                        CalculationDetailArgs calculationDetailArgs = new CalculationDetailArgs(displayString, calculationType);
                        View itemView = calculatedValueViewHolder.itemView;
                        NavHelper.findNavController(itemView).l(R.id.action_navigation_calculations_to_navigation_calculation_detail, calculationDetailArgs.toBundle(), null);
                    }
                }
                return;
            case 3:
                GoalProgress goalProgress = (GoalProgress) this.target;
                Bundle bundle = new Bundle();
                // The goal's id travels under the "GoalId" extra for the started activity to read.
                bundle.putString("GoalId", goalProgress.goal.getId());
                Context context2 = view.getContext();
                NoOpIntentHandler noOpIntentHandler = NoOpIntentHandler.INSTANCE;
                Intent intent = new Intent(context2, AddEditGoalActivity.class);
                intent.putExtras(bundle);
                noOpIntentHandler.invoke(intent);
                context2.startActivity(intent, null);
                return;
            case 4:
                TrendFragment trendFragment = (TrendFragment) this.target;
                a_2<p> function0 = trendFragment.onShareClicked;
                // Without a share callback the click does nothing.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 5:
                PicturesFragment.launchImport((PicturesFragment) this.target);
                return;
            case 6:
                ViewPhotosActivity viewPhotosActivity = (ViewPhotosActivity) this.target;
                viewPhotosActivity.showDatePicker();
                return;
            case 7:
                HeightDialogFragment heightDialogFragment = (HeightDialogFragment) this.target;
                // pickers are only read when no height has been recorded yet
                if (heightDialogFragment.heightState.eventList.isEmpty()) {
                    int unitSystem = heightDialogFragment.heightState.getUnitSystem();
                    // The unit system that maps to case 1 stores cmPicker's value as a float keyed
                    // by createdAt. Every other unit system goes through setFeet and setInches
                    // with the same createdAt.
                    switch (HeightDialogFragment.WhenMappings.$EnumSwitchMapping$0[EnumUnboxing.ordinal(unitSystem)]) {
                        case 1: {
                            NumberPicker numberPicker3 = heightDialogFragment.cmPicker;
                            if (numberPicker3 != null) {
                                heightDialogFragment.heightState.eventList.put(heightDialogFragment.createdAt, (float) numberPicker3.getValue());
                            }
                            break;
                        }
                        default: {
                            NumberPicker numberPicker = heightDialogFragment.ftPicker;
                            if (numberPicker != null) {
                                heightDialogFragment.heightState.setFeet(numberPicker.getValue(), heightDialogFragment.createdAt);
                            }
                            NumberPicker numberPicker2 = heightDialogFragment.inPicker;
                            if (numberPicker2 != null) {
                                heightDialogFragment.heightState.setInches(numberPicker2.getValue(), heightDialogFragment.createdAt);
                            }
                            break;
                        }
                    }
                }
                // The state is saved even when the pickers were skipped, so an existing entry is
                // written back as it is.
                MeasurementRepo.save(heightDialogFragment.heightState);
                // Logs "height_saved" together with the state's key after the save.
                FirebaseEventLogger.logEventWithDefaults$default((FirebaseEventLogger) heightDialogFragment.analytics.getValue(), "height_saved", heightDialogFragment.heightState.key, null, 4);
                // getDialog is null when the fragment is not shown as a dialog, and then nothing
                // is dismissed.
                Dialog dialog = heightDialogFragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 8:
                UpsellFragment upsellFragment = (UpsellFragment) this.target;
                ((UpsellViewModel) upsellFragment.viewModel.getValue()).startPurchase(upsellFragment.getActivity(), 1);
                return;
            case 9:
                ClearableField clearableField = (ClearableField) this.target;
                EditText editText = clearableField.editText;
                // Without an EditText nothing is cleared and no change is signalled.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Signals the change only after the text is empty, so listeners see the
                    // cleared state.
                    clearableField.notifyChanged();
                    return;
                }
                return;
            case 10:
                ((ExpandableRow) this.target).expand();
                return;
            // Any type above 10 is treated as a PasswordField toggle.
            default:
                PasswordField passwordField = (PasswordField) this.target;
                TextView textView = passwordField.textView;
                if (textView != null) {
                    // The caret position is read before the switch and restored afterwards, so
                    // toggling does not move the cursor.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordField.textView;
                    // The text counts as hidden only while the transformation method is a
                    // PasswordTransformationMethod. Removing it shows the text, and setting it
                    // hides the text again.
                    boolean hidden = true;
                    if (textView2 == null) {
                        hidden = false;
                    } else if (!(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        hidden = false;
                    }
                    if (hidden) {
                        passwordField.textView.setTransformationMethod(null);
                    } else {
                        passwordField.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // A negative selection end means there is no caret to restore.
                    if (selectionEnd >= 0) {
                        passwordField.textView.setSelection(selectionEnd);
                    }
                    passwordField.notifyChanged();
                    return;
                }
                return;
        }
    }
}
