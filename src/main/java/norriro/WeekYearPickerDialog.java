/*
 * Wraps an AppCompat AlertDialog for a managed peer type. Unlike the activities, it binds no
 * methods, so only construction and reference keeping cross into the runtime. Each of its three
 * constructors mirrors an AlertDialog constructor and activates the managed object with matching
 * argument types.
 */
package norriro;

public class WeekYearPickerDialog
	extends androidx.appcompat.app.AlertDialog
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// The list is empty, so no Java method of this dialog is routed to a managed handler.
		__md_methods = 
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.WeekYearPickerDialog, TrackAbout.Mobile.UI.Droid", WeekYearPickerDialog.class, __md_methods);
	}


	public WeekYearPickerDialog (android.content.Context context)
	{
		super (context);
		// Activation uses the Context signature, so the managed side receives the same context
		// passed to super.
		if (getClass () == WeekYearPickerDialog.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.WeekYearPickerDialog, TrackAbout.Mobile.UI.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public WeekYearPickerDialog (android.content.Context context, boolean cancelable, android.content.DialogInterface.OnCancelListener cancelListener)
	{
		super (context, cancelable, cancelListener);
		// Lists three colon-separated managed types in the same order as context, cancelable and
		// cancelListener in the array; changing one without the other would break the constructor
		// match.
		if (getClass () == WeekYearPickerDialog.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.WeekYearPickerDialog, TrackAbout.Mobile.UI.Droid", "Android.Content.Context, Mono.Android:System.Boolean, System.Private.CoreLib:Android.Content.IDialogInterfaceOnCancelListener, Mono.Android", this, new java.lang.Object[] { context, cancelable, cancelListener });
	}


	public WeekYearPickerDialog (android.content.Context context, int themeResId)
	{
		super (context, themeResId);
		// The theme resource id reaches the managed constructor as an Int32 alongside the context.
		if (getClass () == WeekYearPickerDialog.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.WeekYearPickerDialog, TrackAbout.Mobile.UI.Droid", "Android.Content.Context, Mono.Android:System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { context, themeResId });
	}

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
		// Only empties the list when it exists; a dialog that never stored a reference keeps
		// refList null.
		if (refList != null)
			refList.clear ();
	}
}
