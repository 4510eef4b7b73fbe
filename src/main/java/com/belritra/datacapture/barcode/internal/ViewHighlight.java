package com.belritra.datacapture.barcode.internal;

import android.view.View;

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight;

/**
 * Highlight backed by an Android view that it binds its content to and unbinds it from.
 */
public interface ViewHighlight extends Highlight {

    void unbindView(View view);

    void bindView(View view);

}
