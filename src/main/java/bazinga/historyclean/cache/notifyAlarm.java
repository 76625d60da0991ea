/*
 * Receives a broadcast and posts a status-bar notification titled with the app name and the
 * notifytext string; tapping it opens the scan activity and clears it. onReceive sets the shared
 * static NotificationManager before calling showNotification, which depends on it being set.
 */
package bazinga.historyclean.cache;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class notifyAlarm extends BroadcastReceiver {
	static NotificationManager notificationManager;

	public static void showNotification(Context context, String text) {
		Notification notification = new Notification(R.drawable.icon,
				context.getResources().getText(R.string.app_name),
				System.currentTimeMillis());

		// Tapping the notification dismisses it.
		notification.flags = Notification.FLAG_AUTO_CANCEL;

		PendingIntent pendingIntent = PendingIntent.getActivity(
				context, 0,
				new Intent(context, scan.class), 0);

		notification.setLatestEventInfo(context, context
				.getResources().getText(R.string.app_name), context.getResources()
				.getText(R.string.notifytext), pendingIntent);

		// Id 0 is fixed, so each new notification replaces the previous one.
		notificationManager.notify(0, notification);
	}

	public void onReceive(Context context, Intent intent) {
		String text = intent.getStringExtra("text");

		notificationManager = ((NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE));

		if (text == null) {
			text = "boot noti";
		}

		showNotification(context, text);
	}
}
