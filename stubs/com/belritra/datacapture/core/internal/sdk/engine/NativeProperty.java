// Stand-in for the native engine's named property of a mode's settings; nothing of it is read
// outside the engine.
package com.belritra.datacapture.core.internal.sdk.engine;

public abstract class NativeProperty {
}
