/*
 * Robolectric tests of the scan activity, run against the stub providers and package manager: each
 * test fills the phone, starts scan, then checks the static lists and counters that scan leaves
 * behind. Because those lists are static, a test sees the state of the last scan, and resetting
 * them is part of a test's setup. Two locks are shared with the code under test:
 * PhonePackageManager.cacheSizes, which a test holds to keep size answers from arriving, and
 * scan.class, which guards the listener's updates.
 */
package bazinga.historyclean.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageStats;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import stubs.Launch;
import stubs.PhonePackageManager;
import stubs.PhoneProvider;

@RunWith(RobolectricTestRunner.class)
public class ScanTest extends PhoneTest {
	/**
	 * Sums cacheSize over every entry of the static scan.cacheList, so it reflects whichever scan
	 * ran last; the list holds Objects, hence the cast to Cache.
	 */
	private static long cacheTotal() {
		long total = 0L;
		for (Object cache : scan.cacheList)
			total += ((Cache) cache).cacheSize;
		return total;
	}

	@Test
	public void scanGathersThePhoneAndOpensTheOverview() throws Exception {
		overview();
		// Every package but the app's own, Notes with no cache included.
		assertEquals(3, scan.cacheList.size());
		// Only two of the three packages have a cache, so the total is just the sum of those two
		// sizes.
		assertEquals(15728640L + 4194304L, cacheTotal());
		assertEquals(3, scan.historyList.size());
		assertEquals(2, scan.incomingList.size());
		assertEquals(1, scan.outgoingList.size());
		assertEquals(1, scan.missedList.size());
		// Newest first; a call without a cached name shows its number.
		assertEquals("555-0101", ((Call) scan.incomingList.get(0)).contactName);
		assertEquals("Alice", ((Call) scan.incomingList.get(1)).contactName);
	}

	@Test
	public void rescanKeepsNothingOfTheFirstScan() throws Exception {
		scanPhone();
		Launch.scan();
		// The counts match one scan, not two (3 entries, not 6), so the second scan must clear the
		// lists rather than append to them.
		assertEquals(3, scan.cacheList.size());
		assertEquals(3, scan.historyList.size());
		assertEquals(2, scan.incomingList.size());
		assertEquals(1, scan.outgoingList.size());
		assertEquals(1, scan.missedList.size());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aFrameShowsTheProgressOverTheGradient() throws Exception {
		scan scanner = scanPhone();
		myview view = (myview) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
		final Bitmap frame = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
		// A one-element array lets the anonymous holder reach the thread it is being built for,
		// since a local referring to itself cannot be final.
		final RenderThread[] thread = new RenderThread[1];
		thread[0] = new RenderThread(view, new ShadowSurfaceView.FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas() {
				return new Canvas(frame);
			}

			@Override
			public void unlockCanvasAndPost(Canvas canvas) {
				// Setting stopped after the first posted frame makes run() return on the test
				// thread after drawing exactly one frame into the bitmap.
				thread[0].stopped = true;
			}
		});
		thread[0].run();
		assertEquals("Scanning  4/4", myview.progressText);
		// The top-left pixel, read as a signed ARGB int, must be the gradient's colour.
		assertEquals(-6299852, frame.getPixel(0, 0));
	}

	@Test
	public void backAsksBeforeLeavingAndMenuShares() throws Exception {
		Launch.fill(new StringReader(""));
		scan scanner;
		// Until the phone answers the cache sizes, the scan goes on and its screen stays.
		synchronized (PhonePackageManager.cacheSizes) {
			scanner = Robolectric.buildActivity(scan.class).setup().get();
			KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
			KeyEvent menu = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);

			scanner.dispatchKeyEvent(back);
			press(DialogInterface.BUTTON_NEGATIVE);
			assertFalse(scanner.isFinishing());

			scanner.dispatchKeyEvent(menu);
			// Menu item 0 starts an SMS SENDTO intent; item 1 starts a chooser that wraps a SEND
			// intent.
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
			Intent sms = shadowOf(scanner).getNextStartedActivity();
			assertEquals(Intent.ACTION_SENDTO, sms.getAction());
			assertEquals("sms://", sms.getDataString());
			scanner.dispatchKeyEvent(menu);
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
			Intent mail = shadowOf(scanner).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
			assertEquals(Intent.ACTION_SEND, ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

			scanner.dispatchKeyEvent(back);
			press(DialogInterface.BUTTON_POSITIVE);
			assertTrue(scanner.isFinishing());
		}
		// The scan then ends by opening the overview.
		while (shadowOf(scanner).peekNextStartedActivity() == null)
			Thread.sleep(10);
	}

	@Test
	public void sizesAnsweredAtOnceAreAllCounted() throws Exception {
		final scan scanner = scanPhone();
		// The scan's last callback may still hold the listener's lock; the reset waits for it.
		synchronized (scan.class) {
			scan.cacheList.clear();
			// Clearing under the same lock keeps a late callback from adding an entry between the
			// clear and the counter reset.
			scan.completedCount = 0;
		}
		// The phone answers each package on its own binder thread.
		Thread[] binders = new Thread[4];
		for (int i = 0; i < binders.length; i++) {
			binders[i] = new Thread() {
				public void run() {
					for (int n = 0; n < 2500; n++)
						new scan$statsListener(scanner, "App", null, "app" + n)
								.onGetStatsCompleted(new PackageStats("app" + n), true);
				}
			};
			binders[i].start();
		}
		for (Thread binder : binders)
			binder.join();
		assertEquals(10000, scan.cacheList.size());
		assertEquals(10000, scan.completedCount);
	}

	/**
	 * A browser provider that refuses this app, as a phone may.
	 */
	public static class RefusingBrowser extends PhoneProvider {
		/**
		 * Every query throws, so every browser step of the scan fails.
		 */
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			throw new SecurityException("Permission Denial: reading browser history");
		}
	}

	@Test
	public void aStepThatFailsStillOpensTheOverview() throws Exception {
		Launch.fill(new StringReader(""));
		Robolectric.setupContentProvider(RefusingBrowser.class, "browser");
		// Even with the browser step failing, the scan must still end and hand its next activity
		// to next() as HistoryActivity.
		next(Launch.scan(), HistoryActivity.class);
	}

	@Test
	public void aPhoneWithoutBrowserHistoryScans() throws Exception {
		// Only the call log is registered and nothing is filled, so the scan has no browser
		// provider to read and historyList stays empty.
		Robolectric.setupContentProvider(PhoneProvider.class, "call_log");
		next(Launch.scan(), HistoryActivity.class);
		assertEquals(0, scan.historyList.size());
	}
}
