package com.belritra.datacapture.barcode.internal

/**
 * Always forces portrait layout, whatever the current orientation.
 */
internal val ViewConfigurer: (AnnotationView) -> Unit = { view ->
    view.update(portraitMode = true)
}
