package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationBodyComponent

/**
 * Output keeps the input's order and size, and an empty input gives an empty list.
 */
internal object ArInfoBodyMapper {

    /**
     * Maps each AR info body component to its internal annotation body component.
     */
    operator fun invoke(
        barcodeArBody: List<BarcodeArInfoAnnotationBodyComponent>
    ) = barcodeArBody.map {
        it.infoAnnotationBodyComponent
    }
}
