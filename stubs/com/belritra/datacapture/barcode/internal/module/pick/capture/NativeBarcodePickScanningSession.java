// Stand-in for the native engine's barcode pick scanning session: the item data the engine has
// scanned so far, and those of them that are picked.
package com.belritra.datacapture.barcode.internal.module.pick.capture;

import java.util.HashSet;

public final class NativeBarcodePickScanningSession {

    private HashSet<String> scannedItems = new HashSet<>();
    private HashSet<String> pickedItems = new HashSet<>();

    synchronized void update(HashSet<String> scannedItems, HashSet<String> pickedItems) {
        this.scannedItems = scannedItems;
        this.pickedItems = pickedItems;
    }

    public synchronized HashSet<String> getScannedItems() {
        return new HashSet<>(scannedItems);
    }

    public synchronized HashSet<String> getPickedItems() {
        return new HashSet<>(pickedItems);
    }
}
