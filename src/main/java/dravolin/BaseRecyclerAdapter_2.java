/*
 * Connects a RecyclerView to an adapter implemented in a managed type. The static block registers
 * three adapter methods and the constructor activates the managed peer, while getItemCount,
 * onCreateViewHolder and onBindViewHolder pass their arguments through to their native
 * counterparts.
 */
package dravolin;

/**
 * Java peer for a generic managed recycler adapter: every adapter method is bound to the managed type registered below.
 */
public class BaseRecyclerAdapter_2
	extends androidx.recyclerview.widget.RecyclerView.Adapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_getItemCount:()I:GetGetItemCountHandler\n" +
			"n_onCreateViewHolder:(Landroid/view/ViewGroup;I)Landroidx/recyclerview/widget/RecyclerView$ViewHolder;:GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler\n" +
			"n_onBindViewHolder:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;I)V:GetOnBindViewHolder_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_IHandler\n" +
			"";
		// Registration has to happen before any instance is used: the n_ methods are declared
		// native, and calling an unbound native method throws UnsatisfiedLinkError.
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Adapters.BaseRecyclerAdapter`2, TrackAbout.Mobile.UI.Droid", BaseRecyclerAdapter_2.class, __md_methods);
	}

	public BaseRecyclerAdapter_2 ()
	{
		super ();
		// The empty signature string and the empty array describe a constructor call with no
		// arguments.
		if (getClass () == BaseRecyclerAdapter_2.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.BaseRecyclerAdapter`2, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}

	@Override
	public int getItemCount ()
	{
		return n_getItemCount ();
	}

	private native int n_getItemCount ();

	@Override
	public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder (android.view.ViewGroup parent, int viewType)
	{
		return n_onCreateViewHolder (parent, viewType);
	}

	private native androidx.recyclerview.widget.RecyclerView.ViewHolder n_onCreateViewHolder (android.view.ViewGroup parent, int viewType);

	@Override
	public void onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position)
	{
		n_onBindViewHolder (holder, position);
	}

	private native void n_onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is made on the first added reference, so a peer that never gets one holds no
		// list; every added object stays reachable until monodroidClearReferences.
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
