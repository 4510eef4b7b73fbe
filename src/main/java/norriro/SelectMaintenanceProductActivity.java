/*
 * Java peer of a managed activity type extending BaseSelectProductActivity. The static block links
 * the class to that type, the constructors create the managed counterpart, and onCreate is the one
 * lifecycle method sent across to managed code.
 */
package norriro;

public class SelectMaintenanceProductActivity
	extends norriro.BaseSelectProductActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.SelectMaintenanceProductActivity, TrackAbout.Mobile.UI.Droid", SelectMaintenanceProductActivity.class, __md_methods);
	}


	public SelectMaintenanceProductActivity ()
	{
		super ();
		if (getClass () == SelectMaintenanceProductActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.SelectMaintenanceProductActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public SelectMaintenanceProductActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// The second string names the managed constructor's parameter types, here a single Int32
		// matched to contentLayoutId in the argument array.
		if (getClass () == SelectMaintenanceProductActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.SelectMaintenanceProductActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		// No Java logic runs here; the native method bound by the registration entry does all of
		// onCreate's work.
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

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
