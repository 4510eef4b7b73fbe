/*
 * Provides the Java peer for a managed activity on BaseActionActivity. Loading the class registers
 * the onCreate override. Constructing an instance of this exact class creates the managed object,
 * with or without a layout id. Android's onCreate is then delegated to native code. Objects added
 * through monodroidAddReference stay held until monodroidClearReferences runs.
 */
package norriro;

public class ReplaceBarcodeEnterAssetActivity
	extends norriro.BaseActionActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		// Binds this class to its managed type so that the handler named in __md_methods serves
		// n_onCreate.
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.ReplaceBarcodeEnterAssetActivity, TrackAbout.Mobile.UI.Droid", ReplaceBarcodeEnterAssetActivity.class, __md_methods);
	}


	public ReplaceBarcodeEnterAssetActivity ()
	{
		// The super call runs before activation, so the base class is fully constructed before the
		// managed peer is created.
		super ();
		if (getClass () == ReplaceBarcodeEnterAssetActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.ReplaceBarcodeEnterAssetActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public ReplaceBarcodeEnterAssetActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == ReplaceBarcodeEnterAssetActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.ReplaceBarcodeEnterAssetActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle bundle)
	{
		// The saved-state Bundle is passed unchanged, null included.
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Any object is accepted, including null, because ArrayList allows null elements.
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
