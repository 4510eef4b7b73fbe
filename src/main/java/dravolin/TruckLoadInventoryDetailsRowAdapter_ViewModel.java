/*
 * Java view holder paired with a managed type; the item view goes to the base holder first and
 * then to the managed constructor during activation.
 */
package dravolin;

public class TruckLoadInventoryDetailsRowAdapter_ViewModel
	extends dravolin.BaseRecyclerViewModel
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Adapters.TruckLoadInventoryDetailsRowAdapter+ViewModel, TrackAbout.Mobile.UI.Droid", TruckLoadInventoryDetailsRowAdapter_ViewModel.class, __md_methods);
	}


	public TruckLoadInventoryDetailsRowAdapter_ViewModel (android.view.View view)
	{
		super (view);
		// Skipped for subclasses so the managed object is not created here with the wrong type,
		// since the subclass constructor does its own activation.
		if (getClass() == TruckLoadInventoryDetailsRowAdapter_ViewModel.class) {
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.TruckLoadInventoryDetailsRowAdapter+ViewModel, TrackAbout.Mobile.UI.Droid", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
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
	 * Null until the first reference is added.
	 */
	private java.util.ArrayList refList;
}
