/*
 * Lets managed .NET code supply custom highlight views to a Java barcode pick view. The static
 * block registers the class and its native customViewForRequest with the Mono runtime before any
 * instance exists. The constructor pairs each instance with a managed peer, and the interface
 * method passes the request and async callback through unchanged.
 */
package evrivel;

public class BarcodePickViewHighlightStyleCustomViewProviderRedirector
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleCustomViewProvider
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_customViewForRequest:(Lcom/belritra/datacapture/barcode/pick/ui/BarcodePickViewHighlightStyleRequest;Lcom/belritra/datacapture/barcode/pick/ui/BarcodePickViewHighlightStyleCustomViewAsyncCallback;)V:GetCustomViewForRequest_Lcom_belritra_datacapture_barcode_pick_ui_BarcodePickViewHighlightStyleRequest_Lcom_belritra_datacapture_barcode_pick_ui_BarcodePickViewHighlightStyleCustomViewAsyncCallback_Handler:Belritra.DataCapture.Barcode.Pick.UI.Platform.Android.IBarcodePickViewHighlightStyleCustomViewProviderProxyInvoker, BelritraBarcodeCaptureDroid\n" +
			"";
		// Registration runs once when the class loads, so the native method is bound before the
		// first call can reach it.
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Pick.UI.Platform.Android.BarcodePickViewHighlightStyleCustomViewProviderRedirector, BelritraBarcodeCaptureDroid", BarcodePickViewHighlightStyleCustomViewProviderRedirector.class, __md_methods);
	}


	public BarcodePickViewHighlightStyleCustomViewProviderRedirector ()
	{
		super ();
		if (getClass () == BarcodePickViewHighlightStyleCustomViewProviderRedirector.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Pick.UI.Platform.Android.BarcodePickViewHighlightStyleCustomViewProviderRedirector, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void customViewForRequest (com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleRequest request, com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleCustomViewAsyncCallback callback)
	{
		// The method returns nothing, so any view must be delivered through the callback.
		n_customViewForRequest (request, callback);
	}

	private native void n_customViewForRequest (com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleRequest request, com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleCustomViewAsyncCallback callback);

	/**
	 * Created lazily on the first added reference and never replaced, so clearing empties it but
	 * keeps the same list.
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
		// Does nothing if no reference was ever added.
		if (refList != null)
			refList.clear ();
	}
}
