/*
 * Java half of a recycler view holder that pairs with a managed type, passing its item view first
 * to the base class and then to the managed constructor.
 */
package dravolin;

public class RecentPaymentsAdapter_ViewModel
	extends dravolin.BaseRecyclerViewModel
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Adapters.RecentPaymentsAdapter+ViewModel, TrackAbout.Mobile.UI.Droid", RecentPaymentsAdapter_ViewModel.class, __md_methods);
	}


	public RecentPaymentsAdapter_ViewModel (android.view.View view)
	{
		super (view);
		if (getClass() == RecentPaymentsAdapter_ViewModel.class) {
			// The signature string names the managed View type, so the runtime picks the
			// one-argument constructor and hands it the same view.
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.RecentPaymentsAdapter+ViewModel, TrackAbout.Mobile.UI.Droid", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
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
