/*
 * Binds a managed activity type to a Java class that Android can instantiate. The static block
 * registers the class and its one overridden method with the Mono runtime, and each constructor
 * creates the paired managed object. onCreate passes straight to native code, and the reference
 * list keeps objects handed over by the managed side reachable from Java.
 */
package norriro;

public class SelectLotLabelReprintReasonActivity
	extends norriro.BaseSecondaryWorkflowActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Entries take the form name, JNI signature and managed handler lookup, each ending in a
		// newline; here only onCreate is redirected.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.SelectLotLabelReprintReasonActivity, TrackAbout.Mobile.UI.Droid", SelectLotLabelReprintReasonActivity.class, __md_methods);
	}


	public SelectLotLabelReprintReasonActivity ()
	{
		super ();
		// Activation runs only for this exact class, so a subclass does not create a second
		// managed peer here and must activate its own.
		if (getClass () == SelectLotLabelReprintReasonActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.SelectLotLabelReprintReasonActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public SelectLotLabelReprintReasonActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == SelectLotLabelReprintReasonActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.SelectLotLabelReprintReasonActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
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
