/*
 * Acts as the Android Application for the app. It routes onCreate, process lifecycle start and
 * stop events, and the CameraX configuration request into managed code through native methods. The
 * constructor records this instance as the runtime's context, and refList keeps Java objects
 * reachable for the runtime.
 */
package quadavik;

public class TrackAboutApp
	extends android.app.Application
	implements
		mono.android.IGCUserPeer,
		androidx.lifecycle.LifecycleObserver,
		androidx.camera.core.CameraXConfig.Provider
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:()V:GetOnCreateHandler\n" +
			"n_OnAppBackgrounded:()V:__export__\n" +
			"n_OnAppForegrounded:()V:__export__\n" +
			"n_getCameraXConfig:()Landroidx/camera/core/CameraXConfig;:GetGetCameraXConfigHandler:AndroidX.Camera.Core.CameraXConfig+IProviderInvoker, Xamarin.AndroidX.Camera.Core\n" +
			"";
	}
	public TrackAboutApp ()
	{
		super ();
		mono.MonoPackageManager.setContext (this);
	}

	public void onCreate ()
	{
		n_onCreate ();
	}

	private native void n_onCreate ();

	/**
	 * Called on ON_STOP, as OnAppForegrounded is on ON_START, only while this object is registered
	 * as a lifecycle observer.
	 */
	@androidx.lifecycle.OnLifecycleEvent (value = androidx.lifecycle.Lifecycle.Event.ON_STOP)

	public void OnAppBackgrounded ()
	{
		n_OnAppBackgrounded ();
	}

	private native void n_OnAppBackgrounded ();

	@androidx.lifecycle.OnLifecycleEvent (value = androidx.lifecycle.Lifecycle.Event.ON_START)

	public void OnAppForegrounded ()
	{
		n_OnAppForegrounded ();
	}

	private native void n_OnAppForegrounded ();

	/**
	 * CameraX asks the Application for its config through this Provider method; the returned value
	 * comes entirely from the managed side.
	 */
	public androidx.camera.core.CameraXConfig getCameraXConfig ()
	{
		return n_getCameraXConfig ();
	}

	private native androidx.camera.core.CameraXConfig n_getCameraXConfig ();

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
