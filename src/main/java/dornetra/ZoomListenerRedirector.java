/*
 * Passes each camera zoom change, with both zoom level values, from Java into managed code.
 * Loading the class runs the static block, which registers the class with the runtime before any
 * instance exists. Each new direct instance then activates its managed peer, and every
 * onZoomLevelChanged call goes straight to the native method.
 */
package dornetra;

/* Forwards zoom level changes of the camera to managed code. */
public class ZoomListenerRedirector
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.core.source.ZoomListener
{
	/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry lists, separated by colons, the native method name, its
		// JNI signature, the managed handler getter and the managed type that supplies it.
		__md_methods = 
			"n_onZoomLevelChanged:(Lcom/belritra/datacapture/core/source/Camera;FF)V:GetOnZoomLevelChanged_Lcom_belritra_datacapture_core_source_Camera_FFHandler:Belritra.DataCapture.Core.Source.Platform.Android.IZoomListenerProxyInvoker, BelritraCaptureCoreDroid\n" +
			"";
		mono.android.Runtime.register ("Belritra.DataCapture.Core.Source.Platform.Android.ZoomListenerRedirector, BelritraCaptureCoreDroid", ZoomListenerRedirector.class, __md_methods);
	}


	public ZoomListenerRedirector ()
	{
		super ();
		if (getClass () == ZoomListenerRedirector.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Core.Source.Platform.Android.ZoomListenerRedirector, BelritraCaptureCoreDroid", "", this, new java.lang.Object[] {  });
	}


	public void onZoomLevelChanged (com.belritra.datacapture.core.source.Camera camera, float zoomLevel, float secondaryZoomLevel)
	{
		n_onZoomLevelChanged (camera, zoomLevel, secondaryZoomLevel);
	}

	private native void n_onZoomLevelChanged (com.belritra.datacapture.core.source.Camera camera, float zoomLevel, float secondaryZoomLevel);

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
