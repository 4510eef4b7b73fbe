/*
 * Receives callbacks from the native sequence mode and forwards them to a listener after
 * converting native types into public ones. Each callback first checks that the weakly held
 * BarcodeSequenceInternal is still alive, and drops the event once it has been collected.
 * Sessions, frame data and shelf modules are looked up in, or added to, the global proxy cache
 * keyed by their native object, with the given factory building any new proxy.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.capture.BarcodeSequenceInternal
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequence
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceListener
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceSession
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceState
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeSequencedShelfModule
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSession
import com.belritra.datacapture.barcode.sequence.data.SequencedShelfModule
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

import java.lang.ref.WeakReference

internal class BarcodeSequenceListenerImpl(
    _BarcodeSequenceListenerInternal: WeakBarcodeSequenceListener,
    _BarcodeSequenceInternal: BarcodeSequenceInternal,
) : NativeBarcodeSequenceListener() {
    private val listener = _BarcodeSequenceListenerInternal
    val proxyCache: ProxyCache = globalProxyCache
    /**
     * Held weakly so this listener does not keep the internal sequence object alive; once it is
     * collected, every event is ignored.
     */
    val internalRef = WeakReference(_BarcodeSequenceInternal)

    override fun onObservationStarted(mode: NativeBarcodeSequence) {
        internalRef.get() ?: return

        val sequence = BarcodeNativeTypeFactory.convert(mode)

        listener.onObservationStarted(sequence)
    }

    override fun onObservationStopped(mode: NativeBarcodeSequence) {
        internalRef.get() ?: return

        val sequence = BarcodeNativeTypeFactory.convert(mode)

        listener.onObservationStopped(sequence)
    }

    override fun onBarcodeSequenceStateChanged(
        mode: NativeBarcodeSequence,
        state: NativeBarcodeSequenceState,
    ) {
        internalRef.get() ?: return

        val sequence = BarcodeNativeTypeFactory.convert(mode)

        // The native state is forwarded unconverted, whereas the mode is converted first.
        listener.onBarcodeSequenceStateChanged(sequence, state)
    }

    override fun onSessionUpdated(
        mode: NativeBarcodeSequence,
        session: NativeBarcodeSequenceSession,
        data: NativeFrameData,
    ) {
        val barcodeSequenceInternal = internalRef.get() ?: return

        val sequence = BarcodeNativeTypeFactory.convert(mode)

        // The session factory is handed the live internal object obtained above, so the early
        // return also keeps this argument from ever being null.
        val sessionProxy = proxyCache.getOrPut(
            iface = NativeBarcodeSequenceSession::class,
            containing = null,
            concrete = session,
            BarcodeSequenceSessionFactory(barcodeSequenceInternal),
        ) as BarcodeSequenceSession

        // Frame data is cached by its native object too, so an update that carries the same native
        // frame reuses the existing FrameData proxy.
        val frame = proxyCache.getOrPut(
            iface = NativeFrameData::class,
            containing = null,
            concrete = data,
            NativeFrameDataConverter(data),
        ) as FrameData

        listener.onSessionUpdated(sequence, sessionProxy, frame)
    }

    override fun onShelfSequencedModuleUpdated(
        module: NativeSequencedShelfModule?,
    ) {
        internalRef.get() ?: return

        // A null native module is forwarded as null without touching the cache.
        val sequencedShelfModule = module
            ?.let { nativeShelfModule ->
                proxyCache.getOrPut(
                    iface = NativeSequencedShelfModule::class,
                    containing = null,
                    concrete = nativeShelfModule,
                    SequencedShelfModuleConverter(nativeShelfModule),
                ) as SequencedShelfModule
            }

        listener.onShelfSequencedModuleUpdated(sequencedShelfModule)
    }
}
