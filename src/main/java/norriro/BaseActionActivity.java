/*
 * Lets the platform start an activity whose behaviour lives in a managed type. The static block
 * registers only onCreate, and onCreate hands its saved state to the native method bound there.
 */
package norriro;

/**
 * Java peer for an abstract base activity backed by the managed type registered below.
 */
public abstract class BaseActionActivity
	extends androidx.appcompat.app.AppCompatActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.BaseActionActivity, TrackAbout.Mobile.UI.Droid", BaseActionActivity.class, __md_methods);
	}

	public BaseActionActivity ()
	{
		super ();
		if (getClass () == BaseActionActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.BaseActionActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Passes contentLayoutId to AppCompatActivity, which sets that layout as the activity's
	 * content. The activation call names the managed Int32 type so the single argument matches.
	 */
	public BaseActionActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == BaseActionActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.BaseActionActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}

	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		// The saved state is passed on as received, which is null on a first launch.
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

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
