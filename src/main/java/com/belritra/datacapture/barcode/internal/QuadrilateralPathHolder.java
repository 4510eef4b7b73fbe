/*
 * Pairs a Quadrilateral with an Android Path; both references are final, though the Path object
 * stays mutable.
 */
package com.belritra.datacapture.barcode.internal;

import android.graphics.Path;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;

public abstract class QuadrilateralPathHolder {
    public final Quadrilateral quadrilateral;
    public final Path path;

    public QuadrilateralPathHolder(Quadrilateral quadrilateral, Path path) {
        this.quadrilateral = quadrilateral;
        this.path = path;
    }
}
