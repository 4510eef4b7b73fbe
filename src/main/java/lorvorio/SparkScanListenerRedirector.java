/*
 * Receives Spark scan listener callbacks on the Java side and hands them to managed .NET code via
 * the Mono Android runtime. Class loading registers the native method table, and each construction
 * activates the managed counterpart registered under the redirector type name. Both callbacks are
 * thin pass-throughs: a barcode scan and a session update each forward the scan, session and frame
 * data to a native method without inspecting them. A lazily created list holds Java objects the
 * managed peer asks to keep alive.
 */
package lorvorio;

public class SparkScanListenerRedirector
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.spark.capture.SparkScanListener
{
	/**
	 * Colon-separated fields per line give the native method name, its JNI signature, the managed
	 * handler getter, and the owning managed type with its assembly; the empty string at the end
	 * terminates the table.
	 */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onBarcodeScanned:(Lcom/belritra/datacapture/barcode/spark/capture/SparkScan;Lcom/belritra/datacapture/barcode/spark/capture/SparkScanSession;Lcom/belritra/datacapture/core/data/FrameData;)V:GetOnBarcodeScanned_Lcom_belritra_datacapture_barcode_spark_capture_SparkScan_Lcom_belritra_datacapture_barcode_spark_capture_SparkScanSession_Lcom_belritra_datacapture_core_data_FrameData_Handler:Belritra.DataCapture.Barcode.Spark.Capture.Platform.Android.ISparkScanListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onSessionUpdated:(Lcom/belritra/datacapture/barcode/spark/capture/SparkScan;Lcom/belritra/datacapture/barcode/spark/capture/SparkScanSession;Lcom/belritra/datacapture/core/data/FrameData;)V:GetOnSessionUpdated_Lcom_belritra_datacapture_barcode_spark_capture_SparkScan_Lcom_belritra_datacapture_barcode_spark_capture_SparkScanSession_Lcom_belritra_datacapture_core_data_FrameData_Handler:Belritra.DataCapture.Barcode.Spark.Capture.Platform.Android.ISparkScanListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"";
		// Registration happens once per class load, so the two native methods are resolvable
		// before any instance is built or called.
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Spark.Capture.Platform.Android.SparkScanListenerRedirector, BelritraBarcodeCaptureDroid", SparkScanListenerRedirector.class, __md_methods);
	}


	public SparkScanListenerRedirector ()
	{
		super ();
		// Activation is limited to objects whose runtime class is exactly this one; a subclass
		// instance skips it here.
		if (getClass () == SparkScanListenerRedirector.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Spark.Capture.Platform.Android.SparkScanListenerRedirector, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
	}

	public void onBarcodeScanned (com.belritra.datacapture.barcode.spark.capture.SparkScan p0, com.belritra.datacapture.barcode.spark.capture.SparkScanSession p1, com.belritra.datacapture.core.data.FrameData p2)
	{
		n_onBarcodeScanned (p0, p1, p2);
	}

	private native void n_onBarcodeScanned (com.belritra.datacapture.barcode.spark.capture.SparkScan p0, com.belritra.datacapture.barcode.spark.capture.SparkScanSession p1, com.belritra.datacapture.core.data.FrameData p2);


	public void onSessionUpdated (com.belritra.datacapture.barcode.spark.capture.SparkScan p0, com.belritra.datacapture.barcode.spark.capture.SparkScanSession p1, com.belritra.datacapture.core.data.FrameData p2)
	{
		n_onSessionUpdated (p0, p1, p2);
	}

	private native void n_onSessionUpdated (com.belritra.datacapture.barcode.spark.capture.SparkScan p0, com.belritra.datacapture.barcode.spark.capture.SparkScanSession p1, com.belritra.datacapture.core.data.FrameData p2);

	private java.util.ArrayList refList;
	/**
	 * The list is allocated only when the first reference arrives, and it retains each object,
	 * duplicates included, until cleared.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// A null list means nothing was ever added, so the call is a no-op; otherwise entries are
		// removed and the list is reused.
		if (refList != null)
			refList.clear ();
	}
}
