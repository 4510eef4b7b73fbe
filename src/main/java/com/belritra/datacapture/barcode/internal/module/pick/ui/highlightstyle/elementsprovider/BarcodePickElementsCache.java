/*
 * Declares a cache of pick status icon providers keyed by an icon id. Entries are added per id
 * with a key, a state and an action binding, then looked up for a move from one state to another,
 * invalidated or removed by id.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider;

import com.belritra.datacapture.barcode.internal.ActionBinding;
import com.belritra.datacapture.barcode.internal.PickStatusIconProvider;
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState;

public interface BarcodePickElementsCache {

    PickStatusIconProvider getElements(String iconId,
                                       BarcodePickState previousState,
                                       BarcodePickState nextState);

    void removeElements(String iconId);

    void putElements(String iconId,
                     String key,
                     BarcodePickState state,
                     ActionBinding binding);

    void invalidateElements(String iconId);
}
