package com.belritra.datacapture.barcode.internal

/**
 * What the highlight layout draws of one tracked item.
 */
internal typealias BarcodePickOverlayData = TrackDrawData
