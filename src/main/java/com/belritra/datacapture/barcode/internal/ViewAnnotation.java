package com.belritra.datacapture.barcode.internal;

import android.view.View;

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation;

/**
 * Annotation backed by an Android view that it binds its content to and unbinds it from.
 */
public interface ViewAnnotation extends Annotation {

    void unbindView(View view);

    void bindView(View view);

}
