/*
 * Opens the count views' preferences under one fixed file name, private to the app.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.content.SharedPreferences
import com.belritra.datacapture.barcode.count.capture.BarcodeCount

/**
 * The preferences the count views of an app keep.
 */
internal object CountPreferencesProvider {

    private const val NAME = "barcode_count_preferences"

    /**
     * Each call, for any mode, reaches the same file.
     */
    fun preferencesFor(context: Context, mode: BarcodeCount): SharedPreferences =
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
}
