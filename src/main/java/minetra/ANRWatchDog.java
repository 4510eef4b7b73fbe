/*
 * A thread whose body runs in managed code: run forwards to n_run, so starting the thread executes
 * managed code on the new thread. Nine of the ten constructors mirror java.lang.Thread's. Each
 * calls the matching super constructor and then, only for this exact class, activates the managed
 * peer with a colon-separated list of managed parameter types. Registration at class load binds
 * n_run to its managed handler before any instance exists.
 */
package minetra;

public class ANRWatchDog
	extends java.lang.Thread
	implements
		mono.android.IGCUserPeer,
		java.lang.Runnable
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_run:()V:GetRunHandler\n" +
			"";
		mono.android.Runtime.register ("Xamarin.ANRWatchDog.ANRWatchDog, Xamarin.ANRWatchDog", ANRWatchDog.class, __md_methods);
	}


	public ANRWatchDog ()
	{
		super ();
		if (getClass () == ANRWatchDog.class) {
			mono.android.TypeManager.Activate ("Xamarin.ANRWatchDog.ANRWatchDog, Xamarin.ANRWatchDog", "", this, new java.lang.Object[] {  });
		}
	}


	public ANRWatchDog (java.lang.Runnable runnable)
	{
		// Thread keeps this runnable, but run below is overridden and never calls super.run, so
		// the runnable executes only if the managed side invokes it.
		super (runnable);
		if (getClass () == ANRWatchDog.class) {
			mono.android.TypeManager.Activate ("Xamarin.ANRWatchDog.ANRWatchDog, Xamarin.ANRWatchDog", "Java.Lang.IRunnable, Mono.Android", this, new java.lang.Object[] { runnable });
		}
	}


	public ANRWatchDog (java.lang.Runnable runnable, java.lang.String name)
	{
		super (runnable, name);
		if (getClass () == ANRWatchDog.class) {
			mono.android.TypeManager.Activate ("Xamarin.ANRWatchDog.ANRWatchDog, Xamarin.ANRWatchDog", "Java.Lang.IRunnable, Mono.Android:System.String, System.Private.CoreLib", this, new java.lang.Object[] { runnable, name });
		}
	}


	public ANRWatchDog (java.lang.String name)
	{
		super (name);
		if (getClass () == ANRWatchDog.class) {
			mono.android.TypeManager.Activate ("Xamarin.ANRWatchDog.ANRWatchDog, Xamarin.ANRWatchDog", "System.String, System.Private.CoreLib", this, new java.lang.Object[] { name });
		}
	}


	public ANRWatchDog (java.lang.ThreadGroup group, java.lang.Runnable runnable, java.lang.String name, long stackSize, boolean inheritThreadLocals)
	{
		super (group, runnable, name, stackSize, inheritThreadLocals);
		if (getClass () == ANRWatchDog.class) {
			// There are five managed types for five arguments, in order. The Java long stackSize
			// maps to System.Int64 and the boolean inheritThreadLocals maps to System.Boolean,
			// matching the positions in the argument array.
			mono.android.TypeManager.Activate ("Xamarin.ANRWatchDog.ANRWatchDog, Xamarin.ANRWatchDog", "Java.Lang.ThreadGroup, Mono.Android:Java.Lang.IRunnable, Mono.Android:System.String, System.Private.CoreLib:System.Int64, System.Private.CoreLib:System.Boolean, System.Private.CoreLib", this, new java.lang.Object[] { group, runnable, name, stackSize, inheritThreadLocals });
		}
	}


	public ANRWatchDog (java.lang.ThreadGroup group, java.lang.Runnable runnable, java.lang.String name, long stackSize)
	{
		super (group, runnable, name, stackSize);
		if (getClass () == ANRWatchDog.class) {
			mono.android.TypeManager.Activate ("Xamarin.ANRWatchDog.ANRWatchDog, Xamarin.ANRWatchDog", "Java.Lang.ThreadGroup, Mono.Android:Java.Lang.IRunnable, Mono.Android:System.String, System.Private.CoreLib:System.Int64, System.Private.CoreLib", this, new java.lang.Object[] { group, runnable, name, stackSize });
		}
	}


	public ANRWatchDog (java.lang.ThreadGroup group, java.lang.Runnable runnable, java.lang.String name)
	{
		super (group, runnable, name);
		if (getClass () == ANRWatchDog.class) {
			mono.android.TypeManager.Activate ("Xamarin.ANRWatchDog.ANRWatchDog, Xamarin.ANRWatchDog", "Java.Lang.ThreadGroup, Mono.Android:Java.Lang.IRunnable, Mono.Android:System.String, System.Private.CoreLib", this, new java.lang.Object[] { group, runnable, name });
		}
	}


	public ANRWatchDog (java.lang.ThreadGroup group, java.lang.Runnable runnable)
	{
		super (group, runnable);
		if (getClass () == ANRWatchDog.class) {
			mono.android.TypeManager.Activate ("Xamarin.ANRWatchDog.ANRWatchDog, Xamarin.ANRWatchDog", "Java.Lang.ThreadGroup, Mono.Android:Java.Lang.IRunnable, Mono.Android", this, new java.lang.Object[] { group, runnable });
		}
	}


	public ANRWatchDog (java.lang.ThreadGroup group, java.lang.String name)
	{
		super (group, name);
		if (getClass () == ANRWatchDog.class) {
			mono.android.TypeManager.Activate ("Xamarin.ANRWatchDog.ANRWatchDog, Xamarin.ANRWatchDog", "Java.Lang.ThreadGroup, Mono.Android:System.String, System.Private.CoreLib", this, new java.lang.Object[] { group, name });
		}
	}


	public ANRWatchDog (int value)
	{
		// The Java Thread here gets no arguments, and value reaches only the managed constructor,
		// as a System.Int32.
		super ();
		if (getClass () == ANRWatchDog.class) {
			mono.android.TypeManager.Activate ("Xamarin.ANRWatchDog.ANRWatchDog, Xamarin.ANRWatchDog", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { value });
		}
	}


	/**
	 * Runs on the new thread once start() is called. Calling run directly instead executes the
	 * managed body on the caller's thread.
	 */
	public void run ()
	{
		n_run ();
	}

	private native void n_run ();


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

	/**
	 * Holds strong references added by managed code so that those Java objects live at least as
	 * long as this thread object.
	 */
	private java.util.ArrayList refList;
}
