// Stand-in for the .NET for Android runtime (Mono.Android): where the real runtime binds each
// peer's native n_* methods to its managed type, this one records the registration (managed type,
// Java class, method table) so that a caller can look it up. It runs no managed code.
package mono.android;

import java.util.ArrayList;
import java.util.List;

public final class Runtime
{
	/** One call of {@link #register}: the managed type, the peer class and its method table. */
	public static final class Registration
	{
		public final String managedType;
		public final Class<?> javaClass;
		public final String methods;

		Registration (String managedType, Class<?> javaClass, String methods)
		{
			this.managedType = managedType;
			this.javaClass = javaClass;
			this.methods = methods;
		}

		/** The method table, one {@code n_name:signature:handler} entry a line. */
		public List<String> methodEntries ()
		{
			List<String> entries = new ArrayList<> ();
			for (String line : methods.split ("\n"))
				if (!line.isEmpty ())
					entries.add (line);
			return entries;
		}
	}

	private static final List<Registration> registrations = new ArrayList<> ();

	private Runtime ()
	{
	}

	/**
	 * Unlike the real runtime, this binds no native methods, so each peer's n_* methods stay
	 * unbound after registration.
	 */
	public static synchronized void register (String managedType, Class<?> javaClass, String methods)
	{
		registrations.add (new Registration (managedType, javaClass, methods));
	}

	public static synchronized List<Registration> getRegistrations ()
	{
		return new ArrayList<> (registrations);
	}

	/** The registration a peer class made when it was loaded, or null. */
	public static synchronized Registration getRegistration (Class<?> javaClass)
	{
		for (Registration registration : registrations)
			if (registration.javaClass == javaClass)
				return registration;
		return null;
	}
}
