/*
 * Connects a dialog fragment built on BaseDialogFragment to a managed peer. Its only bound method
 * is onCreateDialog, so the dialog it shows is built and returned by managed code after the
 * constructor has activated the peer.
 */
package norriro;

public class WeekYearPickerFragment
	extends norriro.BaseDialogFragment
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Binds onCreateDialog, whose JNI signature takes a Bundle and returns android.app.Dialog.
		__md_methods = 
			"n_onCreateDialog:(Landroid/os/Bundle;)Landroid/app/Dialog;:GetOnCreateDialog_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.WeekYearPickerFragment, TrackAbout.Mobile.UI.Droid", WeekYearPickerFragment.class, __md_methods);
	}


	public WeekYearPickerFragment ()
	{
		super ();
		if (getClass () == WeekYearPickerFragment.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.WeekYearPickerFragment, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public WeekYearPickerFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		// Activates the managed peer with the layout id after the Java superclass constructor has
		// run.
		if (getClass () == WeekYearPickerFragment.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.WeekYearPickerFragment, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public android.app.Dialog onCreateDialog (android.os.Bundle savedInstanceState)
	{
		// Returns whatever Dialog the managed handler produces; no Java fallback is built here.
		return n_onCreateDialog (savedInstanceState);
	}

	private native android.app.Dialog n_onCreateDialog (android.os.Bundle savedInstanceState);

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
		// Leaves the list in place so later references can be added without reallocating it.
		if (refList != null)
			refList.clear ();
	}
}
