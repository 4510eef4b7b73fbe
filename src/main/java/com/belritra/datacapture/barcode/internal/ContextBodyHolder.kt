/*
 * Holds a Context and an InfoAnnotationContentBuilder and exposes both unchanged.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context

internal class ContextBodyHolder(val context: Context, val bodyDataProvider: InfoAnnotationContentBuilder)
