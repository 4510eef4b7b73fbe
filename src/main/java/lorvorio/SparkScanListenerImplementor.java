/*
 * Bridges Spark scan listener callbacks from Java into managed .NET code through the Mono Android
 * runtime. The static initializer registers the class and its native method table with the runtime
 * once, when the class loads; the constructor then activates the matching managed object for the
 * new Java instance. Each listener callback passes its scan, session and frame arguments unchanged
 * to a private native method, which the runtime routes to the handler named in the table. The
 * reference list keeps Java objects reachable for as long as the managed side holds them.
 */
package lorvorio;

public class SparkScanListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.spark.capture.SparkScanListener
{
	/**
	 * Each line of the table describes one native method as colon-separated fields: native name,
	 * JNI signature, managed handler getter, then the managed type and assembly that own it. Lines
	 * end with a newline and the trailing empty string closes the table.
	 */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onBarcodeScanned:(Lcom/belritra/datacapture/barcode/spark/capture/SparkScan;Lcom/belritra/datacapture/barcode/spark/capture/SparkScanSession;Lcom/belritra/datacapture/core/data/FrameData;)V:GetOnBarcodeScanned_Lcom_belritra_datacapture_barcode_spark_capture_SparkScan_Lcom_belritra_datacapture_barcode_spark_capture_SparkScanSession_Lcom_belritra_datacapture_core_data_FrameData_Handler:Belritra.DataCapture.Barcode.Spark.Capture.Platform.Android.ISparkScanListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onSessionUpdated:(Lcom/belritra/datacapture/barcode/spark/capture/SparkScan;Lcom/belritra/datacapture/barcode/spark/capture/SparkScanSession;Lcom/belritra/datacapture/core/data/FrameData;)V:GetOnSessionUpdated_Lcom_belritra_datacapture_barcode_spark_capture_SparkScan_Lcom_belritra_datacapture_barcode_spark_capture_SparkScanSession_Lcom_belritra_datacapture_core_data_FrameData_Handler:Belritra.DataCapture.Barcode.Spark.Capture.Platform.Android.ISparkScanListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"";
		// Because this runs in the static initializer, both native methods are bound before the
		// constructor or any callback can execute.
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Spark.Capture.Platform.Android.SparkScanListenerImplementor, BelritraBarcodeCaptureDroid", SparkScanListenerImplementor.class, __md_methods);
	}


	public SparkScanListenerImplementor ()
	{
		super ();
		// The exact-class check skips activation for Java subclasses, so this managed type name is
		// activated only for plain instances of this class.
		if (getClass () == SparkScanListenerImplementor.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Spark.Capture.Platform.Android.SparkScanListenerImplementor, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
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
	 * Creates the list lazily on the first call; duplicates are kept, and every added object stays
	 * strongly reachable until monodroidClearReferences runs.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Empties the list but keeps it allocated; calling this before any reference was added
		// does nothing.
		if (refList != null)
			refList.clear ();
	}
}
