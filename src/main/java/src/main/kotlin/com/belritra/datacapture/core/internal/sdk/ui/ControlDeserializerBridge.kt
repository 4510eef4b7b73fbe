/*
 * Picks a default anchor for a control from its concrete type, and exposes an anchor's default
 * offset as a function, for placing controls when no anchor is given.
 */
package com.belritra.datacapture.core.internal.sdk.ui

import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.internal.sdk.extensions.defaultOffset as anchorDefaultOffset
import com.belritra.datacapture.core.ui.control.CameraSwitchControl
import com.belritra.datacapture.core.ui.control.Control
import com.belritra.datacapture.core.ui.control.LinearControlGroup
import com.belritra.datacapture.core.ui.control.TorchSwitchControl
import com.belritra.datacapture.core.ui.control.ZoomSwitchControl

// Anchor a control is placed at when none is given.
internal fun defaultAnchorForControl(control: Control): Anchor {
    // Torch switches and unlisted control types go top left, camera switches top right, and zoom
    // switches and linear control groups bottom right.
    return when (control) {
        is TorchSwitchControl -> Anchor.TOP_LEFT
        is CameraSwitchControl -> Anchor.TOP_RIGHT
        is ZoomSwitchControl -> Anchor.BOTTOM_RIGHT
        is LinearControlGroup -> Anchor.BOTTOM_RIGHT
        else -> Anchor.TOP_LEFT
    }
}

internal fun Anchor.getDefaultOffset(): PointWithUnit {
    // Reads the defaultOffset extension, imported under the alias anchorDefaultOffset.
    return this.anchorDefaultOffset
}
