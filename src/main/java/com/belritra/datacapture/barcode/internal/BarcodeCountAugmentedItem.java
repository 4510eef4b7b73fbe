package com.belritra.datacapture.barcode.internal;

/**
 * Adds nothing beyond AugmentationCallback2.
 */
public interface BarcodeCountAugmentedItem extends AugmentationCallback2 {
}
