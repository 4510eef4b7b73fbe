package com.belritra.datacapture.barcode.internal;

import android.view.View;

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight;

/**
 * Highlight backed by an Android view that can be attached and detached.
 */
public interface ViewHighlight extends Highlight {

    void attachView(View view);

    void detachView(View view);

}
