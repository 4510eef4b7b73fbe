/*
 * Declares control of a pick guidance view: showing it, hiding it, and toggling message, warning
 * or error text, each with a flag and a string.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.guidances;

import com.belritra.datacapture.barcode.internal.PickGuidanceView;

public interface BarcodePickGuidanceHandler {

    void setVisible(boolean visible);

    void showMessage(boolean toggle,
                     String text);

    void showWarning(boolean toggle,
                     String text);

    void showError(boolean toggle,
                   String text);

    void hide();

    PickGuidanceView getView();
}
