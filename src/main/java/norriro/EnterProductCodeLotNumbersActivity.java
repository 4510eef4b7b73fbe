/*
 * Connects an Android activity to a managed .NET type through the Mono runtime. Loading the class
 * registers the override table, and construction activates a managed peer for the exact class.
 * onCreate then forwards its Bundle into the native method that the managed side implements.
 * monodroidAddReference and monodroidClearReferences manage a list of strong references held by
 * this object.
 */
package norriro;


public class EnterProductCodeLotNumbersActivity
	extends norriro.BaseSecondaryWorkflowActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry ends in a newline and gives the native method name, its JNI signature (here a
		// Bundle in, void out) and the managed handler that supplies the implementation.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.EnterProductCodeLotNumbersActivity, TrackAbout.Mobile.UI.Droid", EnterProductCodeLotNumbersActivity.class, __md_methods);
	}


	public EnterProductCodeLotNumbersActivity ()
	{
		super ();
		if (getClass () == EnterProductCodeLotNumbersActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.EnterProductCodeLotNumbersActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public EnterProductCodeLotNumbersActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == EnterProductCodeLotNumbersActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.EnterProductCodeLotNumbersActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

	private java.util.ArrayList refList;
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
}
