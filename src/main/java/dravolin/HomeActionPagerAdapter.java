/*
 * ViewPager2 adapter whose page count and page fragments both come from managed code.
 * FragmentStateAdapter calls getItemCount and createFragment, and each forwards to a native method
 * served by a managed handler. Each of the three constructors builds the Java base first and then
 * activates the managed counterpart with the same arguments. The reference list keeps objects the
 * managed side adds alive for as long as this adapter lives.
 */
package dravolin;

public class HomeActionPagerAdapter
	extends androidx.viewpager2.adapter.FragmentStateAdapter
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods =
			"n_getItemCount:()I:GetGetItemCountHandler\n" +
			"n_createFragment:(I)Landroidx/fragment/app/Fragment;:GetCreateFragment_IHandler\n" +
			"";
	// Binds this Java peer to its managed type
	static {
		// Each method entry gives a native method name, its JVM signature and the managed handler.
		// Registering them here links the natives before the pager can call them.
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Adapters.HomeActionPagerAdapter, TrackAbout.Mobile.UI.Droid", HomeActionPagerAdapter.class, __md_methods);
	}


	public HomeActionPagerAdapter (androidx.fragment.app.Fragment fragment)
	{
		// The base constructor receives the fragment that hosts the pager. Activation repeats that
		// argument with its managed type name.
		super (fragment);
		// Subclasses activate their own managed peer
		if (getClass () == HomeActionPagerAdapter.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.HomeActionPagerAdapter, TrackAbout.Mobile.UI.Droid", "AndroidX.Fragment.App.Fragment, Xamarin.AndroidX.Fragment", this, new java.lang.Object[] { fragment });
	}


	public HomeActionPagerAdapter (androidx.fragment.app.FragmentActivity activity)
	{
		super (activity);
		if (getClass () == HomeActionPagerAdapter.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.HomeActionPagerAdapter, TrackAbout.Mobile.UI.Droid", "AndroidX.Fragment.App.FragmentActivity, Xamarin.AndroidX.Fragment", this, new java.lang.Object[] { activity });
	}


	/**
	 * With two parameters, the type names are joined by a colon, in the same order as the
	 * two-element argument array.
	 */
	public HomeActionPagerAdapter (androidx.fragment.app.FragmentManager manager, androidx.lifecycle.Lifecycle lifecycle)
	{
		super (manager, lifecycle);
		if (getClass () == HomeActionPagerAdapter.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.HomeActionPagerAdapter, TrackAbout.Mobile.UI.Droid", "AndroidX.Fragment.App.FragmentManager, Xamarin.AndroidX.Fragment:AndroidX.Lifecycle.Lifecycle, Xamarin.AndroidX.Lifecycle.Common.Jvm", this, new java.lang.Object[] { manager, lifecycle });
	}


	@Override
	public int getItemCount ()
	{
		// The pager shows exactly as many pages as the managed side reports. A result of 0 leaves
		// it empty.
		return n_getItemCount ();
	}

	private native int n_getItemCount ();


	@Override
	public androidx.fragment.app.Fragment createFragment (int position)
	{
		// The pager asks for a position from 0 to one less than getItemCount. Which fragment is
		// returned for it is decided in managed code.
		return n_createFragment (position);
	}

	private native androidx.fragment.app.Fragment n_createFragment (int position);

	/**
	 * These strong references are added by the managed side. The list is created on the first add
	 * and emptied on clear.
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
