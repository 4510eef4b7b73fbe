/*
 * Connects an Android activity derived from BaseSecondaryEnterTextActivity to a managed .NET
 * implementation. The static block must run before any call reaches n_onCreate, because
 * registration is what binds that native method. The constructors create the managed peer, and
 * onCreate forwards its argument unchanged. A reference list is kept for the managed side.
 */
package norriro;


public class EnterReprintReasonDetailsActivity
	extends norriro.BaseSecondaryEnterTextActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.EnterReprintReasonDetailsActivity, TrackAbout.Mobile.UI.Droid", EnterReprintReasonDetailsActivity.class, __md_methods);
	}


	public EnterReprintReasonDetailsActivity ()
	{
		super ();
		if (getClass () == EnterReprintReasonDetailsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.EnterReprintReasonDetailsActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public EnterReprintReasonDetailsActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == EnterReprintReasonDetailsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.EnterReprintReasonDetailsActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	/**
	 * The Java code here never calls super.onCreate, so any base-class behaviour depends on the
	 * managed implementation.
	 */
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
		// Does nothing if no reference was ever added, because only monodroidAddReference creates
		// the list.
		if (refList != null)
			refList.clear ();
	}
}
