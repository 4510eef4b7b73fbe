// Stand-in for the .NET for Android runtime (Mono.Android): the application hands its context
// here when it is created, and the real runtime then loads the app's assemblies. This one keeps
// the context and records the assembly list of MonoPackageManager_Resources; it loads nothing.
package mono;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MonoPackageManager
{
	private static Context context;
	private static List<String> assemblies = new ArrayList<> ();

	private MonoPackageManager ()
	{
	}

	public static synchronized void setContext (Context context)
	{
		MonoPackageManager.context = context;
		assemblies = new ArrayList<> (Arrays.asList (MonoPackageManager_Resources.Assemblies));
	}

	public static synchronized Context getContext ()
	{
		return context;
	}

	/** The assemblies the runtime would load for the app, in the order the app lists them. */
	public static synchronized List<String> getAssemblies ()
	{
		return new ArrayList<> (assemblies);
	}
}
