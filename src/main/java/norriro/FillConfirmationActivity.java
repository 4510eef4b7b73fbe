/*
 * Backs an Android activity with a managed .NET class. The static block registers the class and
 * its onCreate override with the Mono runtime before any instance exists. Both constructors call
 * the base constructor first and then activate the managed peer only when this exact class is
 * instantiated. onCreate and the reference-list methods give the managed side its lifecycle hook
 * and a way to keep Java objects reachable.
 */
package norriro;


public class FillConfirmationActivity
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
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.FillConfirmationActivity, TrackAbout.Mobile.UI.Droid", FillConfirmationActivity.class, __md_methods);
	}


	public FillConfirmationActivity ()
	{
		super ();
		if (getClass () == FillConfirmationActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.FillConfirmationActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public FillConfirmationActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == FillConfirmationActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.FillConfirmationActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		// Android passes null here on a first launch and the saved state on recreation. The value
		// is forwarded as-is for the managed handler to interpret.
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
