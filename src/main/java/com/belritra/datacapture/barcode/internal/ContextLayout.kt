/*
 * Adds nothing to BaseContextView; it only creates a concrete instance from a context.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context

internal class ContextLayout(context: Context) : BaseContextView(context)
