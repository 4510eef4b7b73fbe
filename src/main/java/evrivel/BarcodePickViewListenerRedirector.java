/*
 * Forwards the four lifecycle events of a barcode pick view (freezed, paused, started, stopped)
 * from Java to a managed .NET listener. The static block registers all four native entry points
 * with the Mono runtime, and the constructor links the new instance to its managed peer. Each
 * callback passes the view straight to its matching native method, with no checks or state of its
 * own. The reference list is the only mutable state and is touched only through the two monodroid
 * methods.
 */
package evrivel;

public class BarcodePickViewListenerRedirector
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.pick.ui.BarcodePickViewListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Four entries, one per native method; each names the method, its JNI signature taking a
		// view and returning void, the managed handler and the managed type holding it.
		__md_methods = 
			"n_onFreezed:(Lcom/belritra/datacapture/barcode/pick/ui/BarcodePickView;)V:GetOnFreezed_Lcom_belritra_datacapture_barcode_pick_ui_BarcodePickView_Handler:Belritra.DataCapture.Barcode.Pick.UI.Platform.Android.IBarcodePickViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onPaused:(Lcom/belritra/datacapture/barcode/pick/ui/BarcodePickView;)V:GetOnPaused_Lcom_belritra_datacapture_barcode_pick_ui_BarcodePickView_Handler:Belritra.DataCapture.Barcode.Pick.UI.Platform.Android.IBarcodePickViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onStarted:(Lcom/belritra/datacapture/barcode/pick/ui/BarcodePickView;)V:GetOnStarted_Lcom_belritra_datacapture_barcode_pick_ui_BarcodePickView_Handler:Belritra.DataCapture.Barcode.Pick.UI.Platform.Android.IBarcodePickViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onStopped:(Lcom/belritra/datacapture/barcode/pick/ui/BarcodePickView;)V:GetOnStopped_Lcom_belritra_datacapture_barcode_pick_ui_BarcodePickView_Handler:Belritra.DataCapture.Barcode.Pick.UI.Platform.Android.IBarcodePickViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"";
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Pick.UI.Platform.Android.BarcodePickViewListenerRedirector, BelritraBarcodeCaptureDroid", BarcodePickViewListenerRedirector.class, __md_methods);
	}


	public BarcodePickViewListenerRedirector ()
	{
		super ();
		// Subclasses skip this call, so only a direct instance of this class is activated, with an
		// empty constructor signature and no arguments.
		if (getClass () == BarcodePickViewListenerRedirector.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Pick.UI.Platform.Android.BarcodePickViewListenerRedirector, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onFreezed (com.belritra.datacapture.barcode.pick.ui.BarcodePickView view)
	{
		// The view is passed on as given, so a null view reaches the managed listener unchanged.
		n_onFreezed (view);
	}

	private native void n_onFreezed (com.belritra.datacapture.barcode.pick.ui.BarcodePickView view);


	@Override
	public void onPaused (com.belritra.datacapture.barcode.pick.ui.BarcodePickView view)
	{
		n_onPaused (view);
	}

	private native void n_onPaused (com.belritra.datacapture.barcode.pick.ui.BarcodePickView view);


	@Override
	public void onStarted (com.belritra.datacapture.barcode.pick.ui.BarcodePickView view)
	{
		n_onStarted (view);
	}

	private native void n_onStarted (com.belritra.datacapture.barcode.pick.ui.BarcodePickView view);


	@Override
	public void onStopped (com.belritra.datacapture.barcode.pick.ui.BarcodePickView view)
	{
		n_onStopped (view);
	}

	private native void n_onStopped (com.belritra.datacapture.barcode.pick.ui.BarcodePickView view);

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
