/*
 * Java peer of a managed RecyclerView adapter. RecyclerView asks it for the item count and for
 * each position's view type. It then asks for a new holder only when no recycled holder of that
 * type is available, and finally binds a holder to the position. All four calls go to native
 * methods bound to managed handlers. As with the sibling decoration and swipe callback, a
 * constructor can optionally take the owning list view for the managed side.
 */
package zenvadex;

public class MarkingListView_ItemAdapter
		extends
			androidx.recyclerview.widget.RecyclerView.Adapter
		implements
			mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Holds one entry for each of the four overridden adapter methods below. The name before
		// the first colon must match a native method declared in this class.
		__md_methods = 
			"n_getItemCount:()I:GetGetItemCountHandler\n" +
			"n_getItemViewType:(I)I:GetGetItemViewType_IHandler\n" +
			"n_onCreateViewHolder:(Landroid/view/ViewGroup;I)Landroidx/recyclerview/widget/RecyclerView$ViewHolder;:GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler\n" +
			"n_onBindViewHolder:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;I)V:GetOnBindViewHolder_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_IHandler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Widgets.MarkingListView+ItemAdapter, TrackAbout.Mobile.UI.Droid", MarkingListView_ItemAdapter.class, __md_methods);
	}


	public MarkingListView_ItemAdapter ()
	{
		super ();
		if (getClass () == MarkingListView_ItemAdapter.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Widgets.MarkingListView+ItemAdapter, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public MarkingListView_ItemAdapter (zenvadex.MarkingListView listView)
	{
		super ();
		if (getClass () == MarkingListView_ItemAdapter.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Widgets.MarkingListView+ItemAdapter, TrackAbout.Mobile.UI.Droid", "TrackAbout.Mobile.UI.Droid.Widgets.MarkingListView, TrackAbout.Mobile.UI.Droid", this, new java.lang.Object[] { listView });
	}


	@Override
	public int getItemCount ()
	{
		// The count sets the range of every position RecyclerView passes to the other methods. For
		// example, a count of 5 allows positions 0 to 4, and a count of 0 shows an empty list.
		return n_getItemCount ();
	}

	private native int n_getItemCount ();


	@Override
	public int getItemViewType (int position)
	{
		// The returned value becomes the viewType passed to onCreateViewHolder. Holders are reused
		// only between positions that report the same type.
		return n_getItemViewType (position);
	}

	private native int n_getItemViewType (int position);


	@Override
	public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder (android.view.ViewGroup parent, int viewType)
	{
		// RecyclerView needs a non-null holder whose view is not yet attached to a parent. It
		// keeps the holder in a cache by viewType and binds it afterwards.
		return n_onCreateViewHolder (parent, viewType);
	}

	private native androidx.recyclerview.widget.RecyclerView.ViewHolder n_onCreateViewHolder (android.view.ViewGroup parent, int viewType);


	@Override
	public void onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position)
	{
		// Also called when a recycled holder is reused for a different position. Any row content
		// left over from its previous position stays unless the handler overwrites it.
		n_onBindViewHolder (holder, position);
	}

	private native void n_onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position);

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
