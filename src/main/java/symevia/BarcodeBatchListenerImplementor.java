/*
 * Forwards barcode batch listener events from Java to managed .NET code through the Mono Android
 * runtime. Loading the class registers a native method table covering three callbacks, and
 * constructing an instance activates its managed peer. Observation start and stop pass only the
 * batch object to their native methods, while a session update also passes the batch session and
 * frame data. None of the callbacks inspect or change their arguments. A reference list owned by
 * the instance keeps Java objects alive on behalf of the managed side until it is cleared.
 */
package symevia;

public class BarcodeBatchListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.batch.capture.BarcodeBatchListener
{
	/**
	 * Three entries, one per callback, each split by colons into native name, JNI signature,
	 * managed handler getter, and the managed type plus assembly holding it. The entries are
	 * newline-terminated and the trailing empty string ends the table.
	 */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onObservationStarted:(Lcom/belritra/datacapture/barcode/batch/capture/BarcodeBatch;)V:GetOnObservationStarted_Lcom_belritra_datacapture_barcode_batch_capture_BarcodeBatch_Handler:Belritra.DataCapture.Barcode.Batch.Capture.Platform.Android.IBarcodeBatchListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onObservationStopped:(Lcom/belritra/datacapture/barcode/batch/capture/BarcodeBatch;)V:GetOnObservationStopped_Lcom_belritra_datacapture_barcode_batch_capture_BarcodeBatch_Handler:Belritra.DataCapture.Barcode.Batch.Capture.Platform.Android.IBarcodeBatchListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onSessionUpdated:(Lcom/belritra/datacapture/barcode/batch/capture/BarcodeBatch;Lcom/belritra/datacapture/barcode/batch/capture/BarcodeBatchSession;Lcom/belritra/datacapture/core/data/FrameData;)V:GetOnSessionUpdated_Lcom_belritra_datacapture_barcode_batch_capture_BarcodeBatch_Lcom_belritra_datacapture_barcode_batch_capture_BarcodeBatchSession_Lcom_belritra_datacapture_core_data_FrameData_Handler:Belritra.DataCapture.Barcode.Batch.Capture.Platform.Android.IBarcodeBatchListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"";
		// The static initializer binds all three native methods once, before any constructor or
		// callback on this class can run.
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Batch.Capture.BarcodeBatchListenerImplementor, BelritraBarcodeCaptureDroid", BarcodeBatchListenerImplementor.class, __md_methods);
	}


	public BarcodeBatchListenerImplementor ()
	{
		super ();
		// Only an instance whose class is exactly this one triggers activation of the named
		// managed type; subclass instances bypass this step.
		if (getClass () == BarcodeBatchListenerImplementor.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Batch.Capture.BarcodeBatchListenerImplementor, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Called with just the batch object, so the managed handler receives no session or frame here.
	 */
	public void onObservationStarted (com.belritra.datacapture.barcode.batch.capture.BarcodeBatch p0)
	{
		n_onObservationStarted (p0);
	}

	private native void n_onObservationStarted (com.belritra.datacapture.barcode.batch.capture.BarcodeBatch p0);


	public void onObservationStopped (com.belritra.datacapture.barcode.batch.capture.BarcodeBatch p0)
	{
		n_onObservationStopped (p0);
	}

	private native void n_onObservationStopped (com.belritra.datacapture.barcode.batch.capture.BarcodeBatch p0);


	/**
	 * Unlike the observation callbacks, this passes the session and frame data along with the
	 * batch.
	 */
	public void onSessionUpdated (com.belritra.datacapture.barcode.batch.capture.BarcodeBatch p0, com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSession p1, com.belritra.datacapture.core.data.FrameData p2)
	{
		n_onSessionUpdated (p0, p1, p2);
	}

	private native void n_onSessionUpdated (com.belritra.datacapture.barcode.batch.capture.BarcodeBatch p0, com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSession p1, com.belritra.datacapture.core.data.FrameData p2);

	private java.util.ArrayList refList;
	/**
	 * The list starts as null and is created on the first call; each object added, duplicates
	 * included, remains strongly reachable until monodroidClearReferences empties the list.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing keeps the list allocated for later additions; with no prior additions the null
		// check makes the call a no-op.
		if (refList != null)
			refList.clear ();
	}
}
