/*
 * Contract for an exit button placed on a BarcodePickView from an ExitButtonModel, which can be
 * hidden and given a click handler.
 */
package com.belritra.datacapture.barcode.internal.module.ui.exitbutton;

import com.belritra.datacapture.barcode.internal.ExitButtonClickHandler;
import com.belritra.datacapture.barcode.internal.ExitButtonModel;
import com.belritra.datacapture.barcode.pick.ui.BarcodePickView;

public interface ExitButtonWrapper {

    void attach(BarcodePickView barcodePickView, ExitButtonModel model);

    void hide();

    void setListener(ExitButtonClickHandler action);
}
