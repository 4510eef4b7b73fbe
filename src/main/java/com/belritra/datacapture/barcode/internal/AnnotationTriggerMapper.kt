/*
 * Translates annotation trigger values between three enum-like types: the internal
 * AnnotationTrigger, the public BarcodeArAnnotationTrigger and NativeAnnotationTrigger. There are
 * three overloads of map, and the argument's type picks which one runs. Two of them produce
 * BarcodeArAnnotationTrigger and the other converts it back. Each mapping is a one-to-one match by
 * constant name.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationTrigger

internal object AnnotationTriggerMapper {

    @JvmStatic
    fun map(
        trigger: AnnotationTrigger
    ) = when (trigger) {
        AnnotationTrigger.HIGHLIGHT_TAP -> BarcodeArAnnotationTrigger.HIGHLIGHT_TAP
        AnnotationTrigger.HIGHLIGHT_TAP_AND_BARCODE_SCAN ->
            BarcodeArAnnotationTrigger.HIGHLIGHT_TAP_AND_BARCODE_SCAN
        AnnotationTrigger.BARCODE_SCAN -> BarcodeArAnnotationTrigger.BARCODE_SCAN
    }

    /**
     * This is the reverse of the overload above. For any X, map(map(X)) returns X.
     */
    @JvmStatic
    fun map(
        trigger: BarcodeArAnnotationTrigger
    ) = when (trigger) {
        BarcodeArAnnotationTrigger.HIGHLIGHT_TAP -> AnnotationTrigger.HIGHLIGHT_TAP
        BarcodeArAnnotationTrigger.HIGHLIGHT_TAP_AND_BARCODE_SCAN ->
            AnnotationTrigger.HIGHLIGHT_TAP_AND_BARCODE_SCAN
        BarcodeArAnnotationTrigger.BARCODE_SCAN -> AnnotationTrigger.BARCODE_SCAN
    }

    /**
     * This overload only goes from the native type to the public type; no overload here converts
     * back to NativeAnnotationTrigger.
     */
    @JvmStatic
    fun map(
        trigger: NativeAnnotationTrigger
    ) = when (trigger) {
        NativeAnnotationTrigger.HIGHLIGHT_TAP -> BarcodeArAnnotationTrigger.HIGHLIGHT_TAP
        NativeAnnotationTrigger.HIGHLIGHT_TAP_AND_BARCODE_SCAN ->
            BarcodeArAnnotationTrigger.HIGHLIGHT_TAP_AND_BARCODE_SCAN
        NativeAnnotationTrigger.BARCODE_SCAN -> BarcodeArAnnotationTrigger.BARCODE_SCAN
    }
}
