/*
 * Reacts to LiveData changes for several screens: kind picks one handler, and target is cast to
 * the view model, activity or fragment that handler expects. Each handler also casts the incoming
 * value to the type its source emits, so observer, source and kind must be paired correctly or a
 * ClassCastException follows. Handlers either publish derived data through another LiveData, store
 * the value and recombine sources, or update views. View fields that are null are skipped rather
 * than touched.
 */
package calculatedvalues.ui;

import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import app.core.MembershipLevel;

import androidx.lifecycle.Observer;
import androidx.lifecycle.x_2;

import app.goals.GoalsMeasurementViewModel;

import app.ui.args.DispatchingClickListener;

import com.talsaria.solbero.photos.FirebasePhoto;
import com.talsaria.solbero.ui.custom_views.DelayedSaveEditText;
import com.talsaria.solbero.ui.home.calculated_values.bodyfat_navy.EnterBodyFatPercentageNavyActivity;
import com.talsaria.solbero.ui.home.measurements.detail.MeasurementDetailFragment;
import com.talsaria.solbero.ui.home.photos.PicturesFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pe.m_2;

import photos.ActionModeMenuListener;
import photos.PhotosViewModel;
import photos.SyncStatus;
import photos.UpgradeMenuItemListener;

import app.calculation.FirebaseExtensionsKt;

import logging.AppLogger;

/**
 * LiveData observer shared by several screens; {@code kind} selects the handler.
 */
public final class LiveDataObserver implements Observer {
    /**
     * Values 0 to 4 select specific handlers; every other value falls through to the photo menu
     * handler.
     */
    public final int kind;
    public final Object target;

    public LiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                {
                    // Prepends the header item to the calculated values
                    CalculatedValuesViewModel viewModel = (CalculatedValuesViewModel) target;
                    List list = (List) value;
                    x_2 displayItems = viewModel.displayItems;
                    Double headerPrimaryValue = viewModel.headerPrimaryValue;
                    Double headerSecondaryValue = viewModel.headerSecondaryValue;
                    // A fresh list is built on each change, so the value set below is a new
                    // object, not the incoming list.
                    ArrayList items = new ArrayList<>();
                    // The header is built from the view model's header values as they are at the
                    // moment of the change; example: three incoming items give four display items,
                    // with the header at index 0.
                    items.add(0, new CalculatedValueDisplayItem(null, true, headerPrimaryValue, headerSecondaryValue));
                    // addAll throws NullPointerException on a null list, so the source must emit
                    // non-null lists.
                    items.addAll(list);
                    displayItems.setValue(items);
                    return;
                }
            case 1:
                {
                    EnterBodyFatPercentageNavyActivity activity = (EnterBodyFatPercentageNavyActivity) target;
                    String text = (String) value;
                    ((TextView) activity.resultTextView.getValue()).setText(text);
                    return;
                }
            case 2:
                {
                    GoalsMeasurementViewModel viewModel = (GoalsMeasurementViewModel) target;
                    List list = (List) value;
                    // The field is updated first so it holds the latest list, and the combine call
                    // then gets it together with the other two sources as they currently stand.
                    viewModel.secondSource = list;
                    viewModel.combineSources(viewModel.firstSource, list, viewModel.thirdSource);
                    return;
                }
            case 3:
                {
                    MeasurementDetailFragment fragment = (MeasurementDetailFragment) target;
                    Date date = (Date) value;
                    Button dateButton = fragment.dateButton;
                    if (dateButton != null) {
                        // getDateInstance formats in the default style and the default locale.
                        dateButton.setText(DateFormat.getDateInstance().format(date));
                        // The click listener is replaced on every change, so it carries the latest
                        // date rather than the date from an earlier emission.
                        dateButton.setOnClickListener(new DispatchingClickListener(1, fragment, date));
                    }
                    DelayedSaveEditText valueEditText = fragment.valueEditText;
                    if (valueEditText != null) {
                        // The edit text receives the date even when the button is null, because
                        // the two null checks are independent.
                        valueEditText.setDate(date);
                    }
                    return;
                }
            case 4:
                {
                    // Reads the photos from the snapshot and recomputes the sync status
                    PhotosViewModel viewModel = (PhotosViewModel) target;
                    ce.c_2 snapshot = (ce.c_2) value;
                    AppLogger.log("photosLiveData");
                    ArrayList photos = new ArrayList<>();
                    // A null snapshot yields an empty photo list, which still goes into the status
                    // computation below.
                    if (snapshot != null) {
                        ce.b_2 children = snapshot.b();
                        // Each child is wrapped in a new snapshot object and converted to
                        // FirebasePhoto; children that convert to null are left out, so the list
                        // can be shorter than the number of children.
                        while (children.n.hasNext()) {
                            m_2 child = (m_2) children.n.next();
                            Object photo = FirebaseExtensionsKt.getValueOrNull(
                                    new ce.c_2(children.o.b.k(child.a.n), pe.i_2.c(child.b)),
                                    FirebasePhoto.class);
                            if (photo != null) {
                                photos.add(photo);
                            }
                        }
                    }
                    // The photos are stored before the status call because that call reads
                    // viewModel.photos, so the status reflects this emission's photos.
                    viewModel.photos = photos;
                    FirebaseUser currentUser = FirebaseAuth.getInstance().f;
                    // A missing membership level is treated as NONE.
                    MembershipLevel membershipLevel = (MembershipLevel) viewModel.membershipLevel.getValue();
                    SyncStatus status = SyncStatus.Companion.from(currentUser,
                            membershipLevel == null ? MembershipLevel.NONE : membershipLevel, viewModel.photos,
                            viewModel.syncState.getValue() != null);
                    viewModel.status.setValue(status);
                    return;
                }
            default:
                {
                    // Updates the photos menu item for the sync status
                    PicturesFragment fragment = (PicturesFragment) target;
                    SyncStatus status = (SyncStatus) value;
                    // A null status matches none of these comparisons and falls to the final
                    // branch, which hides the item.
                    if (status == SyncStatus.SYNC_AVAILABLE) {
                        MenuItem menuItem = fragment.menuItem;
                        if (menuItem != null) {
                            // The first two branches only swap the click listener and leave the
                            // item's visibility as it is.
                            menuItem.setOnMenuItemClickListener(new ActionModeMenuListener(fragment));
                        }
                    } else if (status == SyncStatus.UPGRADE_REQUIRED) {
                        MenuItem menuItem = fragment.menuItem;
                        if (menuItem != null) {
                            menuItem.setOnMenuItemClickListener(new UpgradeMenuItemListener(fragment));
                        }
                    } else if (status == SyncStatus.SIGN_IN_REQUIRED) {
                        // The sign-in case goes through the fragment's dialog builder, and nothing
                        // happens when that builder is null.
                        androidx.appcompat.app.d_2.a_2 dialogBuilder = fragment.dialogBuilder;
                        if (dialogBuilder != null) {
                            dialogBuilder.e();
                        }
                    } else {
                        MenuItem menuItem = fragment.menuItem;
                        if (menuItem != null) {
                            menuItem.setVisible(false);
                        }
                    }
                    return;
                }
        }
    }
}
