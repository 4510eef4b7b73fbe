/*
 * Java peer for a checkbox-list recycler adapter that inherits all behaviour from
 * BaseRecyclerAdapter_2. Construction activates the managed adapter with no arguments.
 */
package dravolin;

public class EmailCheckboxAdapter
	extends dravolin.BaseRecyclerAdapter_2
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Adapters.EmailCheckboxAdapter, TrackAbout.Mobile.UI.Droid", EmailCheckboxAdapter.class, __md_methods);
	}


	public EmailCheckboxAdapter ()
	{
		super ();
		if (getClass () == EmailCheckboxAdapter.class) {
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.EmailCheckboxAdapter, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * Repeated calls append duplicates rather than replacing them, and each entry stays reachable
	 * until the references are cleared.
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

	private java.util.ArrayList refList;
}
