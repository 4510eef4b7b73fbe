/*
 * Serves as the Java peer of a managed activity on BaseActionActivity. The static initializer
 * registers the onCreate override with the Mono runtime. Each constructor calls its base and, for
 * this exact class only, activates the managed object. onCreate hands off to native code, while
 * refList holds objects that the runtime wants kept alive.
 */
package norriro;

public class ReplaceBarcodeEnterNewBarcodeActivity
	extends norriro.BaseActionActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// The single entry covers onCreate. Any further overrides routed to managed code would
		// need their own newline-ended entries here.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.ReplaceBarcodeEnterNewBarcodeActivity, TrackAbout.Mobile.UI.Droid", ReplaceBarcodeEnterNewBarcodeActivity.class, __md_methods);
	}


	public ReplaceBarcodeEnterNewBarcodeActivity ()
	{
		super ();
		if (getClass () == ReplaceBarcodeEnterNewBarcodeActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.ReplaceBarcodeEnterNewBarcodeActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public ReplaceBarcodeEnterNewBarcodeActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// The "System.Int32" signature tells the runtime to choose the managed constructor that
		// takes one int, matching contentLayoutId.
		if (getClass () == ReplaceBarcodeEnterNewBarcodeActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.ReplaceBarcodeEnterNewBarcodeActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	/**
	 * Declared private and native, so it is reachable only through onCreate and is implemented in
	 * managed code.
	 */
	private native void n_onCreate (android.os.Bundle bundle);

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
		// Calling this before any add does nothing, because refList is still null.
		if (refList != null)
			refList.clear ();
	}
}
