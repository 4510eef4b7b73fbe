/*
 * Records, as strings in shapes, the draw calls a view makes on it, and since no override calls
 * super, nothing is drawn: filled paths as their colour and bounds, filled circles as their
 * colour, and three bitmap overloads as icon.
 */
package com.belritra.datacapture.barcode.pick;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A canvas that records what is drawn on it: filled paths with their colour and size, filled
 * circles with their colour, and bitmaps.
 */
final class ShapeCanvas extends Canvas {

    final List<String> shapes = new ArrayList<>();

    @Override
    public void drawPath(Path path, Paint paint) {
        // Only Paint.Style.FILL counts; STROKE and FILL_AND_STROKE leave no entry. %08X writes the
        // colour as eight hex digits and %.0f rounds each side, so bounds 12.4 by 30.6 give 12x31.
        if (paint.getStyle() == Paint.Style.FILL) {
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            shapes.add(String.format("path %08X %.0fx%.0f", paint.getColor(), bounds.width(), bounds.height()));
        }
    }

    @Override
    public void drawCircle(float cx, float cy, float radius, Paint paint) {
        if (paint.getStyle() == Paint.Style.FILL) {
            shapes.add(String.format("dot %08X", paint.getColor()));
        }
    }

    /**
     * Canvas drawBitmap overloads not overridden here, such as the one taking a Matrix, add no
     * entry.
     */
    @Override
    public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
        shapes.add("icon");
    }

    @Override
    public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
        shapes.add("icon");
    }

    @Override
    public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
        shapes.add("icon");
    }
}
