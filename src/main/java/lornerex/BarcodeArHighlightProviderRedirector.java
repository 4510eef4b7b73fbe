/*
 * Passes barcode highlight requests from Java to a managed implementation: loading the class
 * registers the one native method with the Mono runtime, and the constructor creates the managed
 * peer. Each later call goes straight to native code.
 */
package lornerex;


public class BarcodeArHighlightProviderRedirector
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.ar.ui.highlight.BarcodeArHighlightProvider
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry gives a native method name, its JNI signature, a handler name,
		// and the managed type and assembly behind it. The empty string at the end only closes the
		// concatenation.
		__md_methods = 
			"n_highlightForBarcode:(Landroid/content/Context;Lcom/belritra/datacapture/barcode/data/Barcode;Lcom/belritra/datacapture/barcode/ar/ui/highlight/BarcodeArHighlightProvider$Callback;)V:GetHighlightForBarcode_Landroid_content_Context_Lcom_belritra_datacapture_barcode_data_Barcode_Lcom_belritra_datacapture_barcode_ar_ui_highlight_BarcodeArHighlightProvider_Callback_Handler:Belritra.DataCapture.Barcode.Ar.UI.Highlight.Platform.Android.IBarcodeArHighlightProviderProxyInvoker, BelritraBarcodeCaptureDroid\n" +
			"";
		// Runs once, at class load, so the native method is bound before any instance exists.
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Ar.UI.Highlight.Platform.Android.BarcodeArHighlightProviderRedirector, BelritraBarcodeCaptureDroid", BarcodeArHighlightProviderRedirector.class, __md_methods);
	}


	public BarcodeArHighlightProviderRedirector ()
	{
		super ();
		// Only an instance of exactly this class activates the peer here; a subclass instance
		// skips this call.
		if (getClass () == BarcodeArHighlightProviderRedirector.class) {
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Ar.UI.Highlight.Platform.Android.BarcodeArHighlightProviderRedirector, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * Returns nothing; the native side receives the callback together with the context and
	 * barcode.
	 */
	public void highlightForBarcode (android.content.Context context, com.belritra.datacapture.barcode.data.Barcode barcode, com.belritra.datacapture.barcode.ar.ui.highlight.BarcodeArHighlightProvider.Callback callback)
	{
		n_highlightForBarcode (context, barcode, callback);
	}

	private native void n_highlightForBarcode (android.content.Context context, com.belritra.datacapture.barcode.data.Barcode barcode, com.belritra.datacapture.barcode.ar.ui.highlight.BarcodeArHighlightProvider.Callback callback);

	/**
	 * Created on the first add, then keeps each added object reachable from this peer until it is
	 * cleared.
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
