/*
 * Bridges annotation results from the public provider callback to an internal request callback.
 * Each incoming annotation is converted with AnnotationMapper.toAnnotation and only then handed
 * on. A null input, or a null result from the mapper, is dropped silently, so the request callback
 * only ever receives non-null internal annotations.
 */
package com.belritra.datacapture.barcode.internal;

import com.belritra.datacapture.barcode.ar.ui.BarcodeArAnnotationRequestCallback;
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotation;
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationProvider;
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation;

public final class AnnotationCallbackAdapter implements BarcodeArAnnotationProvider.Callback {

    /**
     * Receiver of every converted annotation; it is set once in the constructor.
     */
    public final BarcodeArAnnotationRequestCallback requestCallback;

    public AnnotationCallbackAdapter(final BarcodeArAnnotationRequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public final void onData(final BarcodeArAnnotation barcodeAnnotation) {
        if (barcodeAnnotation == null) return;
        Annotation annotation = AnnotationMapper.toAnnotation(barcodeAnnotation);
        if (annotation == null) return;
        requestCallback.onData(annotation);
    }
}
