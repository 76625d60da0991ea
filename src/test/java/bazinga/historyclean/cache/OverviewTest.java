/*
 * Tests the overview's rows and the detail screens they open, using the device data that PhoneTest
 * loads. Taps go through the ListView, where the header takes position 0, while row reads adapter
 * positions directly, so list position n is adapter row n - 1. Each detail test starts the
 * expected screen with next, checks its list or text, follows an item to the intent it fires, and
 * then closes the screen.
 */
package bazinga.historyclean.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OverviewTest extends PhoneTest {
	/**
	 * Passes a null view and uses the position as the id as well.
	 */
	private static void tap(HistoryActivity overview, int position) {
		((ListView) overview.findViewById(R.id.list)).performItemClick(null, position, position);
	}

	/**
	 * Reads one field of a detail list item; these screens back each row with a Map.
	 */
	private static String text(ListActivity screen, int item, String key) {
		return (String) ((Map) screen.getListAdapter().getItem(item)).get(key);
	}

	private static void close(ListActivity screen) {
		// The close button must finish the screen.
		screen.findViewById(R.id.view_contact_close).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void rowsCountWhatTheScanFound() throws Exception {
		HistoryActivity overview = overview();
		// The labels carry counts from the device data, and the cache total is shown in MB with
		// two decimals.
		String[] rows = { "Browser history (3)", "App cache (19.92 MB)", "Clipboard", "Incoming calls (2)",
				"Outgoing calls (1)", "Missed calls (1)", "Market searches", "Gmail searches", "Maps searches",
				"Search box history" };
		for (int i = 0; i < rows.length; i++)
			assertEquals(rows[i], ((TextView) row(overview, i).findViewById(R.id.text)).getText().toString());
	}

	@Test
	public void browserHistoryListsNewestFirstAndOpensTheUrl() throws Exception {
		HistoryActivity overview = overview();
		// List position 1 is adapter row 0, the browser history.
		tap(overview, 1);
		showhistorydetails history = next(overview, showhistorydetails.class);
		// All three history entries appear, newest first, and tapping the first one views its
		// address.
		assertEquals(3, history.getListAdapter().getCount());
		assertEquals("News", text(history, 0, "text1"));
		history.getListView().performItemClick(null, 0, 0);
		Intent view = shadowOf(history).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://news.example.net/", view.getDataString());
		close(history);
	}

	@Test
	public void cacheListsLargestFirstWithoutEmptyOnesAndOpensTheApp() throws Exception {
		HistoryActivity overview = overview();
		tap(overview, 2);
		showcachedetails caches = next(overview, showcachedetails.class);
		// Only two apps appear, so apps with an empty cache are left out, and the larger cache is
		// listed first.
		assertEquals(2, caches.getListAdapter().getCount());
		assertEquals("Chrome", text(caches, 0, "name"));
		assertEquals("YouTube", text(caches, 1, "name"));
		caches.getListView().performItemClick(null, 0, 0);
		Intent settings = shadowOf(caches).getNextStartedActivity();
		// Tapping an app opens its system details page through a package URI.
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
		assertEquals("package:com.android.chrome", settings.getDataString());
		close(caches);
	}

	@Test
	public void clipboardShowsItsText() throws Exception {
		HistoryActivity overview = overview();
		tap(overview, 3);
		showclipboarddetails clipboard = next(overview, showclipboarddetails.class);
		assertEquals("My account number is 12345678", ((TextView) clipboard.findViewById(R.id.tv)).getText().toString());
		clipboard.findViewById(R.id.view_contact_close).performClick();
		assertTrue(clipboard.isFinishing());
	}

	@Test
	public void anIncomingCallOffersSmsOrCall() throws Exception {
		// The extra row adds an incoming call with a blank number, giving three incoming entries
		// with that call listed first.
		HistoryActivity overview = overview("call\tincoming\t \t\t5\t2026-12-16 07:00");
		tap(overview, 4);
		showincomingcalldetails calls = next(overview, showincomingcalldetails.class);
		assertEquals(3, calls.getListAdapter().getCount());
		// A call without a number opens nothing.
		calls.getListView().performItemClick(null, 0, 0);
		// No dialog means the blank number opened no action list.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		assertEquals("Alice", text(calls, 2, "text1"));
		calls.getListView().performItemClick(null, 2, 2);
		// The action list has IncomingCallActionListAdapter's two rows: item 0 opens an sms: URI
		// and item 1 a call intent with a tel: URI, both for the entry's number.
		assertEquals(2, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals("sms:555-0100", shadowOf(calls).getNextStartedActivity().getDataString());
		calls.getListView().performItemClick(null, 2, 2);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent call = shadowOf(calls).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:555-0100", call.getDataString());
		close(calls);
	}

	@Test
	public void outgoingAndMissedCallsOpenFromTheirDetailsLinks() throws Exception {
		HistoryActivity overview = overview();
		// The outgoing and missed rows open through their detail links rather than list taps.
		row(overview, 4).findViewById(R.id.detail).performClick();
		showoutgoingcalldetails outgoing = next(overview, showoutgoingcalldetails.class);
		assertEquals("Bob", text(outgoing, 0, "text1"));
		close(outgoing);
		row(overview, 5).findViewById(R.id.detail).performClick();
		showmissedcalldetails missed = next(overview, showmissedcalldetails.class);
		assertEquals("Carol", text(missed, 0, "text1"));
		close(missed);
	}

	@Test
	public void theHeaderOpensHelpAndRescanScansAgain() throws Exception {
		HistoryActivity overview = overview();
		// Position 0 is the header, which opens help.
		tap(overview, 0);
		help help = next(overview, help.class);
		help.findViewById(R.id.button1).performClick();
		assertTrue(help.isFinishing());
		overview.findViewById(R.id.rescan).performClick();
		// Rescan starts scan and finishes the overview.
		assertEquals(scan.class.getName(), shadowOf(overview).getNextStartedActivity().getComponent().getClassName());
		assertTrue(overview.isFinishing());
	}

	@Test
	public void saveBoxesStartOnForHistoryOffForCallsAndAreKept() throws Exception {
		HistoryActivity overview = overview();
		// Boxes 0 to 2 start checked and boxes 3 to 5 unchecked, the same defaults cleanHistory
		// reads.
		for (int i = 0; i < 6; i++)
			assertEquals(i < 3, ((CheckBox) row(overview, i).findViewById(R.id.check)).isChecked());
		((CheckBox) row(overview, 3).findViewById(R.id.check)).performClick();
		((CheckBox) row(overview, 0).findViewById(R.id.check)).performClick();
		// Fresh views from row reflect the clicks, so the state is stored outside the views.
		assertTrue(((CheckBox) row(overview, 3).findViewById(R.id.check)).isChecked());
		assertFalse(((CheckBox) row(overview, 0).findViewById(R.id.check)).isChecked());
	}
}
