package com.belritra.datacapture.barcode.count.capture.map

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeSpatialGridElement

/**
 * An element of the spatial grid that a count's mapping flow builds.
 */
class BarcodeSpatialGridElement internal constructor(private val impl: NativeBarcodeSpatialGridElement)
