/*
 * Builds the ten rows of the history-cleaning list. Each row gets a label from the sa string
 * array, an icon, a save checkbox backed by the activity's preferences, and either a view-all
 * control or an action button. Counts in rows 0 and 3 to 5 come from scan's static lists, and row
 * 1 sums cache sizes. getView keeps each data row's label view in a field so the notify methods
 * can later reset that count to zero without rebuilding the list.
 */
package bazinga.historyclean.cache;

import android.content.Context;
import android.graphics.Color;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

final class HistoryListAdapter extends BaseAdapter {
	final CharSequence[] labels;
	final HistoryActivity activity;
	TextView browserView;
	TextView cacheView;
	TextView clipboardView;
	TextView inView;
	TextView missedView;
	TextView outView;

	HistoryListAdapter(HistoryActivity historyActivity) {
		this.activity = historyActivity;
		this.labels = activity.getResources().getStringArray(R.array.sa);
	}

	/**
	 * Fixed at ten rows, matching the ten icons in getView, so positions run from 0 to 9.
	 */
	public final int getCount() {
		return 10;
	}

	public final Object getItem(int index) {
		return null;
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView,
			ViewGroup parent) {
		// A fresh layout is inflated on every call and convertView is not reused, so the view
		// fields below always point at the most recently built row.
		RelativeLayout layout = (RelativeLayout) ((LayoutInflater) this.activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item2, null);

		int[] icons = new int[] { R.drawable.browser, R.drawable.cache, R.drawable.clip,
				R.drawable.in, R.drawable.out, R.drawable.missed, R.drawable.market, R.drawable.gmail,
				R.drawable.maps, R.drawable.google };

		TextView historyView = (TextView) layout
				.findViewById(R.id.text);

		ImageView icon = (ImageView) layout
				.findViewById(R.id.icon);
		
		TextView viewAllButton = (TextView) layout
				.findViewById(R.id.detail);
		
		viewAllButton.setClickable(true);
		
		// Default label; cases 0, 1 and 3 to 5 then overwrite it with a count appended.
		historyView.setText(labels[position]);

		switch (position) {
		case 0:
			this.browserView = historyView;
			// Fills the browser history with sample entries when forcap is set
			if (this.activity.forcap) {
				// Replaces the list on each build of row 0 with 21 rounds of seven sample entries,
				// so the label then reads 147.
				scan.historyList = new ArrayList();
				for(int i = 0;i<21;i++){
					history history = new history("新浪微博","http://www.weibo.com");
					scan.historyList.add(history);
					history history2 = new history("糗事百科","http://www.qiushibaike.com");
					scan.historyList.add(history2);
					history history3 = new history("人人网","http://www.renren.com");
					scan.historyList.add(history3);
					history history4 = new history("淘宝","http://www.taobao.com");
					scan.historyList.add(history4);
					history history5 = new history("网易","http://www.163.com");
					scan.historyList.add(history5);
					history history6 = new history("谷歌","http://www.google.com");
					scan.historyList.add(history6);
					history history7 = new history("搜狐","http://www.sohu.com");
					scan.historyList.add(history7);
				}
				
			}
			historyView.setText(labels[0] + " ("
					+ scan.historyList.size() + ")");
			
			viewAllButton
					.setOnClickListener(new BrowserClickListener(this));
			break;
		case 1:

			// Sum of cacheSize over every Cache in scan.cacheList, shown as a formatted size; an
			// empty list shows a zero size.
			long cachesize = 0L;
			this.cacheView = historyView;

			for (Cache detail : (ArrayList<Cache>) scan.cacheList) {
				cachesize += detail.cacheSize;
			}

			this.cacheView.setText(labels[1] + " ("
					+ Formatter.formatFileSize(this.activity, cachesize)
					+ ")");

			viewAllButton.setOnClickListener(new CacheClickListener(this));
			break;
		case 2:
			this.clipboardView = historyView;
			viewAllButton
					.setOnClickListener(new ClipboardClickListener(this));
			break;
		case 3:
			this.inView = historyView;
			this.inView.setText(labels[3] + " ("
					+ scan.incomingList.size() + ")");
			viewAllButton.setOnClickListener(new InClickListener(this));
			break;
		case 4:
			this.outView = historyView;
			this.outView.setText(labels[4] + " ("
					+ scan.outgoingList.size() + ")");
			viewAllButton.setOnClickListener(new OutClickListener(this));
			break;
		case 5:
			this.missedView = historyView;
			this.missedView.setText(labels[5] + " ("
					+ scan.missedList.size() + ")");
			viewAllButton.setOnClickListener(new MissedClickListener(this));
			break;
		case 6:
			// The row has no view-all control at all.
			viewAllButton.setVisibility(View.GONE);
			break;
		case 7:
			viewAllButton.setVisibility(View.GONE);
			break;
		case 8:
			historyView.setText(labels[8]);
			// Invisible, the view-all text and save checkbox keep their space while the
			// action button takes over.
			layout.findViewById(R.id.detail).setVisibility(View.INVISIBLE);
			layout.findViewById(R.id.check).setVisibility(View.INVISIBLE);

			Button clearMapsButton = (Button) layout
					.findViewById(R.id.button1);

			clearMapsButton.setVisibility(View.VISIBLE);
			clearMapsButton.setOnClickListener(new ClearMapsClickListener(this));
			break;
		case 9:
			historyView.setText(labels[9]);
			layout.findViewById(R.id.detail).setVisibility(View.INVISIBLE);
			layout.findViewById(R.id.check).setVisibility(View.INVISIBLE);

			Button searchBoxButton = (Button) layout
					.findViewById(R.id.button1);

			searchBoxButton.setVisibility(View.VISIBLE);
			searchBoxButton
					.setOnClickListener(new ClearSearchBoxClickListener(this));
			break;
		case 10:
			historyView.setText(labels[10]);
			layout.findViewById(R.id.detail).setVisibility(View.INVISIBLE);
			layout.findViewById(R.id.check).setVisibility(View.INVISIBLE);

			Button cleanHistoryButton = (Button) layout
					.findViewById(R.id.button1);

			cleanHistoryButton.setVisibility(View.VISIBLE);
			cleanHistoryButton
					.setOnClickListener(new CleanHistoryClickListener(this));
			break;
		}
		historyView.setGravity(Gravity.CENTER_VERTICAL);
		historyView.setTextColor(Color.BLACK);
		icon.setImageResource(icons[position]);

		CheckBox saveCheckBox = (CheckBox) layout
				.findViewById(R.id.check);

		
		// Rows 0 to 2 and 6 to 9 default to checked when nothing is saved, and rows 3 to 5 default
		// to unchecked. The key is "save" plus the position, e.g. "save4", the same key
		// SaveCheckListener writes.
		if ((position < 3) || (position > 5)) {
			saveCheckBox.setChecked(activity.preferences.getBoolean("save" + position, true));
		} else {
			saveCheckBox.setChecked(this.activity.preferences.getBoolean(
					"save" + position, false));
		}
		// A new listener is made for each build and tied to this position, so a toggle persists
		// the choice for the next rebuild.
		saveCheckBox
				.setOnCheckedChangeListener(new SaveCheckListener(this,
						position));
		return layout;
	}

