/*
 * Lets managed .NET code rewrite barcode data for the barcode find feature: Java calls
 * transformBarcodeData, which returns whatever string the native, managed-side method produces.
 * Registration at class load and activation in the constructor bind this object to its managed
 * peer, and refList holds references the runtime attaches to it.
 */
package brivabex;

public class BarcodeFindTransformerRedirector
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.find.capture.BarcodeFindTransformer
{
/** @hide */
	public static final String __md_methods = 
			"n_transformBarcodeData:(Ljava/lang/String;)Ljava/lang/String;:GetTransformBarcodeDataProxy_Ljava_lang_String_Handler:Belritra.DataCapture.Barcode.Find.Capture.Platform.Android.IBarcodeFindTransformerProxyInvoker, BelritraBarcodeCaptureDroid\n" +
			"";
	static {
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Find.Capture.Platform.Android.BarcodeFindTransformerRedirector, BelritraBarcodeCaptureDroid", BarcodeFindTransformerRedirector.class, __md_methods);
	}


	public BarcodeFindTransformerRedirector ()
	{
		super ();
		// Only an exact instance activates here, so a subclass does not get a duplicate managed
		// peer.
		if (getClass () == BarcodeFindTransformerRedirector.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Find.Capture.Platform.Android.BarcodeFindTransformerRedirector, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public java.lang.String transformBarcodeData (java.lang.String data)
	{
		// The result comes straight from the managed side; no check or default is applied, so a
		// null or empty result reaches the caller unchanged.
		return n_transformBarcodeData (data);
	}

	private native java.lang.String n_transformBarcodeData (java.lang.String data);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Allocated on first add, so an unused peer carries no list.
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
