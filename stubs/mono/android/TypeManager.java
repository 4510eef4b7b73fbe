// Stand-in for the .NET for Android runtime (Mono.Android): where the real runtime creates the
// managed object behind a Java peer, this one records the activation (managed type, constructor
// signature, peer and arguments) so that a caller can look it up. It runs no managed code.
package mono.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TypeManager
{
	/** One call of {@link #Activate}. */
	public static final class Activation
	{
		public final String typeName;
		public final String signature;
		public final Object instance;
		public final List<Object> arguments;

		Activation (String typeName, String signature, Object instance, Object[] arguments)
		{
			this.typeName = typeName;
			this.signature = signature;
			this.instance = instance;
			this.arguments = Arrays.asList (arguments);
		}
	}

	private static final List<Activation> activations = new ArrayList<> ();

	private TypeManager ()
	{
	}

	/**
	 * Unlike the real runtime, this runs no managed constructor, so no managed object backs the
	 * peer.
	 */
	public static synchronized void Activate (String typeName, String signature, Object instance, Object[] arguments)
	{
		activations.add (new Activation (typeName, signature, instance, arguments));
	}

	public static synchronized List<Activation> getActivations ()
	{
		return new ArrayList<> (activations);
	}

	/** The activation of the given peer, or null if it was never activated. */
	public static synchronized Activation getActivation (Object instance)
	{
		for (Activation activation : activations)
			if (activation.instance == instance)
				return activation;
		return null;
	}
}
