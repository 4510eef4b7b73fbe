/*
 * Routes the basic overlay listener's two callbacks into private native methods that the Mono
 * runtime binds to managed handlers. One callback picks a brush for a tracked barcode and the
 * other reacts to a tap on one. Registration in the static initializer comes before construction,
 * and the constructor then activates the managed peer. A lazily created reference list keeps added
 * Java objects reachable until it is cleared.
 */
package melvotix;

public class BarcodeBatchBasicOverlayListenerRedirector
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlayListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// There are two entries, one per native method, each in name, JNI signature, handler, and
		// type-and-assembly order. The V ending the tap entry's signature marks its void return.
		__md_methods = 
			"n_brushForTrackedBarcode:(Lcom/belritra/datacapture/barcode/batch/ui/overlay/BarcodeBatchBasicOverlay;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)Lcom/belritra/datacapture/core/ui/style/Brush;:GetBrushForTrackedBarcode_Lcom_belritra_datacapture_barcode_batch_ui_overlay_BarcodeBatchBasicOverlay_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Batch.UI.Overlay.Platform.Android.IBarcodeBatchBasicOverlayListenerProxyInvoker, BelritraBarcodeCaptureDroid\n" +
			"n_onTrackedBarcodeTapped:(Lcom/belritra/datacapture/barcode/batch/ui/overlay/BarcodeBatchBasicOverlay;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)V:GetOnTrackedBarcodeTapped_Lcom_belritra_datacapture_barcode_batch_ui_overlay_BarcodeBatchBasicOverlay_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Batch.UI.Overlay.Platform.Android.IBarcodeBatchBasicOverlayListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"";
		// Binds both native methods when the class is initialized, before any overlay can call
		// into an instance.
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Batch.UI.Overlay.Platform.Android.BarcodeBatchBasicOverlayListenerRedirector, BelritraBarcodeCaptureDroid", BarcodeBatchBasicOverlayListenerRedirector.class, __md_methods);
	}
	

	public BarcodeBatchBasicOverlayListenerRedirector ()
	{
		super ();
		// Skipped for subclasses, so only an instance of exactly this class is activated here,
		// through the managed constructor with no arguments.
		if (this.getClass () == BarcodeBatchBasicOverlayListenerRedirector.class) {
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Batch.UI.Overlay.Platform.Android.BarcodeBatchBasicOverlayListenerRedirector, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
		}
	}
	

	public com.belritra.datacapture.core.ui.style.Brush brushForTrackedBarcode (com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlay overlay, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		// The brush comes straight from the managed handler, with no default supplied on the Java
		// side.
		return n_brushForTrackedBarcode (overlay, barcode);
	}

	private native com.belritra.datacapture.core.ui.style.Brush n_brushForTrackedBarcode (com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlay overlay, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);


	/**
	 * Only forwards the tap; any reaction to it lives in the managed handler.
	 */
	public void onTrackedBarcodeTapped (com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlay overlay, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		n_onTrackedBarcodeTapped (overlay, barcode);
	}

	private native void n_onTrackedBarcodeTapped (com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlay overlay, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);

	/**
	 * Stays null until the first reference is added.
	 */
	private java.util.ArrayList refList;
	/**
	 * Duplicates are not filtered out.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Keeps the emptied list for reuse and is a no-op before any reference exists.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
