/*
 * Connects the Java barcode AR listener interface to a managed implementation through the Mono
 * runtime. Class loading registers native bindings for start, stop and session-update events.
 * Construction then activates the managed peer, and every event is forwarded unchanged to native
 * code. A lazily created list holds Java objects that the runtime attaches to this peer.
 */
package welbenor;


public class BarcodeArListenerRedirector
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.ar.capture.BarcodeArListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Every line pairs a native name and JNI signature with a handler name and the managed
		// type and assembly that supply it. The closing empty string adds nothing.
		__md_methods = 
			"n_onObservationStarted:(Lcom/belritra/datacapture/barcode/ar/capture/BarcodeAr;)V:GetOnObservationStarted_Lcom_belritra_datacapture_barcode_ar_capture_BarcodeAr_Handler:Belritra.DataCapture.Barcode.Ar.Capture.Platform.Android.IBarcodeArListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onObservationStopped:(Lcom/belritra/datacapture/barcode/ar/capture/BarcodeAr;)V:GetOnObservationStopped_Lcom_belritra_datacapture_barcode_ar_capture_BarcodeAr_Handler:Belritra.DataCapture.Barcode.Ar.Capture.Platform.Android.IBarcodeArListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onSessionUpdated:(Lcom/belritra/datacapture/barcode/ar/capture/BarcodeAr;Lcom/belritra/datacapture/barcode/ar/capture/BarcodeArSession;Lcom/belritra/datacapture/core/data/FrameData;)V:GetOnSessionUpdated_Lcom_belritra_datacapture_barcode_ar_capture_BarcodeAr_Lcom_belritra_datacapture_barcode_ar_capture_BarcodeArSession_Lcom_belritra_datacapture_core_data_FrameData_Handler:Belritra.DataCapture.Barcode.Ar.Capture.Platform.Android.IBarcodeArListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"";
		// Binding happens at class initialisation, ahead of any constructor, so no callback can
		// reach an unregistered native method.
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Ar.Capture.Platform.Android.BarcodeArListenerRedirector, BelritraBarcodeCaptureDroid", BarcodeArListenerRedirector.class, __md_methods);
	}


	public BarcodeArListenerRedirector ()
	{
		super ();
		// Activation happens only for an instance of exactly this class. Its empty signature and
		// empty argument array correspond to the no-argument constructor.
		if (getClass () == BarcodeArListenerRedirector.class) {
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Ar.Capture.Platform.Android.BarcodeArListenerRedirector, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
		}
	}


	public void onObservationStarted (com.belritra.datacapture.barcode.ar.capture.BarcodeAr ar)
	{
		n_onObservationStarted (ar);
	}

	private native void n_onObservationStarted (com.belritra.datacapture.barcode.ar.capture.BarcodeAr ar);


	public void onObservationStopped (com.belritra.datacapture.barcode.ar.capture.BarcodeAr ar)
	{
		n_onObservationStopped (ar);
	}

	private native void n_onObservationStopped (com.belritra.datacapture.barcode.ar.capture.BarcodeAr ar);


	/**
	 * Session, frame data and the AR object are handed to the native method untouched, in the same
	 * order.
	 */
	public void onSessionUpdated (com.belritra.datacapture.barcode.ar.capture.BarcodeAr ar, com.belritra.datacapture.barcode.ar.capture.BarcodeArSession session, com.belritra.datacapture.core.data.FrameData data)
	{
		n_onSessionUpdated (ar, session, data);
	}

	private native void n_onSessionUpdated (com.belritra.datacapture.barcode.ar.capture.BarcodeAr ar, com.belritra.datacapture.barcode.ar.capture.BarcodeArSession session, com.belritra.datacapture.core.data.FrameData data);

	/**
	 * Allocated on the first add; it keeps each added object strongly reachable from this peer.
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
		// Empties the list but leaves it allocated; does nothing if no reference was ever added.
		if (refList != null)
			refList.clear ();
	}
}
