/*
 * Java peer of a managed recycler view model around one view. The class registers its managed type
 * when loaded, and the constructor creates the managed object for the view after the base exists.
 */
package dravolin;

public class PaymentAdapter_ViewModel
	extends BaseRecyclerViewModel
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods =
			"";
	// Binds this Java peer to its managed type
	static {
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Adapters.PaymentAdapter+ViewModel, TrackAbout.Mobile.UI.Droid", PaymentAdapter_ViewModel.class, __md_methods);
	}


	public PaymentAdapter_ViewModel (android.view.View view)
	{
		// The Java base runs first. Activation then passes this view to the managed constructor
		// that takes a View.
		super (view);
		// Subclasses activate their own managed peer
		if (getClass () == PaymentAdapter_ViewModel.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.PaymentAdapter+ViewModel, TrackAbout.Mobile.UI.Droid", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
	}

	/**
	 * This list keeps objects added by the managed side alive. It starts out null.
	 */
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Clearing empties the list without discarding it, and does nothing while the list is
		// null.
		if (refList != null)
			refList.clear ();
	}
}
