/*
 * Shows the scan results as a list of history rows and carries out the cleaning. onCreate loads
 * the reminder interval, last-clean time, use count and pro flag from the "set" preferences, then
 * wires up the list, buttons and listeners. The show methods start detail screens, and some of
 * them first pass data through static fields of the target class. Cleaning runs as clean, then
 * dialog 0, then cleanHistory, which deletes each chosen kind of history and clears the matching
 * static list on scan. It then tells the adapter, stores the clean time and schedules the next
 * reminder.
 */
package bazinga.historyclean.cache;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.IPackageDataObserver;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.provider.CallLog;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The overview that scan opens: one row per kind of history, each with its count and save box,
 * and the Clean, Rescan and reminder buttons.
 */
public class HistoryActivity extends Activity {
	/**
	 * Never set, so the browser row always counts the real history.
	 */
	boolean forcap;
	SharedPreferences preferences;
	/**
	 * Milliseconds between a clean and its reminder; 0 or less means cleanHistory schedules
	 * nothing.
	 */
	long cleanInterval;
	/**
	 * When the user last cleaned; the next reminder is due cleanInterval after it.
	 */
	long startTime;
	int usageCount;
	boolean proEnabled;
	boolean rateDialogShown;
	HistoryListAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		preferences = getSharedPreferences("set", 0);
		// The default is one day in milliseconds; dialog 1's last choice stores -1 instead.
		cleanInterval = preferences.getLong("time", 86400000L);
		// With no stored "last", the reference time is the moment this screen opens.
		startTime = preferences.getLong("last", System.currentTimeMillis());
		usageCount = preferences.getInt("usetime", 0);
		proEnabled = preferences.getBoolean("pro", false);

