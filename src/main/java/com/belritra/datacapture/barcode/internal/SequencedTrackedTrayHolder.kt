/*
 * Holds a NativeSequencedTrackedTray as impl. The proxy cache, which defaults to globalProxyCache,
 * is only a constructor parameter and is not kept as a property.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedTray
import com.belritra.datacapture.tools.internal.sdk.GuavaMapMakerProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class SequencedTrackedTrayHolder(
    internal val impl: NativeSequencedTrackedTray,
    proxyCache: GuavaMapMakerProxyCache = globalProxyCache
)
