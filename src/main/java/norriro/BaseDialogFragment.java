/*
 * Binds an abstract AndroidX dialog fragment to its managed counterpart through Mono runtime
 * registration. No method is forwarded to managed code, and the only state is the reference list
 * kept for the runtime's garbage-collection bridge.
 */
package norriro;

/**
 * Java peer for the abstract base dialog fragment backed by the managed type registered below.
 */
public abstract class BaseDialogFragment
	extends androidx.fragment.app.DialogFragment
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Empty, so registration binds no native methods for this type.
		__md_methods = 
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.BaseDialogFragment, TrackAbout.Mobile.UI.Droid", BaseDialogFragment.class, __md_methods);
	}

	public BaseDialogFragment ()
	{
		super ();
		if (getClass () == BaseDialogFragment.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.BaseDialogFragment, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}

	public BaseDialogFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == BaseDialogFragment.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.BaseDialogFragment, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Created lazily, so a peer that never receives a reference allocates no list.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Clearing keeps the list for reuse; a null list means nothing was ever added.
		if (refList != null)
			refList.clear ();
	}
}
