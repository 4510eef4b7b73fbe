// Stand-in for the binding runtime of the native engine (djinni): a CppProxy registers itself with
// the native reference it wraps, so that the engine can release the native object once the proxy
// is collected. The engine is not here: this keeps the live registrations and releases nothing.
package com.belritra.djinni;

import java.util.Map;
import java.util.WeakHashMap;

public final class NativeObjectManager {

    private static final Map<Object, Long> references = new WeakHashMap<>();

    private NativeObjectManager() {
    }

    public static synchronized void register(Object proxy, long nativeRef) {
        references.put(proxy, nativeRef);
    }
}
