/*
 * Builds the views of the barcode find screen and tracks what each one shows. A holder wraps the
 * capture view and a button layer with the shutter and exit buttons, while guidance text, a
 * progress bar and a card carousel sit beside it. Placement is left to a ViewPositionerListener on
 * the holder, whose four wrappers get this object rather than copies of its flags. The holder
 * stays invisible until setup has attached the views and a first preview resolution has arrived,
 * with positioning ready. Most setters return early on an unchanged value, store it, then hand the
 * view work to the main thread.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.util.Rational
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.find.ui.BarcodeFindView
import com.belritra.datacapture.barcode.find.ui.BarcodeFindViewDefaults
import com.belritra.datacapture.barcode.find.ui.BarcodeFindViewSettings
import com.belritra.datacapture.barcode.find.ui.PreviewResolutionRatioHandler
import com.belritra.datacapture.barcode.internal.module.find.ui.BarcodeFindViewLayout
import com.belritra.datacapture.barcode.internal.module.find.ui.BarcodeFindViewPresenter
import com.belritra.datacapture.barcode.internal.module.find.ui.overlay.BarcodeFindBasicOverlay
import com.belritra.datacapture.barcode.internal.module.ui.shutterbutton.ShutterButtonView
import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import com.belritra.datacapture.core.internal.sdk.ui.cardscarousel.CardsCarouselView
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.ui.DataCaptureView

/**
 * settings supplies the progress bar colours and the forced screen category, and the ratio handler
 * picks the holder's sizing policy on each preview resolution.
 */
