/*
 * Lets an Android activity run on a managed .NET implementation. The static block registers the
 * class with the Mono runtime, each constructor activates the matching managed object, and
 * onCreate crosses into native code that the managed side supplies. The reference list keeps Java
 * objects reachable on the managed peer's behalf until they are cleared.
 */
package norriro;


public class EnterPaymentsActivity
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
		// Runs once at class load, before any instance exists, so n_onCreate is bound by the time
		// Android first calls onCreate.
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.EnterPaymentsActivity, TrackAbout.Mobile.UI.Droid", EnterPaymentsActivity.class, __md_methods);
	}


	public EnterPaymentsActivity ()
	{
		super ();
		if (getClass () == EnterPaymentsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.EnterPaymentsActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public EnterPaymentsActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == EnterPaymentsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.EnterPaymentsActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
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
