/*
 * Routes any click on its view to showOutgoingCalls on the activity held by the given
 * HistoryListAdapter.
 */
package bazinga.historyclean.cache;

import android.view.View;

final class OutClickListener
	implements View.OnClickListener
{
	final HistoryListAdapter adapter;
	OutClickListener(HistoryListAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	@Override
	public final void onClick(View view)
	{	
    	adapter.activity.showOutgoingCalls();
	}
}
