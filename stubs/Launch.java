/*
 * Runs the scan end to end on Robolectric. fill must come before scan(): it registers the
 * providers and loads packages, rows and the clipboard. scan() then idles the main looper every 10
 * ms until the activity finishes, giving up after 1000 tries. start() opens the intent that scan
 * started, lays it out at 480 by 900 and writes the picture.
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Browser;
import android.provider.CallLog;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import bazinga.historyclean.cache.HistoryActivity;
import bazinga.historyclean.cache.R;
import bazinga.historyclean.cache.scan;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.Reader;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, with Robolectric as the phone: registers the stand-ins, fills them from a device file
 * (stubs/device.txt, or -Ddevice=FILE), runs scan until HistoryActivity opens, prints each
 * overview row and writes target/screen.png of that screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	public static void main(String[] args) {
		Result result = new JUnitCore().run(Launch.class);
		for (Failure failure : result.getFailures())
			System.err.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		fill(new FileReader(System.getProperty("device", "stubs/device.txt")));
		Intent next = shadowOf(scan()).getNextStartedActivity();
		Activity overview = Robolectric.buildActivity(HistoryActivity.class, next).setup().get();

		View screen = overview.getWindow().getDecorView();
		screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, 480, 900);
		ListView list = (ListView) overview.findViewById(R.id.list);
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView row = (TextView) list.getChildAt(i).findViewById(R.id.text);
			if (row != null)
				System.out.println(row.getText());
		}
		Bitmap bitmap = Bitmap.createBitmap(480, 900, Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		FileOutputStream png = new FileOutputStream("target/screen.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		png.close();
	}

	/**
	 * Registers the phone's providers and fills them, the package sizes and the clipboard from a
	 * device file (the rows that stubs/device.txt describes).
	 */
	public static void fill(Reader device) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Robolectric.setupContentProvider(PhoneProvider.class, "browser");
		Robolectric.setupContentProvider(PhoneProvider.class, "call_log");
		PhonePackageManager.cacheSizes.clear();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		BufferedReader lines = new BufferedReader(device);
		for (String line = lines.readLine(); line != null; line = lines.readLine()) {
			String[] field = line.split("\t");
			ContentValues values = new ContentValues();
			if (field[0].equals("package")) {
				PackageInfo info = new PackageInfo();
				info.packageName = field[1];
				info.applicationInfo = new ApplicationInfo();
				info.applicationInfo.packageName = field[1];
				info.applicationInfo.nonLocalizedLabel = field[2];
				shadowOf(context.getPackageManager()).installPackage(info);
				PhonePackageManager.cacheSizes.put(field[1], Long.parseLong(field[3]));
			} else if (field[0].equals("history") || field[0].equals("bookmark")) {
				values.put(Browser.BookmarkColumns.TITLE, field[1]);
				values.put(Browser.BookmarkColumns.URL, field[2]);
				values.put(Browser.BookmarkColumns.BOOKMARK, field[0].equals("bookmark") ? 1 : 0);
				context.getContentResolver().insert(Browser.BOOKMARKS_URI, values);
			} else if (field[0].equals("call")) {
				values.put(CallLog.Calls.TYPE, 1 + Arrays.asList("incoming", "outgoing", "missed").indexOf(field[1]));
				values.put(CallLog.Calls.NUMBER, field[2]);
				values.put(CallLog.Calls.CACHED_NAME, field[3]);
				values.put(CallLog.Calls.DURATION, Long.parseLong(field[4]));
				values.put(CallLog.Calls.DATE, format.parse(field[5]).getTime());
				context.getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
			} else if (field[0].equals("clipboard")) {
				((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setText(field[1]);
			}
		}
	}

	/**
	 * Starts scan, as the launcher does, and waits until it has opened the next screen and closed.
	 */
	public static scan scan() throws InterruptedException {
		scan scanner = Robolectric.buildActivity(scan.class).setup().get();
		for (int wait = 0; !scanner.isFinishing(); wait++) {
			if (wait == 1000)
				throw new IllegalStateException("the scan did not finish");
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return scanner;
	}
}
