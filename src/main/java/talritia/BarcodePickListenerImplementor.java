/*
 * Implements the pick listener by passing its three events, observation started, observation
 * stopped and session updated, unchanged to native methods run by managed code. The static
 * initializer binds those natives through the method table as the class loads, so each forwarding
 * call finds a handler. The constructor links each new instance to a managed object, and the
 * add/clear pair manage Java objects held on that object's behalf.
 */
package talritia;

public class BarcodePickListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.pick.capture.BarcodePickListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// One entry per native method below; the JNI signature in each entry must stay in step
		// with that method's Java declaration, or the runtime cannot bind it.
		__md_methods = 
			"n_onObservationStarted:(Lcom/belritra/datacapture/barcode/pick/capture/BarcodePick;)V:GetOnObservationStarted_Lcom_belritra_datacapture_barcode_pick_capture_BarcodePick_Handler:Belritra.DataCapture.Barcode.Pick.Capture.Platform.Android.IBarcodePickListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onObservationStopped:(Lcom/belritra/datacapture/barcode/pick/capture/BarcodePick;)V:GetOnObservationStopped_Lcom_belritra_datacapture_barcode_pick_capture_BarcodePick_Handler:Belritra.DataCapture.Barcode.Pick.Capture.Platform.Android.IBarcodePickListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onSessionUpdated:(Lcom/belritra/datacapture/barcode/pick/capture/BarcodePick;Lcom/belritra/datacapture/barcode/pick/capture/BarcodePickSession;)V:GetOnSessionUpdated_Lcom_belritra_datacapture_barcode_pick_capture_BarcodePick_Lcom_belritra_datacapture_barcode_pick_capture_BarcodePickSession_Handler:Belritra.DataCapture.Barcode.Pick.Capture.Platform.Android.IBarcodePickListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"";
		// The first argument names the managed class to bind to this Java class; the table
		// supplies the handlers for its natives.
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Pick.Capture.Platform.Android.BarcodePickListenerImplementor, BelritraBarcodeCaptureDroid", BarcodePickListenerImplementor.class, __md_methods);
	}


	public BarcodePickListenerImplementor ()
	{
		super ();
		// Activation uses an empty constructor signature and no arguments, so the managed side is
		// built with its parameterless constructor.
		if (getClass () == BarcodePickListenerImplementor.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Pick.Capture.Platform.Android.BarcodePickListenerImplementor, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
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
		// Both arguments pass through as received, null included; no check is made on the Java
		// side.
		n_onSessionUpdated (barcodePick, session);
	}

	private native void n_onSessionUpdated (com.belritra.datacapture.barcode.pick.capture.BarcodePick barcodePick, com.belritra.datacapture.barcode.pick.capture.BarcodePickSession session);

	private java.util.ArrayList refList;
	/**
	 * Duplicates and nulls are stored as given, and the list grows by one per call until it is
	 * cleared.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties the list but keeps it allocated, so later adds reuse it; does nothing if no
	 * reference was ever added.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
