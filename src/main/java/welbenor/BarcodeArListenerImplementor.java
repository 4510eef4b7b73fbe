/*
 * Forwards the three barcode AR listener events from Java into a managed listener. Loading the
 * class registers the three native methods with the Mono runtime, and the no-argument constructor
 * then creates the managed peer. Each event method passes its arguments unchanged to its native
 * counterpart and adds no logic of its own. The reference list lets the runtime keep Java objects
 * reachable through this peer until it clears them.
 */
package welbenor;


public class BarcodeArListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.ar.capture.BarcodeArListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Holds one newline-terminated entry per native method: name, JNI signature, handler name,
		// and the managed type with its assembly. All three entries name the same managed type,
		// and the final empty string only ends the concatenation.
		__md_methods = 
			"n_onObservationStarted:(Lcom/belritra/datacapture/barcode/ar/capture/BarcodeAr;)V:GetOnObservationStarted_Lcom_belritra_datacapture_barcode_ar_capture_BarcodeAr_Handler:Belritra.DataCapture.Barcode.Ar.Capture.Platform.Android.IBarcodeArListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onObservationStopped:(Lcom/belritra/datacapture/barcode/ar/capture/BarcodeAr;)V:GetOnObservationStopped_Lcom_belritra_datacapture_barcode_ar_capture_BarcodeAr_Handler:Belritra.DataCapture.Barcode.Ar.Capture.Platform.Android.IBarcodeArListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onSessionUpdated:(Lcom/belritra/datacapture/barcode/ar/capture/BarcodeAr;Lcom/belritra/datacapture/barcode/ar/capture/BarcodeArSession;Lcom/belritra/datacapture/core/data/FrameData;)V:GetOnSessionUpdated_Lcom_belritra_datacapture_barcode_ar_capture_BarcodeAr_Lcom_belritra_datacapture_barcode_ar_capture_BarcodeArSession_Lcom_belritra_datacapture_core_data_FrameData_Handler:Belritra.DataCapture.Barcode.Ar.Capture.Platform.Android.IBarcodeArListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"";
		// The static block runs before any constructor, so the bindings already exist when the
		// first callback arrives.
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Ar.Capture.Platform.Android.BarcodeArListenerImplementor, BelritraBarcodeCaptureDroid", BarcodeArListenerImplementor.class, __md_methods);
	}


	public BarcodeArListenerImplementor ()
	{
		super ();
		// The exact-class check keeps a subclass instance from running this activation; the empty
		// signature and empty argument array match the no-argument constructor.
		if (getClass () == BarcodeArListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Ar.Capture.Platform.Android.BarcodeArListenerImplementor, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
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
	 * All three objects, including the frame data, go to native code exactly as received.
	 */
	public void onSessionUpdated (com.belritra.datacapture.barcode.ar.capture.BarcodeAr ar, com.belritra.datacapture.barcode.ar.capture.BarcodeArSession session, com.belritra.datacapture.core.data.FrameData data)
	{
		n_onSessionUpdated (ar, session, data);
	}

	private native void n_onSessionUpdated (com.belritra.datacapture.barcode.ar.capture.BarcodeAr ar, com.belritra.datacapture.barcode.ar.capture.BarcodeArSession session, com.belritra.datacapture.core.data.FrameData data);

	/**
	 * Null until the first reference is added, so a peer that never gets references never
	 * allocates a list.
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
		// Clearing keeps the list object, so later adds reuse it; calling this before any add does
		// nothing.
		if (refList != null)
			refList.clear ();
	}
}
