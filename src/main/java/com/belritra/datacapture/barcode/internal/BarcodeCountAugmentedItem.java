package com.belritra.datacapture.barcode.internal;

/**
 * Adds nothing beyond AugmentedItem.
 */
public interface BarcodeCountAugmentedItem extends AugmentedItem {
}
