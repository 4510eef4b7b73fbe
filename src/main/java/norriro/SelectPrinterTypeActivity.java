/*
 * Java peer of a managed activity extending SelectItemActivity_1. It registers with an empty
 * method table and overrides no lifecycle methods, so only inherited behaviour runs. It keeps the
 * usual activation constructors and reference list.
 */
package norriro;

public class SelectPrinterTypeActivity
	extends norriro.SelectItemActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Empty because this class routes no methods of its own to managed code.
		__md_methods = 
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.SelectPrinterTypeActivity, TrackAbout.Mobile.UI.Droid", SelectPrinterTypeActivity.class, __md_methods);
	}


	public SelectPrinterTypeActivity ()
	{
		super ();
		if (getClass () == SelectPrinterTypeActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.SelectPrinterTypeActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public SelectPrinterTypeActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == SelectPrinterTypeActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.SelectPrinterTypeActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}

	/**
	 * Holds objects added for the managed side until monodroidClearReferences empties it; it stays
	 * null until the first add.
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
