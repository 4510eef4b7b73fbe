/*
 * Contract for a barcode highlight that builds its View from a Context, reports a boxed Float
 * alpha, and reshapes a view to a Quadrilateral.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights;

import android.content.Context;
import android.view.View;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;

public interface Highlight {

    View createView(Context context);

    Float getAlpha();

    void update(View view, Quadrilateral quadrilateral);
}
