/*
 * Links a second BaseModalActivity subclass to its managed type. The class registers its onCreate
 * binding, constructors activate the peer, and onCreate runs in native code. Java objects handed
 * over by the runtime stay in a list until they are cleared.
 */
package norriro;

public class ViewZplActivity
	extends norriro.BaseModalActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Lists a single binding; other inherited methods are not routed to managed code from this
		// class.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.ViewZplActivity, TrackAbout.Mobile.UI.Droid", ViewZplActivity.class, __md_methods);
	}


	public ViewZplActivity ()
	{
		super ();
		if (getClass () == ViewZplActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.ViewZplActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public ViewZplActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// Passes the layout id both to the superclass and, boxed in the argument array, to the
		// managed constructor that the Int32 signature selects.
		if (getClass () == ViewZplActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.ViewZplActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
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
		// Repeated calls with the same object store it again, since ArrayList keeps duplicates.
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
