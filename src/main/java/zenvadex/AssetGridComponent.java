/*
 * A LinearLayout subclass whose constructors create the matching managed widget. Each constructor
 * calls the LinearLayout constructor with the same arguments. When the object is exactly this
 * class, it then activates the managed type with those arguments. No native methods are
 * registered, so no view callback is routed into managed code. The reference list keeps Java
 * objects alive for the managed peer.
 */
package zenvadex;

/**
 * Java peer for the managed asset grid widget registered below; its layout is built by the managed side.
 */
public class AssetGridComponent
	extends android.widget.LinearLayout
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		// The empty method list means only the type pairing is registered.
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Widgets.AssetGridComponent, TrackAbout.Mobile.UI.Droid", AssetGridComponent.class, __md_methods);
	}

	public AssetGridComponent (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super (context, attrs, defStyleAttr, defStyleRes);
		// Skipped for subclasses, so only an object of exactly this class activates this managed
		// type here.
		if (getClass () == AssetGridComponent.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Widgets.AssetGridComponent, TrackAbout.Mobile.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib:System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { context, attrs, defStyleAttr, defStyleRes });
	}

	public AssetGridComponent (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// The signature string lists assembly-qualified parameter types separated by colons, in
		// argument order: Context, IAttributeSet and Int32 match context, attrs and defStyleAttr.
		if (getClass () == AssetGridComponent.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Widgets.AssetGridComponent, TrackAbout.Mobile.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}

	public AssetGridComponent (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		// Android calls this two-argument form when inflating the widget from XML attributes.
		if (getClass () == AssetGridComponent.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Widgets.AssetGridComponent, TrackAbout.Mobile.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}

	public AssetGridComponent (android.content.Context context)
	{
		super (context);
		// The one-argument form serves creation in code, where no attributes exist.
		if (getClass () == AssetGridComponent.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Widgets.AssetGridComponent, TrackAbout.Mobile.UI.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}

	/**
	 * Null until the runtime first adds a reference; duplicates are kept.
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
		// Clearing keeps the list object; a null list means nothing was added.
		if (refList != null)
			refList.clear ();
	}
}
