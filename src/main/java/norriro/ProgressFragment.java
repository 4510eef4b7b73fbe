/*
 * Defines an abstract dialog fragment whose dialog is built in managed code. Registration links
 * onCreateDialog to a native handler, and onCreateDialog returns whatever Dialog that handler
 * produces. Concrete subclasses supply the managed type that is actually activated, while refList
 * holds references added from the managed side.
 */
package norriro;

public abstract class ProgressFragment
	extends norriro.BaseDialogFragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreateDialog:(Landroid/os/Bundle;)Landroid/app/Dialog;:GetOnCreateDialog_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.ProgressFragment, TrackAbout.Mobile.UI.Droid", ProgressFragment.class, __md_methods);
	}


	public ProgressFragment ()
	{
		super ();
		// Because the class is abstract, getClass() here always names a subclass. Activation is
		// therefore left to that subclass's own constructor.
		if (getClass () == ProgressFragment.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.ProgressFragment, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public ProgressFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == ProgressFragment.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.ProgressFragment, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public android.app.Dialog onCreateDialog (android.os.Bundle bundle)
	{
		// The Dialog comes straight from the native method, with no Java-side handling of a null
		// result.
		return n_onCreateDialog (bundle);
	}

	private native android.app.Dialog n_onCreateDialog (android.os.Bundle bundle);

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
