/*
 * Java peer for a RecyclerView view holder whose logic sits in managed code. It overrides nothing,
 * so its method list is empty, and the constructor only wraps the item view and activates the
 * managed twin.
 */
package dravolin;

public class ActionImageAdapter_ViewModel
	extends dravolin.BaseRecyclerViewModel
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Adapters.ActionImageAdapter+ViewModel, TrackAbout.Mobile.UI.Droid", ActionImageAdapter_ViewModel.class, __md_methods);
	}


	public ActionImageAdapter_ViewModel (android.view.View view)
	{
		super (view);
		if (getClass () == ActionImageAdapter_ViewModel.class) {
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.ActionImageAdapter+ViewModel, TrackAbout.Mobile.UI.Droid", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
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

	/**
	 * Objects added through monodroidAddReference stay strongly reachable from this peer until
	 * monodroidClearReferences empties the list.
	 */
	private java.util.ArrayList refList;
}
