/*
 * Serves as the Java peer of a managed activity, extending BaseModalActivity rather than
 * BaseActionActivity. The static block registers the onCreate override with the Mono runtime.
 * Construction activates the managed object, passing contentLayoutId when given, and onCreate
 * delegates to native code. refList keeps runtime-supplied objects reachable until it is cleared.
 */
package norriro;

public class PublishTruckManifestActivity
	extends norriro.BaseModalActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Lists the single overridden method as "n_onCreate:JNI signature:handler getter",
		// followed by a newline.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.PublishTruckManifestActivity, TrackAbout.Mobile.UI.Droid", PublishTruckManifestActivity.class, __md_methods);
	}


	public PublishTruckManifestActivity ()
	{
		super ();
		// The exact-class check prevents this constructor from activating a peer on behalf of a
		// subclass.
		if (getClass () == PublishTruckManifestActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.PublishTruckManifestActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public PublishTruckManifestActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == PublishTruckManifestActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.PublishTruckManifestActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	/**
	 * The native method is implemented in managed code and is resolved through the registration
	 * above.
	 */
	private native void n_onCreate (android.os.Bundle bundle);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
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
