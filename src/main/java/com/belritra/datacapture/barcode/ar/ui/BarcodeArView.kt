/*
 * Puts a camera preview for the context into the parent view, adds the augmentation overlay on
 * top, and listens to the mode's sessions. Each session update turns the tracked barcodes into
 * items and passes them to the augmentation manager, which asks this view for each item's
 * highlight and annotation and reports taps back to it. start, stop and pause post their work to
 * the main thread; the internal scanning functions switch the frame source, the mode's enabled
 * state and the manager together. The started flag lets onResume restart only a view that was
 * running. Control properties write to the native view, then ask the controls layout to update.
 */
package com.belritra.datacapture.barcode.ar.ui

import android.view.ViewGroup
import com.belritra.datacapture.barcode.ar.capture.BarcodeAr
import com.belritra.datacapture.barcode.ar.capture.BarcodeArListener
import com.belritra.datacapture.barcode.ar.capture.BarcodeArSession
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationProvider
import com.belritra.datacapture.barcode.ar.ui.highlight.BarcodeArHighlight
import com.belritra.datacapture.barcode.ar.ui.highlight.BarcodeArHighlightProvider
import com.belritra.datacapture.barcode.internal.AnnotationCallbackAdapter
import com.belritra.datacapture.barcode.internal.AnnotationState
import com.belritra.datacapture.barcode.internal.ArCameraControlsLayout
import com.belritra.datacapture.barcode.internal.BarcodeArHighlightAdapter
import com.belritra.datacapture.barcode.internal.BarcodeArHighlightWrapper
import com.belritra.datacapture.barcode.internal.BarcodeArStartScanning
import com.belritra.datacapture.barcode.internal.BarcodeOverlayFactory
import com.belritra.datacapture.barcode.internal.HighlightTapHandler
import com.belritra.datacapture.barcode.internal.RectangleHighlightProvider
import com.belritra.datacapture.barcode.internal.ReleaseScanningFunction
import com.belritra.datacapture.barcode.internal.RequestHighlightReference
import com.belritra.datacapture.barcode.internal.StopScanningFunction
import com.belritra.datacapture.barcode.internal.module.ar.ui.NativeBarcodeArView
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.TrackedBarcodeItem
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.ResponsiveAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.CircleHighlight
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.RectangleHighlight
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.HighlightAugmentation
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.common.async.MainThreadHelper
import com.belritra.datacapture.core.internal.sdk.common.geometry.boundingBox
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.control.CameraSwitchControl
import java.util.concurrent.ConcurrentHashMap

/**
 * Shows the camera preview of [dataCaptureContext] in [parentView] and augments each barcode that
 * [barcodeAr] tracks with the highlight and the annotation its providers give. Until [start], the
 * camera stays off and nothing is augmented.
 */
