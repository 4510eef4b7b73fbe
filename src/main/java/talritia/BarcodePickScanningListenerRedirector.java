/*
 * Bridges the scanning listener to managed code through four events: observation started,
 * observation stopped, scanning session updated and scanning session completed. Each public method
 * passes its arguments unchanged to a matching native method, and the static block binds all four
 * when the class loads, so no call runs before registration. The constructor attaches a managed
 * peer to each direct instance, and the reference list holds Java objects that peer wants kept
 * alive. Session updates and completion share one argument shape, a pick plus a scanning session,
 * and differ only in which handler runs.
 */
package talritia;

public class BarcodePickScanningListenerRedirector
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.pick.capture.BarcodePickScanningListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Four entries, one per native method, each naming the scanning-listener proxy type that
		// supplies its handler; the two session entries use the same signature and different
		// handler names.
		__md_methods = 
			"n_onObservationStarted:(Lcom/belritra/datacapture/barcode/pick/capture/BarcodePick;)V:GetOnObservationStarted_Lcom_belritra_datacapture_barcode_pick_capture_BarcodePick_Handler:Belritra.DataCapture.Barcode.Pick.Capture.Platform.Android.IBarcodePickScanningListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onObservationStopped:(Lcom/belritra/datacapture/barcode/pick/capture/BarcodePick;)V:GetOnObservationStopped_Lcom_belritra_datacapture_barcode_pick_capture_BarcodePick_Handler:Belritra.DataCapture.Barcode.Pick.Capture.Platform.Android.IBarcodePickScanningListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onScanningSessionCompleted:(Lcom/belritra/datacapture/barcode/pick/capture/BarcodePick;Lcom/belritra/datacapture/barcode/pick/capture/BarcodePickScanningSession;)V:GetOnScanningSessionCompleted_Lcom_belritra_datacapture_barcode_pick_capture_BarcodePick_Lcom_belritra_datacapture_barcode_pick_capture_BarcodePickScanningSession_Handler:Belritra.DataCapture.Barcode.Pick.Capture.Platform.Android.IBarcodePickScanningListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onScanningSessionUpdated:(Lcom/belritra/datacapture/barcode/pick/capture/BarcodePick;Lcom/belritra/datacapture/barcode/pick/capture/BarcodePickScanningSession;)V:GetOnScanningSessionUpdated_Lcom_belritra_datacapture_barcode_pick_capture_BarcodePick_Lcom_belritra_datacapture_barcode_pick_capture_BarcodePickScanningSession_Handler:Belritra.DataCapture.Barcode.Pick.Capture.Platform.Android.IBarcodePickScanningListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"";
		// Binds this class to its managed counterpart by name; a mismatch between a listed
		// signature and a native declaration stops that method from binding.
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Pick.Capture.Platform.Android.BarcodePickScanningListenerRedirector, BelritraBarcodeCaptureDroid", BarcodePickScanningListenerRedirector.class, __md_methods);
	}


	public BarcodePickScanningListenerRedirector ()
	{
		super ();
		// Activation runs only when the runtime class is exactly this one, so a subclass instance
		// is not activated as this type.
		if (getClass () == BarcodePickScanningListenerRedirector.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Pick.Capture.Platform.Android.BarcodePickScanningListenerRedirector, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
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


	public void onScanningSessionCompleted (com.belritra.datacapture.barcode.pick.capture.BarcodePick barcodePick, com.belritra.datacapture.barcode.pick.capture.BarcodePickScanningSession session)
	{
		// Forwards completion through its own native method, so the managed side can tell a
		// completed session from an updated one.
		n_onScanningSessionCompleted (barcodePick, session);
	}

	private native void n_onScanningSessionCompleted (com.belritra.datacapture.barcode.pick.capture.BarcodePick barcodePick, com.belritra.datacapture.barcode.pick.capture.BarcodePickScanningSession session);


	public void onScanningSessionUpdated (com.belritra.datacapture.barcode.pick.capture.BarcodePick barcodePick, com.belritra.datacapture.barcode.pick.capture.BarcodePickScanningSession session)
	{
		// Same arguments as completion, routed to a separate native method and handler.
		n_onScanningSessionUpdated (barcodePick, session);
	}

	private native void n_onScanningSessionUpdated (com.belritra.datacapture.barcode.pick.capture.BarcodePick barcodePick, com.belritra.datacapture.barcode.pick.capture.BarcodePickScanningSession session);

	/**
	 * Created on the first add and kept afterwards; nulls and repeats are stored as given.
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
		// Clearing keeps the list for reuse; if none was ever created, nothing happens.
		if (refList != null)
			refList.clear ();
	}
}
