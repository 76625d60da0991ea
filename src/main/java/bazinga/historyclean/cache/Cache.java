/*
 * Holds one app's cache entry: its name, icon, package and cache size in bytes, plus a readable
 * size string. The constructor derives that string from the byte count with Formatter.
 */
package bazinga.historyclean.cache;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;

public class Cache {
    String appName;
    long cacheSize;
    String cacheSizeText;
    Drawable icon;
    String packageName;

    public Cache(Context ctx,String name,long cache,Drawable icon,String packageName) {
        this.appName = name;
        this.cacheSize = cache;
        this.cacheSizeText = Formatter.formatFileSize(ctx, cache);
        this.icon = icon;
        this.packageName = packageName;
    }

    public String getAppname() {
        return appName;
    }

    public String getCacheSizeText() {
        return cacheSizeText;
    }

    public long getCachesize() {
        return cacheSize;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setAppname(String appName) {
        this.appName = appName;
    }

    public void setCacheSizeText(String cacheSizeText) {
        this.cacheSizeText = cacheSizeText;
    }

    /**
     * This does not refresh cacheSizeText, so call setCacheSizeText as well to keep the two in
     * step.
     */
    public void setCachesize(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

}
