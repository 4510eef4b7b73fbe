/*
 * Ties an Android activity to a managed peer object. The static block registers the overridden
 * onCreate with the Mono runtime. Each constructor creates the matching managed object. Android's
 * onCreate call is handed to native code that does the real work.
 */
package norriro;

public class PrintLotLabelsActivity
	extends norriro.BaseActionActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry has the form "native name:JNI signature:handler getter" and ends with a
		// newline. The trailing empty string adds nothing.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.PrintLotLabelsActivity, TrackAbout.Mobile.UI.Droid", PrintLotLabelsActivity.class, __md_methods);
	}


	public PrintLotLabelsActivity ()
	{
		super ();
		// Activation runs only when this exact class is instantiated. A subclass's constructor
		// activates its own peer instead.
		if (getClass () == PrintLotLabelsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.PrintLotLabelsActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public PrintLotLabelsActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == PrintLotLabelsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.PrintLotLabelsActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);

	/**
	 * Created on the first add. Clearing empties the list but keeps the list object for later
	 * adds.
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
