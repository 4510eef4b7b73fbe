package com.belritra.datacapture.barcode.internal;

import android.view.View;

import kotlin.reflect.KClass;

/**
 * Keeps released views for reuse, keyed by the class of the highlight or annotation they show.
 */
public interface ViewPool {

    View acquireView(KClass<?> clazz);

    void releaseView(KClass<?> clazz, View view);

    void clear();
}
