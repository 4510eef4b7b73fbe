/*
 * Registers and activates the managed counterpart of a BaseSearchableListActivity subclass, so
 * Android can launch it as an ordinary Java activity. onCreate is the lone method whose body lives
 * in managed code. A lazily created list holds objects the managed side asks to keep alive.
 */
package norriro;

public class SelectOwnedByHolderActivity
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
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.SelectOwnedByHolderActivity, TrackAbout.Mobile.UI.Droid", SelectOwnedByHolderActivity.class, __md_methods);
	}


	public SelectOwnedByHolderActivity ()
	{
		super ();
		if (getClass () == SelectOwnedByHolderActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.SelectOwnedByHolderActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public SelectOwnedByHolderActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// contentLayoutId is boxed into the argument array and reaches the managed constructor as
		// an Int32.
		if (getClass () == SelectOwnedByHolderActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.SelectOwnedByHolderActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		// Forwarding is the whole body; what happens on creation is defined by the managed
		// handler.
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
