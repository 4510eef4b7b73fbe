/*
 * Getters for an item's identifier, its text, and two quadrilaterals: one plain, one rotated.
 */
package com.belritra.datacapture.barcode.internal;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;

public interface AugmentedItem {

    String getIdentifier();

    String getText();

    Quadrilateral getQuadrilateral();

    Quadrilateral getRotatedQuadrilateral();

}
