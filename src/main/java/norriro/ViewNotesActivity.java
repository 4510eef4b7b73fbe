/*
 * Wraps a modal activity built on BaseModalActivity for a managed peer. The static block registers
 * the type together with the onCreate binding. Constructors activate the managed object, and
 * onCreate forwards into it.
 */
package norriro;

public class ViewNotesActivity
	extends norriro.BaseModalActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		// Must run before any native method is called, since it supplies the handler that
		// n_onCreate resolves to.
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.ViewNotesActivity, TrackAbout.Mobile.UI.Droid", ViewNotesActivity.class, __md_methods);
	}


	public ViewNotesActivity ()
	{
		super ();
		if (getClass () == ViewNotesActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.ViewNotesActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public ViewNotesActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// Checks the exact class so that a subclass constructor does not trigger activation for
		// this type.
		if (getClass () == ViewNotesActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.ViewNotesActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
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
		// Clearing an empty or unallocated list does nothing, so this is harmless to call at any
		// time.
		if (refList != null)
			refList.clear ();
	}
}
