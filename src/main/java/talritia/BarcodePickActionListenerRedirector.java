/*
 * Forwards pick-action events to a managed peer: onPick and onUnpick each hand their item string
 * and callback unchanged to a native method. The static block registers the method table when the
 * class loads, before any instance exists, so every native call already has its handler bound. The
 * constructor then pairs the new object with its managed peer, and the reference list keeps Java
 * objects reachable for that peer.
 */
package talritia;

public class BarcodePickActionListenerRedirector
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.pick.capture.BarcodePickActionListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry holds colon-separated fields: the native method name, its JNI
		// signature, the handler name, and the managed type with its assembly. The final empty
		// string adds nothing.
		__md_methods = 
			"n_onPick:(Ljava/lang/String;Lcom/belritra/datacapture/barcode/pick/capture/BarcodePickActionCallback;)V:GetOnPickProxy_Ljava_lang_String_Lcom_belritra_datacapture_barcode_pick_capture_BarcodePickActionCallback_Handler:Belritra.DataCapture.Barcode.Pick.Capture.Platform.Android.IBarcodePickActionListenerProxyInvoker, BelritraBarcodeCaptureDroid\n" +
			"n_onUnpick:(Ljava/lang/String;Lcom/belritra/datacapture/barcode/pick/capture/BarcodePickActionCallback;)V:GetOnUnpickProxy_Ljava_lang_String_Lcom_belritra_datacapture_barcode_pick_capture_BarcodePickActionCallback_Handler:Belritra.DataCapture.Barcode.Pick.Capture.Platform.Android.IBarcodePickActionListenerProxyInvoker, BelritraBarcodeCaptureDroid\n" +
			"";
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Pick.Capture.Platform.Android.BarcodePickActionListenerRedirector, BelritraBarcodeCaptureDroid", BarcodePickActionListenerRedirector.class, __md_methods);
	}


	public BarcodePickActionListenerRedirector ()
	{
		super ();
		// The exact-class check means only a direct instance activates here; a subclass skips it,
		// so its own constructor can activate its own managed type.
		if (getClass () == BarcodePickActionListenerRedirector.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Pick.Capture.Platform.Android.BarcodePickActionListenerRedirector, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
	}


	public void onPick (java.lang.String item, com.belritra.datacapture.barcode.pick.capture.BarcodePickActionCallback callback)
	{
		n_onPick (item, callback);
	}

	private native void n_onPick (java.lang.String item, com.belritra.datacapture.barcode.pick.capture.BarcodePickActionCallback callback);


	public void onUnpick (java.lang.String item, com.belritra.datacapture.barcode.pick.capture.BarcodePickActionCallback callback)
	{
		n_onUnpick (item, callback);
	}

	private native void n_onUnpick (java.lang.String item, com.belritra.datacapture.barcode.pick.capture.BarcodePickActionCallback callback);

	/**
	 * Starts null and is created on the first add, so an object that never gets a reference costs
	 * no list.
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
