package app.reminders;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.talsaria.solbero.ui.reminders.data.FlexibleReminderEntity;
import com.talsaria.solbero.ui.reminders.ui.ReminderReceiver;

import intrinsics.KotlinIntrinsics;

/**
 * Factory for creating PendingIntents for reminders.
 */
public final class ReminderPendingIntentFactory implements PendingIntentFactory {
    /**
     * Creates a PendingIntent for a given FlexibleReminderEntity.
     * The broadcast is immutable, replaces any existing one for the same reminder
     * and uses reminder.hashCode() as its request code.
     * @param appContext The application context.
     * @param reminder The FlexibleReminderEntity containing reminder details.
     * @return The created PendingIntent.
     */
    public final PendingIntent createPendingIntent(Context appContext, FlexibleReminderEntity reminder) {
        KotlinIntrinsics.checkNotNullParameter(appContext, "appContext");
        KotlinIntrinsics.checkNotNullParameter(reminder, "reminder");
        Intent intent = new Intent(appContext, ReminderReceiver.class);
        // Extras are ignored when PendingIntents are matched, so only the receiver target and the
        // request code tell reminders apart.
        intent.putExtra("reminder_v2", reminder);
        // 335544320 is FLAG_CANCEL_CURRENT | FLAG_IMMUTABLE. Reminders with equal hash codes map
        // to the same request code and so to the same PendingIntent.
        PendingIntent broadcast = PendingIntent.getBroadcast(appContext, reminder.hashCode(), intent, 335544320);
        KotlinIntrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(\n          \u2026  immutableFlag\n        )");
        return broadcast;
    }
}
