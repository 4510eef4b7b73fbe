/*
 * Registers this recycler adapter with the Mono Android runtime against its managed type and
 * creates the managed counterpart on construction, without adding Java methods of its own.
 */
package dravolin;

public class TruckLoadInventorySummaryRowAdapter
	extends dravolin.BaseRecyclerAdapter_2
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Adapters.TruckLoadInventorySummaryRowAdapter, TrackAbout.Mobile.UI.Droid", TruckLoadInventorySummaryRowAdapter.class, __md_methods);
	}


	public TruckLoadInventorySummaryRowAdapter ()
	{
		super ();
		if (getClass() == TruckLoadInventorySummaryRowAdapter.class) {
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.TruckLoadInventorySummaryRowAdapter, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * Keeps the given objects referenced from this peer, so the Java collector treats them as
	 * reachable for as long as the peer is.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}


	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}

	private java.util.ArrayList refList;
}
