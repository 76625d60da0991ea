/*
 * Shows the scan's cache results as a list in a window that takes 80% of each display side.
 * loadCacheItems turns each Cache in scan.cacheList into a row map, keeps only entries with a
 * cache size above zero, and sorts them with SizeMapComparator. onCreate binds those maps to
 * itemcache_detail through MyViewBinder and animates the rows in. showDetails opens the system
 * page for one package, picking the intent by SDK level.
 */
package bazinga.historyclean.cache;

import android.app.ListActivity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class showcachedetails extends ListActivity 
{
	/**
	 * Each row map also carries the raw size under sizen and the package name; the adapter keeps
	 * both in the map but does not bind them to any view.
	 */
	private List loadCacheItems()
	{
		List items = new ArrayList();
		int count = scan.cacheList.size();
		for(int i = 0; i < count; i++) {
			Cache item = (Cache)scan.cacheList.get(i);
			Map map6 = new HashMap();
			map6.put("name", item.getAppname());
			map6.put("icon", item.getIcon());
			map6.put("size", item.getCacheSizeText());
			map6.put("sizen", item.getCachesize());
			map6.put("package", item.getPackageName());
			map6.put("c1", Color.BLACK);	
			map6.put("c2", 0);	
			map6.put("c3", 0);
			// An entry with a cache size of 0 is skipped, so a package with an empty cache does
			// not appear.
			if(item.getCachesize()>0)
			items.add(map6);
		}
		// The filtered maps are ordered by SizeMapComparator; an empty list is returned unchanged.
		Collections.sort(items,new SizeMapComparator(this));
		return items;
	}
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.maincache);		
		
		
		Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes(); 
        // Each side is scaled to 80% and truncated by the cast, so a 480x800 display gives a
        // 384x640 window.
        p.height = (int) (d.getHeight() * 0.8);
        p.width = (int) (d.getWidth()  * 0.8);
        p.alpha = 1.0f;
        p.dimAmount = 0.5f;
        Window window = getWindow();
        // The fullscreen flag hides the status bar while this window is shown.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                     WindowManager.LayoutParams.FLAG_FULLSCREEN);     
        
        
        window.setAttributes(p);
		
        
        // Index 1 of show_title is this screen's heading, so the array needs at least two entries.
        String[] titles = getResources().getStringArray(R.array.show_title);
        ((TextView) this.findViewById(R.id.view_title)).setText(titles[1]);

        
        // Keys and view ids pair by position: icon goes to the image, name and size go to the two
        // text views, and c1 to c3 go to the separators.
        SimpleAdapter sl = new SimpleAdapter(this,loadCacheItems(),R.layout.itemcache_detail,new String[] {"icon","name","size","c1","c2","c3"},new int[] {R.id.item_cache_img,R.id.item_cache_text1,R.id.item_cache_text2,R.id.item_cache_sep1,R.id.item_cache_sep2,R.id.item_cache_sep3 } );  
		// MyViewBinder is asked first for each key, and the default binding is used only when it
		// reports the value as unhandled.
		sl.setViewBinder(new MyViewBinder());
		this.setListAdapter(sl);
		
		this.getListView().setOnItemClickListener(new CacheDetailItemClickListener(this));
		
		// Each row fades in over 50 ms while sliding down from one row height above its place over
		// 300 ms.
		AnimationSet set = new AnimationSet(true);
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(50);
        set.addAnimation(animation);

        animation = new TranslateAnimation(
			Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
             Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
		);
        animation.setDuration(300);
        set.addAnimation(animation);

        // A delay of 0.5 is a fraction of the set's 300 ms, so each row starts 150 ms after the
        // one before it.
        LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
        this.getListView().setLayoutAnimation(controller);
        
		Button mCloseButton;

		mCloseButton = (Button) this.findViewById(R.id.view_contact_close);
		mCloseButton.setOnClickListener(new CacheDetailCloseClickListener(this));
	}
	
	
	
	/**
	 * Above SDK 8 it uses the public application-details settings action with a package: URI. At
	 * SDK 8 or below it starts the settings app's InstalledAppDetails directly, passing the
	 * package name under the extra key pkg on SDK 8 and under
	 * com.android.settings.ApplicationPkgName below that.
	 */
	public void showDetails(String name)
	{
		int version=Build.VERSION.SDK_INT;
		 Intent in=new Intent();
		 if(version>8)
		 {
				startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,Uri.parse("package:" + name)));	
			   
			  
		 }
		 else
		 {
			   
			    String pkg ="";
				if(version==8)
				     pkg = "pkg"; 
				else
				     pkg = "com.android.settings.ApplicationPkgName";
				     in.setAction(android.content.Intent.ACTION_VIEW);
				     in.setClassName("com.android.settings","com.android.settings.InstalledAppDetails");
				     in.putExtra(pkg, name);
				     startActivity(in);
		 }
	}
}
