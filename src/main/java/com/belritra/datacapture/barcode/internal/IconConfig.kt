package com.belritra.datacapture.barcode.internal

/**
 * The icon settings a count icon handler is given as a whole, apart from the icons of single
 * barcodes.
 */
internal class IconConfig
