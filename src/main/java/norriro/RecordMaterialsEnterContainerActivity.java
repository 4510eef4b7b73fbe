/*
 * Serves as the Java peer of a managed activity built on BaseEnterContainerActivity. The static
 * block registers onCreate's native handler with the Mono runtime. Constructors chain to the base
 * first and then, only for this exact class, activate the managed object. onCreate forwards its
 * Bundle to native code. refList keeps runtime-added objects reachable until cleared.
 */
package norriro;

public class RecordMaterialsEnterContainerActivity
	extends norriro.BaseEnterContainerActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		// Without this registration, calls to n_onCreate would have no managed handler to bind to.
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.RecordMaterialsEnterContainerActivity, TrackAbout.Mobile.UI.Droid", RecordMaterialsEnterContainerActivity.class, __md_methods);
	}


	public RecordMaterialsEnterContainerActivity ()
	{
		super ();
		if (getClass () == RecordMaterialsEnterContainerActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.RecordMaterialsEnterContainerActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public RecordMaterialsEnterContainerActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// The object array carries contentLayoutId boxed as an Integer, which matches the Int32
		// signature string.
		if (getClass () == RecordMaterialsEnterContainerActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.RecordMaterialsEnterContainerActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);

	/**
	 * The field is per instance and is not synchronized.
	 */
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
		// Clearing releases the held objects but leaves the list allocated for reuse.
		if (refList != null)
			refList.clear ();
	}
}
