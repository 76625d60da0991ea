/*
 * Runs the scan steps in order on a background thread and then opens HistoryActivity in place of
 * the scan screen.
 */
package bazinga.historyclean.cache;

import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

final class ScanLoaderThread extends Thread {

	ScanLoaderThread(scan scanner) {
		this.scanner = scanner;
	}

	public final void run() {
		try {
			scanner.getCache();
			scan.historyList = scanner.getHistory();
			// These run after getHistory and before scanPackages, so each list starts empty when
			// scanPackages runs.
			scan.cacheList = new ArrayList();
			scan.browserList = new ArrayList();
			scan.clipboardList = new ArrayList();
			scanner.scanPackages();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		// Opened even when a step failed, with what was gathered, so the scan never stays stuck.
		Intent intent = new Intent();
		intent.setClass(scanner, HistoryActivity.class);
		scanner.startActivity(intent);
		scanner.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		// finish follows startActivity, so pressing back from HistoryActivity does not return to
		// the scan screen.
		scanner.finish();
	}

	final scan scanner;
}
