package com.belritra.datacapture.barcode.internal

/**
 * Extra metadata that a converted result carries beside its value, by key.
 */
internal typealias ExtraMetadata = Map<String, Any?>

/**
 * A conversion function that gives the extra metadata of its input.
 */
internal typealias ExtraMetadataResultFunction = (Any?) -> ExtraMetadata
