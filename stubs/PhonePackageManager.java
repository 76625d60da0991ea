/*
 * Shadows ApplicationPackageManager so that cache sizes and cache clearing come from the static
 * cacheSizes map.
 */
package stubs;

import android.app.ApplicationPackageManager;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;
import android.os.RemoteException;

import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * Stand-in for the phone's package manager sizes: a Robolectric shadow of
 * ApplicationPackageManager that reports each package's cache size from cacheSizes and, on
 * freeStorageAndNotify, empties caches until the space asked for is free, then tells the observer.
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class PhonePackageManager extends ShadowApplicationPackageManager {
	/**
	 * Cache bytes by package name; a package that is not here has none.
	 */
	public static final Map<String, Long> cacheSizes = new LinkedHashMap<String, Long>();

	@Implementation
	protected void getPackageSizeInfoAsUser(String packageName, int userId, IPackageStatsObserver observer) {
		PackageStats stats = new PackageStats(packageName);
		// Like the phone, one package's answer at a time.
		synchronized (cacheSizes) {
			Long size = cacheSizes.get(packageName);
			stats.cacheSize = size == null ? 0L : size;
			try {
				// The observer is called at once, on the caller's thread and while the lock is
				// held, unlike Android, which answers later on a binder thread.
				observer.onGetStatsCompleted(stats, true);
			} catch (RemoteException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	@Implementation
	protected void freeStorageAndNotify(long freeStorageSize, IPackageDataObserver observer) {
		synchronized (cacheSizes) {
			long freed = 0L;
			for (Map.Entry<String, Long> cache : cacheSizes.entrySet()) {
				if (freed >= freeStorageSize)
					break;
				freed += cache.getValue();
				cache.setValue(0L);
			}
		}
		try {
			if (observer != null)
				observer.onRemoveCompleted(null, true);
		} catch (RemoteException e) {
			throw new IllegalStateException(e);
		}
	}
}
