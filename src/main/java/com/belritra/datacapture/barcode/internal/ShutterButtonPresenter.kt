/*
 * Creates and lays out two shutter buttons: a fixed one in a RelativeLayout and a floating one in
 * a FrameLayout. Clicks from both go to one tap listener, which is told which button was tapped.
 * Each factory method stores the button it creates in its property, and bindListeners attaches
 * lazy view factories to the two container managers. refresh applies the visibility flags and any
 * pending enabled state, then posts a layout pass. That pass sizes a lazily created state manager
 * from the floating container and copies the manager's position onto the floating button.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.util.Size
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.count.ui.BarcodeCountShutterButtonStateManager
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults
import com.belritra.datacapture.barcode.internal.sdk.count.ui.ShutterButton
import com.belritra.datacapture.core.internal.sdk.extensions.isWideAspectRatio
import com.belritra.datacapture.core.internal.sdk.utils.getSize
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class ShutterButtonPresenter(
    layoutHelper: CountViewLayoutHelper,
    shutterButtonContainerView: RelativeLayout,
    floatingShutterButtonContainerView: FrameLayout
) : PickStateHandler {

    var shutterButton: ShutterButton? = null

    var floatingShutterButton: ShutterButton? = null

    /**
     * When non-null, refresh passes it to PickStateHandler.setEnabledAndSchedule; null means
     * refresh applies no enabled change.
     */
    var pendingEnabled: Boolean? = null

    /**
     * Cleared before the tap listener runs, so code reading it during the callback sees false.
     */
    internal var tapHandled: Boolean = false

    internal val floatingShutterButtonContainer: FrameLayout = floatingShutterButtonContainerView

    private val shutterButtonDescription: String =
        BarcodeCountViewDefaults.shutterButtonContentDescription

    private val floatingShutterButtonDescription: String =
        BarcodeCountViewDefaults.floatingShutterButtonContentDescription

    internal var shouldShowShutterButton: Boolean = BarcodeCountViewDefaults.shouldShowShutterButton

    internal var shouldShowFloatingShutterButton: Boolean =
        BarcodeCountViewDefaults.shouldShowFloatingShutterButton

    /**
     * Receives true for taps on the floating button and false for the fixed one.
     */
    var tapListener: (Boolean) -> Unit = BooleanIgnoringAction

    internal val shutterButtonContainer: ViewContainerManager<RelativeLayout> = ViewContainerManager(shutterButtonContainerView)

    internal val floatingShutterButtonContainerHolder: ViewContainerManager<FrameLayout> = ViewContainerManager(floatingShutterButtonContainerView)

    /**
     * Created on first access by ShutterButtonStateFactory and may be null. In that case the
     * floating button gets no size, manager or position update.
     */
    private val stateManager: Lazy<BarcodeCountShutterButtonStateManager?> =
        lazy(ShutterButtonStateFactory(this))

    /**
     * Only called through post from refresh, so it runs on a later turn of the floating
     * container's message queue, not inside refresh.
     */
    private fun updateLayout() {
        if (shouldShowFloatingShutterButton) {
            // Runs only when the floating button is shown and exists. The container size is
            // truncated to whole pixels (411.7 by 300.2 becomes 411 by 300) and pushed to the
            // manager before its x and y are read.
            floatingShutterButton?.let { view ->
                floatingShutterButtonContainerHolder.container.getSize()?.also { safeSize ->
                    stateManager.value?.updateSize(
                        Size(safeSize.width.toInt(), safeSize.height.toInt())
                    )
                }
                // The manager is attached again on every pass, and the button is moved to the
                // manager's coordinates.
                stateManager.value?.let { manager ->
                    view.setStateManager(manager)
                    view.x = manager.x
                    view.y = manager.y
                }
            }
        }

        // The fixed button's params are rebuilt whatever the floating flag says.
        shutterButton?.layoutParams = createLayoutParams()
    }

    fun setShutterContentDescription(value: String) {
        shutterButton?.contentDescription = value
    }

    /**
     * Both branches make the button ViewDimensions.shutterButtonSize square with the same margin.
     * Wide containers center it vertically at the end edge; others center it horizontally at the
     * bottom.
     */
    fun createLayoutParams(): RelativeLayout.LayoutParams =
        if (shutterButtonContainer.container.isWideAspectRatio()) {
            RelativeLayout.LayoutParams(
                ViewDimensions.shutterButtonSize,
                ViewDimensions.shutterButtonSize
            ).apply {
                addRule(RelativeLayout.CENTER_VERTICAL)
                addRule(RelativeLayout.ALIGN_PARENT_END)
                marginEnd = CountViewLayoutHelper.shutterButtonMargin
            }
        } else {
            RelativeLayout.LayoutParams(
                ViewDimensions.shutterButtonSize,
                ViewDimensions.shutterButtonSize
            ).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                bottomMargin = CountViewLayoutHelper.shutterButtonMargin
            }
        }

    override fun bindListeners() {
        shutterButtonContainer.attachView(
            LazyViewFactory(this),
            shutterButton
        )

        floatingShutterButtonContainerHolder.attachView(
            LazyFloatingViewFactory(this),
            floatingShutterButton
        )
    }

    /**
     * Builds the fixed-mode button with id 100, hidden and with the current layout params. It
     * routes clicks to the tap listener with false and stores the button in shutterButton before
     * returning it. refresh later sets its visibility from the flag.
     */
    fun createShutterButton(context: Context): ShutterButton {
        val shutterButtonView: ShutterButton = ShutterButton.create(
            context,
            80,
            140,
            ShutterButton.Companion.Mode.FIXED
        )
        shutterButtonView.id = 100

        shutterButtonView.setVisible(false)
        shutterButtonView.layoutParams = createLayoutParams()
        shutterButtonView.setOnClickListener { onShutterButtonClicked(it) }
        shutterButtonView.contentDescription = shutterButtonDescription

        return shutterButtonView.also {
            shutterButton = shutterButtonView
        }
    }

    fun setFloatingShutterContentDescription(value: String) {
        floatingShutterButton?.contentDescription = value
    }

    /**
     * Builds the floating-mode button at the top end corner of its FrameLayout, sized
     * SHUTTER_BUTTON_SIZE_PX square. It is hidden until refresh, routes clicks to the tap listener
     * with true, and is stored in floatingShutterButton.
     */
    fun createFloatingShutterButton(context: Context): ShutterButton {
        val floatingButton: ShutterButton = ShutterButton.create(
            context,
            56,
            112,
            ShutterButton.Companion.Mode.FLOATING
        )

        floatingButton.layoutParams = FrameLayout.LayoutParams(
            SHUTTER_BUTTON_SIZE_PX,
            SHUTTER_BUTTON_SIZE_PX,
            Gravity.TOP or Gravity.END
        )

        floatingButton.setVisible(false)
        floatingButton.setOnClickListener { onFloatingShutterButtonClicked(it) }
        floatingButton.contentDescription = floatingShutterButtonDescription

        return floatingButton.also {
            floatingShutterButton = floatingButton
        }
    }

    private fun onShutterButtonClicked(view: View) {
        tapHandled = false
        tapListener(false)
    }

    override fun refresh() {
        shutterButton?.setVisible(shouldShowShutterButton)

        floatingShutterButton?.setVisible(shouldShowFloatingShutterButton)

        // Applied again on every refresh while set, because nothing here clears it.
        pendingEnabled?.let { enabled ->
            PickStateHandler.setEnabledAndSchedule(this, enabled)
        }

        floatingShutterButtonContainer.post {
            updateLayout()
        }
    }

    private fun onFloatingShutterButtonClicked(view: View) {
        tapHandled = false
        tapListener(true)
    }

    companion object {

        /**
         * Computed once, when the companion object is first used.
         */
        internal val SHUTTER_BUTTON_SIZE_PX: Int = pxFromDp(112)
    }
}
