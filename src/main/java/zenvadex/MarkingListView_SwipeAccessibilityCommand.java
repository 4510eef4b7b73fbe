/*
 * Java peer of a managed accessibility action. The AndroidX accessibility layer calls perform when
 * the action is triggered on a view, and this class passes the view and the arguments to a native
 * method bound to the managed handler, returning its result. Unlike the other peers, it extends
 * Object and implements the command interface.
 */
package zenvadex;

public class MarkingListView_SwipeAccessibilityCommand
		extends
			java.lang.Object
		implements
			mono.android.IGCUserPeer,
			androidx.core.view.accessibility.AccessibilityViewCommand
{
/** @hide */
	public static final String __md_methods;
	static {
		// A fourth colon-separated field, absent in the class-based peers, gives the
		// assembly-qualified invoker type that declares the handler getter for this interface
		// method.
		__md_methods = 
			"n_perform:(Landroid/view/View;Landroidx/core/view/accessibility/AccessibilityViewCommand$CommandArguments;)Z:GetPerform_Landroid_view_View_Landroidx_core_view_accessibility_AccessibilityViewCommand_CommandArguments_Handler:AndroidX.Core.View.Accessibility.IAccessibilityViewCommandInvoker, Xamarin.AndroidX.Core\n" +
			"";
		mono.android.Runtime.register ("TrackAbout.Mobile.UI.Droid.Widgets.MarkingListView+SwipeAccessibilityCommand, TrackAbout.Mobile.UI.Droid", MarkingListView_SwipeAccessibilityCommand.class, __md_methods);
	}


	public MarkingListView_SwipeAccessibilityCommand ()
	{
		super ();
		if (getClass () == MarkingListView_SwipeAccessibilityCommand.class)
			mono.android.TypeManager.Activate ("TrackAbout.Mobile.UI.Droid.Widgets.MarkingListView+SwipeAccessibilityCommand, TrackAbout.Mobile.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public boolean perform (android.view.View view, androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments arguments)
	{
		// The boolean tells the accessibility framework whether the action was handled. The
		// arguments parameter may be null for actions that take no parameters.
		return n_perform (view, arguments);
	}

	private native boolean n_perform (android.view.View view, androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments arguments);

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
