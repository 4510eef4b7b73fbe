/*
 * Java peer of a managed ItemTouchHelper callback. ItemTouchHelper asks getMovementFlags which
 * drag and swipe directions a holder allows. It calls onMove while a drag crosses other rows,
 * onSwiped once a swipe completes, and onChildDraw on every frame while a row is being moved. Each
 * call is handed unchanged to a native method bound to a managed handler. Apart from the reference
 * list, no state lives on the Java side; the optional list view goes only to the managed
 * constructor.
 */
package zenvadex;

public class MarkingListView_SwipeCallback
		extends
			androidx.recyclerview.widget.ItemTouchHelper.Callback
		implements
			mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Four entries match the four native methods below. In onChildDraw's signature, FFIZ
		// encodes the two float offsets, the int action state and the boolean active flag, in
		// parameter order.
		__md_methods = 
			"n_getMovementFlags:(Landroidx/recyclerview/widget/RecyclerView;Landroidx/recyclerview/widget/RecyclerView$ViewHolder;)I:GetGetMovementFlags_Landroidx_recyclerview_widget_RecyclerView_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_Handler\n" +
			"n_onMove:(Landroidx/recyclerview/widget/RecyclerView;Landroidx/recyclerview/widget/RecyclerView$ViewHolder;Landroidx/recyclerview/widget/RecyclerView$ViewHolder;)Z:GetOnMove_Landroidx_recyclerview_widget_RecyclerView_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_Handler\n" +
			"n_onSwiped:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;I)V:GetOnSwiped_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_IHandler\n" +
			"n_onChildDraw:(Landroid/graphics/Canvas;Landroidx/recyclerview/widget/RecyclerView;Landroidx/recyclerview/widget/RecyclerView$ViewHolder;FFIZ)V:GetOnChildDraw_Landroid_graphics_Canvas_Landroidx_recyclerview_widget_RecyclerView_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_FFIZHandler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Widgets.MarkingListView+SwipeCallback, TrackAbout.Mobile.UI.Droid", MarkingListView_SwipeCallback.class, __md_methods);
	}


	public MarkingListView_SwipeCallback ()
	{
		super ();
		if (getClass () == MarkingListView_SwipeCallback.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Widgets.MarkingListView+SwipeCallback, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The list view is passed only to the managed constructor through Activate; no Java field
	 * keeps it.
	 */
	public MarkingListView_SwipeCallback (zenvadex.MarkingListView listView)
	{
		super ();
		if (getClass () == MarkingListView_SwipeCallback.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Widgets.MarkingListView+SwipeCallback, TrackAbout.Mobile.UI.Droid", "TrackAbout.Mobile.UI.Droid.Widgets.MarkingListView, TrackAbout.Mobile.UI.Droid", this, new java.lang.Object[] { listView });
	}


	@Override
	public int getMovementFlags (androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder)
	{
		// The int packs the allowed drag and swipe directions, normally built with
		// makeMovementFlags. A return of 0 makes the row neither draggable nor swipeable.
		return n_getMovementFlags (recyclerView, viewHolder);
	}

	private native int n_getMovementFlags (androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder);


	@Override
	public boolean onMove (androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, androidx.recyclerview.widget.RecyclerView.ViewHolder target)
	{
		// Returning true tells ItemTouchHelper that the dragged item has taken target's position.
		// It is asked only for drags that the movement flags allow.
		return n_onMove (recyclerView, viewHolder, target);
	}

	private native boolean n_onMove (androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, androidx.recyclerview.widget.RecyclerView.ViewHolder target);


	@Override
	public void onSwiped (androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int direction)
	{
		// direction is one of the swipe flags enabled above, for example LEFT or RIGHT.
		// ItemTouchHelper leaves the swiped row off screen until the adapter reports a change at
		// that position.
		n_onSwiped (viewHolder, direction);
	}

	private native void n_onSwiped (androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int direction);


	@Override
	public void onChildDraw (android.graphics.Canvas canvas, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive)
	{
		// dX and dY are the row's offset in pixels from its resting place. For example, a row
		// dragged 120 pixels to the left arrives with dX of -120, dY of 0 and actionState
		// ACTION_STATE_SWIPE. isCurrentlyActive is false while the row settles after the finger
		// lifts.
		n_onChildDraw (canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
	}

	private native void n_onChildDraw (android.graphics.Canvas canvas, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive);

	/**
	 * Holds strong Java references added by the runtime. They stay reachable through this callback
	 * until monodroidClearReferences runs.
	 */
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
