package bazinga.historyclean.cache;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class notifyAlarm extends BroadcastReceiver {
	static NotificationManager notificationManager;

	/**
	 * Relies on notificationManager, which only onReceive assigns; calling this before any
	 * broadcast fails.
	 */
	public static void showNotification(Context context, String text) {
		Notification notification = new Notification(2130837518,
				context.getResources().getText(2131099648),
				System.currentTimeMillis());

		// 16 is FLAG_AUTO_CANCEL, so tapping the notification dismisses it.
		notification.flags = 16;

		PendingIntent pendingIntent = PendingIntent.getActivity(
				context, 0,
				new Intent(context, scan.class), 0);

		notification.setLatestEventInfo(context, context
				.getResources().getText(2131099648), context.getResources()
				.getText(2131099650), pendingIntent);

		// Fixed id 0, so each new notification replaces the previous one.
		notificationManager.notify(0, notification);
	}

	public void onReceive(Context context, Intent intent) {
		String text = intent.getStringExtra("text");

		notificationManager = ((NotificationManager) context
				.getSystemService("notification"));

		// A broadcast without a "text" extra falls back to this default.
		if (text == null) {
			text = "boot noti";
		}

		showNotification(context, text);
	}
}
