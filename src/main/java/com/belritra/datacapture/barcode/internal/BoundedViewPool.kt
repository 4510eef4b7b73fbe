package com.belritra.datacapture.barcode.internal

import android.view.View
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.write
import kotlin.reflect.KClass

/**
 * Keeps at most maxSize recycled views per key class; every access, including acquire, takes the
 * write lock because both paths mutate the deque.
 */
internal class BoundedViewPool(val maxSize: Int) : ViewPool {

    /**
     * A LinkedHashMap keeps the key classes in insertion order. Each deque holds its oldest view
     * first.
     */
    val viewPool =
        LinkedHashMap<KClass<*>, ArrayDeque<View>>()

    val lock = ReentrantReadWriteLock()

    override fun acquireView(clazz: KClass<*>): View? = lock.write {
        // Returns null when nothing of this class has been released yet.
        viewPool[clazz]?.removeFirstOrNull()
    }

    override fun releaseView(clazz: KClass<*>, view: View) = lock.write {
        val currentViews = viewPool.getOrPut(clazz) {
            ArrayDeque()
        }

        // Drop the oldest pooled view once the pool for this class is full
        if (currentViews.size >= maxSize) currentViews.removeFirst()

        // Views are added at the back and acquired from the front. For example, with maxSize 3 and
        // A, B, C pooled, releasing D drops A.
        currentViews.addLast(view)
    }

    override fun clear() = lock.write {
        viewPool.clear()
    }
}