	/**
	 * Does nothing until row 0 has been built, otherwise resets its count to zero; a later rebuild
	 * of row 0 recomputes it from scan.historyList.
	 */
	public final void notifybrowserCleared() {
		if (this.browserView != null) {
			this.browserView.setText(this.labels[0] + " (0)");
		}
	}

	/**
	 * Uses a fixed "(0KB)" suffix rather than going through Formatter.
	 */
	public final void notifycacheCleared() {
		if (this.cacheView != null) {
			this.cacheView.setText(this.labels[1] + " (0KB)");
		}
	}

	/**
	 * Leaves the clipboard row unchanged, since its label carries no count to reset.
	 */
	public final void notifyclipboardCleared(String text) {
	}

	/**
	 * Each of these three resets only once its row has been built; labels 3, 4 and 5 belong to the
	 * in, out and missed rows.
	 */
	public final void notifyinCleared() {
		if (this.inView != null) {
			this.inView.setText(this.labels[3] + " (0)");
		}
	}

	public final void notifymissedCleared() {
		if (this.missedView != null) {
			this.missedView.setText(this.labels[5] + " (0)");
		}
	}

	public final void notifyoutCleared() {
		if (this.outView != null) {
			this.outView.setText(this.labels[4] + " (0)");
		}
	}
}
