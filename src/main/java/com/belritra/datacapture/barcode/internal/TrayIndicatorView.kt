package com.belritra.datacapture.barcode.internal

/**
 * A tray's indicator in the sequence view is the tag highlight that names the tray.
 */
internal typealias TrayIndicatorView = TagHighlight
