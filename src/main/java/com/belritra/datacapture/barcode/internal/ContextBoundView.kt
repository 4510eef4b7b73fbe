/*
 * A SparkScanMiniPreviewView that also keeps its context in a private field.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context

internal class ContextBoundView(private val context: Context) : SparkScanMiniPreviewView(context)
