/*
 * Relays the barcode count view's listener callbacks from Java into a managed .NET peer. The view
 * calls an interface method here, and each one hands its arguments unchanged to a private native
 * method whose body is bound in managed code. Loading the class runs a static block that registers
 * the table of those native methods with the mono.android runtime, so the binding exists before
 * any instance is made. Constructing an instance of exactly this class activates its managed
 * counterpart. The only other state is a list of objects kept for the runtime's reference
 * bookkeeping.
 */
package jallevex;

/**
 * Implements two interfaces. The runtime's peer interface supplies the two reference methods at
 * the end. The view listener interface supplies nine style lookups (five brushes, four icons) and
 * seven event callbacks.
 */
public class BarcodeCountViewListenerRedirector
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry has four colon-separated fields: the native method name,
		// its JNI signature, the managed handler getter, and the managed type with its assembly.
		// There are sixteen entries, one for each native method below. Adding a listener method
		// therefore needs both a new native declaration and a matching entry here. The trailing
		// empty string only closes the concatenation.
		__md_methods = 
			"n_brushForAcceptedBarcode:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)Lcom/belritra/datacapture/core/ui/style/Brush;:GetBrushForAcceptedBarcode_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_brushForCluster:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/data/Cluster;)Lcom/belritra/datacapture/core/ui/style/Brush;:GetBrushForCluster_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_data_Cluster_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_brushForRecognizedBarcode:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)Lcom/belritra/datacapture/core/ui/style/Brush;:GetBrushForRecognizedBarcode_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_brushForRecognizedBarcodeNotInList:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)Lcom/belritra/datacapture/core/ui/style/Brush;:GetBrushForRecognizedBarcodeNotInList_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_brushForRejectedBarcode:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)Lcom/belritra/datacapture/core/ui/style/Brush;:GetBrushForRejectedBarcode_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_iconForAcceptedBarcode:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)Lcom/belritra/datacapture/barcode/count/ui/icon/BarcodeCountIcon;:GetIconForAcceptedBarcode_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_iconForRecognizedBarcode:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)Lcom/belritra/datacapture/barcode/count/ui/icon/BarcodeCountIcon;:GetIconForRecognizedBarcode_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_iconForRecognizedBarcodeNotInList:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)Lcom/belritra/datacapture/barcode/count/ui/icon/BarcodeCountIcon;:GetIconForRecognizedBarcodeNotInList_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_iconForRejectedBarcode:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)Lcom/belritra/datacapture/barcode/count/ui/icon/BarcodeCountIcon;:GetIconForRejectedBarcode_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onAcceptedBarcodeTapped:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)V:GetOnAcceptedBarcodeTapped_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onCaptureListCompleted:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;)V:GetOnCaptureListCompleted_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onClusterTapped:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/data/Cluster;)V:GetOnClusterTapped_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_data_Cluster_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onFilteredBarcodeTapped:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)V:GetOnFilteredBarcodeTapped_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onRecognizedBarcodeNotInListTapped:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)V:GetOnRecognizedBarcodeNotInListTapped_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onRecognizedBarcodeTapped:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)V:GetOnRecognizedBarcodeTapped_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onRejectedBarcodeTapped:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)V:GetOnRejectedBarcodeTapped_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"";
		// Binds the entries above to the named managed type. This runs once, when the class is
		// initialized, so the native methods are bound before the first callback can reach them.
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Count.UI.Platform.Android.BarcodeCountViewListenerRedirector, BelritraBarcodeCaptureDroid", BarcodeCountViewListenerRedirector.class, __md_methods);
	}


	/**
	 * Takes no arguments, which is why the activation below passes an empty signature string and
	 * an empty argument array.
	 */
	public BarcodeCountViewListenerRedirector ()
	{
		super ();
		// The exact-class test means a Java subclass instance skips activation in this
		// constructor. The managed type named below is therefore created only for plain instances
		// of this class.
		if (getClass () == BarcodeCountViewListenerRedirector.class) {
			// Creates or attaches the managed instance for this Java object. The empty string and
			// empty array must match the no-argument constructor.
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Count.UI.Platform.Android.BarcodeCountViewListenerRedirector, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
		}
	}

	/**
	 * Returns whatever brush the managed handler produces for an accepted barcode. The Java side
	 * adds no null check and no default, so a null from the handler reaches the view as is.
	 */
	@Override
	public com.belritra.datacapture.core.ui.style.Brush brushForAcceptedBarcode (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		// Passes the view and barcode through unchanged; any exception from the managed side
		// propagates to the caller.
		return n_brushForAcceptedBarcode (view, barcode);
	}

	/**
	 * Declared native with no Java body; its implementation is the handler registered under this
	 * name and signature in the method table. Renaming it or changing its parameters without
	 * updating that entry breaks the binding, and the same holds for every native method below.
	 */
	private native com.belritra.datacapture.core.ui.style.Brush n_brushForAcceptedBarcode (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);


	/**
	 * Unlike the barcode lookups, this one receives a cluster instead of a single tracked barcode,
	 * matching the different second parameter in its table entry.
	 */
	@Override
	public com.belritra.datacapture.core.ui.style.Brush brushForCluster (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.data.Cluster cluster)
	{
		// Forwards the cluster unchanged, so any grouping logic lives entirely in the managed
		// handler.
		return n_brushForCluster (view, cluster);
	}

	private native com.belritra.datacapture.core.ui.style.Brush n_brushForCluster (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.data.Cluster cluster);


	/**
	 * Supplies the brush for a barcode in the recognized state by the same pass-through as the
	 * accepted case.
	 */
	@Override
	public com.belritra.datacapture.core.ui.style.Brush brushForRecognizedBarcode (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		return n_brushForRecognizedBarcode (view, barcode);
	}

	private native com.belritra.datacapture.core.ui.style.Brush n_brushForRecognizedBarcode (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);


	/**
	 * Covers barcodes that were recognized but are not in the list. It has its own table entry and
	 * handler, separate from the plain recognized case.
	 */
	@Override
	public com.belritra.datacapture.core.ui.style.Brush brushForRecognizedBarcodeNotInList (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		return n_brushForRecognizedBarcodeNotInList (view, barcode);
	}

	private native com.belritra.datacapture.core.ui.style.Brush n_brushForRecognizedBarcodeNotInList (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);


	/**
	 * The rejected-state brush lookup, the last of the five brush methods and forwarded the same
	 * way.
	 */
	@Override
	public com.belritra.datacapture.core.ui.style.Brush brushForRejectedBarcode (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		return n_brushForRejectedBarcode (view, barcode);
	}

	private native com.belritra.datacapture.core.ui.style.Brush n_brushForRejectedBarcode (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);


	/**
	 * The icon lookups mirror the brush lookups for the accepted, recognized, not-in-list and
	 * rejected states but have no cluster variant. Each returns the managed result without
	 * alteration.
	 */
	@Override
	public com.belritra.datacapture.barcode.count.ui.icon.BarcodeCountIcon iconForAcceptedBarcode (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		return n_iconForAcceptedBarcode (view, barcode);
	}

	private native com.belritra.datacapture.barcode.count.ui.icon.BarcodeCountIcon n_iconForAcceptedBarcode (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);


	/**
	 * Supplies the icon for a recognized barcode via its own native counterpart.
	 */
	@Override
	public com.belritra.datacapture.barcode.count.ui.icon.BarcodeCountIcon iconForRecognizedBarcode (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		return n_iconForRecognizedBarcode (view, barcode);
	}

	private native com.belritra.datacapture.barcode.count.ui.icon.BarcodeCountIcon n_iconForRecognizedBarcode (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);


	/**
	 * The icon lookup for recognized barcodes that are not in the list, distinct from the
	 * recognized case above.
	 */
	@Override
	public com.belritra.datacapture.barcode.count.ui.icon.BarcodeCountIcon iconForRecognizedBarcodeNotInList (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		return n_iconForRecognizedBarcodeNotInList (view, barcode);
	}

	private native com.belritra.datacapture.barcode.count.ui.icon.BarcodeCountIcon n_iconForRecognizedBarcodeNotInList (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);


	/**
	 * Supplies the icon for a rejected barcode, the last of the four icon lookups.
	 */
	@Override
	public com.belritra.datacapture.barcode.count.ui.icon.BarcodeCountIcon iconForRejectedBarcode (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		return n_iconForRejectedBarcode (view, barcode);
	}

	private native com.belritra.datacapture.barcode.count.ui.icon.BarcodeCountIcon n_iconForRejectedBarcode (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);


	/**
	 * The tap callbacks return nothing, so any effect happens in the managed handler. An exception
	 * raised there is not caught on the Java side.
	 */
	@Override
	public void onAcceptedBarcodeTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		n_onAcceptedBarcodeTapped (view, barcode);
	}

	private native void n_onAcceptedBarcodeTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);


	/**
	 * The only callback with a single argument: just the view, because completing the list
	 * concerns no particular barcode. Its table entry's signature accordingly carries one
	 * parameter.
	 */
	@Override
	public void onCaptureListCompleted (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view)
	{
		n_onCaptureListCompleted (view);
	}

	private native void n_onCaptureListCompleted (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view);


	/**
	 * Reports a tap on a cluster. Like the cluster brush lookup, it passes a cluster rather than a
	 * tracked barcode.
	 */
	@Override
	public void onClusterTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.data.Cluster cluster)
	{
		n_onClusterTapped (view, cluster);
	}

	private native void n_onClusterTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.data.Cluster cluster);


	/**
	 * Reports a tap on a filtered barcode. This state has a tap callback but no brush or icon
	 * lookup in this class.
	 */
	@Override
	public void onFilteredBarcodeTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		n_onFilteredBarcodeTapped (view, barcode);
	}

	private native void n_onFilteredBarcodeTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);


	/**
	 * Reports a tap on a barcode recognized but not in the list, through its own native method.
	 */
	@Override
	public void onRecognizedBarcodeNotInListTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		n_onRecognizedBarcodeNotInListTapped (view, barcode);
	}

	private native void n_onRecognizedBarcodeNotInListTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);


	/**
	 * Reports a tap on a recognized barcode, kept separate from the not-in-list tap above.
	 */
	@Override
	public void onRecognizedBarcodeTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		n_onRecognizedBarcodeTapped (view, barcode);
	}

	private native void n_onRecognizedBarcodeTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);


	/**
	 * Reports a tap on a rejected barcode, the last of the seven event callbacks.
	 */
	@Override
	public void onRejectedBarcodeTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		n_onRejectedBarcodeTapped (view, barcode);
	}

	private native void n_onRejectedBarcodeTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);

	/**
	 * Holds strong Java references to objects passed in by the runtime. It is created lazily on
	 * the first add, so it stays null for instances that never receive one.
	 */
	private java.util.ArrayList refList;
	/**
	 * Lets the runtime attach objects to this peer so they stay reachable as long as this instance
	 * does.
	 */
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Lazy creation. The raw list accepts duplicates and nulls, and individual entries are
		// never removed, only cleared all at once.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Drops every held reference in one step while keeping the list object for later adds.
	 */
	@Override
	public void monodroidClearReferences ()
	{
		// The null check makes a call before any add do nothing instead of throwing.
		if (refList != null)
			refList.clear ();
	}
}
