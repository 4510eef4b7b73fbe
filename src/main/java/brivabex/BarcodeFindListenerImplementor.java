/*
 * Relays the four barcode find listener callbacks (search started, paused, stopped and session
 * updates) from Java into managed .NET code via the Mono Android runtime. Class loading registers
 * the native method table, the constructor activates the managed peer, and every callback forwards
 * its argument unchanged to a private native method implemented on the managed side. The refList
 * field, filled by monodroidAddReference and emptied by monodroidClearReferences, keeps objects
 * reachable from Java while the peer needs them.
 */
package brivabex;

public class BarcodeFindListenerImplementor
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
		// Runs once at class load, before any instance exists, so the native methods are bound
		// before the first callback can arrive.
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Find.Capture.Platform.Android.BarcodeFindListenerImplementor, BelritraBarcodeCaptureDroid", BarcodeFindListenerImplementor.class, __md_methods);
	}


	public BarcodeFindListenerImplementor ()
	{
		super ();
		// The exact-class test stops a subclass from activating this managed type; the subclass's
		// own constructor handles activation instead.
		if (getClass () == BarcodeFindListenerImplementor.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Find.Capture.Platform.Android.BarcodeFindListenerImplementor, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onSearchPaused (java.util.Set set)
	{
		// The set is passed through as is; its contents and any null are dealt with on the managed
		// side.
		n_onSearchPaused (set);
	}

	private native void n_onSearchPaused (java.util.Set set);


	@Override
	public void onSearchStarted ()
	{
		n_onSearchStarted ();
	}

	private native void n_onSearchStarted ();


	@Override
	public void onSearchStopped (java.util.Set set)
	{
		n_onSearchStopped (set);
	}

	private native void n_onSearchStopped (java.util.Set set);


	@Override
	public void onSessionUpdated (com.belritra.datacapture.barcode.find.capture.BarcodeFindSession session)
	{
		// The session object is forwarded as the same reference, so the managed side sees the live
		// session rather than a snapshot taken here.
		n_onSessionUpdated (session);
	}

	private native void n_onSessionUpdated (com.belritra.datacapture.barcode.find.capture.BarcodeFindSession session);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Lazy creation: the list exists only after the runtime first attaches a reference.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// A null list means nothing was ever added, so there is nothing to clear.
		if (refList != null)
			refList.clear ();
	}
}
