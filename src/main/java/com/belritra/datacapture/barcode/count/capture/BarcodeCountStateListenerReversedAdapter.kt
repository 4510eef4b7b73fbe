/*
 * Forwards native count-state callbacks to a public BarcodeCountStateListener. Each callback first
 * converts its native mode and frame objects to their public forms through proxyCache.getOrPut,
 * which is keyed by interface and concrete object. The binding factories handle that conversion,
 * and the results are then passed to the listener. The BarcodeCount is held only through a weak
 * reference, so once it has been collected every callback returns without reaching the listener.
 */
package com.belritra.datacapture.barcode.count.capture

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCount
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountStateListener
import com.belritra.datacapture.barcode.internal.CountStateModeBindingFactory
import com.belritra.datacapture.barcode.internal.NativeFrameDataConverter
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache
import java.lang.ref.WeakReference

internal class BarcodeCountStateListenerReversedAdapter(
    private val listener: BarcodeCountStateListener,
    count: BarcodeCount,
    internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : NativeBarcodeCountStateListener() {
    /**
     * This weak reference means the adapter does not keep the count from being collected.
     */
    private val countRef = WeakReference(count)

    override fun onObservationStarted(mode: NativeBarcodeCount) {
        val count = countRef.get() ?: return

        // The binding factory captures the live count, so a mode object built here is bound to
        // that count.
        listener.onObservationStarted(
            mode = proxyCache.getOrPut(
                iface = NativeBarcodeCount::class,
                containing = null,
                concrete = mode,
                bindingFactory = CountStateModeBindingFactory(count)
            )
        )
    }

    override fun onObservationStopped(mode: NativeBarcodeCount) {
        val count = countRef.get() ?: return

        listener.onObservationStopped(
            mode = proxyCache.getOrPut(
                iface = NativeBarcodeCount::class,
                containing = null,
                concrete = mode,
                bindingFactory = CountStateModeBindingFactory(count)
            )
        )
    }

    override fun onStateChanged(
        oldState: BarcodeCountState,
        newState: BarcodeCountState,
        frameData: NativeFrameData,
        mode: NativeBarcodeCount
    ) {
        // This early return matches the other callbacks. The states pass through unchanged, and
        // only the frame data and the mode are converted.
        val count = countRef.get() ?: return

        listener.onStateChanged(
            oldState = oldState,
            newState = newState,
            frameData = proxyCache.getOrPut<FrameData>(
                iface = NativeFrameData::class,
                containing = null,
                concrete = frameData,
                bindingFactory = NativeFrameDataConverter(frameData)
            ),
            mode = proxyCache.getOrPut(
                iface = NativeBarcodeCount::class,
                containing = null,
                concrete = mode,
                bindingFactory = CountStateModeBindingFactory(count)
            )
        )
    }
}
