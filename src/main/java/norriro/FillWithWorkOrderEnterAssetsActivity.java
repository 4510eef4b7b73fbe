/*
 * Makes a managed .NET activity available to Android. Registration at class load binds the
 * onCreate override. Construction activates the managed peer: with an empty type list for the
 * no-argument form, and with "System.Int32" for the int form. After that, Android's onCreate is
 * routed to native code. Java objects the managed side hands over are held in a list until
 * cleared.
 */
package norriro;


public class FillWithWorkOrderEnterAssetsActivity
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
		// The same assembly-qualified name is passed to each TypeManager.Activate call below, so
		// the two must stay in step.
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.FillWithWorkOrderEnterAssetsActivity, TrackAbout.Mobile.UI.Droid", FillWithWorkOrderEnterAssetsActivity.class, __md_methods);
	}


	public FillWithWorkOrderEnterAssetsActivity ()
	{
		super ();
		if (getClass () == FillWithWorkOrderEnterAssetsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.FillWithWorkOrderEnterAssetsActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public FillWithWorkOrderEnterAssetsActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == FillWithWorkOrderEnterAssetsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.FillWithWorkOrderEnterAssetsActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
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
