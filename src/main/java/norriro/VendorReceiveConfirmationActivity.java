/*
 * Ties an Android activity to a managed peer type: the static block registers the class and its
 * bound methods with the Mono runtime. Each constructor asks the runtime to create the matching
 * managed object, and onCreate passes straight into native code that the runtime routes to managed
 * code.
 */
package norriro;

public class VendorReceiveConfirmationActivity
	extends norriro.BaseActionActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Holds one entry per bound method: the Java name, JNI signature and handler getter,
		// joined by colons and ended by a newline.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.VendorReceiveConfirmationActivity, TrackAbout.Mobile.UI.Droid", VendorReceiveConfirmationActivity.class, __md_methods);
	}


	public VendorReceiveConfirmationActivity ()
	{
		super ();
		// Skips activation while a subclass is being built, so the peer is activated here only for
		// exact instances of this class; the empty signature string matches the no-argument
		// constructor.
		if (getClass () == VendorReceiveConfirmationActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.VendorReceiveConfirmationActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public VendorReceiveConfirmationActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == VendorReceiveConfirmationActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.VendorReceiveConfirmationActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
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
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
