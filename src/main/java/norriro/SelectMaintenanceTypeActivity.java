/*
 * Pairs this Java activity, a subclass of BaseActionActivity, with a managed type of the same
 * name. Registration happens once at class load, and each construction activates the managed twin.
 * onCreate crosses into managed code, while monodroidAddReference and monodroidClearReferences
 * manage a list of held objects.
 */
package norriro;

public class SelectMaintenanceTypeActivity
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
		// Registration must come before the first native call; placing it in the static
		// initializer ties it to class loading, before any instance exists.
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.SelectMaintenanceTypeActivity, TrackAbout.Mobile.UI.Droid", SelectMaintenanceTypeActivity.class, __md_methods);
	}


	public SelectMaintenanceTypeActivity ()
	{
		super ();
		if (getClass () == SelectMaintenanceTypeActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.SelectMaintenanceTypeActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public SelectMaintenanceTypeActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == SelectMaintenanceTypeActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.SelectMaintenanceTypeActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

	/**
	 * Created lazily, so an activity that never receives a reference allocates no list.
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
		if (refList != null)
			refList.clear ();
	}
}
