/*
 * Tests the clean reminder. Choosing an interval in dialog 1 stores "time" and schedules an alarm
 * one interval after the stored "last", while cancel or the last choice leaves no alarm. A boot
 * broadcast schedules the alarm again from the stored values, and firing it posts a notification
 * whose intent opens scan.
 */
package bazinga.historyclean.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest extends PhoneTest {
	private static final long DAY = 86400000L;
	/**
	 * A fixed last-clean time, so alarm times can be checked exactly.
	 */
	private static final long LAST = 1765000000000L;

	private static SharedPreferences settings() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("set", 0);
	}

	private static ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
	}

	@Test
	public void aChoiceSchedulesTheReminderAndNeverSchedulesNone() throws Exception {
		settings().edit().putLong("last", LAST).commit();
		HistoryActivity overview = overview();

		overview.findViewById(R.id.alarm).performClick();
		// Cancel changes nothing: "time" keeps its default and no alarm exists.
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(DAY, settings().getLong("time", DAY));
		assertNull(alarms().peekNextScheduledAlarm());

		overview.findViewById(R.id.alarm).performClick();
		// Item 3 is the 7-day choice, so the alarm lands at LAST plus seven days.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
		assertEquals(7 * DAY, settings().getLong("time", 0L));
		assertEquals(LAST + 7 * DAY, alarms().getNextScheduledAlarm().triggerAtTime);

		overview.findViewById(R.id.alarm).performClick();
		// Item 6 stores -1 and cancels the alarm scheduled just before.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(6);
		assertEquals(-1L, settings().getLong("time", 0L));
		assertNull(alarms().peekNextScheduledAlarm());
	}

	@Test
	public void afterABootTheReminderComesBackAndOpensTheScan() throws Exception {
		// A two-day interval gives an alarm at LAST plus two days once the boot is handled.
		settings().edit().putLong("last", LAST).putLong("time", 2 * DAY).commit();
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
		assertEquals(LAST + 2 * DAY, alarm.triggerAtTime);

		// Sending the alarm's PendingIntent fires it as the alarm manager would, and the receiver
		// then posts the notification.
		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(notifications).getAllNotifications().get(0);
		Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(scan.class.getName(), opens.getComponent().getClassName());
	}
}
