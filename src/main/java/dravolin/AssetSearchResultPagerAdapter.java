/*
 * Turns managed search results into ViewPager2 pages. The page count and each page's fragment both
 * come from native methods bound at class load. Construction picks the fragment host and then
 * activates the managed adapter with the same arguments, described by matching managed type names.
 */
package dravolin;

public class AssetSearchResultPagerAdapter
	extends androidx.viewpager2.adapter.FragmentStateAdapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_getItemCount:()I:GetGetItemCountHandler\n" +
			"n_createFragment:(I)Landroidx/fragment/app/Fragment;:GetCreateFragment_IHandler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Adapters.AssetSearchResultPagerAdapter, TrackAbout.Mobile.UI.Droid", AssetSearchResultPagerAdapter.class, __md_methods);
	}


	/**
	 * With a fragment as host, FragmentStateAdapter uses that fragment's child fragment manager
	 * and its lifecycle to hold the pages.
	 */
	public AssetSearchResultPagerAdapter (androidx.fragment.app.Fragment fragment)
	{
		super (fragment);
		if (getClass () == AssetSearchResultPagerAdapter.class) {
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.AssetSearchResultPagerAdapter, TrackAbout.Mobile.UI.Droid", "AndroidX.Fragment.App.Fragment, Xamarin.AndroidX.Fragment", this, new java.lang.Object[] { fragment });
		}
	}


	/**
	 * With an activity as host, the activity's support fragment manager and lifecycle hold the
	 * pages instead.
	 */
	public AssetSearchResultPagerAdapter (androidx.fragment.app.FragmentActivity activity)
	{
		super (activity);
		if (getClass () == AssetSearchResultPagerAdapter.class) {
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.AssetSearchResultPagerAdapter, TrackAbout.Mobile.UI.Droid", "AndroidX.Fragment.App.FragmentActivity, Xamarin.AndroidX.Fragment", this, new java.lang.Object[] { activity });
		}
	}


	public AssetSearchResultPagerAdapter (androidx.fragment.app.FragmentManager manager, androidx.lifecycle.Lifecycle lifecycle)
	{
		super (manager, lifecycle);
		if (getClass () == AssetSearchResultPagerAdapter.class) {
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.AssetSearchResultPagerAdapter, TrackAbout.Mobile.UI.Droid", "AndroidX.Fragment.App.FragmentManager, Xamarin.AndroidX.Fragment:AndroidX.Lifecycle.Lifecycle, Xamarin.AndroidX.Lifecycle.Common.Jvm", this, new java.lang.Object[] { manager, lifecycle });
		}
	}


	/**
	 * ViewPager2 reads this to size the pager, so a result of zero shows no pages at all.
	 */
	public int getItemCount ()
	{
		return n_getItemCount ();
	}

	private native int n_getItemCount ();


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
