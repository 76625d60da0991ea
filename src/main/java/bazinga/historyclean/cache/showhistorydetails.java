/*
 * Lists scan.historyList in reverse of its stored order, with the title above the URL, in a window
 * that takes 80% of each display side. loadHistoryItems copies the list into row maps while
 * holding the list's own monitor, so any writer that locks the same list cannot change it during
 * the copy. onCreate binds the maps to itemmorethantwo, sets the heading, and adds the
 * fade-and-slide row animation. showDetails opens a given URL with ACTION_VIEW.
 */
package bazinga.historyclean.cache;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class showhistorydetails extends ListActivity
{
	/**
	 * Counting down from size-1 reverses the order, so stored entries 0, 1 and 2 come out as rows
	 * 2, 1 and 0; an empty list gives no rows.
	 */
	private static List loadHistoryItems() {
		List items = new ArrayList();
		synchronized(scan.historyList)
		{
			// show history in reverse order
			for(int i = scan.historyList.size() - 1; i >= 0; i--) {
				history his = (history)scan.historyList.get(i);
				Map  map = new HashMap();
				map.put("text1", his.getTitle());
				map.put("text2", his.getUrl());
				items.add(map);
			}
		}
		return items;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
    	setContentView(R.layout.mainhis);
    	
    	Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes(); 
        p.height = (int) (d.getHeight() * 0.8);
        p.width = (int) (d.getWidth()  * 0.8);
        p.alpha = 1.0f;
        p.dimAmount = 0.5f;
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);     
        
        
        window.setAttributes(p);
		
		// text1 fills the title view and text2 fills the description view.
		SimpleAdapter adapter = new SimpleAdapter(this, loadHistoryItems(), R.layout.itemmorethantwo, new String[] {"text1", "text2"}, new int[] { R.id.item_mt_title, R.id.item_mt_description });
		// Index 0 of show_title is this screen's heading.
		String[] titles = getResources().getStringArray(R.array.show_title);
        ((TextView) this.findViewById(R.id.view_title)).setText(titles[0]);
		this.setListAdapter(adapter);
		this.getListView().setOnItemClickListener(new HistoryDetailItemClickListener(this));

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

        // With the 0.5 delay, each row starts 150 ms after the one above it.
        LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
        this.getListView().setLayoutAnimation(controller);
        
		Button mCloseButton;

		mCloseButton = (Button) this.findViewById(R.id.view_contact_close);
		mCloseButton.setOnClickListener(new HistoryDetailCloseListener(this));	}

	/**
	 * ACTION_VIEW on the parsed URL lets the system pick which app handles it.
	 */
	public void showDetails(String url)
	{
		//Open URL in the default browser
		Uri uriUrl = Uri.parse(url);	
		Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);	
		startActivity(launchBrowser);
	}
}
