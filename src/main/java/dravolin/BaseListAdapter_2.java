/*
 * Lets the Android list widgets use an adapter whose logic lives in a managed type. The static
 * block registers the four adapter methods with mono.android.Runtime, and each override forwards
 * its arguments to the matching native method. The reference list keeps objects reachable for as
 * long as this peer holds them.
 */
package dravolin;

/**
 * Java peer for a generic managed list adapter: every adapter method is bound to the managed type registered below.
 */
public class BaseListAdapter_2
	extends android.widget.BaseAdapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each line reads name, JNI signature, then handler name, separated by colons. For
		// example, n_getItem:(I)Ljava/lang/Object; takes an int and returns an Object, and the
		// trailing empty string only ends the concatenation.
		__md_methods = 
			"n_getCount:()I:GetGetCountHandler\n" +
			"n_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\n" +
			"n_getItemId:(I)J:GetGetItemId_IHandler\n" +
			"n_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Adapters.BaseListAdapter`2, TrackAbout.Mobile.UI.Droid", BaseListAdapter_2.class, __md_methods);
	}

	public BaseListAdapter_2 ()
	{
		super ();
		// Activation runs only when the instance is exactly this class; an instance of a subclass
		// skips it here.
		if (getClass () == BaseListAdapter_2.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Adapters.BaseListAdapter`2, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}

	@Override
	public int getCount ()
	{
		return n_getCount ();
	}

	private native int n_getCount ();

	@Override
	public java.lang.Object getItem (int position)
	{
		return n_getItem (position);
	}

	private native java.lang.Object n_getItem (int position);

	@Override
	public long getItemId (int position)
	{
		return n_getItemId (position);
	}

	private native long n_getItemId (int position);

	@Override
	public android.view.View getView (int position, android.view.View convertView, android.view.ViewGroup parent)
	{
		return n_getView (position, convertView, parent);
	}

	private native android.view.View n_getView (int position, android.view.View convertView, android.view.ViewGroup parent);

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
