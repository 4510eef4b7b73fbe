/*
 * Creates, moves and removes a single status icon view inside a frame layout, for one tracked pick
 * item. updateStatusIcon is the entry point for each tracking update. It builds the highlight data
 * and asks the elements cache for a style, then shows the icon, hides it or only lays it out
 * again, depending on whether a style exists and whether an icon is already shown. The current
 * icon lives in statusIconContainer, which also keeps the latest and the previous pick states that
 * feed the next update. Placement and size come from the layout behaviour, and tap checks go
 * through isInContainerBounds and refreshCallback.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider.BarcodePickElementsCache
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickStatusIconStyle
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class PickStatusIconController(
    private val container: FrameLayout,
    private val styleBehaviour: IconLayoutBehaviour,
    internal val cache: BarcodePickElementsCache,
    var highlightStyle: BarcodePickViewHighlightStyle,
    internal val drawDataFactory: HighlightProvider
) {
    /**
     * Whether the icon's place is current; taps on the icon count only while it is.
     */
    var isPositionValid = true

    /**
     * Set while a tap on the icon is handled.
     */
    var isIconShown = false

    /**
     * Tells whether a tap at a point, for this controller's tracked item, reaches its icon.
     */
    var refreshCallback: ((Point, Int) -> Boolean)? = null

    /**
     * Runs with the tracked item's identifier when its icon is tapped.
     */
    var lastCallback: ((Int) -> Unit)? = null

    var isContainerShown = false
    /**
     * Read by isViewVisible; until this flag is set, no view counts as visible.
     */
    var isLayoutReady = false
    /**
     * The icon currently shown, or null when there is none. showStatusIcon replaces it and
     * hideStatusIcon clears it.
     */
    var statusIconContainer: ExpandableView? = null
    /**
     * Handed to each newly shown icon as its refreshCallback, so it must be set before the icon is
     * shown; icons that already exist keep the value they were given.
     */
    var visibilityChangeCallback: (() -> Unit)? = null
    var iconSetupCallback: (() -> Unit)? = null

    /**
     * A view counts as visible only once layout is ready and its y position is not negative.
     */
    internal fun View.isViewVisible(): Boolean = y >= 0f && isLayoutReady

    /**
     * Whether a tap on the icon's view counts: its centre lies in the container, no highlight drawn
     * over it takes the tap, and its place is current.
     */
    fun isInContainerBounds(view: View): Boolean {
        // Without a shown icon there is no identifier to check, so the tap never counts.
        val identifier = statusIconContainer?.drawData?.identifier ?: return false
        // Centre of the view in its parent's coordinates; for example, x 100 with width 40 gives
        // 120.
        val point = Point(view.x + view.width / 2f, view.y + view.height / 2f)
        val inside = point.x in 0f..container.width.toFloat() && point.y in 0f..container.height.toFloat()
        // A missing refreshCallback lets the tap pass, since only an explicit false rejects it.
        return isPositionValid && inside && refreshCallback?.invoke(point, identifier) != false
    }

    fun hideStatusIcon() {
        statusIconContainer?.also {
            // The view is taken out of the layout before the container is released. The field is
            // cleared afterwards, so the next update with a style creates a new icon.
            container.removeView(it.rootView)
            it.release()
        }
        statusIconContainer = null
    }

    fun updateStatusIcon(track: TrackedObject, pickState: BarcodePickState) {
        // The previous pick state is read before anything changes, so the highlight and the cache
        // lookup both compare against the same earlier state.
        val previousPickState = statusIconContainer?.previousPickState
        val currentContainer = statusIconContainer

        val target = drawDataFactory.createHighlight(track, pickState, previousPickState)

        val elements = cache.getElements(track.data, pickState, previousPickState)
        // When there are no cached elements, whether an icon is shown does not change; only an
        // existing icon is moved to the new highlight.
        if (elements == null) {
            currentContainer?.also { layoutStatusIcon(it, target) }
            return
        }
        val statusIcon = elements.getStyle()
        // A style that disappeared removes the icon, and a style that appeared with no icon yet
        // creates one. Otherwise any existing icon is only moved, keeping the text and colors it
        // was created with.
        if (statusIcon == null && currentContainer != null) {
            hideStatusIcon()
        } else if (statusIcon != null && currentContainer == null) {
            showStatusIcon(track, statusIcon, target)
        } else {
            currentContainer?.also { layoutStatusIcon(it, target) }
        }
    }

    fun showStatusIcon(
        trackedObject: TrackedObject,
        styleWithIcon: BarcodePickStatusIconStyle,
        drawData: PickHighlight
    ) {
        val newContainer = ExpandableView(
            container,
            drawData,
            IconLayoutRefresher(this)
        )

        with(newContainer) {
            // Each style sets the label text. The bitmap and drawable styles set the icon image,
            // while the color style tints the background and the icon with a multiply filter.
            when (styleWithIcon) {
                is BarcodePickStatusIconStyle.BarcodePickStatusIconStyleWithIcon -> {
                    text = styleWithIcon.text
                    iconView.setImageBitmap(styleWithIcon.icon)
                }
                is BarcodePickStatusIconStyle.BarcodePickStatusIconStyleWithBelritraIcon -> {
                    text = styleWithIcon.text
                    iconView.setImageDrawable(styleWithIcon.icon.getDrawable(iconView.context))
                }
                is BarcodePickStatusIconStyle.BarcodePickStatusIconStyleWithColors -> {
                    text = styleWithIcon.text
                    backgroundImageView.setColorFilter(styleWithIcon.iconBackgroundColor, PorterDuff.Mode.MULTIPLY)
                    iconView.setColorFilter(styleWithIcon.iconColor, PorterDuff.Mode.MULTIPLY)
                }
            }
        }

        // The view must be attached before layoutStatusIcon runs, because that call shows the icon
        // only when it has a parent with a non-zero width.
        container.addView(
            newContainer.rootView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        layoutStatusIcon(newContainer, drawData)
        // The icon is stored only after its first layout; the visibility callback is then copied
        // in if set, and the tap handler is attached last.
        statusIconContainer = newContainer
        visibilityChangeCallback?.also {
            newContainer.refreshCallback = it
        }

        newContainer.tapHandler = StatusIconTapHandler(this, trackedObject)
    }

    fun layoutStatusIcon(host: StatusIconHost, position: PickHighlight) {
        // Only ExpandableView hosts are handled here; any other type throws on this cast.
        val iconContainer = host as ExpandableView
        val previousDrawData = iconContainer.drawData
        // This compares by identity, so previousPickState changes only when the new highlight
        // carries a different state object. Repeated updates in the same state therefore keep the
        // state that came before it.
        if (previousDrawData.pickState !== position.pickState) {
            iconContainer.previousPickState = previousDrawData.pickState
        }
        iconContainer.drawData = position

        val rootView = iconContainer.rootView
        val parentGroup = rootView.parent as? ViewGroup
        // The icon stays GONE until its parent has been laid out with a width; while the parent's
        // width is still 0, the icon stays hidden.
        rootView.visibility = if (parentGroup != null && parentGroup.width > 0) View.VISIBLE else View.GONE
        val layoutData = styleBehaviour.computePosition(host, position)
        iconContainer.applyLayout(layoutData.offsetX, layoutData.offsetY)

        iconContainer.underlay.visibility = if (layoutData.showUnderlay) View.VISIBLE else View.GONE
        if (layoutData.showUnderlay) {
            // The underlay sits 1 dp up and is shifted sideways by the computed offset.
            with(iconContainer.underlay.layoutParams as ViewGroup.MarginLayoutParams) {
                topMargin = (-1).pxFromDp()
                leftMargin = layoutData.underlayOffsetX
                iconContainer.underlay.layoutParams = this
            }
        }

        val height = styleBehaviour.computeIconSize(host, position)
        // a seventh of the height is used as horizontal padding on each side
        val paddingPx = (height * 0.14285715f).toInt()
        val iconFrameSize = height - paddingPx * 2
        with(iconContainer.iconFrame.layoutParams as ViewGroup.MarginLayoutParams) {
            this.height = iconFrameSize
            width = iconFrameSize
            iconContainer.iconFrame.layoutParams = this
        }

        with(iconContainer.contentView.layoutParams) {
            this.height = height
            iconContainer.contentView.layoutParams = this
        }

        iconContainer.contentView.setPadding(paddingPx, 0, paddingPx, 0)

        iconContainer.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconFrameSize.toFloat())
        // contentHeight holds the full height, padding included.
        iconContainer.contentHeight = height
    }

    /**
     * Collapses an expanded icon with a no-op completion callback; an icon in any other state, or
     * no icon at all, is left as it is.
     */
    fun dismissStatusIcon() {
        statusIconContainer?.also {
            if (it.expandState == ExpandState.Expanded) {
                it.expand(ExpandState.Collapsed, EmptyCallback.DEFAULT)
            } else {
                EmptyCallback()
            }
        }
    }
}
