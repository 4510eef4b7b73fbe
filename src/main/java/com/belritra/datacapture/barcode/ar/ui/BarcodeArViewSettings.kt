package com.belritra.datacapture.barcode.ar.ui

import com.belritra.datacapture.core.source.CameraPosition

/**
 * How a barcode AR view is set up when it is made.
 */
class BarcodeArViewSettings {

    /**
     * The camera the view scans with when it starts.
     */
    var defaultCameraPosition: CameraPosition = CameraPosition.WORLD_FACING
}
