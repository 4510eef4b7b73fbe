package com.belritra.datacapture.barcode.internal

import android.content.Context

/**
 * The flash shown for a barcode whose feedback is an error, over the primary one.
 */
internal class SecondaryFlashView(context: Context) : FlashView(context)
