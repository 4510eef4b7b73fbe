/*
 * Open subclass of SparkScanMiniPreviewView that only takes a Context and adds nothing.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context

internal open class BaseContextView(context: Context) : SparkScanMiniPreviewView(context)
