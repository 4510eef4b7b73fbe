/*
 * Wires an Android activity to its managed .NET implementation. At class load the Mono runtime
 * registers the type and binds n_onCreate. Each constructor runs the base constructor, then
 * activates the managed peer with a parameter-type list matching its own arguments. onCreate
 * carries no logic of its own, and a lazily built list pins objects for the managed side.
 */
package norriro;


public class FillEnterRackInfoActivity
	extends norriro.BaseActionActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.FillEnterRackInfoActivity, TrackAbout.Mobile.UI.Droid", FillEnterRackInfoActivity.class, __md_methods);
	}


	public FillEnterRackInfoActivity ()
	{
		super ();
		if (getClass () == FillEnterRackInfoActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.FillEnterRackInfoActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public FillEnterRackInfoActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == FillEnterRackInfoActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.FillEnterRackInfoActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Because the list is created lazily, an activity that never receives a reference never
		// allocates it.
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
