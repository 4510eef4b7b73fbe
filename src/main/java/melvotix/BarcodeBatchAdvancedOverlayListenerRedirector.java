/*
 * Forwards each callback of the advanced overlay listener, which supplies the anchor, offset and
 * view for a tracked barcode, to a private native method that the Mono runtime binds to a managed
 * handler. The static initializer registers the class and its method table before any instance
 * exists. The constructor then attaches the managed peer. The reference list keeps Java objects
 * reachable from this instance until it is cleared. No other state is held, and every public
 * callback is a plain pass-through.
 */
package melvotix;

public class BarcodeBatchAdvancedOverlayListenerRedirector
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchAdvancedOverlayListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry pairs a native method name and its JNI signature with the
		// managed handler and the type and assembly that supply it. The trailing empty string only
		// closes the concatenation.
		__md_methods = 
			"n_anchorForTrackedBarcode:(Lcom/belritra/datacapture/barcode/batch/ui/overlay/BarcodeBatchAdvancedOverlay;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)Lcom/belritra/datacapture/core/common/geometry/Anchor;:GetAnchorForTrackedBarcode_Lcom_belritra_datacapture_barcode_batch_ui_overlay_BarcodeBatchAdvancedOverlay_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Batch.UI.Overlay.Platform.Android.IBarcodeBatchAdvancedOverlayListenerProxyInvoker, BelritraBarcodeCaptureDroid\n" +
			"n_offsetForTrackedBarcode:(Lcom/belritra/datacapture/barcode/batch/ui/overlay/BarcodeBatchAdvancedOverlay;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;Landroid/view/View;)Lcom/belritra/datacapture/core/common/geometry/PointWithUnit;:GetOffsetForTrackedBarcode_Lcom_belritra_datacapture_barcode_batch_ui_overlay_BarcodeBatchAdvancedOverlay_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Landroid_view_View_Handler:Belritra.DataCapture.Barcode.Batch.UI.Overlay.Platform.Android.IBarcodeBatchAdvancedOverlayListenerProxyInvoker, BelritraBarcodeCaptureDroid\n" +
			"n_viewForTrackedBarcode:(Lcom/belritra/datacapture/barcode/batch/ui/overlay/BarcodeBatchAdvancedOverlay;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)Landroid/view/View;:GetViewForTrackedBarcode_Lcom_belritra_datacapture_barcode_batch_ui_overlay_BarcodeBatchAdvancedOverlay_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Batch.UI.Overlay.Platform.Android.IBarcodeBatchAdvancedOverlayListenerProxyInvoker, BelritraBarcodeCaptureDroid\n" +
			"";
		// Runs once, when the class is initialized, so the native methods are bound before any
		// listener call can reach them. The first argument names the managed type, in the same
		// assembly as the handlers.
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Batch.UI.Overlay.Platform.Android.BarcodeBatchAdvancedOverlayListenerRedirector, BelritraBarcodeCaptureDroid", BarcodeBatchAdvancedOverlayListenerRedirector.class, __md_methods);
	}
	

	public BarcodeBatchAdvancedOverlayListenerRedirector ()
	{
		super ();
		// Activation happens only when the object is exactly this class, so a subclass instance
		// skips this branch. The empty signature string and empty argument array select the
		// managed constructor that takes no parameters.
		if (this.getClass () == BarcodeBatchAdvancedOverlayListenerRedirector.class) {
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Batch.UI.Overlay.Platform.Android.BarcodeBatchAdvancedOverlayListenerRedirector, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
		}
	}
	

	/**
	 * Returns whatever the managed handler gives back, unchanged; nothing is checked or converted
	 * on the Java side.
	 */
	public com.belritra.datacapture.core.common.geometry.Anchor anchorForTrackedBarcode (com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchAdvancedOverlay overlay, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		return n_anchorForTrackedBarcode (overlay, barcode);
	}

	private native com.belritra.datacapture.core.common.geometry.Anchor n_anchorForTrackedBarcode (com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchAdvancedOverlay overlay, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);


	/**
	 * This is the same pass-through as the anchor callback, with the view added as a third
	 * argument.
	 */
	public com.belritra.datacapture.core.common.geometry.PointWithUnit offsetForTrackedBarcode (com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchAdvancedOverlay overlay, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode, android.view.View view)
	{
		return n_offsetForTrackedBarcode (overlay, barcode, view);
	}

	private native com.belritra.datacapture.core.common.geometry.PointWithUnit n_offsetForTrackedBarcode (com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchAdvancedOverlay overlay, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode, android.view.View view);


	/**
	 * Nothing is cached here, so each call goes to the managed handler and any reuse of views per
	 * barcode must happen there.
	 */
	public android.view.View viewForTrackedBarcode (com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchAdvancedOverlay overlay, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		return n_viewForTrackedBarcode (overlay, barcode);
	}

	private native android.view.View n_viewForTrackedBarcode (com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchAdvancedOverlay overlay, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);

	/**
	 * Created lazily on the first added reference, so an instance that never receives one holds no
	 * list.
	 */
	private java.util.ArrayList refList;
	/**
	 * Appends without checking for duplicates, so an object added twice stays in the list twice.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties the list but keeps it allocated. Does nothing if no reference was ever added.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
