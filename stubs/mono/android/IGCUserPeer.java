// Stand-in for the .NET for Android runtime (Mono.Android): the interface that every Java peer of
// a managed object implements, so that the runtime's garbage collector can keep what the managed
// side references alive.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
