/*
 * Implements the select-item action callback: onFinish passes the finished action unchanged to a
 * native method bound to managed code by the static registration block. Each direct instance is
 * paired with a managed object in its constructor, and the reference list keeps objects reachable
 * for that object.
 */
package talritia;

public class BarcodePickSelectItemActionCallback
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.pick.capture.BarcodePickSelectItemActionCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		// A single entry, since the interface forwards only onFinish; the signature takes one
		// action argument and returns nothing.
		__md_methods = 
			"n_onFinish:(Lcom/belritra/datacapture/barcode/pick/capture/BarcodePickAction;)V:GetOnFinish_Lcom_belritra_datacapture_barcode_pick_capture_BarcodePickAction_Handler:Belritra.DataCapture.Barcode.Pick.Capture.Platform.Android.IBarcodePickSelectItemActionCallbackInvoker, BelritraBarcodeCaptureDroid\n" +
			"";
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Pick.Capture.Platform.Android.BarcodePickSelectItemActionCallback, BelritraBarcodeCaptureDroid", BarcodePickSelectItemActionCallback.class, __md_methods);
	}


	public BarcodePickSelectItemActionCallback ()
	{
		super ();
		// A subclass skips this activation and handles its own.
		if (getClass () == BarcodePickSelectItemActionCallback.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Pick.Capture.Platform.Android.BarcodePickSelectItemActionCallback, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
	}


	public void onFinish (com.belritra.datacapture.barcode.pick.capture.BarcodePickAction action)
	{
		n_onFinish (action);
	}

	private native void n_onFinish (com.belritra.datacapture.barcode.pick.capture.BarcodePickAction action);

	/**
	 * Starts null and is filled only by add; clearing keeps the list for later use.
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
