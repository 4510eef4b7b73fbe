/*
 * A SparkScanMiniPreviewView built from a Context that adds nothing of its own.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context

internal class ContextBasedView(context: Context): SparkScanMiniPreviewView(context)
