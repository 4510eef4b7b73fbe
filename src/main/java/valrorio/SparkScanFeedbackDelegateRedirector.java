/*
 * Bridges a barcode scanning library's feedback callback to managed code: the library calls
 * getFeedbackForBarcode with a Barcode, and the managed side builds the feedback object to return.
 * The object is registered at class load and activated with no arguments.
 */
package valrorio;

public class SparkScanFeedbackDelegateRedirector
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.spark.feedback.SparkScanFeedbackDelegate
{
	public static final String __md_methods;
	static {
		// This entry has a fourth colon-separated field that names the managed interface proxy
		// type whose handler serves the call, because the method comes from an implemented
		// interface rather than a superclass.
		__md_methods = 
			"n_getFeedbackForBarcode:(Lcom/belritra/datacapture/barcode/data/Barcode;)Lcom/belritra/datacapture/barcode/spark/feedback/SparkScanBarcodeFeedback;:GetGetFeedbackForBarcode_Lcom_belritra_datacapture_barcode_data_Barcode_Handler:Belritra.DataCapture.Barcode.Spark.Feedback.Platform.Android.ISparkScanFeedbackDelegateProxy, BelritraBarcodeCaptureDroid\n" +
			"";
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Spark.Feedback.Platform.Android.SparkScanFeedbackDelegateRedirector, BelritraBarcodeCaptureDroid", SparkScanFeedbackDelegateRedirector.class, __md_methods);
	}


	public SparkScanFeedbackDelegateRedirector ()
	{
		super ();
		if (getClass () == SparkScanFeedbackDelegateRedirector.class) {
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Spark.Feedback.Platform.Android.SparkScanFeedbackDelegateRedirector, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * Whatever n_getFeedbackForBarcode returns, including null, goes back to the library
	 * unchanged.
	 */
	public com.belritra.datacapture.barcode.spark.feedback.SparkScanBarcodeFeedback getFeedbackForBarcode (com.belritra.datacapture.barcode.data.Barcode barcode)
	{
		return n_getFeedbackForBarcode (barcode);
	}

	private native com.belritra.datacapture.barcode.spark.feedback.SparkScanBarcodeFeedback n_getFeedbackForBarcode (com.belritra.datacapture.barcode.data.Barcode barcode);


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
