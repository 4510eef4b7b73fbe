/*
 * Receives scanning mode changes from the native SparkScan layer and converts both the previous
 * and the new mode to public types through BarcodeNativeTypeFactory. It then forwards them to the
 * observer. The state manager is used only as a liveness check: once it has been garbage
 * collected, every later change is dropped.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.data.SparkScanStateManager
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanScanningMode
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanScanningModeHandlerListener
import com.belritra.datacapture.tools.internal.sdk.GuavaMapMakerProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache
import java.lang.ref.WeakReference

internal class SparkScanScanningModeHandler(
    private val listener: SparkScanScanningModeObserver,
    manager: SparkScanStateManager,
    proxyCache: GuavaMapMakerProxyCache = getGlobalProxyCache()
) : NativeSparkScanScanningModeHandlerListener() {

    /**
     * A weak reference, so this handler does not keep the manager alive.
     */
    private val managerRef: WeakReference<SparkScanStateManager> = WeakReference(manager)

    override fun onScanningModeChanged(
        previousScanningMode: NativeSparkScanScanningMode,
        newScanningMode: NativeSparkScanScanningMode
    ) {
        managerRef.get() ?: return

        listener.onScanningModeChanged(
            BarcodeNativeTypeFactory.convert(previousScanningMode),
            BarcodeNativeTypeFactory.convert(newScanningMode)
        )
    }
}
