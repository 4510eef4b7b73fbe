/*
 * Java peer for a complaint asset-entry activity on BaseSecondaryWorkflowActivity; onCreate is its
 * only override and forwards the saved state to managed code, once the class has registered that
 * binding and the constructor has activated the managed object.
 */
package norriro;

public class DeliveryComplaintEnterAssetsActivity
	extends norriro.BaseSecondaryWorkflowActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers this Java peer with its managed type
	static {
		// Each entry gives the name, then the JNI signature, where "(Landroid/os/Bundle;)V" means
		// a Bundle in and void out, then the handler getter.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.DeliveryComplaintEnterAssetsActivity, TrackAbout.Mobile.UI.Droid", DeliveryComplaintEnterAssetsActivity.class, __md_methods);
	}


	public DeliveryComplaintEnterAssetsActivity ()
	{
		super ();
		if (getClass () == DeliveryComplaintEnterAssetsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.DeliveryComplaintEnterAssetsActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Used when a layout resource id is supplied; the id goes to the superclass first and then to
	 * the managed constructor.
	 */
	public DeliveryComplaintEnterAssetsActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == DeliveryComplaintEnterAssetsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.DeliveryComplaintEnterAssetsActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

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
		if (refList != null)
			refList.clear ();
	}
}
