/*
 * Forwards the find view's finish-button tap, with its set argument, to a native method handled by
 * managed code. The static block registers that method as the class loads, the constructor
 * attaches a managed peer to each direct instance, and the reference list keeps objects reachable
 * on its behalf.
 */
package torsalor;

public class BarcodeFindViewUiListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.find.ui.BarcodeFindViewUiListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The signature takes a plain Set, so the managed handler receives the set without any
		// element type.
		__md_methods = 
			"n_onFinishButtonTapped:(Ljava/util/Set;)V:GetOnFinishButtonTapped_Ljava_util_Set_Handler:Belritra.DataCapture.Barcode.Find.UI.Platform.Android.IBarcodeFindViewUiListenerProxyInvoker, BelritraBarcodeCaptureDroid\n" +
			"";
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Find.UI.Platform.Android.BarcodeFindViewUiListenerImplementor, BelritraBarcodeCaptureDroid", BarcodeFindViewUiListenerImplementor.class, __md_methods);
	}


	public BarcodeFindViewUiListenerImplementor ()
	{
		super ();
		if (getClass () == BarcodeFindViewUiListenerImplementor.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Find.UI.Platform.Android.BarcodeFindViewUiListenerImplementor, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
	}


	public void onFinishButtonTapped (java.util.Set set)
	{
		// The set is passed as received, null included; it is neither copied nor checked here.
		n_onFinishButtonTapped (set);
	}

	private native void n_onFinishButtonTapped (java.util.Set set);

	/**
	 * Created on the first add; each call appends, and duplicates are kept.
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
