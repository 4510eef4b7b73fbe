/*
 * Builds a PickHighlight for a tracked object from both its previous and its new BarcodePickState,
 * so an implementation can react to the change between them.
 */
package com.belritra.datacapture.barcode.internal;

import com.belritra.datacapture.barcode.batch.data.TrackedObject;
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState;

public interface HighlightProvider {

    PickHighlight createHighlight(
            TrackedObject trackedObject,
            BarcodePickState oldState,
            BarcodePickState newState
    );

}
