/*
 * Relays taps on the exit, list and single-scan buttons of a barcode-count view to managed code on
 * the Mono runtime. Loading the class registers five native methods, and the constructor activates
 * the managed peer. Each public callback only passes its arguments to the native method with the
 * same name and parameters. The exit and list callbacks each come in two overloads, with and
 * without a session snapshot. refList holds Java references for the peer.
 */
package jallevex;

public class BarcodeCountViewUiListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewUiListener
{
	public static final String __md_methods;
	// Registers the native method bindings with the Mono runtime.
	static {
		// Entries are matched to native declarations by name plus JNI descriptor, which keeps the
		// two n_onExitButtonTapped overloads apart: one descriptor lists only BarcodeCountView
		// before ")V", and the other adds a BarcodeCountSessionSnapshot parameter. An entry and
		// its native declaration below must agree in both name and descriptor for the binding to
		// match.
		__md_methods = 
			"n_onExitButtonTapped:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;)V:GetOnExitButtonTapped_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewUiListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onExitButtonTapped:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/count/capture/BarcodeCountSessionSnapshot;)V:GetOnExitButtonTapped_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_count_capture_BarcodeCountSessionSnapshot_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewUiListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onListButtonTapped:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;)V:GetOnListButtonTapped_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewUiListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onListButtonTapped:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/count/capture/BarcodeCountSessionSnapshot;)V:GetOnListButtonTapped_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_count_capture_BarcodeCountSessionSnapshot_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewUiListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onSingleScanButtonTapped:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;)V:GetOnSingleScanButtonTapped_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewUiListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"";
		// register runs during class initialization, so the bindings are in place before any
		// instance exists to call a native method.
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Count.UI.Platform.Android.BarcodeCountViewUiListenerImplementor, BelritraBarcodeCaptureDroid", BarcodeCountViewUiListenerImplementor.class, __md_methods);
	}


	public BarcodeCountViewUiListenerImplementor ()
	{
		super ();
		// Only an object whose runtime class is exactly this one is activated here; subclass
		// instances skip this block.
		if (getClass () == BarcodeCountViewUiListenerImplementor.class) {
			mono.android.TypeManager.Activate (
				"Belritra.DataCapture.Barcode.Count.UI.Platform.Android.BarcodeCountViewUiListenerImplementor, BelritraBarcodeCaptureDroid",
				"",
				this,
				new java.lang.Object[] {  });
		}
	}


	public void onExitButtonTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view)
	{
		// This overload forwards the view alone, with no session snapshot.
		n_onExitButtonTapped (view);
	}

	private native void n_onExitButtonTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view);


	public void onExitButtonTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.count.capture.BarcodeCountSessionSnapshot snapshot)
	{
		// The snapshot and view are passed through as given; nothing here checks either for null.
		n_onExitButtonTapped (view, snapshot);
	}

	private native void n_onExitButtonTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.count.capture.BarcodeCountSessionSnapshot snapshot);


	public void onListButtonTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view)
	{
		// Like the exit button, the list button has a view-only form and a form with a snapshot,
		// and each reaches its own native overload.
		n_onListButtonTapped (view);
	}

	private native void n_onListButtonTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view);


	public void onListButtonTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.count.capture.BarcodeCountSessionSnapshot snapshot)
	{
		// Forwards both the view and the snapshot, unchanged, to the two-argument native overload.
		n_onListButtonTapped (view, snapshot);
	}

	private native void n_onListButtonTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.count.capture.BarcodeCountSessionSnapshot snapshot);


	public void onSingleScanButtonTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view)
	{
		// The single-scan button has only this one-argument form, matching the one
		// n_onSingleScanButtonTapped entry.
		n_onSingleScanButtonTapped (view);
	}

	private native void n_onSingleScanButtonTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view);

	private java.util.ArrayList refList;
	/**
	 * The list is created on the first add. An object added twice is kept as two entries.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Empties the list but keeps it allocated. Before any add the list is still null, so this
		// call does nothing.
		if (refList != null)
			refList.clear ();
	}
}
