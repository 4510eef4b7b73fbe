package com.belritra.datacapture.tools.internal.sdk

import kotlin.reflect.KClass

/**
 * Marks an SDK interface that native code calls through an adapter implementing the native class
 * [value]; [owner] is the SDK class the adapter converts calls for.
 */
@Target(AnnotationTarget.CLASS)
annotation class ProxyReversedAdapter(val value: KClass<*>, val owner: KClass<*> = Any::class)
