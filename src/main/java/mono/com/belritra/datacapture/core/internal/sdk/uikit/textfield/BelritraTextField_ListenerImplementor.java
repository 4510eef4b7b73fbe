/*
 * Bridges the text field listener interface to managed .NET code. Each Java callback passes its
 * arguments to a private native method, and the static initializer binds those methods to managed
 * handlers by registering a method table with the Mono runtime. The constructor ties a new
 * instance to its managed peer, and a list holds strong references to Java objects until they are
 * cleared.
 */
package mono.com.belritra.datacapture.core.internal.sdk.uikit.textfield;

public class BelritraTextField_ListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.core.internal.sdk.uikit.textfield.BelritraTextField.Listener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry holds, separated by colons, the native method name, its
		// JNI signature, the managed handler getter, and the managed interface type with its
		// assembly; the final empty string only closes the concatenation.
		__md_methods = 
			"n_blockKeyboardDismiss:(Ljava/lang/String;)Z:GetBlockKeyboardDismiss_Ljava_lang_String_Handler:Com.Belritra.Datacapture.Core.Internal.Sdk.Uikit.Textfield.IBelritraTextField+IListener, BelritraCaptureCoreDroid\n" +
			"n_onActionButtonClicked:()V:GetOnActionButtonClickedHandler:Com.Belritra.Datacapture.Core.Internal.Sdk.Uikit.Textfield.IBelritraTextField+IListener, BelritraCaptureCoreDroid\n" +
			"n_onClearButtonClicked:()V:GetOnClearButtonClickedHandler:Com.Belritra.Datacapture.Core.Internal.Sdk.Uikit.Textfield.IBelritraTextField+IListener, BelritraCaptureCoreDroid\n" +
			"n_onFocusChanged:(Z)V:GetOnFocusChanged_ZHandler:Com.Belritra.Datacapture.Core.Internal.Sdk.Uikit.Textfield.IBelritraTextField+IListener, BelritraCaptureCoreDroid\n" +
			"n_onKeyboardDismiss:()V:GetOnKeyboardDismissHandler:Com.Belritra.Datacapture.Core.Internal.Sdk.Uikit.Textfield.IBelritraTextField+IListener, BelritraCaptureCoreDroid\n" +
			"n_onTextChanged:(Ljava/lang/String;)V:GetOnTextChanged_Ljava_lang_String_Handler:Com.Belritra.Datacapture.Core.Internal.Sdk.Uikit.Textfield.IBelritraTextField+IListener, BelritraCaptureCoreDroid\n" +
			"";
		// Registration happens once, when the class loads, so every native method below is bound
		// before any instance can call it.
		mono.android.Runtime.register ("Com.Belritra.Datacapture.Core.Internal.Sdk.Uikit.Textfield.IBelritraTextField+IListenerImplementor, BelritraCaptureCoreDroid", BelritraTextField_ListenerImplementor.class, __md_methods);
	}
	public BelritraTextField_ListenerImplementor () {
		super ();
		// Activation runs only when the object is exactly this class; a subclass skips it here.
		if (getClass () == BelritraTextField_ListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Belritra.Datacapture.Core.Internal.Sdk.Uikit.Textfield.IBelritraTextField+IListenerImplementor, BelritraCaptureCoreDroid", "", this, new java.lang.Object[] {  });
	}
	/**
	 * The boolean result comes straight from the managed handler, with no Java-side default.
	 */
	public boolean blockKeyboardDismiss (java.lang.String p0)
	{
		return n_blockKeyboardDismiss (p0);
	}
	private native boolean n_blockKeyboardDismiss (java.lang.String p0);
	public void onActionButtonClicked ()
	{
		n_onActionButtonClicked ();
	}
	private native void n_onActionButtonClicked ();
	public void onClearButtonClicked ()
	{
		n_onClearButtonClicked ();
	}
	private native void n_onClearButtonClicked ();
	public void onFocusChanged (boolean p0)
	{
		n_onFocusChanged (p0);
	}
	private native void n_onFocusChanged (boolean p0);
	public void onKeyboardDismiss ()
	{
		n_onKeyboardDismiss ();
	}
	private native void n_onKeyboardDismiss ();
	public void onTextChanged (java.lang.String p0)
	{
		n_onTextChanged (p0);
	}
	private native void n_onTextChanged (java.lang.String p0);
	/**
	 * Stays null until the first reference is added, and both methods below allow for that.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	/**
	 * Clearing drops the held references but keeps the list for reuse, and it does nothing if no
	 * reference was ever added.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
