/*
 * Contract for a shutter button attached to a BarcodePickView together with a BooleanHolder. It
 * can be shown, hidden, enabled, disabled and given a click function, and it reports its bounds as
 * a RectF.
 */
package com.belritra.datacapture.barcode.internal.module.ui.shutterbutton;

import android.graphics.RectF;

import com.belritra.datacapture.barcode.internal.BooleanHolder;
import com.belritra.datacapture.barcode.internal.ShutterButtonClickFunction;
import com.belritra.datacapture.barcode.pick.ui.BarcodePickView;

public interface ShutterButtonWrapper {
    void attach(BarcodePickView barcodePickView, BooleanHolder booleanHolder);

    void disable();

    void enable();

    RectF getBounds();

    void hide();

    void setListener(ShutterButtonClickFunction function1);

    void show();
}
