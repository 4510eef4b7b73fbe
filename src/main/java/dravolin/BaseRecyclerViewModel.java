/*
 * Abstract base view holder for the ViewModel peers in this package. It passes the item view to
 * RecyclerView.ViewHolder and registers its managed base type, while each concrete subclass
 * activates its own managed type.
 */
package dravolin;

abstract public class BaseRecyclerViewModel
	extends androidx.recyclerview.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Adapters.BaseRecyclerViewModel, TrackAbout.Mobile.UI.Droid", BaseRecyclerViewModel.class, __md_methods);
	}


	public BaseRecyclerViewModel (android.view.View view)
	{
		super (view);
		if (getClass () == BaseRecyclerViewModel.class) {
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.BaseRecyclerViewModel, TrackAbout.Mobile.UI.Droid", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
		}
	}


	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use, so a holder that never receives a reference carries no
		// list at all.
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
