package com.belritra.datacapture.barcode.internal.module.sequence.data

import com.belritra.datacapture.barcode.internal.SequencedTrackedTrayHolder
import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedTray
import com.belritra.datacapture.core.common.geometry.Point

import java.util.ArrayList

/**
 * The data for the tray locations detected frame by frame. Includes midpoints, direction, point and order on shelf.
 */
public class SequencedTrackedTray internal constructor(impl: NativeSequencedTrackedTray) {

    /**
     * Every getter reads the wrapped native tray, so results follow the native object's current
     * values.
     */
    private val wrapper = SequencedTrackedTrayHolder(impl)

    /**
     * An identifier built from the order of the tray on the shelf and the given index.
     */
    public fun getTrayKey(index: Int): String {
        // The index is supplied by the caller and is not checked; for example order 3 and index 1
        // give "tray_3_1", so distinct indices are needed for distinct keys.
        return "tray_${wrapper.impl.orderOnShelf}_$index"
    }

    /**
     * The direction [Point] of the tray.
     */
    public fun getDirection(): Point {
        return wrapper.impl.direction
    }

    /**
     * Middle [Point]s of supporting lines of a tray.
     */
    public fun getLocationMidpoints(): ArrayList<Point> {
        // Returns the list the native object provides; whether it is a copy depends on that
        // object.
        return wrapper.impl.locationMidpoints
    }

    /**
     * The order in which the tray appears on a shelf.
     */
    public fun getOrderOnShelf(): Int {
        return wrapper.impl.orderOnShelf
    }

    /**
     * The [Point] of the tray.
     */
    public fun getPoint(): Point {
        return wrapper.impl.point
    }

    internal fun getNative(): NativeSequencedTrackedTray {
        return wrapper.impl
    }
}
