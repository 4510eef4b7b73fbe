/*
 * Implements the app start extension listener by passing each request to a native method
 * registered with the Mono runtime, so a managed handler supplies the extended app start value.
 * The constructor activates the managed peer, and a list created on first use holds references for
 * it.
 */
package mono.io.sentry.android.core;

public class AppStartExtension_ExtendAppStartListenerImplementor
	implements
		mono.android.IGCUserPeer,
		io.sentry.android.core.AppStartExtension.ExtendAppStartListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// There is a single entry: the method name, its JNI signature returning the extended app
		// start type, the handler getter, and the managed invoker type with its assembly.
		__md_methods = 
			"n_onExtendAppStartRequested:()Lio/sentry/android/core/AppStartExtension$ExtendedAppStart;:GetOnExtendAppStartRequestedHandler:Sentry.JavaSdk.Android.Core.AppStartExtension+IExtendAppStartListenerInvoker, Sentry.Bindings.Android\n" +
			"";
		mono.android.Runtime.register ("Sentry.JavaSdk.Android.Core.AppStartExtension+IExtendAppStartListenerImplementor, Sentry.Bindings.Android", AppStartExtension_ExtendAppStartListenerImplementor.class, __md_methods);
	}
	public AppStartExtension_ExtendAppStartListenerImplementor () {
		super ();
		if (getClass () == AppStartExtension_ExtendAppStartListenerImplementor.class)
			mono.android.TypeManager.Activate ("Sentry.JavaSdk.Android.Core.AppStartExtension+IExtendAppStartListenerImplementor, Sentry.Bindings.Android", "", this, new java.lang.Object[] {  });
	}
	public io.sentry.android.core.AppStartExtension.ExtendedAppStart onExtendAppStartRequested ()
	{
		// Whatever the managed handler returns, including null, is passed back unchanged.
		return n_onExtendAppStartRequested ();
	}
	private native io.sentry.android.core.AppStartExtension.ExtendedAppStart n_onExtendAppStartRequested ();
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
