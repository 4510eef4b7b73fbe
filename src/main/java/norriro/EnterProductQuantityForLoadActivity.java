/*
 * Bridges an Android activity to its managed .NET implementation. Registration in the static block
 * comes before everything else, and the constructors then create the managed peer. Every later
 * onCreate call is handed to the native n_onCreate with no Java-side logic. Objects passed to
 * monodroidAddReference stay reachable until monodroidClearReferences runs.
 */
package norriro;


public class EnterProductQuantityForLoadActivity
	extends norriro.BaseSecondaryWorkflowActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.EnterProductQuantityForLoadActivity, TrackAbout.Mobile.UI.Droid", EnterProductQuantityForLoadActivity.class, __md_methods);
	}


	public EnterProductQuantityForLoadActivity ()
	{
		super ();
		// The exact-class test skips activation when a subclass is being built, so activation is
		// left to the subclass's own constructor rather than creating a peer of this type.
		if (getClass () == EnterProductQuantityForLoadActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.EnterProductQuantityForLoadActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public EnterProductQuantityForLoadActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == EnterProductQuantityForLoadActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.EnterProductQuantityForLoadActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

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
