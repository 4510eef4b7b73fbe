package com.belritra.datacapture.barcode.internal;

import android.view.View;

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation;

/**
 * Annotation backed by an Android view that can be attached and detached.
 */
public interface ViewAnnotation extends Annotation {

    void attachView(View view);

    void detachView(View view);

}
