/*
 * Java-facing peer of a managed activity extending BaseSecondaryWorkflowActivity. Once the static
 * block has registered it, the constructors activate the managed object and onCreate runs in
 * managed code. The two monodroid methods add and drop references held on the managed side's
 * behalf.
 */
package norriro;

public class SelectOrderItemDetailsActivity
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
		// The first argument is the assembly-qualified managed type name, which must match the
		// managed class exactly for the lookup to succeed.
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.SelectOrderItemDetailsActivity, TrackAbout.Mobile.UI.Droid", SelectOrderItemDetailsActivity.class, __md_methods);
	}


	public SelectOrderItemDetailsActivity ()
	{
		super ();
		if (getClass () == SelectOrderItemDetailsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.SelectOrderItemDetailsActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public SelectOrderItemDetailsActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == SelectOrderItemDetailsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.SelectOrderItemDetailsActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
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
		// Duplicates are kept: adding the same object twice stores it twice until the list is
		// cleared.
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
