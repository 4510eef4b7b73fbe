package com.belritra.datacapture.barcode.internal

/**
 * Makes highlight icons from a resource, a bitmap or an icon.
 */
internal object BarcodePickIconFactory
