package com.belritra.datacapture.barcode.internal.module.sequence.data

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.SequencedBarcodeFactory
import com.belritra.datacapture.barcode.internal.SequencedTrackedBarcodeWrapper
import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedBarcode
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * The data for the barcodes detected frame by frame. Includes: barcode, identifier key, location.
 *
 */
public class SequencedTrackedBarcode internal constructor(impl: NativeSequencedTrackedBarcode) {

    /**
     * All getters read through to the native object on each call, so values reflect its current
     * state rather than a snapshot.
     */
    private val wrapper = SequencedTrackedBarcodeWrapper(impl)

    // Lazily initialize the Barcode once and store it here
    private val barcode = lazy(SequencedBarcodeFactory(impl))

    internal fun getNative(): NativeSequencedTrackedBarcode {
        return wrapper.impl
    }

    /**
     * The corresponding barcode object describing the sequenced barcode.
     */
    public fun getBarcode(): Barcode = barcode.value

    /**
     * An identifier [String] built from the barcode identifier and the order of the barcode on the tray.
     */
    public fun getIdentifierKey(): String {
        // Combines identifier and tray order, for example identifier 7 and order 2 give
        // "barcode_7_2"; the same identifier at another tray position yields a different key.
        return "barcode_${wrapper.impl.identifier}_${wrapper.impl.orderOnTray}"
    }

    /**
     * The location [Quadrilateral] describing the barcode at which it is currently detected.
     */
    public fun getLocation(): Quadrilateral {
        return wrapper.impl.location
    }

    /**
     * The location [Quadrilateral] of the barcode, ignoring the license.
     */
    public fun getLocationIgnoringLicense(): Quadrilateral {
        // Returned without applying the license restriction that getLocation may apply.
        return wrapper.impl.locationIgnoringLicense
    }

    /**
     * The order in which the barcode appears on the tray in relation to the other labels.
     */
    public fun getOrderOnTray(): Int {
        return wrapper.impl.orderOnTray
    }

}
