package com.belritra.datacapture.barcode.internal

/**
 * The data capture view takes the whole holder, at the holder's own aspect ratio.
 */
internal object AspectRatio : PanelSize
