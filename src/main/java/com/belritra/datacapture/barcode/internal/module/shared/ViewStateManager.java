package com.belritra.datacapture.barcode.internal.module.shared;

import com.belritra.datacapture.barcode.internal.ViewState;

public interface ViewStateManager {

    /**
     * Single accessor for the current view state.
     */
    ViewState getViewState();
}
