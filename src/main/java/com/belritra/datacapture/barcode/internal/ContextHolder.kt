/*
 * Holds one Android Context and adds no behaviour of its own.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context

internal class ContextHolder(val context: Context)
