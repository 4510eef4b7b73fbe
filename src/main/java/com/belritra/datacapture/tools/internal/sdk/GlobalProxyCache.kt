package com.belritra.datacapture.tools.internal.sdk

/**
 * The cache the whole SDK shares.
 */
val globalProxyCache: GuavaMapMakerProxyCache = GuavaMapMakerProxyCache()
