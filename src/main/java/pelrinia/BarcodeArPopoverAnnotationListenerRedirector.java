/*
 * Forwards popover annotation taps in the barcode AR UI to managed .NET code. Both listener
 * methods pass their arguments unchanged to private native methods, which the static initializer
 * registers from __md_methods at class load. The constructor activates the managed peer for this
 * exact class. refList holds Java objects for the runtime until the runtime clears them.
 */
package pelrinia;

public class BarcodeArPopoverAnnotationListenerRedirector
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.ar.ui.annotations.popover.BarcodeArPopoverAnnotationListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The button entry's JNI signature ends in I)V because its third parameter is the int
		// passed as p2; the _I in its handler name matches it. The popover entry takes only the
		// annotation.
		__md_methods = 
			"n_onPopoverButtonTapped:(Lcom/belritra/datacapture/barcode/ar/ui/annotations/BarcodeArPopoverAnnotation;Lcom/belritra/datacapture/barcode/ar/ui/annotations/popover/BarcodeArPopoverAnnotationButton;I)V:GetOnPopoverButtonTapped_Lcom_belritra_datacapture_barcode_ar_ui_annotations_BarcodeArPopoverAnnotation_Lcom_belritra_datacapture_barcode_ar_ui_annotations_popover_BarcodeArPopoverAnnotationButton_IHandler:Belritra.DataCapture.Barcode.Ar.UI.Annotations.Popover.Platform.Android.IBarcodeArPopoverAnnotationListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onPopoverTapped:(Lcom/belritra/datacapture/barcode/ar/ui/annotations/BarcodeArPopoverAnnotation;)V:GetOnPopoverTapped_Lcom_belritra_datacapture_barcode_ar_ui_annotations_BarcodeArPopoverAnnotation_Handler:Belritra.DataCapture.Barcode.Ar.UI.Annotations.Popover.Platform.Android.IBarcodeArPopoverAnnotationListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"";
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Ar.UI.Annotations.Popover.Platform.Android.BarcodeArPopoverAnnotationListenerRedirector, BelritraBarcodeCaptureDroid", BarcodeArPopoverAnnotationListenerRedirector.class, __md_methods);
	}
	public BarcodeArPopoverAnnotationListenerRedirector ()
	{
		super ();
		// A subclass instance skips activation here; only an instance of exactly this class binds
		// its managed peer, with no constructor arguments.
		if (this.getClass () == BarcodeArPopoverAnnotationListenerRedirector.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Ar.UI.Annotations.Popover.Platform.Android.BarcodeArPopoverAnnotationListenerRedirector, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[]  {  });
	}
	public void onPopoverButtonTapped (com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArPopoverAnnotation p0, com.belritra.datacapture.barcode.ar.ui.annotations.popover.BarcodeArPopoverAnnotationButton p1, int p2)
	{
		// The annotation, the tapped button and the int go to the native method in the same order
		// the registered JNI signature lists them.
		n_onPopoverButtonTapped (p0, p1, p2);
	}
	private native void n_onPopoverButtonTapped (com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArPopoverAnnotation p0, com.belritra.datacapture.barcode.ar.ui.annotations.popover.BarcodeArPopoverAnnotationButton p1, int p2);
	public void onPopoverTapped (com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArPopoverAnnotation p0)
	{
		n_onPopoverTapped (p0);
	}
	private native void n_onPopoverTapped (com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArPopoverAnnotation p0);
	private java.util.ArrayList refList;
	/**
	 * Lazily creates the list on first use, then appends; duplicates are kept until
	 * monodroidClearReferences empties the list.
	 */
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
