/*
 * Wraps a NativeSequencedTrackedBarcode, exposed as impl. The proxy cache constructor parameter
 * defaults to the one getGlobalProxyCache returns.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedBarcode
import com.belritra.datacapture.tools.internal.sdk.GuavaMapMakerProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

internal class SequencedTrackedBarcodeWrapper(
    internal val impl: NativeSequencedTrackedBarcode,
    proxyCache: GuavaMapMakerProxyCache = getGlobalProxyCache()
)
