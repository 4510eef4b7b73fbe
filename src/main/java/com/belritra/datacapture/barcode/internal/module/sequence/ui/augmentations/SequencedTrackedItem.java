package com.belritra.datacapture.barcode.internal.module.sequence.ui.augmentations;

import com.belritra.datacapture.barcode.internal.AugmentedItem;

/**
 * Marker type adding no members to AugmentedItem.
 */
public interface SequencedTrackedItem extends AugmentedItem {
}
