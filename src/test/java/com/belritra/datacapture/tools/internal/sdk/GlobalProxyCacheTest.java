/*
 * Checks the global proxy cache: getOrPut returns one binding per interface, containing object and
 * native object, put replaces that binding, and a containing object stays collectable after being
 * used as a key.
 */
package com.belritra.datacapture.tools.internal.sdk;

import static kotlin.jvm.JvmClassMappingKt.getKotlinClass;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.ref.WeakReference;

import kotlin.reflect.KClass;

import org.junit.Test;

public class GlobalProxyCacheTest {

    @Test
    public void oneBindingPerInterfaceContainingAndNativeObjectUntilPutReplacesIt() {
        ProxyCache cache = GlobalProxyCacheProviderKt.getGlobalProxyCache();
        KClass<?> iface = getKotlinClass(Runnable.class);
        Object nativeObject = new Object();

        Object binding = cache.getOrPut(iface, null, nativeObject, Object::new);
        // The factory must not run again here, so a fresh Object would fail assertSame.
        assertSame(binding, cache.getOrPut(iface, null, nativeObject, Object::new));
        assertNotSame(binding, cache.getOrPut(getKotlinClass(Comparable.class), null, nativeObject, Object::new));

        Object replacement = new Object();
        cache.put(iface, null, nativeObject, replacement);
        assertSame(replacement, cache.getOrPut(iface, null, nativeObject, Object::new));
    }

    @Test
    public void aContainingObjectIsNotKeptAliveByItsBindings() {
        Object containing = new Object();
        GlobalProxyCacheProviderKt.getGlobalProxyCache()
                .getOrPut(getKotlinClass(Runnable.class), containing, new Object(), Object::new);
        WeakReference<Object> reference = new WeakReference<>(containing);
        // Dropping the test's only strong reference leaves just the cache able to keep the object
        // alive.
        containing = null;
        // System.gc is only a hint, so it is retried up to 50 times until the reference clears.
        for (int i = 0; i < 50 && reference.get() != null; i++) {
            System.gc();
        }
        assertNull(reference.get());
    }
}
