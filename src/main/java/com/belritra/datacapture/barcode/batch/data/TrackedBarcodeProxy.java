package com.belritra.datacapture.barcode.batch.data;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;
import com.belritra.datacapture.core.common.geometry.Anchor;
import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;

/**
 * A barcode tracked over frames. Declared in Java so that Kotlin callers read the getters as
 * properties while the implementations override the functions.
 */
public interface TrackedBarcodeProxy {

    /**
     * The native tracked barcode that every getter of the wrapper reads from.
     */
    NativeTrackedBarcode _impl();

    /**
     * The point of the barcode's location at the given anchor, in frame coordinates.
     */
    Point getAnchorPosition(Anchor anchor);

    /**
     * The identifier, unique among the barcodes tracked at the same time.
     */
    int getIdentifier();

    Quadrilateral getLocation();

    String toJson();
}
