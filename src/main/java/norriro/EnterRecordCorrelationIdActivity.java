/*
 * Exposes a managed .NET activity to Android as a Java class. The static initializer registers it
 * with the Mono runtime under an assembly-qualified type name, and the constructors activate the
 * managed counterpart. onCreate delegates to a native method bound at registration. A lazily
 * created list holds references for the managed side.
 */
package norriro;


public class EnterRecordCorrelationIdActivity
	extends norriro.BaseActionActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.EnterRecordCorrelationIdActivity, TrackAbout.Mobile.UI.Droid", EnterRecordCorrelationIdActivity.class, __md_methods);
	}


	public EnterRecordCorrelationIdActivity ()
	{
		super ();
		if (getClass () == EnterRecordCorrelationIdActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.EnterRecordCorrelationIdActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public EnterRecordCorrelationIdActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == EnterRecordCorrelationIdActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.EnterRecordCorrelationIdActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

	/**
	 * Created on the first add. While this activity is reachable, every object in the list is too,
	 * duplicates included, until monodroidClearReferences empties it.
	 */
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
