package com.belritra.datacapture.barcode.data

import com.belritra.datacapture.barcode.internal.sdk.data.NativeAbstractStructuredAppendData

/**
 * The structured-append data of a barcode: its payload is spread over several codes.
 */
class StructuredAppendData internal constructor(private val impl: NativeAbstractStructuredAppendData)
