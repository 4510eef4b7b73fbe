package com.belritra.datacapture.barcode.internal

/**
 * A model whose observed values report each change.
 */
interface ModelWrapper {

    /**
     * Called once for each change of an observed value.
     */
    fun onValueChanged()
}
