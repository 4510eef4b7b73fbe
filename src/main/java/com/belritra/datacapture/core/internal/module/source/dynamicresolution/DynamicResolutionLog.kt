package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import android.util.Log

/**
 * The dynamic-resolution messages, in the device log under one tag.
 */
internal object DynamicResolutionLog {

    /**
     * One tag for every message, so the log can be filtered by it.
     */
    private const val TAG = "DynamicResolution"

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }
}
