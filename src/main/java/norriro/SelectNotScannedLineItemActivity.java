/*
 * Lets Android start a managed activity derived from BaseSelectLineItemActivity. The class
 * registers itself with the Mono runtime on load, and its constructors bring up the managed
 * instance. Its only overridden lifecycle call, onCreate, is delegated to a native method.
 */
package norriro;

public class SelectNotScannedLineItemActivity
	extends norriro.BaseSelectLineItemActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.SelectNotScannedLineItemActivity, TrackAbout.Mobile.UI.Droid", SelectNotScannedLineItemActivity.class, __md_methods);
	}


	public SelectNotScannedLineItemActivity ()
	{
		super ();
		// Without the getClass test, a subclass calling super() would activate this class's
		// managed type instead of its own.
		if (getClass () == SelectNotScannedLineItemActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.SelectNotScannedLineItemActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public SelectNotScannedLineItemActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == SelectNotScannedLineItemActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.SelectNotScannedLineItemActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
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
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// A null list means nothing was ever added, so there is nothing to clear and no list is
		// created just to empty it.
		if (refList != null)
			refList.clear ();
	}
}
