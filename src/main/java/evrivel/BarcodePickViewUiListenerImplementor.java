/*
 * Relays taps on the finish button of a barcode pick view to a managed .NET listener. The class
 * registers its single native method with the Mono runtime when loaded, and each instance is bound
 * to a managed peer on construction. onFinishButtonTapped then passes the view through unchanged.
 */
package evrivel;

public class BarcodePickViewUiListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.pick.ui.BarcodePickViewUiListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onFinishButtonTapped:(Lcom/belritra/datacapture/barcode/pick/ui/BarcodePickView;)V:GetOnFinishButtonTapped_Lcom_belritra_datacapture_barcode_pick_ui_BarcodePickView_Handler:Belritra.DataCapture.Barcode.Pick.UI.Platform.Android.IBarcodePickViewUiListenerProxyInvoker, BelritraBarcodeCaptureDroid\n" +
			"";
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Pick.UI.Platform.Android.BarcodePickViewUiListenerImplementor, BelritraBarcodeCaptureDroid", BarcodePickViewUiListenerImplementor.class, __md_methods);
	}


	public BarcodePickViewUiListenerImplementor ()
	{
		super ();
		if (getClass () == BarcodePickViewUiListenerImplementor.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Pick.UI.Platform.Android.BarcodePickViewUiListenerImplementor, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onFinishButtonTapped (com.belritra.datacapture.barcode.pick.ui.BarcodePickView view)
	{
		n_onFinishButtonTapped (view);
	}

	private native void n_onFinishButtonTapped (com.belritra.datacapture.barcode.pick.ui.BarcodePickView view);

	/**
	 * Holds strong Java references added through monodroidAddReference, keeping those objects
	 * reachable until monodroidClearReferences empties the list; the list is only created on the
	 * first add.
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
		if (refList != null)
			refList.clear ();
	}
}
