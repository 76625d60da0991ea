/*
 * Routes any click on its view to showIncomingCalls on the activity held by the given
 * HistoryListAdapter.
 */
package bazinga.historyclean.cache;

import android.view.View;

final class InClickListener
	implements View.OnClickListener
{
	final HistoryListAdapter adapter;
	InClickListener(HistoryListAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	@Override
	public final void onClick(View view)
	{	
    	adapter.activity.showIncomingCalls();
	}
}
