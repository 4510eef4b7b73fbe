/*
 * Carries the same four barcode find listener callbacks as the implementor but registers under its
 * own managed type name, so Java instances bind to a separate managed peer. Loading the class
 * binds its native method table, the constructor activates that peer, and each callback forwards
 * its argument unchanged to a native method with a managed body. refList holds references the
 * runtime attaches to this object until they are cleared.
 */
package brivabex;

public class BarcodeFindListenerRedirector
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.find.capture.BarcodeFindListener
{
/** @hide */
	public static final String __md_methods = 
			"n_onSearchPaused:(Ljava/util/Set;)V:GetOnSearchPaused_Ljava_util_Set_Handler:Belritra.DataCapture.Barcode.Find.Capture.Platform.Android.IBarcodeFindListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onSearchStarted:()V:GetOnSearchStartedHandler:Belritra.DataCapture.Barcode.Find.Capture.Platform.Android.IBarcodeFindListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onSearchStopped:(Ljava/util/Set;)V:GetOnSearchStopped_Ljava_util_Set_Handler:Belritra.DataCapture.Barcode.Find.Capture.Platform.Android.IBarcodeFindListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onSessionUpdated:(Lcom/belritra/datacapture/barcode/find/capture/BarcodeFindSession;)V:GetOnSessionUpdated_Lcom_belritra_datacapture_barcode_find_capture_BarcodeFindSession_Handler:Belritra.DataCapture.Barcode.Find.Capture.Platform.Android.IBarcodeFindListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"";
	static {
		// The managed type name here differs from the implementor's even though the method table
		// matches, which is what gives this class its own managed peer.
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Find.Capture.Platform.Android.BarcodeFindListenerRedirector, BelritraBarcodeCaptureDroid", BarcodeFindListenerRedirector.class, __md_methods);
	}


	public BarcodeFindListenerRedirector ()
	{
		super ();
		// Activation runs only for an exact instance; a subclass constructor performs its own,
		// avoiding a second managed peer.
		if (getClass () == BarcodeFindListenerRedirector.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Find.Capture.Platform.Android.BarcodeFindListenerRedirector, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onSearchPaused (java.util.Set set)
	{
		n_onSearchPaused (set);
	}

	private native void n_onSearchPaused (java.util.Set set);


	@Override
	public void onSearchStarted ()
	{
		// The callback takes no arguments, so the managed side learns only that a search has
		// started.
		n_onSearchStarted ();
	}

	private native void n_onSearchStarted ();


	@Override
	public void onSearchStopped (java.util.Set set)
	{
		// Like onSearchPaused, the set is forwarded as is and interpreted on the managed side.
		n_onSearchStopped (set);
	}

	private native void n_onSearchStopped (java.util.Set set);


	@Override
	public void onSessionUpdated (com.belritra.datacapture.barcode.find.capture.BarcodeFindSession session)
	{
		n_onSessionUpdated (session);
	}

	private native void n_onSessionUpdated (com.belritra.datacapture.barcode.find.capture.BarcodeFindSession session);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is allocated on first use and reused after clearing.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Guarded because clear may be called before any reference was ever added.
		if (refList != null)
			refList.clear ();
	}
}
