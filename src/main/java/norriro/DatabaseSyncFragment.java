/*
 * Java peer for a fragment extending ProgressFragment that overrides no methods itself; it
 * registers with an empty method list and activates its managed counterpart from either
 * constructor.
 */
package norriro;

public class DatabaseSyncFragment
	extends norriro.ProgressFragment
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers this Java peer with its managed type
	static {
		// An empty list binds no native methods, so every callback is handled by the inherited
		// ProgressFragment code.
		__md_methods = 
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.DatabaseSyncFragment, TrackAbout.Mobile.UI.Droid", DatabaseSyncFragment.class, __md_methods);
	}


	public DatabaseSyncFragment ()
	{
		super ();
		if (getClass () == DatabaseSyncFragment.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.DatabaseSyncFragment, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public DatabaseSyncFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == DatabaseSyncFragment.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.DatabaseSyncFragment, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}

	private java.util.ArrayList refList;
	/**
	 * References accumulate until monodroidClearReferences is called, and nothing here removes
	 * single entries.
	 */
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
