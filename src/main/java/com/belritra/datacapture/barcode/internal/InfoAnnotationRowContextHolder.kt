/*
 * Holds an Android Context for info annotation rows and has no behavior.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context

class InfoAnnotationRowContextHolder(val context: Context)
