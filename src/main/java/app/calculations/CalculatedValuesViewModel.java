/*
 * Builds the calculations screen's list by merging three live sources into one MediatorLiveData.
 * The sources are the user's calculations mapped to rows by MapToItemsLambda, plus the caloricGoal
 * and daily_energy_expenditure doubles under the current user's node. ValueUpdateLambda variants
 * 0, 1 and 2 handle the three sources. The two doubles are cached in caloricGoal and restingDee,
 * so whichever source fires can rebuild the header at index 0 from the latest of both.
 */
package app.calculations;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import collections.ListUtils;

import com.talsaria.solbero.firebase_data_model.ObjectLiveData;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import java.util.Iterator;
import java.util.List;

import app.ui.layout.ComposeReflectionUtils;

import observers.ValueObserver;

import app.syvivel.CalculationRepository;
import app.syvivel.MeasurementRepository2;
import app.syvivel.UserRecord;

public final class CalculatedValuesViewModel extends ViewModel {

    public Double caloricGoal;

    public Double restingDee;

    public final MediatorLiveData items;

    public CalculatedValuesViewModel(CalculationRepository calculatedValuesRepo, UserRecord userRepo) {
        MediatorLiveData items = ComposeReflectionUtils.map(calculatedValuesRepo.observeCalculations(userRepo.userId), MapToItemsLambda.INSTANCE);
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().f;
        // When FirebaseAuth has no current user, ObjectLiveData gets a null reference instead of a
        // database path.
        ObjectLiveData goals = new ObjectLiveData(firebaseUser == null ? null : MeasurementRepository2.getUsersRoot().child(((zzx)firebaseUser).x.w).child("caloricGoal"), double.class);
        firebaseUser = FirebaseAuth.getInstance().f;
        ObjectLiveData energy = new ObjectLiveData(firebaseUser == null ? null : MeasurementRepository2.getUsersRoot().child(((zzx)firebaseUser).x.w).child("daily_energy_expenditure"), double.class);

        this.items = new MediatorLiveData();
        // Each observer reads the cached fields. If a goal or energy value arrives before the list
        // has a value, it is only cached until the list arrives.
        this.items.addSource(items, new ValueObserver(5, new ValueUpdateLambda(this, 0)));
        this.items.addSource(goals, new ValueObserver(5, new ValueUpdateLambda(this, 1)));
        this.items.addSource(energy, new ValueObserver(5, new ValueUpdateLambda(this, 2)));
    }

    /**
     * Puts a fresh header row built from the given values at index 0, removing the first existing
     * header if there is one; for example, [v1, header, v2] becomes [header', v1, v2]. While items
     * has no value yet, this does nothing.
     */
    public static final void updateItems(CalculatedValuesViewModel viewModel, MediatorLiveData items, Double energyNeeds, Double caloricNeeds) {
        List currentList = (List)items.getValue();
        if(currentList != null) {
            List updateList = ListUtils.toMutableList(currentList);

            Iterator<CalculationListItem> it = updateList.iterator();
            CalculationListItem valueItem = null;
            while(it.hasNext()) {
                CalculationListItem item = it.next();
                if(((CalculatedValueItem)item).shouldIncludeRestingDee) {
                    valueItem = item;
                    break;
                }
            }
            if(valueItem == null) {
                updateList.add(0, new CalculatedValueItem(null, true, energyNeeds, caloricNeeds));
            } else {
                updateList.remove(valueItem);
                updateList.add(0, new CalculatedValueItem(null, true, energyNeeds, caloricNeeds));
            }
            items.setValue(updateList);
        }
    }
}
