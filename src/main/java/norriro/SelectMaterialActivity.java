/*
 * Java peer of a managed activity extending BaseSecondaryWorkflowActivity. It has static
 * registration, constructors that activate the managed object, an onCreate forwarded to native
 * code, and a list of references held for the managed side.
 */
package norriro;

public class SelectMaterialActivity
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
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.SelectMaterialActivity, TrackAbout.Mobile.UI.Droid", SelectMaterialActivity.class, __md_methods);
	}


	public SelectMaterialActivity ()
	{
		super ();
		// An empty signature string selects the managed parameterless constructor, matching the
		// empty argument array.
		if (getClass () == SelectMaterialActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.SelectMaterialActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public SelectMaterialActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == SelectMaterialActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.SelectMaterialActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Holding obj in a field keeps it reachable for as long as this activity is, whatever the
		// managed collector does.
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
