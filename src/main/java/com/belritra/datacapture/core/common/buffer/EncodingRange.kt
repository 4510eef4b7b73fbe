package com.belritra.datacapture.core.common.buffer

/**
 * A range of a barcode's payload in one text encoding. Scanned barcodes carry a list of them as
 * the engine reports it; nothing in the SDK reads into a range.
 */
class EncodingRange
