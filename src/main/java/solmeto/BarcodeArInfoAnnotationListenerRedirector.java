/*
 * Java peer that implements the info-annotation listener and forwards five tap callbacks to native
 * methods bound to a managed .NET type: taps on the whole annotation, its header, its footer, and
 * the left or right icon of a body component. Loading the class registers that method table with
 * the runtime before any instance exists. Each constructor call on this exact class then activates
 * a managed counterpart. The two icon callbacks also pass a body component and an int through
 * untouched. A lazily created list holds Java references for the managed side until that side
 * clears them.
 */
package solmeto;

public class BarcodeArInfoAnnotationListenerRedirector
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onInfoAnnotationFooterTapped:(Lcom/belritra/datacapture/barcode/ar/ui/annotations/BarcodeArInfoAnnotation;)V:GetOnInfoAnnotationFooterTapped_Lcom_belritra_datacapture_barcode_ar_ui_annotations_BarcodeArInfoAnnotation_Handler:Belritra.DataCapture.Barcode.Ar.UI.Annotations.Info.Platform.Android.IBarcodeArInfoAnnotationListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onInfoAnnotationHeaderTapped:(Lcom/belritra/datacapture/barcode/ar/ui/annotations/BarcodeArInfoAnnotation;)V:GetOnInfoAnnotationHeaderTapped_Lcom_belritra_datacapture_barcode_ar_ui_annotations_BarcodeArInfoAnnotation_Handler:Belritra.DataCapture.Barcode.Ar.UI.Annotations.Info.Platform.Android.IBarcodeArInfoAnnotationListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onInfoAnnotationLeftIconTapped:(Lcom/belritra/datacapture/barcode/ar/ui/annotations/BarcodeArInfoAnnotation;Lcom/belritra/datacapture/barcode/ar/ui/annotations/info/BarcodeArInfoAnnotationBodyComponent;I)V:GetOnInfoAnnotationLeftIconTapped_Lcom_belritra_datacapture_barcode_ar_ui_annotations_BarcodeArInfoAnnotation_Lcom_belritra_datacapture_barcode_ar_ui_annotations_info_BarcodeArInfoAnnotationBodyComponent_IHandler:Belritra.DataCapture.Barcode.Ar.UI.Annotations.Info.Platform.Android.IBarcodeArInfoAnnotationListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onInfoAnnotationRightIconTapped:(Lcom/belritra/datacapture/barcode/ar/ui/annotations/BarcodeArInfoAnnotation;Lcom/belritra/datacapture/barcode/ar/ui/annotations/info/BarcodeArInfoAnnotationBodyComponent;I)V:GetOnInfoAnnotationRightIconTapped_Lcom_belritra_datacapture_barcode_ar_ui_annotations_BarcodeArInfoAnnotation_Lcom_belritra_datacapture_barcode_ar_ui_annotations_info_BarcodeArInfoAnnotationBodyComponent_IHandler:Belritra.DataCapture.Barcode.Ar.UI.Annotations.Info.Platform.Android.IBarcodeArInfoAnnotationListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onInfoAnnotationTapped:(Lcom/belritra/datacapture/barcode/ar/ui/annotations/BarcodeArInfoAnnotation;)V:GetOnInfoAnnotationTapped_Lcom_belritra_datacapture_barcode_ar_ui_annotations_BarcodeArInfoAnnotation_Handler:Belritra.DataCapture.Barcode.Ar.UI.Annotations.Info.Platform.Android.IBarcodeArInfoAnnotationListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"";
		// Registration runs in the static initializer, so the native methods are bound before any
		// callback on an instance can arrive. The first argument names the managed type and
		// assembly, and the second is this Java class.
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Ar.UI.Annotations.Info.Platform.Android.BarcodeArInfoAnnotationListenerRedirector, BelritraBarcodeCaptureDroid", BarcodeArInfoAnnotationListenerRedirector.class, __md_methods);
	}
	public BarcodeArInfoAnnotationListenerRedirector ()
	{
		super ();
		// This is an exact-class check: an instance of a subclass does not activate the managed
		// type named here.
		if (getClass () == BarcodeArInfoAnnotationListenerRedirector.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Ar.UI.Annotations.Info.Platform.Android.BarcodeArInfoAnnotationListenerRedirector, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
	}
	public void onInfoAnnotationFooterTapped (com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArInfoAnnotation p0)
	{
		n_onInfoAnnotationFooterTapped (p0);
	}
	private native void n_onInfoAnnotationFooterTapped (com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArInfoAnnotation p0);
	public void onInfoAnnotationHeaderTapped (com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArInfoAnnotation p0)
	{
		n_onInfoAnnotationHeaderTapped (p0);
	}
	private native void n_onInfoAnnotationHeaderTapped (com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArInfoAnnotation p0);
	public void onInfoAnnotationLeftIconTapped (com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArInfoAnnotation p0, com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationBodyComponent p1, int p2)
	{
		// Arguments pass through in order with no check, so a null annotation or component and any
		// int value reach the managed handler exactly as given.
		n_onInfoAnnotationLeftIconTapped (p0, p1, p2);
	}
	private native void n_onInfoAnnotationLeftIconTapped (com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArInfoAnnotation p0, com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationBodyComponent p1, int p2);
	public void onInfoAnnotationRightIconTapped (com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArInfoAnnotation p0, com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationBodyComponent p1, int p2)
	{
		n_onInfoAnnotationRightIconTapped (p0, p1, p2);
	}
	private native void n_onInfoAnnotationRightIconTapped (com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArInfoAnnotation p0, com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationBodyComponent p1, int p2);
	public void onInfoAnnotationTapped (com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArInfoAnnotation p0)
	{
		n_onInfoAnnotationTapped (p0);
	}
	private native void n_onInfoAnnotationTapped (com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArInfoAnnotation p0);
	/**
	 * The list stays null until the first monodroidAddReference call, so an instance that never
	 * holds references allocates no list.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Duplicates are kept: the same object added twice appears twice until the list is
		// cleared.
		refList.add (obj);
	}
	public void monodroidClearReferences ()
	{
		// Clearing before any add does nothing, and after clearing the list object is kept for
		// reuse.
		if (refList != null)
			refList.clear ();
	}
}
