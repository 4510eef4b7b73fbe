/*
 * Bridges an entry activity built on BaseEnterAssetsActivity to its managed peer. Loading the
 * class registers the type and its onCreate binding, and each constructor activates the managed
 * object after the Java superclass is set up. Lifecycle creation is handed to native code, and a
 * lazily built list keeps objects reachable for the runtime.
 */
package norriro;

public class VendorReceiveEnterAssetsOnlineActivity
	extends norriro.BaseEnterAssetsActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.VendorReceiveEnterAssetsOnlineActivity, TrackAbout.Mobile.UI.Droid", VendorReceiveEnterAssetsOnlineActivity.class, __md_methods);
	}


	public VendorReceiveEnterAssetsOnlineActivity ()
	{
		super ();
		if (getClass () == VendorReceiveEnterAssetsOnlineActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.VendorReceiveEnterAssetsOnlineActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public VendorReceiveEnterAssetsOnlineActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// Activation runs after super(contentLayoutId), so the base class is already built when
		// the managed peer is created; subclasses are left to activate themselves.
		if (getClass () == VendorReceiveEnterAssetsOnlineActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.VendorReceiveEnterAssetsOnlineActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		// No super.onCreate call appears here, so any base-class setup that Android requires must
		// be reached through the native handler.
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Allocates the list lazily; a later clear keeps the list for reuse.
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
