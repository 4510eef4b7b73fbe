/*
 * Connects a managed activity type to this Java class, which extends
 * BaseSecondaryWorkflowActivity. Android builds the Java object, and the constructor creates the
 * managed peer through TypeManager. onCreate then runs the managed implementation through the
 * native stub registered in the static block.
 */
package norriro;

public class SelectNotScannedProductCodeForDeliveryActivity
	extends norriro.BaseSecondaryWorkflowActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// The trailing empty string closes the concatenation so that every entry, including the
		// last, keeps its newline terminator.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.SelectNotScannedProductCodeForDeliveryActivity, TrackAbout.Mobile.UI.Droid", SelectNotScannedProductCodeForDeliveryActivity.class, __md_methods);
	}


	public SelectNotScannedProductCodeForDeliveryActivity ()
	{
		super ();
		if (getClass () == SelectNotScannedProductCodeForDeliveryActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.SelectNotScannedProductCodeForDeliveryActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public SelectNotScannedProductCodeForDeliveryActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == SelectNotScannedProductCodeForDeliveryActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.SelectNotScannedProductCodeForDeliveryActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		// savedInstanceState is passed through unchanged; it is null on a first launch, as for any
		// activity.
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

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
		// Clearing keeps the list for reuse rather than discarding it.
		if (refList != null)
			refList.clear ();
	}
}
