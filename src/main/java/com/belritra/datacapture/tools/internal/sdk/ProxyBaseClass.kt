package com.belritra.datacapture.tools.internal.sdk

import kotlin.reflect.KClass

/**
 * Marks an SDK class built over the native class [value].
 */
@Target(AnnotationTarget.CLASS)
annotation class ProxyBaseClass(val value: KClass<*>)
