/*
 * Reads a stored last time and interval from the "set" preferences, then sets a single alarm for
 * their sum that broadcasts to notifyAlarm. onReceive writes a marker value into the same
 * preferences before scheduling. scheduleAlarm is static, so other code can reschedule the same
 * alarm with its own text extra.
 */
package bazinga.historyclean.cache;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Date;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("ppp", "boot");
        SharedPreferences sharedPreferences = context
                .getSharedPreferences("set", 0);
        // If no "last" value is stored, 111111 ms after the epoch is used, so the alarm time is
        // already in the past and the system fires it at once.
        long lastBackup = sharedPreferences.getLong("last", 111111L);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("bbb", "receive");
        editor.commit();

        Log.d("p", "lastbackup=" + new Date(lastBackup).toString());
        // The default interval is 86400000 ms, one day. A stored negative value turns scheduling
        // off.
        long time = sharedPreferences.getLong("time", 86400000L);
        Log.d("p", "backupinteval=" + time);

        if (time >= 0L)
            scheduleAlarm(context, lastBackup + time, "boot");
        // This runs even when scheduling was skipped.
        Log.d("p", "scheduleAlarm at" + new Date(lastBackup + time).toString());
    }

    public static void scheduleAlarm(Context context, long triggerAt, String text) {
        AlarmManager alarmManager = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, 0,
                new Intent(context, notifyAlarm.class).putExtra("text",
                        text), 0);
        // Cancelling the matching intent first leaves at most one pending alarm for it.
        alarmManager.cancel(pendingIntent);
        // Wall-clock time that does not wake the device.
        alarmManager.set(AlarmManager.RTC, triggerAt, pendingIntent);
    }
}
