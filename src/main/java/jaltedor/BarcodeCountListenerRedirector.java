/*
 * Gives the barcode-count library a Java listener object whose four callbacks each pass straight
 * through to native methods. The Mono Android runtime connects those methods to handlers on a
 * managed proxy type. The class and its method table are registered once in the static block, and
 * construction then asks the runtime for the managed counterpart. The callback table matches the
 * one in BarcodeCountListenerImplementor; only the registered managed type name differs.
 */
package jaltedor;

public class BarcodeCountListenerRedirector
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.count.capture.BarcodeCountListener
{
	/**
	 * Four entries, one per listener callback, each give the native name, the JNI descriptor, the
	 * handler getter and the managed proxy that owns it. The trailing newline ends the last entry.
	 */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onObservationStarted:(Lcom/belritra/datacapture/barcode/count/capture/BarcodeCount;)V:GetOnObservationStarted_Lcom_belritra_datacapture_barcode_count_capture_BarcodeCount_Handler:Belritra.DataCapture.Barcode.Count.Capture.Platform.Android.IBarcodeCountListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onObservationStopped:(Lcom/belritra/datacapture/barcode/count/capture/BarcodeCount;)V:GetOnObservationStopped_Lcom_belritra_datacapture_barcode_count_capture_BarcodeCount_Handler:Belritra.DataCapture.Barcode.Count.Capture.Platform.Android.IBarcodeCountListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onScan:(Lcom/belritra/datacapture/barcode/count/capture/BarcodeCount;Lcom/belritra/datacapture/barcode/count/capture/BarcodeCountSession;Lcom/belritra/datacapture/core/data/FrameData;)V:GetOnScan_Lcom_belritra_datacapture_barcode_count_capture_BarcodeCount_Lcom_belritra_datacapture_barcode_count_capture_BarcodeCountSession_Lcom_belritra_datacapture_core_data_FrameData_Handler:Belritra.DataCapture.Barcode.Count.Capture.Platform.Android.IBarcodeCountListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onSessionUpdated:(Lcom/belritra/datacapture/barcode/count/capture/BarcodeCount;Lcom/belritra/datacapture/barcode/count/capture/BarcodeCountSession;Lcom/belritra/datacapture/core/data/FrameData;)V:GetOnSessionUpdated_Lcom_belritra_datacapture_barcode_count_capture_BarcodeCount_Lcom_belritra_datacapture_barcode_count_capture_BarcodeCountSession_Lcom_belritra_datacapture_core_data_FrameData_Handler:Belritra.DataCapture.Barcode.Count.Capture.Platform.Android.IBarcodeCountListenerProxy, BelritraBarcodeCaptureDroid\n";
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Count.Capture.Platform.Android.BarcodeCountListenerRedirector, BelritraBarcodeCaptureDroid", BarcodeCountListenerRedirector.class, __md_methods);
	}


	public BarcodeCountListenerRedirector ()
	{
		super ();
		if (getClass () == BarcodeCountListenerRedirector.class) {
			// The empty signature and empty argument list select the managed constructor with no
			// parameters, while subclasses skip this step and activate themselves.
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Count.Capture.Platform.Android.BarcodeCountListenerRedirector, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
		}
	}


	public void onObservationStarted (com.belritra.datacapture.barcode.count.capture.BarcodeCount count)
	{
		// Forwards directly, so the callback returns only once the managed handler has returned.
		n_onObservationStarted (count);
	}

	private native void n_onObservationStarted (com.belritra.datacapture.barcode.count.capture.BarcodeCount count);


	public void onObservationStopped (com.belritra.datacapture.barcode.count.capture.BarcodeCount count)
	{
		n_onObservationStopped (count);
	}

	private native void n_onObservationStopped (com.belritra.datacapture.barcode.count.capture.BarcodeCount count);


	/**
	 * Each argument is handed on unchanged, and no null checks are made here.
	 */
	public void onScan (com.belritra.datacapture.barcode.count.capture.BarcodeCount count, com.belritra.datacapture.barcode.count.capture.BarcodeCountSession session, com.belritra.datacapture.core.data.FrameData frameData)
	{
		n_onScan (count, session, frameData);
	}

	private native void n_onScan (com.belritra.datacapture.barcode.count.capture.BarcodeCount count, com.belritra.datacapture.barcode.count.capture.BarcodeCountSession session, com.belritra.datacapture.core.data.FrameData frameData);


	/**
	 * Runs on the caller's thread, because the forward is a plain method call.
	 */
	public void onSessionUpdated (com.belritra.datacapture.barcode.count.capture.BarcodeCount count, com.belritra.datacapture.barcode.count.capture.BarcodeCountSession session, com.belritra.datacapture.core.data.FrameData frameData)
	{
		n_onSessionUpdated (count, session, frameData);
	}

	private native void n_onSessionUpdated (com.belritra.datacapture.barcode.count.capture.BarcodeCount count, com.belritra.datacapture.barcode.count.capture.BarcodeCountSession session, com.belritra.datacapture.core.data.FrameData frameData);


	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}


	/**
	 * Empties the list without discarding it, and does nothing when no reference was ever added.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}

	/**
	 * Raw, unsynchronized list that stays null until monodroidAddReference first runs.
	 */
	private java.util.ArrayList refList;
}