class BarcodeArView @JvmOverloads constructor(
    private val parentView: ViewGroup,
    private val barcodeAr: BarcodeAr,
    private val dataCaptureContext: DataCaptureContext,
    private val settings: BarcodeArViewSettings = BarcodeArViewSettings()
) {

    private val context = parentView.context

    /**
     * Holds which camera controls show and where; the control properties read and write it, and
     * the controls layout is built on it.
     */
    private val impl = NativeBarcodeArView.create()

    private val mainThreadHelper = MainThreadHelper.default()

    /**
     * Its width and height are the reference area for annotation states, and its mapping puts
     * frame coordinates into view coordinates.
     */
    private val dataCaptureView = DataCaptureView.newInstance(context, dataCaptureContext)

    /**
     * Built with this view as the source of highlights, annotations and tap handling; its
     * highlight store is the overlay added in init.
     */
    private val augmentationManager = BarcodeOverlayFactory.create<TrackedBarcodeItem>(
        context,
        RequestHighlightReference(this),
        { item, callback -> requestAnnotation(item, callback) },
        HighlightTapHandler(this)
    )

    /**
     * Places the control views over the preview from the native view's settings; the lambda builds
     * the camera switch control on demand.
     */
    private val controls = ArCameraControlsLayout(impl, dataCaptureView) { CameraSwitchControl(it) }

    /**
     * The responsive annotations shown, by the data of their barcode (as the augmentations keep a
     * returning barcode's annotation).
     */
    private val responsiveAnnotations = ConcurrentHashMap<String, ResponsiveAnnotation>()

    /**
     * True from _startScanning until _stopScanning; _releaseScanning leaves it set, so a paused
     * view restarts on resume and a stopped one does not.
     */
    private var started = false

    /**
     * Kept as one instance so onDestroy removes the same listener that init added, since the mode
     * keys its adapters by listener.
     */
    private val sessionListener = object : BarcodeArListener {
        override fun onObservationStarted(barcodeAr: BarcodeAr) = Unit

        override fun onObservationStopped(barcodeAr: BarcodeAr) = Unit

        override fun onSessionUpdated(barcodeAr: BarcodeAr, session: BarcodeArSession, data: FrameData) {
            // The whole tracked set is mapped each frame, not only the added barcodes.
            val items = session.trackedBarcodes.values.map { TrackedBarcodeItem(it) }
            // A barcode seen again keeps its annotation, so its state is recomputed from where it
            // is now, for example turning primary as it grows on screen.
            items.forEach { item ->
                responsiveAnnotations[item.text]?.annotationState = annotationState(item.quadrilateral)
            }
            // Runs after the states are updated, so the manager gets items whose annotations are
            // already current.
            augmentationManager.addHighlights(items)
        }
    }

    /**
     * Gives each barcode its highlight; without one, each gets a rectangle.
     */
    var highlightProvider: BarcodeArHighlightProvider? = null

    /**
     * Gives each barcode its annotation; without one, none has an annotation.
     */
    var annotationProvider: BarcodeArAnnotationProvider? = null

    /**
     * Receives highlight taps from onHighlightTap; while null, taps are dropped.
     */
    var uiListener: BarcodeArViewUiListener? = null

    /**
     * Each control shows at its position while it is to be shown; none is at first.
     */
    var shouldShowTorchControl: Boolean
        get() = impl.shouldShowTorchControl
        set(value) {
            // The native flag changes before the layout is told to update the torch control.
            impl.shouldShowTorchControl = value
            controls.updateTorchControl()
        }

    var torchControlPosition: Anchor
        get() = impl.torchControlPosition
        set(value) {
            // The setter below runs twice: hiding updates the layout with the control removed, and
            // restoring the old flag shows it again at the new position. A hidden control stays
            // hidden.
            val shown = impl.shouldShowTorchControl
            shouldShowTorchControl = false
            impl.torchControlPosition = value
            shouldShowTorchControl = shown
        }

    /**
     * Same pattern as the torch control, for zoom.
     */
    var shouldShowZoomControl: Boolean
        get() = impl.shouldShowZoomControl
        set(value) {
            impl.shouldShowZoomControl = value
            controls.updateZoomControl()
        }

    var zoomControlPosition: Anchor
        get() = impl.zoomControlPosition
        set(value) {
            // Hide, move, restore, as for the torch position.
            val shown = impl.shouldShowZoomControl
            shouldShowZoomControl = false
            impl.zoomControlPosition = value
            shouldShowZoomControl = shown
        }

    var shouldShowCameraSwitchControl: Boolean
        get() = impl.shouldShowCameraSwitchControl
        set(value) {
            impl.shouldShowCameraSwitchControl = value
            controls.updateCameraSwitchControl()
        }

    var cameraSwitchControlPosition: Anchor
        get() = impl.cameraSwitchControlPosition
        set(value) {
            // Hide, move, restore, as for the torch position.
            val shown = impl.shouldShowCameraSwitchControl
            shouldShowCameraSwitchControl = false
            impl.cameraSwitchControlPosition = value
            shouldShowCameraSwitchControl = shown
        }

    init {
        // The preview fills the parent, so the view area used for annotation states is the
        // parent's size.
        parentView.addView(
            dataCaptureView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        dataCaptureView.addOverlay(augmentationManager.highlightStore)
        // Registered at construction; removed only in onDestroy.
        barcodeAr.addListener(sessionListener)
    }

    /**
     * Turns the camera on and augments the barcodes it sees.
     */
    fun start() = mainThreadHelper.runOnMainThread(BarcodeArStartScanning(this))

    /**
     * Turns the camera off and removes the augmentations.
     */
    fun stop() = mainThreadHelper.runOnMainThread(StopScanningFunction(this))

    /**
     * Turns the camera off; the augmentations stay as they are until the view starts again.
     */
    fun pause() = mainThreadHelper.runOnMainThread(ReleaseScanningFunction(this))

    /**
     * Starts again if the view was started before it was paused.
     */
    fun onResume() {
        // A view never started, or stopped, stays off.
        if (started) start()
    }

    fun onPause() = pause()

    /**
     * Stops, and takes the view out of its parent.
     */
    fun onDestroy() {
        // Stopping clears the augmentations and turns the camera off before the view is taken
        // away.
        stop()
        barcodeAr.removeListener(sessionListener)
        // View changes are posted to the main thread, where Android requires them.
        mainThreadHelper.runOnMainThread { parentView.removeView(dataCaptureView) }
    }

    internal fun _startScanning() {
        started = true
        // The context's current frame source is reused; only when it has none is a camera fetched
        // at the settings' position and set on the context. If no camera is found, camera is null
        // and nothing is switched on.
        val camera = dataCaptureContext.frameSource
            ?: Camera.getCamera(settings.defaultCameraPosition)?.also { dataCaptureContext.setFrameSource(it) }
        barcodeAr.isEnabled = true
        augmentationManager.start()
        // The mode is enabled and the manager started before frames are requested.
        camera?.switchToDesiredState(FrameSourceState.ON)
    }

    internal fun _stopScanning() {
        started = false
        _releaseScanning()
        // Unlike pause, stop also drops the shown augmentations and forgets the responsive
        // annotations, so the next start builds them anew.
        augmentationManager.clear()
        responsiveAnnotations.clear()
    }

    internal fun _releaseScanning() {
        // Turns off whatever frame source the context has, even one the view did not set.
        dataCaptureContext.frameSource?.switchToDesiredState(FrameSourceState.OFF)
        barcodeAr.isEnabled = false
        augmentationManager.stop()
    }

    internal fun requestHighlight(item: TrackedBarcodeItem, callback: (Highlight?) -> Unit) {
        // The provider is read on each request, so assigning a new one changes the highlights
        // requested afterwards; with none, a rectangle provider is used.
        val highlighter = highlightProvider?.let { BarcodeArHighlightAdapter(it) } ?: RectangleHighlightProvider()
        highlighter.highlight(context, item, BarcodeArHighlightRequestCallback { callback(it) })
    }

    internal fun requestAnnotation(item: TrackedBarcodeItem, callback: (Annotation?) -> Unit) {
        // With no provider, the callback is not called.
        val provider = annotationProvider ?: return
        val barcode = item.trackedBarcode().barcode
        provider.annotationForBarcode(
            context,
            barcode,
            AnnotationCallbackAdapter(
                BarcodeArAnnotationRequestCallback { annotation ->
                    if (annotation is ResponsiveAnnotation) {
                        // A responsive annotation starts in the state that fits the barcode's
                        // current size and is stored by its text, so later frames keep updating
                        // it; a later annotation for the same text replaces the entry.
                        annotation.annotationState = annotationState(item.quadrilateral)
                        responsiveAnnotations[item.text] = annotation
                    }
                    callback(annotation)
                }
            )
        )
    }

    /**
     * Reports a tap on a highlight, with the highlight the provider gave for it.
     */
    internal fun onHighlightTap(item: TrackedBarcodeItem, augmentation: HighlightAugmentation) {
        // Rectangle and circle highlights carry the provider's highlight as their item, and a
        // wrapper holds it directly; any other highlight, or an item that is not a barcode AR
        // highlight, gives null.
        val highlight = when (val tapped = augmentation.highlight) {
            is RectangleHighlight -> tapped.item as? BarcodeArHighlight
            is CircleHighlight -> tapped.item as? BarcodeArHighlight
            is BarcodeArHighlightWrapper -> tapped.highlight
            else -> null
        }
        uiListener?.onHighlightForBarcodeTapped(barcodeAr, item.trackedBarcode().barcode, highlight, augmentation.view)
    }

    /**
     * A barcode that covers at least [ResponsiveAnnotation.sizeFactor] of the view is close up and
     * gets the primary annotation; a smaller one is far away and gets the secondary one.
     */
    private fun annotationState(location: Quadrilateral): AnnotationState {
        // Width is turned into a float before multiplying, so large views do not overflow Int.
        val viewArea = dataCaptureView.width.toFloat() * dataCaptureView.height
        // Before layout the view has zero size, and no state can be chosen.
        if (viewArea <= 0f) return AnnotationState.UNKNOWN
        val size = dataCaptureView.mapFrameQuadrilateralToView(location).boundingBox().size
        // The barcode's bounding box in view coordinates is compared to the view: a 400 by 300 box
        // in a 1000 by 2000 view gives 120000 / 2000000 = 0.06, which is primary only if the size
        // factor is at most 0.06.
        return if (size.width * size.height / viewArea >= ResponsiveAnnotation.sizeFactor) {
            AnnotationState.PRIMARY
        } else {
            AnnotationState.SECONDARY
        }
    }
}
