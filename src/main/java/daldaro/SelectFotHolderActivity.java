/*
 * Java-side peer for an activity whose behaviour lives in managed .NET code: loading the class
 * registers it with the Mono runtime, constructing it activates the matching managed object, and
 * onCreate is forwarded to a native method.
 */
package daldaro;

public class SelectFotHolderActivity
	extends norriro.BaseActionActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.FOT.SelectFotHolderActivity, TrackAbout.Mobile.UI.Droid", SelectFotHolderActivity.class, __md_methods);
	}


	public SelectFotHolderActivity ()
	{
		super ();
		// The exact-class check lets a subclass skip this step, so that its own constructor
		// activates the managed type it maps to instead.
		if (getClass () == SelectFotHolderActivity.class) {
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.FOT.SelectFotHolderActivity, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
		}
	}


	public SelectFotHolderActivity (int layoutId)
	{
		super (layoutId);
		if (getClass () == SelectFotHolderActivity.class) {
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.FOT.SelectFotHolderActivity, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { layoutId });
		}
	}


	/**
	 * Android passes the saved-state bundle here, which is null on a first launch; the Java side
	 * does no work of its own and defers everything to n_onCreate.
	 */
	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);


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
