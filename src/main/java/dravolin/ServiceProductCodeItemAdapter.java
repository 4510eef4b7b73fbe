/*
 * Java peer of a managed list adapter, registered with the Mono Android runtime when the class
 * loads; all adapter behaviour comes from the base class.
 */
package dravolin;

public class ServiceProductCodeItemAdapter
	extends dravolin.BaseListAdapter_2
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Adapters.ServiceProductCodeItemAdapter, TrackAbout.Mobile.UI.Droid", ServiceProductCodeItemAdapter.class, __md_methods);
	}


	public ServiceProductCodeItemAdapter ()
	{
		super ();
		if (getClass() == ServiceProductCodeItemAdapter.class) {
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.ServiceProductCodeItemAdapter, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
		}
	}


	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use and keeps each added object strongly reachable from
		// Java, duplicates included, until it is cleared.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}


	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}

	private java.util.ArrayList refList;
}
