/*
 * Java peer of a managed activity extending BaseSearchableListActivity. Class loading registers
 * the managed type and its onCreate handler, and the constructors activate the managed object. A
 * reference list keeps objects reachable from this Java instance.
 */
package norriro;

public class SelectOwnershipActivity
	extends norriro.BaseSearchableListActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.SelectOwnershipActivity, TrackAbout.Mobile.UI.Droid", SelectOwnershipActivity.class, __md_methods);
	}


	public SelectOwnershipActivity ()
	{
		super ();
		// Both constructors share this guard, so the activation call runs once per object of
		// exactly this class.
		if (getClass () == SelectOwnershipActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.SelectOwnershipActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public SelectOwnershipActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == SelectOwnershipActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.SelectOwnershipActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	/**
	 * Declared native and bound by the handler named in __md_methods.
	 */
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
		// Releases everything monodroidAddReference stored, leaving an empty list ready for later
		// additions.
		if (refList != null)
			refList.clear ();
	}
}
