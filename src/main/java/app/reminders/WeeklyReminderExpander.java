package app.reminders;

import collections.CollectionCopies;

import com.talsaria.solbero.ui.reminders.data.FlexibleReminderEntity;

import java.util.ArrayList;
import java.util.Iterator;

import intrinsics.KotlinIntrinsics;

public abstract class WeeklyReminderExpander {
    /**
     * Splits a weekly reminder into one copy per selected day of the week.
     */
    public static final ArrayList expandByDay(FlexibleReminderEntity.WeeklyReminderEntity weeklyReminderEntity) {
        // Output order follows daysOfWeek. An empty list gives an empty result, and duplicate days
        // give duplicate copies.
        Iterable<Number> iterable = (Iterable) weeklyReminderEntity.daysOfWeek;
        ArrayList arrayList = new ArrayList(CollectionCopies.collectionSize(iterable));
        Iterator<Number> it = iterable.iterator();
        while (it.hasNext()) {
            // Each copy carries a single-element list holding only this day.
            arrayList.add(FlexibleReminderEntity.WeeklyReminderEntity.copy$default(weeklyReminderEntity, 0L, KotlinIntrinsics.listOf(Integer.valueOf(it.next().intValue())), 29));
        }
        return arrayList;
    }
}
