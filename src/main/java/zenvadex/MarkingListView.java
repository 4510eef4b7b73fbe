/*
 * Java peer of a managed RecyclerView subclass. Its three constructors mirror RecyclerView's
 * constructors and then attach the managed object. Both touch callbacks go to native methods, and
 * the runtime binds those methods to the managed handlers named in the static block, so the return
 * values come from the managed code. The reference list holds Java objects that the runtime wants
 * kept alive as long as this view.
 */
package zenvadex;

public class MarkingListView
		extends
			androidx.recyclerview.widget.RecyclerView
		implements
			mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry has the form native method name, JNI signature, and managed handler getter,
		// separated by colons and ended by a newline. The two names here must match the native
		// declarations below exactly.
		__md_methods = 
			"n_onInterceptTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnInterceptTouchEvent_Landroid_view_MotionEvent_Handler\n" +
			"n_onTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnTouchEvent_Landroid_view_MotionEvent_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Widgets.MarkingListView, TrackAbout.Mobile.UI.Droid", MarkingListView.class, __md_methods);
	}


	public MarkingListView (android.content.Context context)
	{
		super (context);
		// Only a direct MarkingListView instance activates a managed peer here. For a Java
		// subclass, getClass differs and this call is skipped.
		if (getClass () == MarkingListView.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Widgets.MarkingListView, TrackAbout.Mobile.UI.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public MarkingListView (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == MarkingListView.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Widgets.MarkingListView, TrackAbout.Mobile.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public MarkingListView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == MarkingListView.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Widgets.MarkingListView, TrackAbout.Mobile.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	@Override
	public boolean onInterceptTouchEvent (android.view.MotionEvent event)
	{
		// If this returns true, RecyclerView takes the rest of the gesture away from its children
		// and sends it to onTouchEvent. The managed handler therefore decides when the list claims
		// a touch.
		return n_onInterceptTouchEvent (event);
	}

	private native boolean n_onInterceptTouchEvent (android.view.MotionEvent event);


	@Override
	public boolean onTouchEvent (android.view.MotionEvent event)
	{
		// The result reports whether the event was consumed. Returning false on a down event means
		// the rest of that gesture is not delivered to this view.
		return n_onTouchEvent (event);
	}

	private native boolean n_onTouchEvent (android.view.MotionEvent event);

	/**
	 * Holds strong Java references added by the runtime until monodroidClearReferences empties the
	 * list.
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
