// Stand-in for the native engine's property push source, through which a mode pushes its
// properties to the engine's analytics. Nothing here calls a member of it.
package com.belritra.internal.sdk.bar.analytics;

public abstract class NativePropertyPushSource {
}
