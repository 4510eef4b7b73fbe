/*
 * Hands each barcode annotation request, with its context and callback, to managed code through
 * one native method registered in the static block. Because annotationForBarcode returns void, an
 * annotation can reach the caller only through the callback passed in, not as a result of this
 * call. Instances created directly activate their managed peer in the constructor.
 */
package selvetix;

/* Forwards annotation requests for barcodes to managed code. */
public class BarcodeArAnnotationProviderRedirector
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationProvider
{
	/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_annotationForBarcode:(Landroid/content/Context;Lcom/belritra/datacapture/barcode/data/Barcode;Lcom/belritra/datacapture/barcode/ar/ui/annotations/BarcodeArAnnotationProvider$Callback;)V:GetAnnotationForBarcode_Landroid_content_Context_Lcom_belritra_datacapture_barcode_data_Barcode_Lcom_belritra_datacapture_barcode_ar_ui_annotations_BarcodeArAnnotationProvider_Callback_Handler:Belritra.DataCapture.Barcode.Ar.UI.Annotations.Platform.Android.IBarcodeArAnnotationProviderProxyInvoker, BelritraBarcodeCaptureDroid\n" +
			"";
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Ar.UI.Annotations.Platform.Android.BarcodeArAnnotationProviderRedirector, BelritraBarcodeCaptureDroid", BarcodeArAnnotationProviderRedirector.class, __md_methods);
	}


	public BarcodeArAnnotationProviderRedirector ()
	{
		super ();
		// Activation runs only when the runtime class is exactly this one; for a subclass the
		// check fails and no peer is activated here.
		if (getClass () == BarcodeArAnnotationProviderRedirector.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Ar.UI.Annotations.Platform.Android.BarcodeArAnnotationProviderRedirector, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
	}


	public void annotationForBarcode (android.content.Context context, com.belritra.datacapture.barcode.data.Barcode barcode, com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationProvider.Callback callback)
	{
		n_annotationForBarcode (context, barcode, callback);
	}

	private native void n_annotationForBarcode (android.content.Context context, com.belritra.datacapture.barcode.data.Barcode barcode, com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationProvider.Callback callback);

	/**
	 * Created lazily on the first monodroidAddReference call. Until then it stays null, and
	 * monodroidClearReferences does nothing. Objects held here stay reachable from Java for as
	 * long as this instance lives or until the list is cleared.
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
