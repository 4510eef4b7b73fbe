/*
 * Supplies fragments to a ViewPager2 on behalf of managed code. ViewPager2 asks getItemCount how
 * many pages exist and calls createFragment for each page it needs, and both calls pass straight
 * through to native methods that are bound when the class loads. The three constructors choose the
 * fragment host: a fragment, an activity, or an explicit manager and lifecycle. Each then
 * activates the managed peer with matching arguments.
 */
package dravolin;

public class AssetDepartmentLookupResultPagerAdapter
	extends androidx.viewpager2.adapter.FragmentStateAdapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each entry holds the native name, the JNI signature and the managed handler getter,
		// split by colons and ended by a newline. For example, "()I" marks n_getItemCount as
		// taking nothing and returning an int.
		__md_methods = 
			"n_getItemCount:()I:GetGetItemCountHandler\n" +
			"n_createFragment:(I)Landroidx/fragment/app/Fragment;:GetCreateFragment_IHandler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Adapters.AssetDepartmentLookupResultPagerAdapter, TrackAbout.Mobile.UI.Droid", AssetDepartmentLookupResultPagerAdapter.class, __md_methods);
	}


	public AssetDepartmentLookupResultPagerAdapter (androidx.fragment.app.Fragment fragment)
	{
		super (fragment);
		if (getClass () == AssetDepartmentLookupResultPagerAdapter.class) {
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.AssetDepartmentLookupResultPagerAdapter, TrackAbout.Mobile.UI.Droid", "AndroidX.Fragment.App.Fragment, Xamarin.AndroidX.Fragment", this, new java.lang.Object[] { fragment });
		}
	}


	public AssetDepartmentLookupResultPagerAdapter (androidx.fragment.app.FragmentActivity activity)
	{
		super (activity);
		if (getClass () == AssetDepartmentLookupResultPagerAdapter.class) {
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.AssetDepartmentLookupResultPagerAdapter, TrackAbout.Mobile.UI.Droid", "AndroidX.Fragment.App.FragmentActivity, Xamarin.AndroidX.Fragment", this, new java.lang.Object[] { activity });
		}
	}


	public AssetDepartmentLookupResultPagerAdapter (androidx.fragment.app.FragmentManager manager, androidx.lifecycle.Lifecycle lifecycle)
	{
		super (manager, lifecycle);
		if (getClass () == AssetDepartmentLookupResultPagerAdapter.class) {
			// The two managed parameter types are joined by a colon in the same order as manager
			// and lifecycle in the argument array, so Activate can pick the two-argument managed
			// constructor.
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.AssetDepartmentLookupResultPagerAdapter, TrackAbout.Mobile.UI.Droid", "AndroidX.Fragment.App.FragmentManager, Xamarin.AndroidX.Fragment:AndroidX.Lifecycle.Lifecycle, Xamarin.AndroidX.Lifecycle.Common.Jvm", this, new java.lang.Object[] { manager, lifecycle });
		}
	}


	public int getItemCount ()
	{
		return n_getItemCount ();
	}

	private native int n_getItemCount ();


	/**
	 * ViewPager2 asks only for positions from zero to one less than getItemCount, and the fragment
	 * returned by managed code becomes that page.
	 */
	public androidx.fragment.app.Fragment createFragment (int position)
	{
		return n_createFragment (position);
	}

	private native androidx.fragment.app.Fragment n_createFragment (int position);


	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}


	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}

	private java.util.ArrayList refList;
}
