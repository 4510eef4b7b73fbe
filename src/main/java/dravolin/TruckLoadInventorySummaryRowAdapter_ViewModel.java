/*
 * Java peer of a managed recycler view holder, built around one item view that is forwarded to
 * both the base holder and the managed object.
 */
package dravolin;

public class TruckLoadInventorySummaryRowAdapter_ViewModel
	extends dravolin.BaseRecyclerViewModel
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		// Runs once when the class is loaded, and the empty method table means no Java overrides
		// are routed to managed code.
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Adapters.TruckLoadInventorySummaryRowAdapter+ViewModel, TrackAbout.Mobile.UI.Droid", TruckLoadInventorySummaryRowAdapter_ViewModel.class, __md_methods);
	}


	public TruckLoadInventorySummaryRowAdapter_ViewModel (android.view.View view)
	{
		super (view);
		if (getClass() == TruckLoadInventorySummaryRowAdapter_ViewModel.class) {
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.TruckLoadInventorySummaryRowAdapter+ViewModel, TrackAbout.Mobile.UI.Droid", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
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
		// Does nothing if no reference was ever added.
		if (refList != null)
			refList.clear ();
	}

	private java.util.ArrayList refList;
}
