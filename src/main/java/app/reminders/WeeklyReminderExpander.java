package app.reminders;

import com.talsaria.solbero.ui.reminders.data.FlexibleReminderEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public abstract class WeeklyReminderExpander {
    /**
     * Splits a weekly reminder into one copy per selected day of the week.
     */
    public static final ArrayList<FlexibleReminderEntity.WeeklyReminderEntity> expandByDay(FlexibleReminderEntity.WeeklyReminderEntity weeklyReminderEntity) {
        // Output order follows daysOfWeek. An empty list gives an empty result, and duplicate days
        // give duplicate copies.
        Iterable<Number> iterable = (Iterable) weeklyReminderEntity.getDaysOfWeek();
        ArrayList<FlexibleReminderEntity.WeeklyReminderEntity> arrayList = new ArrayList<>(weeklyReminderEntity.getDaysOfWeek().size());
        Iterator<Number> it = iterable.iterator();
        while (it.hasNext()) {
            // Each copy carries a single-element set holding only this day.
            arrayList.add(weeklyReminderEntity.copy(weeklyReminderEntity.getInterval(), weeklyReminderEntity.getHour(), weeklyReminderEntity.getMinute(), weeklyReminderEntity.getId(), Collections.singleton(Integer.valueOf(it.next().intValue()))));
        }
        return arrayList;
    }
}
