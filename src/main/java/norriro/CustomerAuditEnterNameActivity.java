/*
 * Java peer for a name-entry activity that extends BaseActionActivity and leaves onCreate to
 * managed code, registering that binding when the class loads and activating the managed object
 * from either constructor.
 */
package norriro;

public class CustomerAuditEnterNameActivity
	extends norriro.BaseActionActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers this Java peer with its managed type
	static {
		// Only onCreate is listed, so other lifecycle calls reach the inherited implementation
		// rather than this peer's managed code.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.CustomerAuditEnterNameActivity, TrackAbout.Mobile.UI.Droid", CustomerAuditEnterNameActivity.class, __md_methods);
	}


	public CustomerAuditEnterNameActivity ()
	{
		super ();
		if (getClass () == CustomerAuditEnterNameActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.CustomerAuditEnterNameActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public CustomerAuditEnterNameActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// The Object array carries contentLayoutId boxed as an Integer to match the one declared
		// parameter type.
		if (getClass () == CustomerAuditEnterNameActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.CustomerAuditEnterNameActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

	private java.util.ArrayList refList;
	/**
	 * Called with objects to keep alive; a duplicate is added again because the list does no
	 * checking.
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
