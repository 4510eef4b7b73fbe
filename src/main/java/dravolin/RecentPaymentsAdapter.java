/*
 * Ties this sectioned recycler adapter to its managed .NET peer. The static block registers the
 * pair once when the class loads, and the constructor asks the Mono Android runtime to build the
 * managed object.
 */
package dravolin;

public class RecentPaymentsAdapter
	extends dravolin.BaseSectionedRecyclerAdapter_2
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Adapters.RecentPaymentsAdapter, TrackAbout.Mobile.UI.Droid", RecentPaymentsAdapter.class, __md_methods);
	}


	public RecentPaymentsAdapter ()
	{
		super ();
		// Activation runs only for this exact class, and a subclass activates its own managed type
		// instead.
		if (getClass() == RecentPaymentsAdapter.class) {
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.RecentPaymentsAdapter, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
		}
	}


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
