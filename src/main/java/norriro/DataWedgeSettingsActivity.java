/*
 * Java peer for a modal settings activity, extending BaseModalActivity, whose onCreate is
 * implemented in managed code; the static block registers that one binding and both constructors
 * activate the managed instance when this exact class is built.
 */
package norriro;

public class DataWedgeSettingsActivity
	extends norriro.BaseModalActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers this Java peer with its managed type
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		// The first argument names the managed type and assembly that implement this class's
		// native methods.
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.DataWedgeSettingsActivity, TrackAbout.Mobile.UI.Droid", DataWedgeSettingsActivity.class, __md_methods);
	}


	public DataWedgeSettingsActivity ()
	{
		super ();
		if (getClass () == DataWedgeSettingsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.DataWedgeSettingsActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public DataWedgeSettingsActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == DataWedgeSettingsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.DataWedgeSettingsActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		// No super call is made on the Java side; the managed handler receives the bundle
		// directly.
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
