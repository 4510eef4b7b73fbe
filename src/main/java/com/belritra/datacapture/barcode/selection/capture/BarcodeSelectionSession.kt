package com.belritra.datacapture.barcode.selection.capture

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.SelectionSessionProxyProvider
import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelectionSession
import com.belritra.datacapture.tools.internal.sdk.ProxyBaseClass

/**
 * What barcode selection selected. Each read asks the engine's session, so it tells of the frame
 * being reported.
 */
@ProxyBaseClass(NativeBarcodeSelectionSession::class)
class BarcodeSelectionSession internal constructor(
    internal val nativeSessionProvider: () -> NativeBarcodeSelectionSession
) {

    /**
     * Every property read goes through this proxy to the native session current at that moment.
     */
    private val proxy = SelectionSessionProxyProvider(this)

    /**
     * All barcodes selected so far.
     */
    val selectedBarcodes: List<Barcode>
        get() = proxy().getSelectedBarcodes()

    /**
     * The barcodes selected by this frame.
     */
    val newlySelectedBarcodes: List<Barcode>
        get() = proxy().getNewlySelectedBarcodes()

    /**
     * The barcodes the aimer is on in this frame.
     */
    internal val aimedBarcodes: List<Barcode>
        get() = proxy().getAimedBarcodes()
}
