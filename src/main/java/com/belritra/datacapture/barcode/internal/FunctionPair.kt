package com.belritra.datacapture.barcode.internal

/**
 * Holds a pair of conversion functions together with their last results.
 */
internal class FunctionPair(
    private val from: ExtraMetadataResultFunction,
    private val to: ExtraMetadataResultFunction
) {

    /**
     * Both results start null and resolved starts false.
     */
    private var fromValue : ExtraMetadata? = null
    private var toValue : ExtraMetadata? = null
    
    var resolved : Boolean = false

}
