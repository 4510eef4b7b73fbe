/*
 * Pairs an Android activity with a managed .NET class through the Mono runtime. Loading the class
 * registers its single onCreate override, and either constructor then activates the managed object
 * for this instance. onCreate passes its Bundle, which is null on a fresh start, straight to
 * native code. A reference list lets the managed side keep Java objects alive.
 */
package norriro;


public class EnterRecordMaterialDetailsActivity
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
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.EnterRecordMaterialDetailsActivity, TrackAbout.Mobile.UI.Droid", EnterRecordMaterialDetailsActivity.class, __md_methods);
	}


	public EnterRecordMaterialDetailsActivity ()
	{
		super ();
		if (getClass () == EnterRecordMaterialDetailsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.EnterRecordMaterialDetailsActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public EnterRecordMaterialDetailsActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// The type list "System.Int32" tells activation which managed constructor to pick, and the
		// array supplies contentLayoutId, boxed as an Integer, to match it.
		if (getClass () == EnterRecordMaterialDetailsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.EnterRecordMaterialDetailsActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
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
