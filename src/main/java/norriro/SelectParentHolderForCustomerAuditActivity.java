/*
 * Makes a managed activity extending BaseActionActivity startable from Java. The static
 * initializer registers the type and its onCreate handler with the Mono runtime, and the
 * constructors create the managed peer. onCreate delegates entirely to native code.
 */
package norriro;

public class SelectParentHolderForCustomerAuditActivity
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
		// Runs once per class load, before any constructor, so the method table is in place when
		// the first instance activates.
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.SelectParentHolderForCustomerAuditActivity, TrackAbout.Mobile.UI.Droid", SelectParentHolderForCustomerAuditActivity.class, __md_methods);
	}


	public SelectParentHolderForCustomerAuditActivity ()
	{
		super ();
		if (getClass () == SelectParentHolderForCustomerAuditActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.SelectParentHolderForCustomerAuditActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Used where a layout resource id is supplied; it passes the id to the base class and also to
	 * the managed constructor.
	 */
	public SelectParentHolderForCustomerAuditActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == SelectParentHolderForCustomerAuditActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.SelectParentHolderForCustomerAuditActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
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
		if (refList != null)
			refList.clear ();
	}
}
