/*
 * A ViewGroup whose measuring and child layout are handled entirely by managed code reached
 * through the Mono runtime. Each of the four constructors calls the matching ViewGroup constructor
 * and then activates the managed peer with the same arguments. onMeasure and onLayout forward to
 * native methods that are registered when the class loads.
 */
package welsatia;

public class TilesThenUnit
	extends android.view.ViewGroup
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the native method bindings with the Mono runtime.
	static {
		// Two entries: n_onMeasure with descriptor (II)V takes two ints, and n_onLayout with
		// (ZIIII)V takes a boolean and four ints; both return void.
		__md_methods = 
			"n_onMeasure:(II)V:GetOnMeasure_IIHandler\n" +
			"n_onLayout:(ZIIII)V:GetOnLayout_ZIIIIHandler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Widgets.ValueEditors.TilesThenUnit, TrackAbout.Mobile.UI.Droid", TilesThenUnit.class, __md_methods);
	}


	public TilesThenUnit (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super (context, attrs, defStyleAttr, defStyleRes);
		// The type list names each parameter's managed type in order, matching the four-element
		// argument array. The shorter constructors below drop trailing entries to keep in step
		// with their own arguments.
		if (getClass () == TilesThenUnit.class) {
			mono.android.TypeManager.Activate (
				"TrackAbout.Mobile.UI.Droid.Widgets.ValueEditors.TilesThenUnit, TrackAbout.Mobile.UI.Droid",
				"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib:System.Int32, System.Private.CoreLib",
				this,
				new java.lang.Object[] { context, attrs, defStyleAttr, defStyleRes });
		}
	}


	public TilesThenUnit (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == TilesThenUnit.class) {
			mono.android.TypeManager.Activate (
				"TrackAbout.Mobile.UI.Droid.Widgets.ValueEditors.TilesThenUnit, TrackAbout.Mobile.UI.Droid",
				"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib",
				this,
				new java.lang.Object[] { context, attrs, defStyleAttr });
		}
	}


	public TilesThenUnit (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == TilesThenUnit.class) {
			mono.android.TypeManager.Activate (
				"TrackAbout.Mobile.UI.Droid.Widgets.ValueEditors.TilesThenUnit, TrackAbout.Mobile.UI.Droid",
				"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android",
				this,
				new java.lang.Object[] { context, attrs });
		}
	}


	/**
	 * This is the form used when the view is built in code rather than inflated from XML, so there
	 * is no AttributeSet to pass on.
	 */
	public TilesThenUnit (android.content.Context context)
	{
		super (context);
		if (getClass () == TilesThenUnit.class) {
			mono.android.TypeManager.Activate (
				"TrackAbout.Mobile.UI.Droid.Widgets.ValueEditors.TilesThenUnit, TrackAbout.Mobile.UI.Droid",
				"Android.Content.Context, Mono.Android",
				this,
				new java.lang.Object[] { context });
		}
	}


	/**
	 * Each spec packs a mode into its top two bits and a size into the rest, as View.MeasureSpec
	 * defines. Nothing here calls setMeasuredDimension, which Android requires of onMeasure, so
	 * the native handler has to make that call.
	 */
	public void onMeasure (int widthMeasureSpec, int heightMeasureSpec)
	{
		n_onMeasure (widthMeasureSpec, heightMeasureSpec);
	}

	private native void n_onMeasure (int widthMeasureSpec, int heightMeasureSpec);


	/**
	 * ViewGroup declares onLayout abstract, so this override is what makes the class concrete.
	 * left, top, right and bottom give this view's position relative to its parent, and changed is
	 * true when its size or position differs from the last layout.
	 */
	public void onLayout (boolean changed, int left, int top, int right, int bottom)
	{
		n_onLayout (changed, left, top, right, bottom);
	}

	private native void n_onLayout (boolean changed, int left, int top, int right, int bottom);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first add, and monodroidClearReferences later empties it
		// without freeing it.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
