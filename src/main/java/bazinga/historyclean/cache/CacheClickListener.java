/*
 * Forwards any click on its view to showCache on the activity reached through the given
 * HistoryListAdapter.
 */
package bazinga.historyclean.cache;

import android.view.View;

final class CacheClickListener
	implements View.OnClickListener
{
	final HistoryListAdapter adapter;
	CacheClickListener(HistoryListAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	@Override
	public final void onClick(View view)
	{	
    	adapter.activity.showCache();
	}
}
