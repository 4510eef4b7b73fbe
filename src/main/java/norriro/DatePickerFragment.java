/*
 * Java peer for a date-picker dialog fragment whose dialog creation and date handling run in
 * managed code. onCreateDialog asks the managed side for the Dialog to show, and because the class
 * implements OnDateSetListener, the chosen date comes back through onDateSet and is also forwarded
 * to managed code. Both bindings are registered at class load.
 */
package norriro;

public class DatePickerFragment
	extends norriro.BaseDialogFragment
	implements
		mono.android.IGCUserPeer,
		android.app.DatePickerDialog.OnDateSetListener
{
	public static final String __md_methods;
	// Registers this Java peer with its managed type
	static {
		// The onDateSet entry adds a fourth field naming the invoker type for the listener
		// interface that declares the method.
		__md_methods = 
			"n_onCreateDialog:(Landroid/os/Bundle;)Landroid/app/Dialog;:GetOnCreateDialog_Landroid_os_Bundle_Handler\n" +
			"n_onDateSet:(Landroid/widget/DatePicker;III)V:GetOnDateSet_Landroid_widget_DatePicker_IIIHandler:Android.App.DatePickerDialog+IOnDateSetListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Activities.DatePickerFragment, TrackAbout.Mobile.UI.Droid", DatePickerFragment.class, __md_methods);
	}


	public DatePickerFragment ()
	{
		super ();
		if (getClass () == DatePickerFragment.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.DatePickerFragment, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public DatePickerFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == DatePickerFragment.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Activities.DatePickerFragment, TrackAbout.Mobile.UI.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	public android.app.Dialog onCreateDialog (android.os.Bundle savedInstanceState)
	{
		// Whatever Dialog the managed handler returns is handed to the fragment framework
		// unchanged.
		return n_onCreateDialog (savedInstanceState);
	}

	private native android.app.Dialog n_onCreateDialog (android.os.Bundle savedInstanceState);


	/**
	 * Month is zero-based as DatePickerDialog reports it, so picking 15 March arrives as the year,
	 * 2, 15.
	 */
	public void onDateSet (android.widget.DatePicker view, int year, int month, int dayOfMonth)
	{
		n_onDateSet (view, year, month, dayOfMonth);
	}

	private native void n_onDateSet (android.widget.DatePicker view, int year, int month, int dayOfMonth);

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
