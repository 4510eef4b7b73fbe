package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.widget.FrameLayout

/**
 * A button floating over a view, moved by its touch listener: [state] is [IdleState] while it is
 * collapsed, and [dragState] tells how a touch moves it.
 */
internal abstract class FloatingButtonView(context: Context) : FrameLayout(context) {

    /**
     * A new button starts collapsed.
     */
    var state: Tag = IdleState

    /**
     * A new button moves only after a long press until a touch listener sets another drag state.
     */
    var dragState: DragState = LongPressDragState
}

/**
 * The collapsed state of a floating button.
 */
internal object IdleState : Tag

/**
 * How a touch moves a floating button.
 */
internal sealed interface DragState

/**
 * The button moves as soon as it is dragged.
 */
internal object DirectDragState : DragState

/**
 * The button moves only after a long press.
 */
internal object LongPressDragState : DragState
