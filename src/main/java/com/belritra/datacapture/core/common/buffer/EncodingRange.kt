package com.belritra.datacapture.core.common.buffer

/**
 * The part of a barcode's data, from [startIndex] up to but not including [endIndex], that is in
 * the character encoding named [ianaName].
 */
data class EncodingRange(val ianaName: String, val startIndex: Int, val endIndex: Int)
