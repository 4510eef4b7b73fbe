/*
 * Supplies two icons for each BarcodePickState, one through getIcon and one through getTapIcon.
 */
package com.belritra.datacapture.barcode.internal;

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon;
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState;

public interface HighlightIconStyle {

    BarcodePickIcon getIcon(BarcodePickState state);

    BarcodePickIcon getTapIcon(BarcodePickState state);

}
