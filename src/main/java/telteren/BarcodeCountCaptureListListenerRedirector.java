/*
 * Relays four capture-list events from Java into managed code: completion, session updates, and
 * the start and stop of observation. Each public method calls a matching native method with the
 * same arguments. The static block registers all four native methods under one managed type before
 * any instance is built. The constructor activates a managed peer for direct instances, so
 * callbacks arriving later have a peer to reach. refList holds Java objects the peer asks to keep
 * alive until monodroidClearReferences empties it.
 */
package telteren;

public class BarcodeCountCaptureListListenerRedirector
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListListener
{
	/** @hide */
	public static final String __md_methods;
	static {
		// There is one newline-terminated entry per native method, four in all. Each JNI signature
		// must match its native declaration below; for example, (…List;…Session;)V stands for two
		// arguments and a void return.
		__md_methods = 
			"n_onCaptureListCompleted:(Lcom/belritra/datacapture/barcode/count/capture/list/BarcodeCountCaptureList;Lcom/belritra/datacapture/barcode/count/capture/list/BarcodeCountCaptureListSession;)V:GetOnCaptureListCompleted_Lcom_belritra_datacapture_barcode_count_capture_list_BarcodeCountCaptureList_Lcom_belritra_datacapture_barcode_count_capture_list_BarcodeCountCaptureListSession_Handler:Belritra.DataCapture.Barcode.Count.Capture.List.Platform.Android.IBarcodeCountCaptureListListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onCaptureListSessionUpdated:(Lcom/belritra/datacapture/barcode/count/capture/list/BarcodeCountCaptureList;Lcom/belritra/datacapture/barcode/count/capture/list/BarcodeCountCaptureListSession;)V:GetOnCaptureListSessionUpdated_Lcom_belritra_datacapture_barcode_count_capture_list_BarcodeCountCaptureList_Lcom_belritra_datacapture_barcode_count_capture_list_BarcodeCountCaptureListSession_Handler:Belritra.DataCapture.Barcode.Count.Capture.List.Platform.Android.IBarcodeCountCaptureListListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onObservationStarted:(Lcom/belritra/datacapture/barcode/count/capture/list/BarcodeCountCaptureList;)V:GetOnObservationStarted_Lcom_belritra_datacapture_barcode_count_capture_list_BarcodeCountCaptureList_Handler:Belritra.DataCapture.Barcode.Count.Capture.List.Platform.Android.IBarcodeCountCaptureListListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onObservationStopped:(Lcom/belritra/datacapture/barcode/count/capture/list/BarcodeCountCaptureList;)V:GetOnObservationStopped_Lcom_belritra_datacapture_barcode_count_capture_list_BarcodeCountCaptureList_Handler:Belritra.DataCapture.Barcode.Count.Capture.List.Platform.Android.IBarcodeCountCaptureListListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"";
		// Registration maps this Java class to the managed type named first and uses the method
		// list just built, so it must come after __md_methods is assigned.
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Count.Capture.List.Platform.Android.BarcodeCountCaptureListListenerRedirector, BelritraBarcodeCaptureDroid", BarcodeCountCaptureListListenerRedirector.class, __md_methods);
	}


	public BarcodeCountCaptureListListenerRedirector ()
	{
		super ();
		if (getClass () == BarcodeCountCaptureListListenerRedirector.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Count.Capture.List.Platform.Android.BarcodeCountCaptureListListenerRedirector, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The list and its session pass through exactly as received; the Java side makes no null
	 * check.
	 */
	public void onCaptureListCompleted (com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureList list, com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListSession session)
	{
		n_onCaptureListCompleted (list, session);
	}

	private native void n_onCaptureListCompleted (com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureList list, com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListSession session);


	public void onCaptureListSessionUpdated (com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureList list, com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListSession session)
	{
		n_onCaptureListSessionUpdated (list, session);
	}

	private native void n_onCaptureListSessionUpdated (com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureList list, com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListSession session);


	/**
	 * Observation start and stop pass only the list, with no session, which matches their
	 * single-argument entries in __md_methods.
	 */
	public void onObservationStarted (com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureList list)
	{
		n_onObservationStarted (list);
	}

	private native void n_onObservationStarted (com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureList list);


	public void onObservationStopped (com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureList list)
	{
		n_onObservationStopped (list);
	}

	private native void n_onObservationStopped (com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureList list);

	private java.util.ArrayList refList;
	/**
	 * Nothing checks for duplicates, so adding the same object twice stores it twice. Clearing
	 * keeps the list object for reuse rather than dropping it.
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
}
