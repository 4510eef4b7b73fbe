package com.belritra.datacapture.barcode.pick.ui

/**
 * The size of the status icons: a ratio of the shorter side of their highlight, kept between a
 * minimum and a maximum size in dp.
 */
class BarcodePickStatusIconSettings @JvmOverloads constructor(
    var ratioToHighlightSize: Float = 0.5f,
    var minSize: Int = 16,
    var maxSize: Int = 40,
)
