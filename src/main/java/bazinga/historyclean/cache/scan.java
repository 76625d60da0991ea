/*
 * Runs the start-up scan and keeps its results in static lists that the detail screens read
 * directly, so every scan instance shares them. onCreate shows the welcome layout and starts a
 * ScanLoaderThread. scanPackages clears and refills the three call lists from the call log and
 * then runs getCache. getCache starts one loader thread per installed package and blocks on a
 * CountDownLatch until scan$statsListener has counted it down once for each package. The activity
 * also owns the exit-confirmation and share dialogs, which the Back and Menu keys open.
 */
package bazinga.historyclean.cache;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Browser;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class scan extends Activity {
	public static String MyeMAIL="support@app.example";
	/**
	 * scan$statsListener adds one Cache per stats callback while holding the scan.class lock, and
	 * showcachedetails reads the result.
	 */
	static ArrayList cacheList = new ArrayList();
	/**
	 * showhistorydetails copies this list in reverse order while holding a lock on the list
	 * itself.
	 */
	static ArrayList historyList = new ArrayList();
	/**
	 * The three call lists are handed to CallLogReader in loadCalls and cleared by scanPackages
	 * before each refill.
	 */
	static ArrayList incomingList = new ArrayList();
	static ArrayList outgoingList = new ArrayList();
	static ArrayList missedList = new ArrayList();
	static ArrayList browserList = new ArrayList();
	static ArrayList clipboardList = new ArrayList();
	SharedPreferences prefs;
	/**
	 * The activity is constructed on the main thread, so runnables posted here from a background
	 * thread run on the main thread.
	 */
	private Handler handler = new Handler();
	/**
	 * Dialog id for the share chooser; onCreateDialog tests for 8 first, so this value must differ
	 * from 8 or the exit dialog would be built instead.
	 */
	public int dialog_share_type = 156;
	/**
	 * Looked up by reflection in getCache before any loader thread is started.
	 */
	Method sizeMethod;
	/**
	 * Each getCache recreates it with one count per installed package.
	 */
	CountDownLatch latch;
	/**
	 * getCache resets both counters; completedCount rises under the scan.class lock as each stats
	 * callback finishes, so it reaches packageCount once all packages have reported.
	 */
	static int packageCount = 0;
	static int completedCount = 0;

	/**
	 * Lets CallLogReader fill the three shared call lists through this activity's content
	 * resolver.
	 */
	protected final void loadCalls() {
		new CallLogReader().get(this.getContentResolver(), incomingList, outgoingList, missedList);
	}

	/**
	 * Lets a background thread get work done on the main thread by posting a ScanEmptyRunnable
	 * through handler.
	 */
	public void changeTitle(String title) {
		this.handler.post(new ScanEmptyRunnable(this));
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		// Id 8 is the exit confirmation: Yes goes to ScanExitDialogListener and No goes to
		// ScanNoopDialogListener.
		if(id == 8) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.exitremind)
			.setPositiveButton("Yes",
					new ScanExitDialogListener(this))
			.setNegativeButton("No",
					new ScanNoopDialogListener(this));
			dialog = builder.create();
		} else if(id == dialog_share_type) {
			// ShareChoiceDialogListener receives the index of the picked item, 0 for SMS and 1 for
			// E-MAIL.
			CharSequence[] items = { "SMS", "E-MAIL"};
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setItems(items, new ShareChoiceDialogListener(this));
			builder.setTitle("Via");

			AlertDialog alert = builder.create();
			dialog = alert;
		}

		// Any other id yields null, which tells the framework there is no dialog for that id.
		return dialog;
	}

	/**
	 * Resets the shared cache results, starts one PackageInfoLoaderThread per installed package,
	 * and blocks until every package has reported. With 40 packages the latch starts at 40 and
	 * await returns after the 40th countDown. With no packages it returns at once. Because await
	 * blocks the caller, running this on the main thread would freeze the UI for the whole scan.
	 */
	public void getCache() throws NoSuchMethodException {
		cacheList.clear();
		completedCount = 0;
		// GET_UNINSTALLED_PACKAGES also returns packages whose data was kept after uninstall, and
		// each of them gets a thread and a latch count.
		List<PackageInfo> packages = getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
		packageCount = packages.size();
		// The latch is created before the first thread starts, so every callback counts down this
		// latch and not a previous one.
		latch = new CountDownLatch(packageCount);
		// If getPackageSizeInfo is not found, getMethod throws NoSuchMethodException, which
		// reaches the caller before any thread has started.
		sizeMethod = getPackageManager().getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
		for(PackageInfo p : packages) {
			PackageInfoLoaderThread loader = new PackageInfoLoaderThread(this, p);
			loader.start();
		}
		try {
			// If the wait is interrupted, the stack trace is printed and the method returns while
			// results may still be arriving.
			latch.await();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}


	}

	/**
	 * Fills this scan's lists: the call lists again from the call log, then cacheList.
	 */
	public void scanPackages() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
		// Clearing before loadCalls keeps a repeated scan from carrying over entries from the
		// previous run.
		incomingList.clear();
		outgoingList.clear();
		missedList.clear();
		loadCalls();
		getCache();
	}

	/**
	 * Back asks before leaving; the Menu key offers to share the app.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showDialog(8);
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			showDialog(dialog_share_type);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Reads every row of the browser bookmarks provider and returns a new list, in cursor order,
	 * of the entries that are not bookmarks; historyList is not touched.
	 */
	public ArrayList getHistory() {

		ArrayList ret = new ArrayList();
		Cursor mCur = getContentResolver().query(Browser.BOOKMARKS_URI, null, null,null, null);
		// A phone without a browser history provider has no history to list.
		if (mCur == null)
			return ret;
		try {
			mCur.getCount();
			// getColumnIndex returns -1 for a missing column, so each field below falls back to a
			// default: title and url to empty strings, bookmark to true.
			int titleIdx = mCur.getColumnIndex(Browser.BookmarkColumns.TITLE);
			int urlIdx = mCur.getColumnIndex(Browser.BookmarkColumns.URL);
			int bookmarkIdx = mCur.getColumnIndex(Browser.BookmarkColumns.BOOKMARK);
			while (mCur.moveToNext()) {
				String title = "";
				if (titleIdx >= 0) {
					title = mCur.getString(titleIdx);
				}


				String url = "";
				if (urlIdx >= 0) {
					url = mCur.getString(urlIdx);
				}


				// With no bookmark column, every row keeps the default of true and is skipped, so
				// the result is empty.
				boolean bookmark = true;
				if (bookmarkIdx >= 0) {
					int isBookmark = mCur.getInt(bookmarkIdx);
					// Only the value 1 counts as a bookmark; a row holding 0 or any other number
					// is kept as history.
					bookmark = (isBookmark == 1);
				}


				// only plain history entries are collected, bookmarks are skipped
				history his = new history(title, url);
				his.bookmark = bookmark;
				if(!his.bookmark)
					ret.add(his);
			}
		} finally {
			// Closing in finally releases the cursor even when a column read throws.
			mCur.close();
		}
		return ret;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.welcome);
		prefs = this.getSharedPreferences("set", Context.MODE_PRIVATE);
		myview.label = (String) this.getText(R.string.scanning);
		// The loading work is handed to ScanLoaderThread, so onCreate returns without waiting on
		// it.
		new ScanLoaderThread(this).start();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	@Override
	protected void onPause() {
		super.onPause();
	}


	@Override
	protected void onRestart() {
		super.onRestart();
	}


	@Override
	protected void onResume() {
		Log.d("p", "scan resume 1");
		super.onResume();
		Log.d("p", "scan resume 2");
		Log.d("p", "scan resume 3");

		Log.d("p", "scan resume 4");
	}


	@Override
	protected void onStart() {
		super.onStart();
	}


	@Override
	protected void onStop() {
		super.onStop();
	}
	/**
	 * Opens a chooser for a plain-text send intent that carries the app's store address, built
	 * from getPackageName; if starting it throws, a short toast is shown instead.
	 */
	public void shareViaMail()
	{
		try{
			final Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "A Good App (Infomation BackUp)");
			intent.putExtra(Intent.EXTRA_TEXT, "http://market.android.com/details?id="+getPackageName());
			startActivity(Intent.createChooser(intent, "Choose An E-Mail"));
		}catch(Exception e){
			String msg="Email Activity not founded";
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
		}	
	}
	/**
	 * Opens the SMS composer through ACTION_SENDTO on an sms URI, with the store address in
	 * sms_body; any exception ends in a short toast.
	 */
	public void shareViaSMS()
	{
		try{

			Uri smsUri = Uri.parse("sms://");
			Intent intent = new Intent(Intent.ACTION_SENDTO, smsUri);
			intent.putExtra("sms_body", "http://market.android.com/details?id="+getPackageName());    
			startActivity(intent);
		}catch(Exception e){
			String msg="SMS Activity not founded";
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
		}	
	}
}
