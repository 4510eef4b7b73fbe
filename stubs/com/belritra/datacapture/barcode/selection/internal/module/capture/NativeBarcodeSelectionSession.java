// Stand-in for the native engine's barcode selection session: the barcodes selected so far, those
// selected by the last frame, and those the aimer was on in it.
package com.belritra.datacapture.barcode.selection.internal.module.capture;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;

import java.util.ArrayList;

public final class NativeBarcodeSelectionSession {

    private ArrayList<NativeBarcode> selected = new ArrayList<>();
    private ArrayList<NativeBarcode> newlySelected = new ArrayList<>();
    private ArrayList<NativeBarcode> aimed = new ArrayList<>();

    synchronized void update(ArrayList<NativeBarcode> selected, ArrayList<NativeBarcode> newlySelected,
                             ArrayList<NativeBarcode> aimed) {
        this.selected = selected;
        this.newlySelected = newlySelected;
        this.aimed = aimed;
    }

    public synchronized ArrayList<NativeBarcode> getSelectedBarcodes() {
        return new ArrayList<>(selected);
    }

    public synchronized ArrayList<NativeBarcode> getNewlySelectedBarcodes() {
        return new ArrayList<>(newlySelected);
    }

    public synchronized ArrayList<NativeBarcode> getAimedBarcodes() {
        return new ArrayList<>(aimed);
    }
}
