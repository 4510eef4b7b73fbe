/*
 * Acts as the Java-side peer of a managed activity. Loading the class registers onCreate with the
 * Mono runtime, and construction creates the matching managed object. Android's onCreate call
 * passes straight to native code. Objects that managed code adds to refList stay reachable for as
 * long as this peer does.
 */
package norriro;

public class PrintMultipleReceiptsActivity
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
		// Binds this class to the managed type named by the assembly-qualified string, using the
		// method table above to hook n_onCreate.
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.PrintMultipleReceiptsActivity, TrackAbout.Mobile.UI.Droid", PrintMultipleReceiptsActivity.class, __md_methods);
	}


	public PrintMultipleReceiptsActivity ()
	{
		super ();
		if (getClass () == PrintMultipleReceiptsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.PrintMultipleReceiptsActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public PrintMultipleReceiptsActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// The second Activate argument lists the managed constructor's parameter types, here a
		// single Int32 that matches contentLayoutId.
		if (getClass () == PrintMultipleReceiptsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.PrintMultipleReceiptsActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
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
