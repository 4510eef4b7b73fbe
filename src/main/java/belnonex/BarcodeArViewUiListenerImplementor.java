/*
 * Bridges the barcode AR view's highlight-tap callback from Java into managed .NET code through
 * the Mono Android runtime. Loading the class registers its native method table, construction
 * activates the matching managed peer, and each tap is handed unchanged to a native method whose
 * body lives on the managed side. A reference list lets the runtime keep Java objects reachable
 * through this peer.
 */
package belnonex;

public class BarcodeArViewUiListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.ar.ui.BarcodeArViewUiListener
{
/** @hide */
	public static final String __md_methods = 
			"n_onHighlightForBarcodeTapped:(Lcom/belritra/datacapture/barcode/ar/capture/BarcodeAr;Lcom/belritra/datacapture/barcode/data/Barcode;Lcom/belritra/datacapture/barcode/ar/ui/highlight/BarcodeArHighlight;Landroid/view/View;)V:GetOnHighlightForBarcodeTapped_Lcom_belritra_datacapture_barcode_ar_capture_BarcodeAr_Lcom_belritra_datacapture_barcode_data_Barcode_Lcom_belritra_datacapture_barcode_ar_ui_highlight_BarcodeArHighlight_Landroid_view_View_Handler:Belritra.DataCapture.Barcode.Ar.UI.Platform.Android.IBarcodeArViewUiListenerProxyInvoker, BelritraBarcodeCaptureDroid\n" +
			"";
	static {
		// Runs once at class load, so the native method is bound to its managed handler before any
		// instance can receive a tap.
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Ar.UI.BarcodeArViewUiListenerImplementor, BelritraBarcodeCaptureDroid", BarcodeArViewUiListenerImplementor.class, __md_methods);
	}


	public BarcodeArViewUiListenerImplementor ()
	{
		super ();
		// Only an exact instance activates the managed peer here; a subclass is left to do its own
		// activation, so the peer is not created twice.
		if (getClass () == BarcodeArViewUiListenerImplementor.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Ar.UI.BarcodeArViewUiListenerImplementor, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onHighlightForBarcodeTapped (com.belritra.datacapture.barcode.ar.capture.BarcodeAr ar, com.belritra.datacapture.barcode.data.Barcode barcode, com.belritra.datacapture.barcode.ar.ui.highlight.BarcodeArHighlight highlight, android.view.View view)
	{
		// All four arguments pass straight through; this wrapper adds no checks, so null handling
		// is up to the managed side.
		n_onHighlightForBarcodeTapped (ar, barcode, highlight, view);
	}

	private native void n_onHighlightForBarcodeTapped (com.belritra.datacapture.barcode.ar.capture.BarcodeAr ar, com.belritra.datacapture.barcode.data.Barcode barcode, com.belritra.datacapture.barcode.ar.ui.highlight.BarcodeArHighlight highlight, android.view.View view);

	/**
	 * Created on first add, so a peer that never receives references never allocates a list.
	 */
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// A null list means nothing was ever added; clearing keeps the list object for later adds.
		if (refList != null)
			refList.clear ();
	}
}
