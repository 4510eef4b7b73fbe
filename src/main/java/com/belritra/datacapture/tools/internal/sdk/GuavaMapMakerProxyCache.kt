package com.belritra.datacapture.tools.internal.sdk

import com.belritra.datacapture.tools.internal.module.mapmaker.MapMakerConfig
import com.belritra.datacapture.tools.internal.module.mapmaker.SegmentedConcurrentMap
import com.belritra.datacapture.tools.internal.module.mapmaker.Strength
import com.belritra.datacapture.tools.internal.module.mapmaker.WeakKeyWeakValueSegmentFactory
import java.util.WeakHashMap
import kotlin.reflect.KClass

/**
 * [ProxyCache] over one [SegmentedConcurrentMap] per interface and containing object. The maps
 * hold the native objects (compared by identity) and their bindings weakly: the cache keeps
 * nothing alive, and an entry goes away once its native object or its binding is collected.
 */
class GuavaMapMakerProxyCache : ProxyCache {

    private val maps = WeakHashMap<Any?, HashMap<KClass<*>, SegmentedConcurrentMap>>()

    private fun mapFor(iface: KClass<*>, containing: Any?): SegmentedConcurrentMap = synchronized(maps) {
        maps.getOrPut(containing) { HashMap() }.getOrPut(iface) {
            val config = MapMakerConfig().apply { keyStrength = Strength.WEAK }
            SegmentedConcurrentMap(config, WeakKeyWeakValueSegmentFactory.INSTANCE)
        }
    }

    /**
     * When two threads make a binding for the same key at once, both get the one cached first.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getOrPut(
        iface: KClass<*>,
        containing: Any?,
        concrete: Any,
        bindingFactory: () -> Any?
    ): T {
        val map = mapFor(iface, containing)
        map[concrete]?.let { return it as T }
        val binding = bindingFactory() ?: return null as T
        return (map.putIfAbsent(concrete, binding) ?: binding) as T
    }

    override fun put(iface: KClass<*>, containing: Any?, concrete: Any, value: Any) {
        mapFor(iface, containing)[concrete] = value
    }
}
