/*
 * Bridges a barcode-count status-provider callback from Java into managed code running on the Mono
 * runtime. Loading the class registers its one native method, the constructor activates the
 * managed peer, and each onStatusRequested call is handed straight to that native method. refList
 * keeps Java objects reachable on the peer's behalf.
 */
package jallevex;

public class BarcodeCountStatusProviderRedirector
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.count.ui.view.status.BarcodeCountStatusProvider
{
	public static final String __md_methods;
	// Registers the native method bindings with the Mono runtime.
	static {
		// Each newline-terminated entry is colon-separated: native method name, JNI descriptor,
		// handler name and the managed type that supplies the handler. The single entry here binds
		// n_onStatusRequested, which takes a List and a callback and returns void (the trailing
		// V).
		__md_methods = 
			"n_onStatusRequested:(Ljava/util/List;Lcom/belritra/datacapture/barcode/count/ui/view/status/BarcodeCountStatusProviderCallback;)V:GetOnStatusRequestedProxy_Ljava_util_List_Lcom_belritra_datacapture_barcode_count_ui_view_status_BarcodeCountStatusProviderCallback_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountStatusProviderProxyInvoker, BelritraBarcodeCaptureDroid\n" +
			"";
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Count.UI.Platform.Android.BarcodeCountStatusProviderRedirector, BelritraBarcodeCaptureDroid", BarcodeCountStatusProviderRedirector.class, __md_methods);
	}


	public BarcodeCountStatusProviderRedirector ()
	{
		super ();
		// Activation runs only when the runtime class is exactly this one, so constructing a
		// subclass skips it here.
		if (getClass () == BarcodeCountStatusProviderRedirector.class) {
			mono.android.TypeManager.Activate (
				"Belritra.DataCapture.Barcode.Count.UI.Platform.Android.BarcodeCountStatusProviderRedirector, BelritraBarcodeCaptureDroid",
				"",
				this,
				new java.lang.Object[] {  });
		}
	}


	public void onStatusRequested (java.util.List list, com.belritra.datacapture.barcode.count.ui.view.status.BarcodeCountStatusProviderCallback callback)
	{
		// Nothing is done in Java; the list and callback pass unchanged to the native method bound
		// in the static block.
		n_onStatusRequested (list, callback);
	}

	private native void n_onStatusRequested (java.util.List list, com.belritra.datacapture.barcode.count.ui.view.status.BarcodeCountStatusProviderCallback callback);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is allocated on first use, so a peer that never adds a reference never holds
		// one.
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
