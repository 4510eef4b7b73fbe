/*
 * Java peer of a managed recycler adapter on BaseRecyclerAdapter_2. Class loading registers its
 * managed type, and the parameterless constructor activates the managed adapter after the Java
 * base is built.
 */
package dravolin;

public class PaymentDetailsAdapter
	extends BaseRecyclerAdapter_2
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods =
			"";
	// Binds this Java peer to its managed type
	static {
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Adapters.PaymentDetailsAdapter, TrackAbout.Mobile.UI.Droid", PaymentDetailsAdapter.class, __md_methods);
	}


	public PaymentDetailsAdapter ()
	{
		// Activation follows the base constructor and passes an empty argument array, which
		// selects a parameterless managed constructor.
		super ();
		// Subclasses activate their own managed peer
		if (getClass () == PaymentDetailsAdapter.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.PaymentDetailsAdapter, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}

	/**
	 * This list holds strong references for managed code. It is created on the first add.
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
		// Clearing keeps the list instance and is skipped when nothing was ever added.
		if (refList != null)
			refList.clear ();
	}
}
