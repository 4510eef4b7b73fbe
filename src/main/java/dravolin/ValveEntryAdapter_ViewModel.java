/*
 * Java view holder linked to a managed type, supplying its item view to the base class and asking
 * the runtime to build the matching managed object.
 */
package dravolin;

public class ValveEntryAdapter_ViewModel
	extends dravolin.BaseRecyclerViewModel
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Adapters.ValveEntryAdapter+ViewModel, TrackAbout.Mobile.UI.Droid", ValveEntryAdapter_ViewModel.class, __md_methods);
	}


	public ValveEntryAdapter_ViewModel (android.view.View view)
	{
		super (view);
		// Only the exact class activates here, which avoids creating a second managed object when
		// a Java subclass is instantiated.
		if (getClass() == ValveEntryAdapter_ViewModel.class) {
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.ValveEntryAdapter+ViewModel, TrackAbout.Mobile.UI.Droid", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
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
