/*
 * Provides the Java peer for a managed receipt-publishing activity built on BaseActionActivity.
 * The static block registers onCreate's native handler. The constructors create the managed
 * counterpart, forwarding contentLayoutId when one is given. onCreate passes the saved-state
 * Bundle, which may be null on a first launch, to native code.
 */
package norriro;

public class PublishEmailReceiptActivity
	extends norriro.BaseActionActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// The method table is newline-separated, one override per entry. It lists only onCreate,
		// because that is the only method routed to managed code.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.PublishEmailReceiptActivity, TrackAbout.Mobile.UI.Droid", PublishEmailReceiptActivity.class, __md_methods);
	}


	public PublishEmailReceiptActivity ()
	{
		super ();
		// The empty type-signature string selects the managed constructor that takes no arguments.
		if (getClass () == PublishEmailReceiptActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.PublishEmailReceiptActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public PublishEmailReceiptActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == PublishEmailReceiptActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.PublishEmailReceiptActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is allocated lazily, so a peer that never receives references holds no list.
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
