package com.belritra.datacapture.tools.internal.sdk

/**
 * Marks the member that returns the native object behind an SDK object.
 */
@Target(AnnotationTarget.FUNCTION)
annotation class NativeImpl
