/*
 * Tests the how-to dialogs behind the map and search box rows. The first tap shows dialog 3 or 4,
 * and ticking its box and pressing OK opens the matching intent. Later taps then skip the dialog
 * and open the intent directly. The last test makes the application check activities, so neither
 * intent resolves, and expects the matching toast.
 */
package bazinga.historyclean.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ManualClearTest extends PhoneTest {
	/**
	 * Shows the row's how-to, keeps its "don't show again" box, and presses OK.
	 */
	private static void howToKeptThenOk(HistoryActivity overview, int row) {
		row(overview, row).findViewById(R.id.button1).performClick();
		((CheckBox) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.donnotshow)).performClick();
		press(DialogInterface.BUTTON_POSITIVE);
	}

	@Test
	public void mapsHowToOpensMapsAndOnceKeptIsSkipped() throws Exception {
		HistoryActivity overview = overview();
		howToKeptThenOk(overview, 8);
		Intent maps = shadowOf(overview).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, maps.getAction());
		assertEquals("geo", maps.getData().getScheme());

		// Reset clears the latest dialog, so a null afterwards proves no dialog was shown.
		ShadowAlertDialog.reset();
		row(overview, 8).findViewById(R.id.button1).performClick();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(Intent.ACTION_VIEW, shadowOf(overview).getNextStartedActivity().getAction());
	}

	@Test
	public void searchBoxHowToOpensItsSettingsAndOnceKeptIsSkipped() throws Exception {
		HistoryActivity overview = overview();
		howToKeptThenOk(overview, 9);
		assertEquals(SearchManager.INTENT_ACTION_SEARCH_SETTINGS, shadowOf(overview).getNextStartedActivity().getAction());

		ShadowAlertDialog.reset();
		row(overview, 9).findViewById(R.id.button1).performClick();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(SearchManager.INTENT_ACTION_SEARCH_SETTINGS, shadowOf(overview).getNextStartedActivity().getAction());
	}

	@Test
	public void withoutAnAppForItAToastSaysSo() throws Exception {
		HistoryActivity overview = overview();
		// With activity checking on, starting an intent that nothing handles throws
		// ActivityNotFoundException, which drives onDialogOk's toast branch.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		row(overview, 8).findViewById(R.id.button1).performClick();
		// OK is pressed here without ticking the box, so each row keeps showing its dialog.
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(overview.getString(R.string.nomap), ShadowToast.getTextOfLatestToast());
		row(overview, 9).findViewById(R.id.button1).performClick();
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(overview.getString(R.string.nosearchbox), ShadowToast.getTextOfLatestToast());
	}
}
