/*
 * Provides the Java peer for a managed activity on BaseActionActivity. Registration at class load
 * links onCreate to native code, and each constructor activates the managed counterpart. Android's
 * onCreate then flows through n_onCreate into managed logic. refList stores references handed over
 * by the runtime.
 */
package norriro;

public class RecordMaterialsActivity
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
		// The first argument is the assembly-qualified managed type name, and the third is the
		// method table built just above.
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.RecordMaterialsActivity, TrackAbout.Mobile.UI.Droid", RecordMaterialsActivity.class, __md_methods);
	}


	public RecordMaterialsActivity ()
	{
		super ();
		if (getClass () == RecordMaterialsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.RecordMaterialsActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public RecordMaterialsActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// Passes contentLayoutId in the object array, with its managed type given as Int32.
		if (getClass () == RecordMaterialsActivity.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.RecordMaterialsActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle bundle)
	{
		// All creation logic runs behind this native call, so this Java class adds no behaviour of
		// its own.
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Duplicates are kept, because an ArrayList does not check for them.
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
