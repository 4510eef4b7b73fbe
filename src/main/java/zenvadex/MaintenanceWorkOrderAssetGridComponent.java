/*
 * Java peer for a managed grid component that subclasses AssetGridComponent. Each of its four
 * constructors runs the matching superclass constructor first and then asks the Mono runtime to
 * build and attach the managed object. The static block registers the class with the runtime when
 * the class loads, before any instance exists. Its method list is empty, so no call on this class
 * is sent to managed code, and anything not overridden behaves as AssetGridComponent defines it.
 * The reference list lets the runtime tie Java objects to the lifetime of this peer.
 */
package zenvadex;

public class MaintenanceWorkOrderAssetGridComponent
		extends
			AssetGridComponent
		implements
			mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// An empty list means no methods are routed to managed handlers. Registration then only
		// maps this Java class to its managed type name.
		__md_methods = 
			"";
		// Runs once, when the class is initialised. The runtime therefore knows the managed type
		// before any constructor below calls Activate.
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Widgets.MaintenanceWorkOrderAssetGridComponent, TrackAbout.Mobile.UI.Droid", MaintenanceWorkOrderAssetGridComponent.class, __md_methods);
	}


	public MaintenanceWorkOrderAssetGridComponent (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super (context, attrs, defStyleAttr, defStyleRes);
		// The exact-class check lets only a direct instance of this class trigger activation here.
		// The signature string lists the managed parameter types in the same order as the argument
		// array: context, attrs, then the two style ints.
		if (getClass () == MaintenanceWorkOrderAssetGridComponent.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Widgets.MaintenanceWorkOrderAssetGridComponent, TrackAbout.Mobile.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib:System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { context, attrs, defStyleAttr, defStyleRes });
	}


	public MaintenanceWorkOrderAssetGridComponent (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == MaintenanceWorkOrderAssetGridComponent.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Widgets.MaintenanceWorkOrderAssetGridComponent, TrackAbout.Mobile.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	public MaintenanceWorkOrderAssetGridComponent (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == MaintenanceWorkOrderAssetGridComponent.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Widgets.MaintenanceWorkOrderAssetGridComponent, TrackAbout.Mobile.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public MaintenanceWorkOrderAssetGridComponent (android.content.Context context)
	{
		super (context);
		if (getClass () == MaintenanceWorkOrderAssetGridComponent.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Widgets.MaintenanceWorkOrderAssetGridComponent, TrackAbout.Mobile.UI.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}

	/**
	 * Created lazily on the first added reference and stays null until then. Both methods below
	 * check for that null.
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
		// Clearing empties the existing list and keeps the list object. If no reference was ever
		// added, the list is still null and there is nothing to clear.
		if (refList != null)
			refList.clear ();
	}
}
