/*
 * Provides the Java peer for a managed activity on BaseActionActivity. Class loading registers the
 * onCreate override with the Mono runtime. Either constructor activates the managed object when
 * this exact class is built. Lifecycle creation is then handed to the native n_onCreate.
 * References passed in by the runtime are kept in refList until monodroidClearReferences empties
 * it.
 */
package norriro;

public class PublishPrintReceiptActivity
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
		// Registration must finish before any instance exists, which is why it sits in the static
		// initializer.
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.PublishPrintReceiptActivity, TrackAbout.Mobile.UI.Droid", PublishPrintReceiptActivity.class, __md_methods);
	}


	public PublishPrintReceiptActivity ()
	{
		super ();
		if (getClass () == PublishPrintReceiptActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.PublishPrintReceiptActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public PublishPrintReceiptActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// A subclass fails this check and skips activation here, so only one managed object is
		// created per instance.
		if (getClass () == PublishPrintReceiptActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.PublishPrintReceiptActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle bundle)
	{
		// The Bundle is forwarded unchanged, and any call to super happens on the managed side.
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);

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
