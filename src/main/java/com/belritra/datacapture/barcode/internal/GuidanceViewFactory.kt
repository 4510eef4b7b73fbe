package com.belritra.datacapture.barcode.internal

/**
 * Makes the guidance views of a pick view in the context it holds.
 */
internal typealias GuidanceViewFactory = ContextHolder
