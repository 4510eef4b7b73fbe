/*
 * Java peer for an activity based on BaseActionActivity whose onCreate runs in managed code:
 * loading the class registers the one bound method, construction activates the managed
 * counterpart, and onCreate forwards through the native n_onCreate.
 */
package norriro;

public class CustomerAuditCollectSignatureActivity
	extends norriro.BaseActionActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers this Java peer with its managed type
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		// Binds n_onCreate to the managed handler named in __md_methods when the class loads,
		// before any instance can call it.
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.CustomerAuditCollectSignatureActivity, TrackAbout.Mobile.UI.Droid", CustomerAuditCollectSignatureActivity.class, __md_methods);
	}


	public CustomerAuditCollectSignatureActivity ()
	{
		super ();
		if (getClass () == CustomerAuditCollectSignatureActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.CustomerAuditCollectSignatureActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public CustomerAuditCollectSignatureActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// The empty parameter-type string used for no arguments becomes "System.Int32" here, which
		// tells the runtime which managed constructor takes contentLayoutId.
		if (getClass () == CustomerAuditCollectSignatureActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.CustomerAuditCollectSignatureActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

	private java.util.ArrayList refList;
	/**
	 * The list is created on first use, so a peer that never receives a reference allocates
	 * nothing.
	 */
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
