/*
 * Java peer for a view holder used with the unique-asset adapter. It adds no Java overrides and
 * only ties the given item view to a newly activated managed object.
 */
package dravolin;

public class AuditLineItemUniqueAssetAdapter_ViewModel
	extends dravolin.BaseRecyclerViewModel
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Adapters.AuditLineItemUniqueAssetAdapter+ViewModel, TrackAbout.Mobile.UI.Droid", AuditLineItemUniqueAssetAdapter_ViewModel.class, __md_methods);
	}


	public AuditLineItemUniqueAssetAdapter_ViewModel (android.view.View view)
	{
		// ViewHolder stores the view as its itemView before activation runs, so the holder is
		// already initialised when the managed constructor receives the same view.
		super (view);
		// A subclass fails this check and activates its own managed type instead.
		if (getClass () == AuditLineItemUniqueAssetAdapter_ViewModel.class) {
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.AuditLineItemUniqueAssetAdapter+ViewModel, TrackAbout.Mobile.UI.Droid", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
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
