/*
 * Java peer for a reason-selection activity on BaseSecondaryWorkflowActivity, with onCreate
 * implemented in managed code; class loading registers the binding, either constructor activates
 * the managed object, and onCreate delegates to the native method.
 */
package norriro;

public class DeliveryComplaintSelectReasonActivity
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
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.DeliveryComplaintSelectReasonActivity, TrackAbout.Mobile.UI.Droid", DeliveryComplaintSelectReasonActivity.class, __md_methods);
	}


	/**
	 * The no-argument path passes an empty parameter-type string and an empty argument array to
	 * the managed side.
	 */
	public DeliveryComplaintSelectReasonActivity ()
	{
		super ();
		if (getClass () == DeliveryComplaintSelectReasonActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.DeliveryComplaintSelectReasonActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public DeliveryComplaintSelectReasonActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == DeliveryComplaintSelectReasonActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.DeliveryComplaintSelectReasonActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	/**
	 * Has no Java body; its implementation comes from the handler registered in the static block.
	 */
	private native void n_onCreate (android.os.Bundle savedInstanceState);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Does nothing if no reference was ever added, because the list is then still null.
		if (refList != null)
			refList.clear ();
	}
}
