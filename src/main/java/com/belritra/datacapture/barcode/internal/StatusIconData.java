/*
 * Contract for anything that can supply a pick status icon style.
 */
package com.belritra.datacapture.barcode.internal;

import com.belritra.datacapture.barcode.pick.ui.BarcodePickStatusIconStyle;

public interface StatusIconData {

    BarcodePickStatusIconStyle getStyle();
}