		// The header takes position 0, so ItemClickListener's positions 1 to 5 are the first rows.
		ListView list = (ListView) findViewById(R.id.list);
		TextView header = new TextView(this);
		header.setText(R.string.help);
		header.setPadding(8, 8, 8, 8);
		list.addHeaderView(header);
		adapter = new HistoryListAdapter(this);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new ItemClickListener(this));

		findViewById(R.id.clean).setOnClickListener(new HistoryCleanClickListener(this));
		findViewById(R.id.rescan).setOnClickListener(new RescanClickListener(this));
		findViewById(R.id.alarm).setOnClickListener(new ShowDialogListener(this));
	}

	private void open(Class screen) {
		startActivity(new Intent(this, screen));
	}

	void showOverview() {
		open(help.class);
	}

	void showBrowserHistory() {
		open(showhistorydetails.class);
	}

	void showCache() {
		open(showcachedetails.class);
	}

	void showClipboard() {
		// A null clipboard becomes an empty string, so the detail screen's static field is never
		// set to null here.
		CharSequence text = ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).getText();
		showclipboarddetails.clipboardText = text == null ? "" : text.toString();
		open(showclipboarddetails.class);
	}

	void showIncomingCalls() {
		// The detail screen reads these static fields when it starts, so they must be set before
		// open. The list is scan's shared list itself, not a copy.
		showincomingcalldetails.calls = scan.incomingList;
		showincomingcalldetails.layoutType = 0;
		showincomingcalldetails.titleType = 0;
		open(showincomingcalldetails.class);
	}

	void showOutgoingCalls() {
		open(showoutgoingcalldetails.class);
	}

	void onMissedClick() {
		open(showmissedcalldetails.class);
	}

	void refresh() {
		// Starts a fresh scan and finishes this screen, so the overview is rebuilt from new
		// results instead of being refreshed in place.
		open(scan.class);
		finish();
	}

	void clean() {
		// Only asks first; nothing is deleted until dialog 0's Clean button is pressed.
		showDialog(0);
	}

	/**
	 * Cleans every row 0 to 5 whose save box is on, then stores the time and schedules the next
	 * reminder.
	 */
	void cleanHistory() {
		// Boxes 0 to 2 default to on and the call boxes 3 to 5 to off, the same defaults the
		// overview shows checked at first.
		if (preferences.getBoolean("save0", true)) {
			// Browser.clearHistory has an empty body here, so the history rows are deleted directly;
			// bookmarks stay. A phone without a browser history provider has none to delete.
			try {
				// The selection keeps rows marked as bookmarks. With four rows of which one is a
				// bookmark, three go and one stays.
				getContentResolver().delete(Browser.BOOKMARKS_URI,
						Browser.BookmarkColumns.BOOKMARK + " = ?", new String[] { "0" });
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
			// Clearing the shared list keeps a later detail screen from listing rows that were
			// just deleted.
			scan.historyList.clear();
			adapter.notifybrowserCleared();
		}
		if (preferences.getBoolean("save1", true)) {
			// Like getPackageSizeInfo, freeStorageAndNotify is hidden and found by reflection.
			try {
				// Any exception is only printed, and the cache row is still cleared and reported
				// below, whatever the call did.
				getPackageManager().getClass()
						.getMethod("freeStorageAndNotify", long.class, IPackageDataObserver.class)
						.invoke(getPackageManager(), Long.MAX_VALUE, new scan$dataListener());
			} catch (Exception e) {
				e.printStackTrace();
			}
			scan.cacheList.clear();
			adapter.notifycacheCleared();
		}
		if (preferences.getBoolean("save2", true)) {
			((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setText("");
			adapter.notifyclipboardCleared("");
		}
		if (preferences.getBoolean("save3", false)) {
			// deleteCalls removes every call-log row of that type, not only the ones scan listed.
			deleteCalls(CallLog.Calls.INCOMING_TYPE);
			scan.incomingList.clear();
			adapter.notifyinCleared();
		}
		if (preferences.getBoolean("save4", false)) {
			deleteCalls(CallLog.Calls.OUTGOING_TYPE);
			scan.outgoingList.clear();
			adapter.notifyoutCleared();
		}
		if (preferences.getBoolean("save5", false)) {
			deleteCalls(CallLog.Calls.MISSED_TYPE);
			scan.missedList.clear();
			adapter.notifymissedCleared();
		}
		// The time is saved only after all deletions. For example, a clean at time T with the
		// one-day default schedules the reminder for T + 86400000, while an interval of -1 saves T
		// and schedules nothing.
		startTime = System.currentTimeMillis();
		preferences.edit().putLong("last", startTime).commit();
		if (cleanInterval > 0L)
			BootReceiver.scheduleAlarm(this, startTime + cleanInterval, "clean");
		// Dialog 2 follows every clean, whichever boxes were on.
		showDialog(2);
	}

	private void deleteCalls(int type) {
		// The type goes in as a string selection argument; for example, OUTGOING_TYPE 2 gives
		// "type = ?" with the argument "2".
		getContentResolver().delete(CallLog.Calls.CONTENT_URI, CallLog.Calls.TYPE + " = ?",
				new String[] { String.valueOf(type) });
	}

	/**
	 * Opens Maps, or the search settings, where the user clears that history by hand.
	 */
	void onDialogOk(boolean maps) {
		// When no activity handles the intent, startActivity throws ActivityNotFoundException and
		// a short toast shows nomap or nosearchbox instead.
		Intent intent = maps ? new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0"))
				: new Intent(SearchManager.INTENT_ACTION_SEARCH_SETTINGS);
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, maps ? R.string.nomap : R.string.nosearchbox, Toast.LENGTH_SHORT).show();
		}
	}

	void onConfirm() {
		// Always opens the search settings, never the map app.
		onDialogOk(false);
	}

	/**
	 * 0 asks before cleaning, 1 chooses the reminder, 2 says the clean is done, 3 and 4 show how
	 * to clear the Maps and search box history by hand.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		// Activity keeps the dialog for each id after its first creation, so the labels and
		// listeners built here are made once per activity.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		switch (id) {
		case 0:
			builder.setTitle(R.string.clean).setMessage(R.string.clean2)
					.setPositiveButton(R.string.clean, new ClearConfirmListener(this))
					.setNegativeButton(android.R.string.cancel, new HistoryActivityCancelListener(this));
			break;
		case 1:
			String[] labels = { getString(R.string.remind1), getString(R.string.remind2),
					getString(R.string.remind3), getString(R.string.remind4),
					getString(R.string.remind5), getString(R.string.remind6),
					getString(R.string.remind7) };
			long day = 86400000L;
			// intervals lines up with labels by index, so the chosen position picks both: item 3
			// gives 7 days, and item 6 gives -1, which leaves no alarm.
			long[] intervals = { day, 2 * day, 3 * day, 7 * day, 14 * day, 30 * day, -1L };
			builder.setTitle(R.string.Reminder)
					.setItems(labels, new CleanIntervalDialogListener(this, labels, intervals))
					.setNegativeButton(android.R.string.cancel, new HistoryActivityDismissListener(this));
			break;
		case 2:
			builder.setMessage(R.string.cleansucc)
					.setPositiveButton(android.R.string.ok, new UsageCountDialogListener(this));
			break;
		case 3:
			View map = getLayoutInflater().inflate(R.layout.map, null);
			((CheckBox) map.findViewById(R.id.donnotshow))
					.setOnCheckedChangeListener(new NotifyMapListener(this));
			builder.setView(map)
					.setPositiveButton(android.R.string.ok, new DialogOkListener(this))
					.setNegativeButton(android.R.string.cancel, new HistoryActivityIgnoreListener(this));
			break;
		case 4:
			View google = getLayoutInflater().inflate(R.layout.google, null);
			((CheckBox) google.findViewById(R.id.donnotshow))
					.setOnCheckedChangeListener(new NotifySearchBoxListener(this));
			builder.setView(google)
					.setPositiveButton(android.R.string.ok, new ConfirmClickListener(this))
					.setNegativeButton(android.R.string.cancel, new HistoryActivityEmptyDialogListener(this));
			break;
		default:
			// An unknown id gives null, and showDialog then shows nothing.
			return null;
		}
		return builder.create();
	}
}
