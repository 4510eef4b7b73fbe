package com.belritra.datacapture.tools.internal.sdk

/**
 * Marks a member that forwards to the native object: to the method [nativeName] or the property
 * [property] when given, otherwise to the member of the same name.
 */
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * Annotation parameters cannot be null, so the defaults stand for "not given".
 */
annotation class ProxyFunction(val nativeName: String = "", val property: String = "")