internal class BarcodeFindViewLayoutImpl(
    context: Context,
    settings: BarcodeFindViewSettings,
    dataCaptureView: DataCaptureView,
    cameraPreviewRatioHandler: PreviewResolutionRatioHandler
) : BarcodeFindViewLayout {

    /**
     * Resolved once against context.theme at construction, so a later theme change does not update
     * it.
     */
    val cardBackgroundColor = context.resources.getColor(R.color.sc_barcode_find_card_background_color, context.theme)

    val dataCaptureView = dataCaptureView
    val previewResolutionRatioHandler = cameraPreviewRatioHandler
    /**
     * Starts GONE and centred. setup places it in the overlay, not in the parent, and
     * setProgressVisible switches it between VISIBLE and GONE.
     */
    val guidanceView = UserGuidanceView(context).apply {
        id = R.id.sc_find_guidance_view
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        visibility = View.GONE
    }
    val shutterButtonView = ShutterButtonView(context).apply {
        id = R.id.sc_find_shutter_button_view
    }
    val exitButtonView = IconButtonView(context).apply {
        id = R.id.sc_find_exit_button_view
        setIconResId(R.drawable.sc_ic_exit)
    }

    /**
     * Starts with max and progress 0 and INVISIBLE. Only setFinishButtonVisible later switches it
     * between VISIBLE and GONE.
     */
    val progressBarView = OverlayLayout(context).apply {
        id = R.id.sc_find_progress_bar
        setMax(0)
        setProgress(0)
        setVisibility(View.INVISIBLE)
        setStartColor(settings.progressBarStartColor)
        setFinishColor(settings.progressBarFinishColor)
    }

    val cardsCarouselView = CardsCarouselView(context).apply {
        id = R.id.sc_find_carousel_view
        visibility = View.INVISIBLE
        // The listener gets this layout, so carousel UI events can reach its state.
        uiListener = CarouselUiListener(this@BarcodeFindViewLayoutImpl)
    }

    /**
     * Assigned in init because the positioner built there needs the same instance.
     */
    val dataCaptureViewHolder: DataCaptureViewHolder

    val viewPositionerListener: ViewPositionerListener

    init {
        // The wrapper centres the exit button inside itself. Unlike the shutter button, the
        // wrapper gets no RelativeLayout rules here.
        val exitButtonWrapper = FrameLayout(context).apply {
            id = R.id.sc_find_exit_button_wrapper_view
            addView(
                exitButtonView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.CENTER }
            )
        }

        // Holds the shutter button and the exit button on top of the camera preview
        val scanButtonsLayout = RelativeLayout(context).apply {
            addView(
                shutterButtonView,
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply { addRule(RelativeLayout.CENTER_IN_PARENT) }
            )
            addView(
                exitButtonWrapper,
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            )
            // Lets the buttons draw outside this layout's bounds.
            clipChildren = false
        }

        // The capture view is added before the buttons, so the buttons are drawn above the
        // preview. The holder stays invisible until setup or onPreviewResolutionChanged, whichever
        // completes the readiness conditions second, reveals it.
        dataCaptureViewHolder = DataCaptureViewHolder(context, null, 0).apply {
            addView(dataCaptureView)
            addView(scanButtonsLayout)
            sizeCategoryOverride = settings.forcedScreenCategory
            requestLayout()
            visibility = View.INVISIBLE
        }

        // Each wrapper gets its own MeasurementsGetter on the same holder. The property objects
        // take this object, not a snapshot of the flags, so flag changes made later by the setters
        // are still reachable from them.
        viewPositionerListener = ViewPositionerListener(
            dataCaptureViewHolder = dataCaptureViewHolder,
            viewWrappers = listOf(
                FindViewControlsUpdater(
                    view = dataCaptureView,
                    measurementsGetter = MeasurementsGetter(dataCaptureViewHolder),
                    isShowingProgressBar = ProgressBarShowingProperty(this),
                    isShowingTorchButton = TorchControlShowingProperty(this),
                    torchButtonPosition = TorchControlPositionReference(this),
                    isShowingZoomControl = ZoomControlVisibilityGetter(this),
                    isShowingFinishButton = ShouldShowFinishButtonProperty(this)
                ),
                ScanButtonsLayout(
                    view = scanButtonsLayout,
                    measurementsGetter = MeasurementsGetter(dataCaptureViewHolder),
                    shouldShowShutterButton = PauseButtonVisibilityProperty(this),
                    shouldShowExitButton = ShouldShowFinishButtonProperty(this),
                    isShowingProgressBar = ProgressBarShowingProperty(this)
                ),
                ProgressBarPositioner(
                    progressBar = progressBarView,
                    shouldShowProgressBar = ProgressBarShowingProperty(this),
                    progressBarMeasurements = MeasurementsGetter(dataCaptureViewHolder)
                ),
                ButtonBarLayouter(
                    carouselView = cardsCarouselView,
                    shouldShow = CarouselShowingProperty(this),
                    measurementsGetter = MeasurementsGetter(
                        dataCaptureViewHolder
                    ),
                    progressBarReferenceViewGetter = ProgressBarViewProperty(this)
                )
            )
        )

        // Registers the positioner in the holder's listener list, so the holder can call back into
        // it.
        dataCaptureViewHolder.listeners.add(viewPositionerListener)
    }

    /**
     * The guidance view goes into the overlay, then the holder, progress bar and carousel go into
     * the parent in that order, so later views stack above earlier ones.
     */
    override fun setup(parent: BarcodeFindView, overlay: BarcodeFindBasicOverlay): Unit = with(parent) {
        with(overlay) {
            addView(guidanceView)
        }
        addView(dataCaptureViewHolder)
        addView(progressBarView)
        addView(cardsCarouselView)
        viewPositionerListener.apply {
            // Only the first call flips overlayAttached. If the preview resolution already arrived
            // and positioning is ready, this call reveals the holder and lays out; otherwise
            // onPreviewResolutionChanged does it later.
            if (!overlayAttached) {
                overlayAttached = true
                if (previewResolutionReceived && isPositioningReady) {
                    dataCaptureViewHolder.visibility = View.VISIBLE
                    updateLayout()
                }
            }
        }
    }

    fun onPreviewResolutionChanged(width: Int, height: Int) {
        // The handler is updated first, so closeToFourByThree reflects the new width and height
        // before the sizing policy is chosen.
        previewResolutionRatioHandler.onResolutionChanged(width, height)
        if (previewResolutionRatioHandler.closeToFourByThree) {
            dataCaptureViewHolder.sizingPolicy = RatioValue(Rational(4, 3))
            dataCaptureViewHolder.requestLayout()
        } else {
            dataCaptureViewHolder.sizingPolicy = AspectRatio
            dataCaptureViewHolder.requestLayout()
        }
        viewPositionerListener.apply {
            // Only the first resolution can reveal the holder; later changes just swap the sizing
            // policy and request a layout.
            if (!previewResolutionReceived) {
                previewResolutionReceived = true
                if (overlayAttached && isPositioningReady) {
                    dataCaptureViewHolder.visibility = View.VISIBLE
                    updateLayout()
                }
            }
        }
    }

    /**
     * Each click forwards to the presenter captured here. A second call replaces the earlier
     * listeners, and before any call the buttons have no click handler from this class.
     */
    override fun setPresenter(presenter: BarcodeFindViewPresenter) {
        shutterButtonView.setOnClickListener { onShutterButtonClicked(presenter,it) }
        exitButtonView.setOnClickListener { onExitButtonClicked(presenter, it) }
    }

    var shouldShowShutterButton: Boolean = true

    private fun onShutterButtonClicked(
        presenter: BarcodeFindViewPresenter,
        view: View
    ) {
        presenter.onShutterButtonTapped()
    }

    var shouldShowExitButton: Boolean = true

    private fun onExitButtonClicked(
        presenter: BarcodeFindViewPresenter,
        view: View
    ) {
        presenter.onExitButtonTapped()
    }

    var shouldShowCardsCarousel: Boolean = true
    /**
     * Defaults come from BarcodeFindViewDefaults. setSubtitle replaces the text, and getTitle
     * returns it.
     */
    var collapseCardsButtonText: String? =
        BarcodeFindViewDefaults.defaultTextForCollapseCardsButton
    var torchControlPosition: Anchor = BarcodeFindViewDefaults.defaultTorchControlPosition
    private var shouldShowHints: Boolean = true
    var shouldShowGuidanceText: Boolean = true

    /**
     * Both flags and isFinishButtonShown start false, unlike the show flags above, which start
     * true.
     */
    var isTorchButtonVisible: Boolean = false
    var isZoomControlVisible: Boolean = false
    var isFinishButtonShown: Boolean = false

    /**
     * The names the positioners read the flags above by.
     */
    var shouldShowPauseButton by ::shouldShowShutterButton
    var shouldShowFinishButton by ::shouldShowExitButton
    /**
     * Each delegated name shares storage with its target, so writes through either name change
     * both. Here setFinishButtonVisible's write to isTorchButtonVisible is what
     * shouldShowProgressBar returns.
     */
    var shouldShowProgressBar by ::isTorchButtonVisible
    var shouldShowZoomControl: Boolean = false

    /**
     * Whether the context's camera has a torch: the torch control shows only then.
     */
    val isFlagSet: Boolean
        get() = (dataCaptureView.dataCaptureContext?.frameSource as? Camera)?.isTorchAvailable == true

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var cardsCarouselController: BarcodeFindViewPresenter

    override fun getShouldShowHints(): Boolean = shouldShowHints

    override fun setShouldShowHints(shouldShow: Boolean) {
        shouldShowHints = shouldShow
    }

    /**
     * A paused search keeps its last frame on the preview.
     */
    override fun isPaused(): Boolean = isOnLastFrame

    /**
     * Forwards to setCancelVisible, so it changes isZoomControlVisible, the value isCancelVisible
     * returns.
     */
    override fun setTorchVisible(visible: Boolean) = setCancelVisible(visible)

    override fun isListButtonVisible(): Boolean = shouldShowCardsCarousel

    override fun onStart() {
        guidanceView.runOnMainThread {
            guidanceView.refresh()
        }
    }

    /**
     * post queues the layout even when already on the main thread, so it runs after the current
     * message.
     */
    override fun onStop() {
        dataCaptureView.post {
            updateLayoutOnMainThread(this)
        }
    }

    /**
     * Takes the layout explicitly, so callbacks whose receiver is a view can still reach the
     * positioner.
     */
    private fun updateLayoutOnMainThread(viewLayoutImpl: BarcodeFindViewLayoutImpl) {
        viewLayoutImpl.viewPositionerListener.updateLayout()
    }

    /**
     * It only toggles visibility and runs no layout. For example, passing true while
     * shouldShowExitButton is false stores true but sets the bar GONE, and a later
     * setExitButtonVisible(true) does not revisit the bar.
     */
    override fun setFinishButtonVisible(visible: Boolean) {
        if (isTorchButtonVisible == visible) {
            return
        }
        isTorchButtonVisible = visible
        progressBarView.runOnMainThread {
            progressBarView.setVisibility(
                if (isTorchButtonVisible && shouldShowExitButton) View.VISIBLE else View.GONE
            )
        }
    }

    /**
     * shouldShowFinishButton shares this storage, and isProgressVisible returns it.
     */
    override fun setExitButtonVisible(visible: Boolean) {
        if (shouldShowExitButton == visible) {
            return
        }
        shouldShowExitButton = visible
        exitButtonView.runOnMainThread {
            updateLayoutOnMainThread(this@BarcodeFindViewLayoutImpl)
        }
    }

    /**
     * Writes shouldShowCardsCarousel, which both isListButtonVisible and isFinishEnabled return.
     */
    override fun setHintsEnabled(enabled: Boolean) {
        if (shouldShowCardsCarousel == enabled) {
            return
        }
        shouldShowCardsCarousel = enabled
        cardsCarouselView.runOnMainThread {
            updateLayoutOnMainThread(this@BarcodeFindViewLayoutImpl)
        }
    }

    override fun setCancelVisible(visible: Boolean) {
        if (isZoomControlVisible == visible) {
            return
        }
        isZoomControlVisible = visible
        dataCaptureView.runOnMainThread {
            updateLayoutOnMainThread(this@BarcodeFindViewLayoutImpl)
        }
    }

    override fun isCancelVisible(): Boolean {
        return isZoomControlVisible
    }

    /**
     * Returns the shutter button flag that setHintVisible writes and shouldShowPauseButton shares.
     */
    override fun isHintVisible(): Boolean {
        return shouldShowShutterButton
    }

    /**
     * Returns the flag that setFinishButtonVisible writes.
     */
    override fun isPresented(): Boolean {
        return isTorchButtonVisible
    }

    override fun setHintVisible(visible: Boolean) {
        if (shouldShowShutterButton == visible) {
            return
        }
        shouldShowShutterButton = visible
        shutterButtonView.runOnMainThread {
            updateLayoutOnMainThread(this@BarcodeFindViewLayoutImpl)
        }
    }

    /**
     * Visibility follows the argument. While this flag is false, setHintText and setTitle drop
     * their text.
     */
    override fun setProgressVisible(visible: Boolean) {
        if (shouldShowGuidanceText == visible) {
            return
        }
        shouldShowGuidanceText = visible
        guidanceView.runOnMainThread {
            guidanceView.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }
    }

    override fun isGuidanceVisible(): Boolean {
        return shouldShowGuidanceText
    }

    override fun isProgressVisible(): Boolean {
        return shouldShowExitButton
    }

    override fun isFinishEnabled(): Boolean {
        return shouldShowCardsCarousel
    }

    /**
     * Null counts as a value: passing null when text is set stores null and pushes it to the
     * collapse button.
     */
    override fun setSubtitle(text: String?) {
        if (collapseCardsButtonText == text) {
            return
        }
        collapseCardsButtonText = text
        cardsCarouselView.runOnMainThread {
            cardsCarouselView.collapseCardsButton.map { it.text = text }
        }
    }

    /**
     * Compares by reference, so an equal but distinct Anchor instance still counts as a change and
     * triggers a layout.
     */
    override fun setAnchor(value: Anchor) {
        if (torchControlPosition === value) {
            return
        }
        torchControlPosition = value
        dataCaptureView.runOnMainThread {
            updateLayoutOnMainThread(this@BarcodeFindViewLayoutImpl)
        }
    }

    override fun getAnchor(): Anchor {
        return torchControlPosition
    }

    /**
     * Text passed while guidance text is off is dropped, not queued, so turning it back on does
     * not restore it.
     */
    override fun setHintText(text: String) {
        if (!shouldShowGuidanceText) {
            return
        }
        guidanceView.runOnMainThread {
            guidanceView.userGuidanceViewModel.hintText = text
        }
    }

    /**
     * The text goes to moveCloserHint on the guidance model, not to any title view.
     */
    override fun setTitle(text: String) {
        if (!shouldShowGuidanceText) {
            return
        }
        guidanceView.runOnMainThread {
            guidanceView.userGuidanceViewModel.moveCloserHint = text
        }
    }

    override fun getTitle(): String? {
        return collapseCardsButtonText
    }

    /**
     * isPaused returns this. clearDataCaptureViewFlag resets it.
     */
    var isOnLastFrame: Boolean = false
    var needsDataCaptureRefresh: Boolean = false

    /**
     * needsDataCaptureRefresh is cleared at once on the calling thread, but isOnLastFrame only on
     * the main thread. Between the two steps, isPaused can still return true.
     */
    fun clearDataCaptureViewFlag() {
        if (!needsDataCaptureRefresh) {
            return
        }
        needsDataCaptureRefresh = false
        dataCaptureView.runOnMainThread {
            isOnLastFrame = false
        }
    }

    /**
     * Unlike the setters, this calls updateLayout directly on the caller's thread.
     */
    override fun resetView() {
        viewPositionerListener.updateLayout()
    }
}
