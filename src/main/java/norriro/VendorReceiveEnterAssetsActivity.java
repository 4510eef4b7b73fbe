/*
 * Wraps an activity whose onCreate runs in managed code. Class loading registers the managed type
 * name and the n_onCreate binding, and constructors activate the managed peer. The reference list
 * holds Java objects for the runtime until it clears them.
 */
package norriro;

public class VendorReceiveEnterAssetsActivity
	extends norriro.BaseActionActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		// Registration pairs this class with the managed type name, so the runtime can find the
		// handler that __md_methods names for n_onCreate.
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.VendorReceiveEnterAssetsActivity, TrackAbout.Mobile.UI.Droid", VendorReceiveEnterAssetsActivity.class, __md_methods);
	}


	public VendorReceiveEnterAssetsActivity ()
	{
		super ();
		if (getClass () == VendorReceiveEnterAssetsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.VendorReceiveEnterAssetsActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public VendorReceiveEnterAssetsActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// The signature string names one managed Int32 argument, matching the single
		// contentLayoutId in the object array; the two must stay in step.
		if (getClass () == VendorReceiveEnterAssetsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.VendorReceiveEnterAssetsActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// The list is created on first use, so an instance that never receives a reference never
		// allocates it.
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
