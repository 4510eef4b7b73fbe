package com.belritra.datacapture.tools.internal.sdk

/**
 * Returns [globalProxyCache]. It lives in a file of its own, whose JVM class differs from that
 * of the property's getter of the same name.
 */
fun getGlobalProxyCache(): GuavaMapMakerProxyCache = globalProxyCache
