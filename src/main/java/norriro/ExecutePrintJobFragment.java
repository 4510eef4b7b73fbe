/*
 * Registers a ProgressFragment subclass with the Mono runtime and activates its managed .NET peer
 * on construction. It lists no overridden methods, so every callback runs the inherited Java code.
 * The Java side adds only peer activation and the reference list.
 */
package norriro;


public class ExecutePrintJobFragment
	extends norriro.ProgressFragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// The table is empty, so registration binds no native methods for this class.
		__md_methods = 
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.ExecutePrintJobFragment, TrackAbout.Mobile.UI.Droid", ExecutePrintJobFragment.class, __md_methods);
	}


	public ExecutePrintJobFragment ()
	{
		super ();
		if (getClass () == ExecutePrintJobFragment.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.ExecutePrintJobFragment, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public ExecutePrintJobFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == ExecutePrintJobFragment.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.ExecutePrintJobFragment, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}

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
