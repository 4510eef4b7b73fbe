/*
 * Java peer for a delivery confirmation activity built on BaseDeliveryConfirmActivity, whose
 * onCreate runs in managed code; the static block binds it, the constructors activate the managed
 * instance for this exact class, and the reference list keeps objects reachable from the peer.
 */
package norriro;

public class DeliveryConfirmActivity
	extends norriro.BaseDeliveryConfirmActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers this Java peer with its managed type
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.DeliveryConfirmActivity, TrackAbout.Mobile.UI.Droid", DeliveryConfirmActivity.class, __md_methods);
	}


	public DeliveryConfirmActivity ()
	{
		super ();
		if (getClass () == DeliveryConfirmActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.DeliveryConfirmActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public DeliveryConfirmActivity (int contentLayoutId)
	{
		// Superclass setup with contentLayoutId runs before the managed counterpart is activated.
		super (contentLayoutId);
		if (getClass () == DeliveryConfirmActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.DeliveryConfirmActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		// Returns once the managed handler finishes, and onCreate adds no other work on the Java
		// side.
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

	private java.util.ArrayList refList;
	/**
	 * The first call allocates the list, and each later call appends obj even if it was added
	 * before.
	 */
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
}
