/*
 * Java peer for a managed .NET barcode batch listener. The static block registers three native
 * callback signatures with the Mono runtime, and each listener callback forwards its arguments
 * unchanged to a native method implemented on the managed side. The constructor activates the
 * managed counterpart only for this exact class. The reference list keeps Java objects reachable
 * for the managed runtime until it is cleared.
 */
package dordevia;

public class BarcodeBatchListenerRedirector
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.batch.capture.BarcodeBatchListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry holds, separated by colons, the native method name, its JNI
		// signature, the managed handler name and the managed type with its assembly.
		__md_methods = 
			"n_onObservationStarted:(Lcom/belritra/datacapture/barcode/batch/capture/BarcodeBatch;)V:GetOnObservationStarted_Lcom_belritra_datacapture_barcode_batch_capture_BarcodeBatch_Handler:Belritra.DataCapture.Barcode.Batch.Capture.Platform.Android.IBarcodeBatchListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onObservationStopped:(Lcom/belritra/datacapture/barcode/batch/capture/BarcodeBatch;)V:GetOnObservationStopped_Lcom_belritra_datacapture_barcode_batch_capture_BarcodeBatch_Handler:Belritra.DataCapture.Barcode.Batch.Capture.Platform.Android.IBarcodeBatchListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onSessionUpdated:(Lcom/belritra/datacapture/barcode/batch/capture/BarcodeBatch;Lcom/belritra/datacapture/barcode/batch/capture/BarcodeBatchSession;Lcom/belritra/datacapture/core/data/FrameData;)V:GetOnSessionUpdated_Lcom_belritra_datacapture_barcode_batch_capture_BarcodeBatch_Lcom_belritra_datacapture_barcode_batch_capture_BarcodeBatchSession_Lcom_belritra_datacapture_core_data_FrameData_Handler:Belritra.DataCapture.Barcode.Batch.Capture.Platform.Android.IBarcodeBatchListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"";
		// This runs once at class load, binding the class to the named managed type before any n_
		// method can be resolved.
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Batch.Capture.Platform.Android.BarcodeBatchListenerRedirector, BelritraBarcodeCaptureDroid", BarcodeBatchListenerRedirector.class, __md_methods);
	}


	public BarcodeBatchListenerRedirector ()
	{
		super ();
		// A subclass skips this call; the empty signature string matches the empty argument array.
		if (getClass () == BarcodeBatchListenerRedirector.class) {
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Batch.Capture.Platform.Android.BarcodeBatchListenerRedirector, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
		}
	}

	/**
	 * No work is done in Java; the batch object passes as-is to the native side.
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
	 * All three arguments pass through in the same order, unchanged.
	 */
	public void onSessionUpdated (com.belritra.datacapture.barcode.batch.capture.BarcodeBatch p0, com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSession p1, com.belritra.datacapture.core.data.FrameData p2)
	{
		n_onSessionUpdated (p0, p1, p2);
	}

	private native void n_onSessionUpdated (com.belritra.datacapture.barcode.batch.capture.BarcodeBatch p0, com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSession p1, com.belritra.datacapture.core.data.FrameData p2);

	/**
	 * Created lazily on the first add, so a peer that never receives a reference allocates no
	 * list.
	 */
	private java.util.ArrayList refList;
	/**
	 * Holds obj strongly so it stays reachable from Java; duplicates are kept as separate entries.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties the list but keeps it allocated; does nothing if nothing was ever added.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
