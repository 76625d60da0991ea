/*
 * Base class for the app's Robolectric tests. scanPhone loads the device description plus any
 * extra rows into the phone data and runs a scan, and overview follows that scan to the
 * HistoryActivity it starts. next, press and row give tests the next screen, a dialog button press
 * and an adapter row.
 */
package bazinga.historyclean.cache;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.Launch;

/**
 * Starts the app as the launcher does, on the phone of stubs/device.txt.
 */
abstract class PhoneTest {
	/**
	 * Fills the stand-ins from stubs/device.txt and the given rows, and scans.
	 */
	static scan scanPhone(String... rows) throws Exception {
		String device = new String(Files.readAllBytes(Paths.get("stubs/device.txt")), "UTF-8");
		// Extra rows are joined with newlines and appended straight after the file's text.
		Launch.fill(new StringReader(device + String.join("\n", rows)));
		return Launch.scan();
	}

	static HistoryActivity overview(String... rows) throws Exception {
		return next(scanPhone(rows), HistoryActivity.class);
	}

	/**
	 * The screen that the activity started last, once it has checked that it is the one expected.
	 */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// setup runs the screen through create, start and resume, as a real launch would.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/**
	 * Presses a button of the dialog shown last; its listener runs from the main looper.
	 */
	static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling the main looper runs the posted click handling before the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static View row(HistoryActivity overview, int row) {
		// Passes no view to reuse and no parent.
		return overview.adapter.getView(row, null, null);
	}
}
