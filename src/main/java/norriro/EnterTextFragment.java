/*
 * Lets an Android dialog fragment get its dialog from managed .NET code. Loading the class
 * registers the onCreateDialog override with the Mono runtime, and the constructors activate the
 * managed peer. onCreateDialog returns whatever Dialog the native method produces. A reference
 * list keeps objects reachable for the managed side.
 */
package norriro;


public class EnterTextFragment
	extends norriro.BaseDialogFragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// This JNI signature takes a Bundle and returns android.app.Dialog, matching the native
		// declaration below. The two must agree for the binding to apply.
		__md_methods = 
			"n_onCreateDialog:(Landroid/os/Bundle;)Landroid/app/Dialog;:GetOnCreateDialog_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.EnterTextFragment, TrackAbout.Mobile.UI.Droid", EnterTextFragment.class, __md_methods);
	}


	public EnterTextFragment ()
	{
		super ();
		if (getClass () == EnterTextFragment.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.EnterTextFragment, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public EnterTextFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == EnterTextFragment.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.EnterTextFragment, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	public android.app.Dialog onCreateDialog (android.os.Bundle savedInstanceState)
	{
		return n_onCreateDialog (savedInstanceState);
	}

	private native android.app.Dialog n_onCreateDialog (android.os.Bundle savedInstanceState);

	private java.util.ArrayList refList;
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
