package com.belritra.datacapture.barcode;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * A canvas that records the colour of each filled path drawn on it.
 */
public final class RecordingCanvas extends Canvas {

    public final List<Integer> fills = new ArrayList<>();

    @Override
    public void drawPath(Path path, Paint paint) {
        // Strokes and fill-and-stroke are not recorded, and nothing is actually drawn.
        if (paint.getStyle() == Paint.Style.FILL) {
            // Colours are kept in drawing order.
            fills.add(paint.getColor());
        }
    }
}
