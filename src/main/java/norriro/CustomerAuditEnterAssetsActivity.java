/*
 * Java peer for an assets-entry activity built on BaseAuditEnterAssetsActivity, with onCreate
 * handled by managed code. Registration at class load binds n_onCreate, each constructor creates
 * the managed object only for exactly this class, and onCreate passes the saved state through
 * unchanged.
 */
package norriro;

public class CustomerAuditEnterAssetsActivity
	extends norriro.BaseAuditEnterAssetsActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers this Java peer with its managed type
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.CustomerAuditEnterAssetsActivity, TrackAbout.Mobile.UI.Droid", CustomerAuditEnterAssetsActivity.class, __md_methods);
	}


	public CustomerAuditEnterAssetsActivity ()
	{
		super ();
		// A subclass of this peer skips activation here, because the check in its own constructor
		// matches instead.
		if (getClass () == CustomerAuditEnterAssetsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.CustomerAuditEnterAssetsActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public CustomerAuditEnterAssetsActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == CustomerAuditEnterAssetsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.CustomerAuditEnterAssetsActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		// The saved-state bundle is passed as is, including null on a first launch.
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
		// Clearing drops the held references but keeps the list for reuse, and when there is no
		// list nothing happens.
		if (refList != null)
			refList.clear ();
	}
}
