/*
 * A frame around one full-size image view; its visibility starts from the load mode and then
 * follows setVisible, which either fades the alpha or sets it at once.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.belritra.datacapture.core.internal.sdk.common.async.MainThreadHelper

/**
 * One status icon of a highlight's status row. Loaded on demand, it stays hidden until shown;
 * a hovered icon is drawn lifted.
 */
internal class StatusIconChildView(context: Context, private val loadMode: IconLoadMode) : FrameLayout(context) {

    val iconView = ImageView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    var isAnimating = false

    init {
        // Icons that are not always loaded start invisible, and invisible views keep their space
        // in the layout.
        visibility = if (loadMode == IconLoadMode.Always) View.VISIBLE else View.INVISIBLE
    }

    fun setVisible(visible: Boolean, animated: Boolean) {
        // Cancels any fade still running, so that an older fade cannot finish after the state this
        // call sets.
        animate().cancel()
        if (animated) {
            animate().alpha(if (visible) 1f else 0f).withEndAction { isAnimating = false }
        } else {
            alpha = if (visible) 1f else 0f
            isAnimating = false
        }
        visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun updateVisibility(visible: Boolean, animated: Boolean = false) = setVisible(visible, animated)

    fun hover(hovered: Boolean) {
        // translationZ is in pixels; a value of 4 raises the hovered icon above its siblings that
        // are not hovered.
        translationZ = if (hovered) 4f else 0f
    }

    companion object {
        val mainThreadHelper: MainThreadHelper
            get() = MainThreadHelper.default()
    }
}
