package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations;

import android.content.Context;
import android.view.View;

import com.belritra.datacapture.barcode.internal.AnnotationTrigger;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;

public interface Annotation {

    View createView(Context context);

    AnnotationTrigger getAnnotationTrigger();

    /**
     * Receives two quadrilaterals and the view returned by createView.
     */
    void update(Quadrilateral quadrilateral, Quadrilateral quadrilateral2, View view);
}
