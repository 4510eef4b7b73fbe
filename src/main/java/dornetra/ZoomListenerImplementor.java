/*
 * Carries camera zoom notifications from Java into the .NET for Android managed runtime. The
 * static block registers the class and its one native method. The constructor activates a managed
 * peer. Each onZoomLevelChanged call, with the camera and both zoom values, goes to that peer
 * through the native method. refList keeps Java objects reachable while the peer needs them.
 */
package dornetra;

public class ZoomListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.core.source.ZoomListener
{
	/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onZoomLevelChanged:(Lcom/belritra/datacapture/core/source/Camera;FF)V:GetOnZoomLevelChanged_Lcom_belritra_datacapture_core_source_Camera_FFHandler:Belritra.DataCapture.Core.Source.Platform.Android.IZoomListenerProxyInvoker, BelritraCaptureCoreDroid\n" +
			"";
		mono.android.Runtime.register ("Belritra.DataCapture.Core.Source.Platform.Android.ZoomListenerImplementor, BelritraCaptureCoreDroid", ZoomListenerImplementor.class, __md_methods);
	}


	public ZoomListenerImplementor ()
	{
		super ();
		// The exact-class test means a subclass skips activation here, so this call creates a peer
		// only for a direct instance.
		if (getClass () == ZoomListenerImplementor.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Core.Source.Platform.Android.ZoomListenerImplementor, BelritraCaptureCoreDroid", "", this, new java.lang.Object[] {  });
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
