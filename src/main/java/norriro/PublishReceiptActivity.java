/*
 * Wraps a managed activity for Android: the static block registers onCreate, the constructors
 * create the managed peer, and onCreate delegates to native code. The refList field holds objects
 * that the runtime asks this peer to keep alive.
 */
package norriro;

public class PublishReceiptActivity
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
		// Connects this Java class to its managed type name so that n_onCreate calls reach the
		// handler named in __md_methods.
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.PublishReceiptActivity, TrackAbout.Mobile.UI.Droid", PublishReceiptActivity.class, __md_methods);
	}


	public PublishReceiptActivity ()
	{
		super ();
		if (getClass () == PublishReceiptActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.PublishReceiptActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public PublishReceiptActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == PublishReceiptActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.PublishReceiptActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle bundle)
	{
		// The Bundle goes to managed code unchanged.
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The null check makes the first add allocate the list, while later adds reuse it.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Skipping the clear on a null list avoids a NullPointerException when no reference was
		// ever added.
		if (refList != null)
			refList.clear ();
	}
}
