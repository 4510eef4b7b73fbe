/*
 * Connects a details activity to a managed peer. Static registration binds n_onCreate to a managed
 * handler, the constructors activate the peer for exact instances, and onCreate delegates to that
 * handler. References handed over by the runtime stay in a list until the runtime clears them.
 */
package norriro;

public class VendorReceiveEnterDetailsActivity
	extends norriro.BaseActionActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.VendorReceiveEnterDetailsActivity, TrackAbout.Mobile.UI.Droid", VendorReceiveEnterDetailsActivity.class, __md_methods);
	}


	public VendorReceiveEnterDetailsActivity ()
	{
		super ();
		// The empty parameter-type string tells the runtime to use the managed constructor that
		// takes no arguments.
		if (getClass () == VendorReceiveEnterDetailsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.VendorReceiveEnterDetailsActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public VendorReceiveEnterDetailsActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == VendorReceiveEnterDetailsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.VendorReceiveEnterDetailsActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		// Passes savedInstanceState unchanged; it is null on a first launch and a saved state
		// bundle when the activity is recreated.
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

	/**
	 * Holds strong Java references for the runtime; entries remain until monodroidClearReferences
	 * empties the list, which keeps the list object itself.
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
		if (refList != null)
			refList.clear ();
	}
}
