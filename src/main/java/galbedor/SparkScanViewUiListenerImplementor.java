/*
 * Relays UI callbacks from a barcode scan view into managed .NET code. Each public listener method
 * hands its argument unchanged to a private native counterpart. The static initializer binds those
 * counterparts through the method table in __md_methods when the class loads. The constructor
 * activates a managed peer, and refList holds Java objects on the runtime's behalf until it clears
 * them.
 */
package galbedor;

public class SparkScanViewUiListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.spark.capture.SparkScanViewUiListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry has four colon-separated parts: native method name, JNI
		// signature, managed handler getter, and declaring managed interface. The trailing empty
		// string only closes the concatenation.
		__md_methods = 
			"n_onBarcodeCountButtonTap:(Lcom/belritra/datacapture/barcode/spark/ui/SparkScanView;)V:GetOnBarcodeCountButtonTap_Lcom_belritra_datacapture_barcode_spark_ui_SparkScanView_Handler:Belritra.DataCapture.Barcode.Spark.Capture.Platform.Android.ISparkScanViewUiListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onBarcodeFindButtonTap:(Lcom/belritra/datacapture/barcode/spark/ui/SparkScanView;)V:GetOnBarcodeFindButtonTap_Lcom_belritra_datacapture_barcode_spark_ui_SparkScanView_Handler:Belritra.DataCapture.Barcode.Spark.Capture.Platform.Android.ISparkScanViewUiListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onLabelCaptureButtonTap:(Lcom/belritra/datacapture/barcode/spark/ui/SparkScanView;)V:GetOnLabelCaptureButtonTap_Lcom_belritra_datacapture_barcode_spark_ui_SparkScanView_Handler:Belritra.DataCapture.Barcode.Spark.Capture.Platform.Android.ISparkScanViewUiListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onScanningModeChange:(Lcom/belritra/datacapture/barcode/spark/ui/SparkScanScanningMode;)V:GetOnScanningModeChange_Lcom_belritra_datacapture_barcode_spark_ui_SparkScanScanningMode_Handler:Belritra.DataCapture.Barcode.Spark.Capture.Platform.Android.ISparkScanViewUiListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onViewStateChanged:(Lcom/belritra/datacapture/barcode/spark/ui/SparkScanViewState;)V:GetOnViewStateChanged_Lcom_belritra_datacapture_barcode_spark_ui_SparkScanViewState_Handler:Belritra.DataCapture.Barcode.Spark.Capture.Platform.Android.ISparkScanViewUiListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"";
		// Runs once at class load, before any instance exists, so the listed native methods are
		// bound to the named managed type before any callback can arrive.
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Spark.UI.Platform.Android.SparkScanViewUiListenerImplementor, BelritraBarcodeCaptureDroid", SparkScanViewUiListenerImplementor.class, __md_methods);
	}
	public SparkScanViewUiListenerImplementor ()
	{
		super ();
		// Only an instance of exactly this class activates its managed peer here, with an empty
		// signature and no arguments; a Java subclass fails the check and skips this call.
		if (this.getClass () == SparkScanViewUiListenerImplementor.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Spark.UI.Platform.Android.SparkScanViewUiListenerImplementor, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[]  {  });
	}
	/**
	 * Like the other four callbacks, this adds no logic: the argument, null included, goes
	 * straight to the native method.
	 */
	public void onBarcodeCountButtonTap (com.belritra.datacapture.barcode.spark.ui.SparkScanView p0)
	{
		n_onBarcodeCountButtonTap (p0);
	}
	private native void n_onBarcodeCountButtonTap (com.belritra.datacapture.barcode.spark.ui.SparkScanView p0);
	public void onBarcodeFindButtonTap (com.belritra.datacapture.barcode.spark.ui.SparkScanView p0)
	{
		n_onBarcodeFindButtonTap (p0);
	}
	private native void n_onBarcodeFindButtonTap (com.belritra.datacapture.barcode.spark.ui.SparkScanView p0);
	public void onLabelCaptureButtonTap (com.belritra.datacapture.barcode.spark.ui.SparkScanView p0)
	{
		n_onLabelCaptureButtonTap (p0);
	}
	private native void n_onLabelCaptureButtonTap (com.belritra.datacapture.barcode.spark.ui.SparkScanView p0);
	public void onScanningModeChange (com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode p0)
	{
		n_onScanningModeChange (p0);
	}
	private native void n_onScanningModeChange (com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode p0);
	public void onViewStateChanged (com.belritra.datacapture.barcode.spark.ui.SparkScanViewState p0)
	{
		n_onViewStateChanged (p0);
	}
	private native void n_onViewStateChanged (com.belritra.datacapture.barcode.spark.ui.SparkScanViewState p0);
	/**
	 * Created on the first added reference, so a peer that never receives one holds no list.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Duplicates are kept: the same object added twice stays in the list twice until cleared.
		refList.add (obj);
	}
	public void monodroidClearReferences ()
	{
		// Clearing before any add does nothing, and clearing empties the list but keeps it for
		// reuse.
		if (refList != null)
			refList.clear ();
	}
}
