package com.belritra.datacapture.barcode.batch.data;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedObject;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;

/**
 * An object tracked over frames. Declared in Java so that Kotlin callers read the getters as
 * properties while the implementations override the functions.
 */
public interface TrackedObjectProxy {

    /**
     * The native tracked object that every getter of the wrapper reads from.
     */
    NativeTrackedObject _impl();

    String getData();

    int getIdentifier();

    Quadrilateral getLocation();

    String toJson();
}
