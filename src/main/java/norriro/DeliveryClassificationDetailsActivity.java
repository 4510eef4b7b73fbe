/*
 * Java peer for a details activity on BaseSecondaryWorkflowActivity whose onCreate is implemented
 * in managed code; loading the class registers that binding, and constructing it creates the
 * managed instance that later receives onCreate.
 */
package norriro;

public class DeliveryClassificationDetailsActivity
	extends norriro.BaseSecondaryWorkflowActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers this Java peer with its managed type
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		// Runs once per class load, so the binding exists before the first constructor or onCreate
		// call.
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.DeliveryClassificationDetailsActivity, TrackAbout.Mobile.UI.Droid", DeliveryClassificationDetailsActivity.class, __md_methods);
	}


	public DeliveryClassificationDetailsActivity ()
	{
		super ();
		// Without this exact-class test, a subclass would trigger activation of this managed type
		// as well as its own.
		if (getClass () == DeliveryClassificationDetailsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.DeliveryClassificationDetailsActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public DeliveryClassificationDetailsActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == DeliveryClassificationDetailsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.DeliveryClassificationDetailsActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

	private java.util.ArrayList refList;
	/**
	 * Implements the interface hook for holding objects, and the list grows by one with each call.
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
