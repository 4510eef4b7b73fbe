/*
 * Bridges a Java highlight-style provider interface to a managed .NET implementation. A static
 * block registers the class and its one native method with the Mono runtime. The constructor binds
 * each new instance to a managed peer. styleForRequest then hands its request and callback
 * straight to that peer, which answers through the callback rather than a return value.
 */
package evrivel;

public class BarcodePickViewHighlightStyleAsyncProviderRedirector
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleAsyncProvider
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry lists the native method name, its JNI signature, the managed
		// handler to call and the managed type that holds it; the trailing empty string only
		// closes the concatenation.
		__md_methods = 
			"n_styleForRequest:(Lcom/belritra/datacapture/barcode/pick/ui/BarcodePickViewHighlightStyleRequest;Lcom/belritra/datacapture/barcode/pick/ui/BarcodePickViewHighlightStyleAsyncCallback;)V:GetStyleForRequest_Lcom_belritra_datacapture_barcode_pick_ui_BarcodePickViewHighlightStyleRequest_Lcom_belritra_datacapture_barcode_pick_ui_BarcodePickViewHighlightStyleAsyncCallback_Handler:Belritra.DataCapture.Barcode.Pick.UI.Platform.Android.BarcodePickViewHighlightStyleAsyncProviderProxyInvoker, BelritraBarcodeCaptureDroid\n" +
			"";
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Pick.UI.Platform.Android.BarcodePickViewHighlightStyleAsyncProviderRedirector, BelritraBarcodeCaptureDroid", BarcodePickViewHighlightStyleAsyncProviderRedirector.class, __md_methods);
	}


	public BarcodePickViewHighlightStyleAsyncProviderRedirector ()
	{
		super ();
		// The exact-class test skips activation for subclasses, which are left to bind their own
		// managed type.
		if (getClass () == BarcodePickViewHighlightStyleAsyncProviderRedirector.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Pick.UI.Platform.Android.BarcodePickViewHighlightStyleAsyncProviderRedirector, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void styleForRequest (com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleRequest request, com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleAsyncCallback callback)
	{
		n_styleForRequest (request, callback);
	}

	private native void n_styleForRequest (com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleRequest request, com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleAsyncCallback callback);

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
		if (refList != null)
			refList.clear ();
	}
}
