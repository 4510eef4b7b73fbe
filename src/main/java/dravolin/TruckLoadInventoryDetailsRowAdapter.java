/*
 * Java peer of a managed recycler adapter; registration happens once in the static block, before
 * any constructor can call into the runtime.
 */
package dravolin;

public class TruckLoadInventoryDetailsRowAdapter
	extends dravolin.BaseRecyclerAdapter_2
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Adapters.TruckLoadInventoryDetailsRowAdapter, TrackAbout.Mobile.UI.Droid", TruckLoadInventoryDetailsRowAdapter.class, __md_methods);
	}


	public TruckLoadInventoryDetailsRowAdapter ()
	{
		super ();
		// The empty signature and empty argument array select the parameterless managed
		// constructor, matching the super() call.
		if (getClass() == TruckLoadInventoryDetailsRowAdapter.class) {
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.TruckLoadInventoryDetailsRowAdapter, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
		}
	}


	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}


	public void monodroidClearReferences ()
	{
		// Does nothing when no reference was ever added, because the list stays null until then.
		if (refList != null)
			refList.clear ();
	}

	private java.util.ArrayList refList;
}
