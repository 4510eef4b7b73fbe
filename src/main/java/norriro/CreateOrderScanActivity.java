/*
 * Java peer for an Android activity whose lifecycle logic runs in managed code: the static block
 * binds its native methods to a managed type, each constructor activates the matching managed
 * object, and the onCreate, onPause and onStop overrides hand each call straight to that object.
 */
package norriro;

public class CreateOrderScanActivity
	extends norriro.BaseBarcodeScannerActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers this Java peer with its managed type
	static {
		// Each line holds a native method name, its JNI signature and the handler getter, and the
		// empty string ends the list.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onPause:()V:GetOnPauseHandler\n" +
			"n_onStop:()V:GetOnStopHandler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.CreateOrderScanActivity, TrackAbout.Mobile.UI.Droid", CreateOrderScanActivity.class, __md_methods);
	}


	public CreateOrderScanActivity ()
	{
		super ();
		// Only the exact class activates here, so a subclass constructor can activate its own
		// managed type instead.
		if (getClass () == CreateOrderScanActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.CreateOrderScanActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public CreateOrderScanActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == CreateOrderScanActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.CreateOrderScanActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);


	public void onPause ()
	{
		n_onPause ();
	}

	private native void n_onPause ();


	public void onStop ()
	{
		n_onStop ();
	}

	private native void n_onStop ();

	/**
	 * Holds strong references so that objects handed in stay reachable from this peer until they
	 * are cleared.
	 */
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
