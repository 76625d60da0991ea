package bazinga.historyclean.cache;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;
import android.graphics.drawable.Drawable;
import android.util.Log;

/**
 * One listener per package, holding that app's name and icon so the size result can become a Cache
 * entry.
 */
class scan$statsListener extends IPackageStatsObserver.Stub {
	String packageName;
	String appName;
	Drawable icon;
	final scan scanner;
	public scan$statsListener(scan scanner,String appName,Drawable icon,String packageName) {
		this.scanner = scanner;
		this.appName = appName;
		this.icon = icon;
		this.packageName = packageName;
	}
	@Override
	public void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
		Log.d("p","" + stats);
		Log.d("p","" + stats.cacheSize);		
		// Callbacks for several packages can arrive at once on binder threads, so one at a time
		// adds to the shared list and count.
		synchronized (scan.class) {
			// The app's own package is left out of the list.
			if(!scanner.getPackageName().equals(packageName))
				scan.cacheList.add(new Cache(scanner,appName,stats.cacheSize,icon,packageName));
			// The latch is counted down for every package, including the skipped one, so the scan
			// can finish.
			scanner.latch.countDown();
			scan.completedCount++;
		}
	}

}
