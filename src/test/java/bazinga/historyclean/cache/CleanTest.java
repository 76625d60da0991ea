/*
 * Robolectric tests of cleaning from the overview on the simulated phone that PhoneTest loads.
 * Each test presses Clean, answers dialog 0, and then checks both the overview's row text and the
 * phone's stores: content providers, cache sizes, clipboard, preferences and alarm manager.
 */
package bazinga.historyclean.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Browser;
import android.provider.CallLog;
import android.text.ClipboardManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.Launch;
import stubs.PhonePackageManager;

@RunWith(RobolectricTestRunner.class)
public class CleanTest extends PhoneTest {
	/**
	 * Counts the rows at uri that match selection; a null selection counts them all.
	 */
	private static int count(Context context, Uri uri, String selection) {
		Cursor rows = context.getContentResolver().query(uri, null, selection, null, null);
		int count = rows.getCount();
		rows.close();
		return count;
	}

	private static String text(HistoryActivity overview, int row) {
		return ((TextView) row(overview, row).findViewById(R.id.text)).getText().toString();
	}

	@Test
	public void cleanWithTheDefaultBoxesEmptiesHistoryCachesAndClipboard() throws Exception {
		HistoryActivity overview = overview();
		// The views are fetched before cleaning, so the later asserts need the adapter to rewrite
		// these same views, not just build new ones.
		TextView browser = (TextView) row(overview, 0).findViewById(R.id.text);
		TextView cache = (TextView) row(overview, 1).findViewById(R.id.text);
		overview.findViewById(R.id.clean).performClick();
		press(DialogInterface.BUTTON_POSITIVE);

		assertEquals("Browser history (0)", browser.getText().toString());
		// The cleaned row reads 0KB while a rescan shows zero as 0 B, so the two labels come from
		// different formatting.
		assertEquals("App cache (0KB)", cache.getText().toString());
		// The bookmark stays; the call log is untouched.
		assertEquals(1, count(overview, Browser.BOOKMARKS_URI, null));
		// Boxes 3 to 5 default to off, so all four call rows remain.
		assertEquals(4, count(overview, CallLog.Calls.CONTENT_URI, null));
		for (long size : PhonePackageManager.cacheSizes.values())
			assertEquals(0L, size);
		assertEquals("", ((ClipboardManager) overview.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

		// A default of 0 tells a stored time apart from none.
		long last = overview.preferences.getLong("last", 0L);
		assertTrue(last > 0L);
		AlarmManager alarms = (AlarmManager) overview.getSystemService(Context.ALARM_SERVICE);
		// The default one-day interval puts the alarm exactly one day after the stored clean time.
		assertEquals(last + 86400000L, shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);

		// A rescan finds the cleaned rows empty and the calls still there.
		HistoryActivity rescanned = next(Launch.scan(), HistoryActivity.class);
		assertEquals("Browser history (0)", text(rescanned, 0));
		assertEquals("App cache (0 B)", text(rescanned, 1));
		assertEquals("Incoming calls (2)", text(rescanned, 3));
	}

	@Test
	public void aTickedCallBoxCleansOnlyThatType() throws Exception {
		HistoryActivity overview = overview();
		// Clicking row 4's box turns it on from its default off, so only outgoing calls are
		// deleted.
		row(overview, 4).findViewById(R.id.check).performClick();
		TextView outgoing = (TextView) row(overview, 4).findViewById(R.id.text);
		overview.findViewById(R.id.clean).performClick();
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Outgoing calls (0)", outgoing.getText().toString());
		// Outgoing calls are type 2 in the call log; of four calls, the single outgoing one goes
		// and three stay.
		assertEquals(0, count(overview, CallLog.Calls.CONTENT_URI, "type = 2"));
		assertEquals(3, count(overview, CallLog.Calls.CONTENT_URI, null));
		assertEquals("Incoming calls (2)", text(overview, 3));
	}

	@Test
	public void cancelCleansNothing() throws Exception {
		HistoryActivity overview = overview();
		overview.findViewById(R.id.clean).performClick();
		press(DialogInterface.BUTTON_NEGATIVE);
		// All four provider rows remain and the cache size is unchanged.
		assertEquals(4, count(overview, Browser.BOOKMARKS_URI, null));
		assertEquals(15728640L, (long) PhonePackageManager.cacheSizes.get("com.android.chrome"));
		// No "last" key and no alarm show that cleanHistory never ran.
		assertFalse(overview.preferences.contains("last"));
		assertNull(shadowOf((AlarmManager) overview.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());
	}

	@Test
	public void theDoneDialogCountsTheUse() throws Exception {
		SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("set", 0);
		// Starting from one recorded use, pressing OK on dialog 2 raises the count to 2 and sets
		// "pro".
		settings.edit().putInt("usetime", 1).commit();
		HistoryActivity overview = overview();
		overview.findViewById(R.id.clean).performClick();
		press(DialogInterface.BUTTON_POSITIVE);
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(2, settings.getInt("usetime", 0));
		assertTrue(settings.getBoolean("pro", false));
	}
}
