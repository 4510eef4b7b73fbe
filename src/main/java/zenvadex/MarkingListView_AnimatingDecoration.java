/*
 * Java peer of a managed item decoration that is nested in the list view type. RecyclerView calls
 * onDraw before it draws its children, and this class passes the canvas, the list and the state
 * straight to a native method bound to the managed handler. The decoration can be built with no
 * arguments or with a MarkingListView; that view is passed only to the managed constructor through
 * Activate and is never stored here.
 */
package zenvadex;

public class MarkingListView_AnimatingDecoration
		extends
			androidx.recyclerview.widget.RecyclerView.ItemDecoration
		implements
			mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onDraw:(Landroid/graphics/Canvas;Landroidx/recyclerview/widget/RecyclerView;Landroidx/recyclerview/widget/RecyclerView$State;)V:GetOnDraw_Landroid_graphics_Canvas_Landroidx_recyclerview_widget_RecyclerView_Landroidx_recyclerview_widget_RecyclerView_State_Handler\n" +
			"";
		// The managed name uses '+' to separate the nested type from its outer type. The Java
		// class name uses an underscore in the same place.
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Widgets.MarkingListView+AnimatingDecoration, TrackAbout.Mobile.UI.Droid", MarkingListView_AnimatingDecoration.class, __md_methods);
	}


	public MarkingListView_AnimatingDecoration ()
	{
		super ();
		if (getClass () == MarkingListView_AnimatingDecoration.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Widgets.MarkingListView+AnimatingDecoration, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The list view is not kept in a Java field. It reaches only the managed constructor, which is
	 * chosen by the one-entry signature string.
	 */
	public MarkingListView_AnimatingDecoration (zenvadex.MarkingListView listView)
	{
		super ();
		if (getClass () == MarkingListView_AnimatingDecoration.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Widgets.MarkingListView+AnimatingDecoration, TrackAbout.Mobile.UI.Droid", "TrackAbout.Mobile.UI.Droid.Widgets.MarkingListView, TrackAbout.Mobile.UI.Droid", this, new java.lang.Object[] { listView });
	}


	@Override
	public void onDraw (android.graphics.Canvas canvas, androidx.recyclerview.widget.RecyclerView parent, androidx.recyclerview.widget.RecyclerView.State state)
	{
		// ItemDecoration.onDraw runs before the item views are drawn, so anything the managed
		// handler paints here appears beneath the rows.
		n_onDraw (canvas, parent, state);
	}

	private native void n_onDraw (android.graphics.Canvas canvas, androidx.recyclerview.widget.RecyclerView parent, androidx.recyclerview.widget.RecyclerView.State state);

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
