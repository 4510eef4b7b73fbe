/*
 * Java peer for a recycler adapter that overrides no methods here, so every adapter callback is
 * inherited from BaseRecyclerAdapter_2. Construction only activates the managed instance with no
 * arguments.
 */
package dravolin;

public class AuditLineItemUniqueAssetAdapter
	extends dravolin.BaseRecyclerAdapter_2
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Adapters.AuditLineItemUniqueAssetAdapter, TrackAbout.Mobile.UI.Droid", AuditLineItemUniqueAssetAdapter.class, __md_methods);
	}


	public AuditLineItemUniqueAssetAdapter ()
	{
		super ();
		if (getClass () == AuditLineItemUniqueAssetAdapter.class) {
			// The empty type string matches the empty argument array, which selects the managed
			// parameterless constructor.
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.AuditLineItemUniqueAssetAdapter, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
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
		if (refList != null)
			refList.clear ();
	}

	private java.util.ArrayList refList;
}
