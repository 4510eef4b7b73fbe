/*
 * Callbacks for changes to info annotations: whole annotations being added, updated or removed,
 * and body components being inserted into or removed from one annotation at a given index, with
 * the component passed along.
 */
package com.belritra.datacapture.barcode.internal;

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation;
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent;

public interface InfoAnnotationListener {

    void addAnnotation(InfoAnnotation annotation);

    void updateAnnotation(InfoAnnotation annotation);

    void removeAnnotation(InfoAnnotation annotation);

    void insertBodyComponent(
            int index,
            InfoAnnotation annotation,
            InfoAnnotationBodyComponent component
    );

    void removeBodyComponent(
            int index,
            InfoAnnotation annotation,
            InfoAnnotationBodyComponent component
    );

}
