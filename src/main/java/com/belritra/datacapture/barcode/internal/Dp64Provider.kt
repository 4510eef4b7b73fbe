/*
 * Lambda that converts 64 dp to pixels anew on every call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal val Dp64Provider = { 64.pxFromDp() }
