package com.belritra.datacapture.barcode.internal

/**
 * What a popover button does when tapped.
 */
internal typealias ButtonClickAdapter = () -> Unit
