package com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay;

import com.belritra.datacapture.barcode.internal.AnnotationRenderer;
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight;

import java.util.List;

public interface AugmentationManager {

    /**
     * The list is a raw type, so element types are not checked at compile time.
     */
    void addHighlights(List list);

    void clear();

    /**
     * Looks up a highlight by its source identifier string.
     */
    Highlight getHighlight(String sourceId);

    AnnotationRenderer getHighlightStore();

    void removeHighlight(String id);

    void start();

    void stop();
}
