package com.belritra.datacapture.tools.internal.sdk

import kotlin.reflect.KClass

/**
 * Marks an interface whose implementation forwards to the native class [value].
 */
@Target(AnnotationTarget.CLASS)
annotation class ProxyAdapter(val value: KClass<*>)
