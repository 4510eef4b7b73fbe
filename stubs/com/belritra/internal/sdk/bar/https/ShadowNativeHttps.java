// Stand-in for the native engine's side of NativeHttps (a Robolectric shadow): the engine keeps the
// session factory that Https.init installs and opens its HTTPS sessions through it. This one keeps
// the factory so that a caller can open a session as the engine would.
package com.belritra.internal.sdk.bar.https;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeHttps.class)
public class ShadowNativeHttps {

    private static volatile NativeHttpsSessionFactory factory;

    @Implementation
    protected static void setFactory(NativeHttpsSessionFactory sessionFactory) {
        factory = sessionFactory;
    }

    /** The factory last installed, or null. */
    public static NativeHttpsSessionFactory getFactory() {
        return factory;
    }
}
