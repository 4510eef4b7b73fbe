/*
 * Java peer that receives zoom-in and zoom-out gesture callbacks and forwards each one unchanged
 * to a native method bound to a managed .NET type. Loading the class registers the method table
 * with the runtime. Each constructor call ties the new instance to its managed counterpart. The
 * reference list keeps Java objects alive on behalf of that managed side.
 */
package seldefen;

public class ZoomGestureListenerRedirector
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.core.ui.gesture.ZoomGestureListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry holds the native method name, JNI signature, managed handler getter and proxy
		// type, separated by colons, and each entry ends in a newline.
		__md_methods = 
			"n_onZoomInGesture:(Lcom/belritra/datacapture/core/ui/gesture/ZoomGesture;)V:GetOnZoomInGesture_Lcom_belritra_datacapture_core_ui_gesture_ZoomGesture_Handler:Belritra.DataCapture.Core.UI.Gestures.Platform.Android.IZoomGestureListenerProxy, BelritraCaptureCoreDroid\n" +
			"n_onZoomOutGesture:(Lcom/belritra/datacapture/core/ui/gesture/ZoomGesture;)V:GetOnZoomOutGesture_Lcom_belritra_datacapture_core_ui_gesture_ZoomGesture_Handler:Belritra.DataCapture.Core.UI.Gestures.Platform.Android.IZoomGestureListenerProxy, BelritraCaptureCoreDroid\n" +
			"";
		mono.android.Runtime.register ("Belritra.DataCapture.Core.UI.Gestures.Platform.Android.ZoomGestureListenerRedirector, BelritraCaptureCoreDroid", ZoomGestureListenerRedirector.class, __md_methods);
	}
	public ZoomGestureListenerRedirector ()
	{
		super ();
		// Only an instance of exactly this class activates the managed type named here, so a
		// subclass instance skips this call.
		if (getClass () == ZoomGestureListenerRedirector.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Core.UI.Gestures.Platform.Android.ZoomGestureListenerRedirector, BelritraCaptureCoreDroid", "", this, new java.lang.Object[] {  });
	}
	public void onZoomInGesture (com.belritra.datacapture.core.ui.gesture.ZoomGesture p0)
	{
		n_onZoomInGesture (p0);
	}
	private native void n_onZoomInGesture (com.belritra.datacapture.core.ui.gesture.ZoomGesture p0);
	public void onZoomOutGesture (com.belritra.datacapture.core.ui.gesture.ZoomGesture p0)
	{
		n_onZoomOutGesture (p0);
	}
	private native void n_onZoomOutGesture (com.belritra.datacapture.core.ui.gesture.ZoomGesture p0);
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
