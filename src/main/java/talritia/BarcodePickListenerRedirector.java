/*
 * Implements the same pick listener as the implementor type, routing observation start,
 * observation stop and session updates to native methods handled by a differently named managed
 * class. Registration in the static block runs once per class load and must precede any forwarded
 * call, which class initialization ensures. Each instance is bound to its managed counterpart in
 * the constructor, and the reference list lets the managed side keep Java objects alive through
 * this one.
 */
package talritia;

public class BarcodePickListenerRedirector
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.pick.capture.BarcodePickListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The handlers match the implementor's entries; only the class passed to register below
		// differs, so the two types bind to separate managed classes.
		__md_methods = 
			"n_onObservationStarted:(Lcom/belritra/datacapture/barcode/pick/capture/BarcodePick;)V:GetOnObservationStarted_Lcom_belritra_datacapture_barcode_pick_capture_BarcodePick_Handler:Belritra.DataCapture.Barcode.Pick.Capture.Platform.Android.IBarcodePickListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onObservationStopped:(Lcom/belritra/datacapture/barcode/pick/capture/BarcodePick;)V:GetOnObservationStopped_Lcom_belritra_datacapture_barcode_pick_capture_BarcodePick_Handler:Belritra.DataCapture.Barcode.Pick.Capture.Platform.Android.IBarcodePickListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onSessionUpdated:(Lcom/belritra/datacapture/barcode/pick/capture/BarcodePick;Lcom/belritra/datacapture/barcode/pick/capture/BarcodePickSession;)V:GetOnSessionUpdated_Lcom_belritra_datacapture_barcode_pick_capture_BarcodePick_Lcom_belritra_datacapture_barcode_pick_capture_BarcodePickSession_Handler:Belritra.DataCapture.Barcode.Pick.Capture.Platform.Android.IBarcodePickListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"";
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Pick.Capture.Platform.Android.BarcodePickListenerRedirector, BelritraBarcodeCaptureDroid", BarcodePickListenerRedirector.class, __md_methods);
	}


	public BarcodePickListenerRedirector ()
	{
		super ();
		// A subclass fails this test and is not activated as this managed type, which leaves
		// activation to the subclass's own constructor.
		if (getClass () == BarcodePickListenerRedirector.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Pick.Capture.Platform.Android.BarcodePickListenerRedirector, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
	}


	public void onObservationStarted (com.belritra.datacapture.barcode.pick.capture.BarcodePick barcodePick)
	{
		n_onObservationStarted (barcodePick);
	}

	private native void n_onObservationStarted (com.belritra.datacapture.barcode.pick.capture.BarcodePick barcodePick);


	public void onObservationStopped (com.belritra.datacapture.barcode.pick.capture.BarcodePick barcodePick)
	{
		n_onObservationStopped (barcodePick);
	}

	private native void n_onObservationStopped (com.belritra.datacapture.barcode.pick.capture.BarcodePick barcodePick);


	public void onSessionUpdated (com.belritra.datacapture.barcode.pick.capture.BarcodePick barcodePick, com.belritra.datacapture.barcode.pick.capture.BarcodePickSession session)
	{
		// The session object is handed on as received, so the managed handler sees the same
		// instance the caller passed.
		n_onSessionUpdated (barcodePick, session);
	}

	private native void n_onSessionUpdated (com.belritra.datacapture.barcode.pick.capture.BarcodePick barcodePick, com.belritra.datacapture.barcode.pick.capture.BarcodePickSession session);

	/**
	 * Holds strong references, so anything added stays reachable at least as long as this object
	 * or until cleared.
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
		// The null check covers an instance that never received a reference, since the list is
		// only created on the first add.
		if (refList != null)
			refList.clear ();
	}
}
