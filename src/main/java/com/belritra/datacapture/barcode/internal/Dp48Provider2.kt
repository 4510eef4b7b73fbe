/*
 * Supplies 48 dp converted to pixels as an Int, computed again through pxFromDp on each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object Dp48Provider2 : Function0<Int> {

    override fun invoke(): Int {
        return pxFromDp(48)
    }
}
