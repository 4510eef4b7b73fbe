/*
 * Turns raw touches on a status icon view into clicks. A press counts only if its position, in the
 * parent's coordinates, passes the host's hit test against the icon bounds. A release within 200
 * ms of such a press fires performClick and then the host's optional click handler with the host's
 * item.
 */
package com.belritra.datacapture.barcode.internal;

import android.view.MotionEvent;
import android.view.View;

import com.belritra.datacapture.core.common.geometry.Point;

import kotlin.jvm.functions.Function2;

public final class BarcodeTouchListener implements View.OnTouchListener {

    public final StatusIconViewHolder host;

    /**
     * Wall-clock time of the last accepted press; it stays 0 until one occurs, so an early release
     * gives a huge gap and no click.
     */
    public long lastDownTime;

    public BarcodeTouchListener(final StatusIconViewHolder host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        if (v == null || event == null) return false;

        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Adding the view's offset to the event coordinates moves the point from view-local to
            // parent space, the space the icon bounds are in.
            if ((Boolean) ((Function2) host.hitTest).invoke(
                    new Point(v.getX() + event.getX(), v.getY() + event.getY()), host.iconLayout.bounds)) {
                lastDownTime = System.currentTimeMillis();
                // Returning true claims the gesture so that the matching release reaches this
                // listener.
                return true;
            }
            return false;
        } else if (action != MotionEvent.ACTION_UP) {
            // Moves, cancels and other actions are left unhandled.
            return false;
        } else {
            // A release shortly after an accepted press counts as a click.
            if (System.currentTimeMillis() - lastDownTime < 200) {
                v.performClick();
                IconClickHandler iconClickHandler = host.clickHandler;
                if (iconClickHandler != null) {
                    iconClickHandler.invoke(host.item);
                }
                return true;
            }
            return false;
        }
    }
}
