/*
 * Java peer of a managed RecyclerView view holder. Constructing it hands the item view first to
 * ViewHolder and then to the managed constructor. No methods are forwarded, so the Java behavior
 * is ViewHolder's own.
 */
package zenvadex;

public class MarkingListView_Holder
		extends
			androidx.recyclerview.widget.RecyclerView.ViewHolder
		implements
			mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Widgets.MarkingListView+Holder, TrackAbout.Mobile.UI.Droid", MarkingListView_Holder.class, __md_methods);
	}


	public MarkingListView_Holder (android.view.View itemView)
	{
		super (itemView);
		// ViewHolder's constructor throws on a null itemView, so for null input activation is
		// never reached.
		if (getClass () == MarkingListView_Holder.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Widgets.MarkingListView+Holder, TrackAbout.Mobile.UI.Droid", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { itemView });
	}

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
		if (refList != null)
			refList.clear ();
	}
}
