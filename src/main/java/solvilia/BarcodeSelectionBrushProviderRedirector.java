/*
 * Java peer that lets a managed .NET implementation act as a barcode selection brush provider. The
 * static block registers the single native callback, and brushForBarcode returns whatever brush
 * the managed side produces.
 */
package solvilia;

public class BarcodeSelectionBrushProviderRedirector
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionBrushProvider
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_brushForBarcode:(Lcom/belritra/datacapture/barcode/data/Barcode;)Lcom/belritra/datacapture/core/ui/style/Brush;:GetBrushForBarcode_Lcom_belritra_datacapture_barcode_data_Barcode_Handler:Belritra.DataCapture.Barcode.Selection.Capture.Platform.Android.IBarcodeSelectionBrushProviderProxyInvoker, BelritraBarcodeCaptureDroid\n" +
			"";
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Selection.UI.Overlay.Platform.Android.BarcodeSelectionBrushProviderRedirector, BelritraBarcodeCaptureDroid", BarcodeSelectionBrushProviderRedirector.class, __md_methods);
	}


	public BarcodeSelectionBrushProviderRedirector ()
	{
		super ();
		// Activation happens only for the exact class, so a subclass skips it.
		if (getClass () == BarcodeSelectionBrushProviderRedirector.class) {
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Selection.UI.Overlay.Platform.Android.BarcodeSelectionBrushProviderRedirector, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
		}
	}

	public com.belritra.datacapture.core.ui.style.Brush brushForBarcode (com.belritra.datacapture.barcode.data.Barcode p0)
	{
		// The brush comes back unchanged from the native call, null included.
		return n_brushForBarcode (p0);
	}

	private native com.belritra.datacapture.core.ui.style.Brush n_brushForBarcode (com.belritra.datacapture.barcode.data.Barcode p0);

	/**
	 * Created lazily and only grows until monodroidClearReferences empties it.
	 */
	private java.util.ArrayList refList;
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
