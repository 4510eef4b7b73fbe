/*
 * Pairs a view with the status icon style chosen for it. As a PickStatusIconProvider, it returns
 * the style given at construction from getStyle. The view is not used by any method here and is
 * exposed only as a field.
 */
package com.belritra.datacapture.barcode.internal;

import android.view.View;

import com.belritra.datacapture.barcode.pick.ui.BarcodePickStatusIconStyle;

public final class PickStatusIconHolder implements PickStatusIconProvider {

    public final BarcodePickStatusIconStyle iconStyle;
    public final View view;

    public PickStatusIconHolder(final View view, final BarcodePickStatusIconStyle iconStyle) {
        this.view = view;
        this.iconStyle = iconStyle;
    }

    @Override
    public final BarcodePickStatusIconStyle getStyle() {
        return iconStyle;
    }
}
