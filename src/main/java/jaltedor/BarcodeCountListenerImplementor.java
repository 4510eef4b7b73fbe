/*
 * Implements the barcode-count listener interface in Java and forwards each of its four callbacks,
 * with the arguments unchanged, to a native method that the Mono Android runtime binds to a
 * managed handler. The static block registers the class and its method table once at load time.
 * The constructor creates the managed counterpart, after which the library drives the callbacks on
 * this object. No state is kept here apart from the reference list the runtime uses.
 */
package jaltedor;

public class BarcodeCountListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.count.capture.BarcodeCountListener
{
	/**
	 * Each newline-terminated entry has colon-separated fields: the native method name, its JNI
	 * signature, the managed handler getter and the managed proxy type that supplies it. Names and
	 * signatures must match the native declarations below, or that native method has nothing bound
	 * to call.
	 */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onObservationStarted:(Lcom/belritra/datacapture/barcode/count/capture/BarcodeCount;)V:GetOnObservationStarted_Lcom_belritra_datacapture_barcode_count_capture_BarcodeCount_Handler:Belritra.DataCapture.Barcode.Count.Capture.Platform.Android.IBarcodeCountListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onObservationStopped:(Lcom/belritra/datacapture/barcode/count/capture/BarcodeCount;)V:GetOnObservationStopped_Lcom_belritra_datacapture_barcode_count_capture_BarcodeCount_Handler:Belritra.DataCapture.Barcode.Count.Capture.Platform.Android.IBarcodeCountListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onScan:(Lcom/belritra/datacapture/barcode/count/capture/BarcodeCount;Lcom/belritra/datacapture/barcode/count/capture/BarcodeCountSession;Lcom/belritra/datacapture/core/data/FrameData;)V:GetOnScan_Lcom_belritra_datacapture_barcode_count_capture_BarcodeCount_Lcom_belritra_datacapture_barcode_count_capture_BarcodeCountSession_Lcom_belritra_datacapture_core_data_FrameData_Handler:Belritra.DataCapture.Barcode.Count.Capture.Platform.Android.IBarcodeCountListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onSessionUpdated:(Lcom/belritra/datacapture/barcode/count/capture/BarcodeCount;Lcom/belritra/datacapture/barcode/count/capture/BarcodeCountSession;Lcom/belritra/datacapture/core/data/FrameData;)V:GetOnSessionUpdated_Lcom_belritra_datacapture_barcode_count_capture_BarcodeCount_Lcom_belritra_datacapture_barcode_count_capture_BarcodeCountSession_Lcom_belritra_datacapture_core_data_FrameData_Handler:Belritra.DataCapture.Barcode.Count.Capture.Platform.Android.IBarcodeCountListenerProxy, BelritraBarcodeCaptureDroid\n";
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Count.Capture.Platform.Android.BarcodeCountListenerImplementor, BelritraBarcodeCaptureDroid", BarcodeCountListenerImplementor.class, __md_methods);
	}


	public BarcodeCountListenerImplementor ()
	{
		super ();
		// Activates the parameterless managed constructor only for this exact class, leaving
		// subclasses to activate their own types.
		if (getClass () == BarcodeCountListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Count.Capture.Platform.Android.BarcodeCountListenerImplementor, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * Returns only after the managed handler returns, because the call is a direct synchronous
	 * forward.
	 */
	public void onObservationStarted (com.belritra.datacapture.barcode.count.capture.BarcodeCount count)
	{
		n_onObservationStarted (count);
	}

	private native void n_onObservationStarted (com.belritra.datacapture.barcode.count.capture.BarcodeCount count);


	public void onObservationStopped (com.belritra.datacapture.barcode.count.capture.BarcodeCount count)
	{
		n_onObservationStopped (count);
	}

	private native void n_onObservationStopped (com.belritra.datacapture.barcode.count.capture.BarcodeCount count);


	/**
	 * All three arguments, the frame data included, are passed on as the same references, and
	 * nothing is read from them here.
	 */
	public void onScan (com.belritra.datacapture.barcode.count.capture.BarcodeCount count, com.belritra.datacapture.barcode.count.capture.BarcodeCountSession session, com.belritra.datacapture.core.data.FrameData frameData)
	{
		n_onScan (count, session, frameData);
	}

	private native void n_onScan (com.belritra.datacapture.barcode.count.capture.BarcodeCount count, com.belritra.datacapture.barcode.count.capture.BarcodeCountSession session, com.belritra.datacapture.core.data.FrameData frameData);


	/**
	 * Runs on whatever thread the library invokes it from, because the forward is a plain direct
	 * call.
	 */
	public void onSessionUpdated (com.belritra.datacapture.barcode.count.capture.BarcodeCount count, com.belritra.datacapture.barcode.count.capture.BarcodeCountSession session, com.belritra.datacapture.core.data.FrameData frameData)
	{
		n_onSessionUpdated (count, session, frameData);
	}

	private native void n_onSessionUpdated (com.belritra.datacapture.barcode.count.capture.BarcodeCount count, com.belritra.datacapture.barcode.count.capture.BarcodeCountSession session, com.belritra.datacapture.core.data.FrameData frameData);


	/**
	 * Creates the list lazily and then appends without checking for duplicates.
	 */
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

	private java.util.ArrayList refList;
}
