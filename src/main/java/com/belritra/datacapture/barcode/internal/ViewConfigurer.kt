package com.belritra.datacapture.barcode.internal

/**
 * Rebinds the annotation view, whatever the current orientation.
 */
internal val ViewConfigurer: (InfoAnnotationView) -> Unit = { view ->
    view.refresh()
}
