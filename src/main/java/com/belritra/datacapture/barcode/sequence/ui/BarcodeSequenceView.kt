/*
 * Hosts a barcode sequencing camera screen inside a parent ViewGroup. It builds a camera, a
 * DataCaptureView, a presenter, a native view, a tray overlay and an augmentation manager, stacks
 * them in this FrameLayout and wires them together. Capture callbacks reach an internal listener
 * that exists only between onResume and onPause; each one posts a handler object to the main
 * thread, and session updates also feed tray midpoints and sequenced barcodes to the augmentation
 * manager. That manager calls back into requestHighlight, requestAnnotation and onHighlightTap.
 * The host must forward onResume, onPause and onDestroy, and onResume records the context's IMU
 * flag for onPause to restore.
 */
package com.belritra.datacapture.barcode.sequence.ui

import android.content.res.Configuration
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.AnnotationTrigger
import com.belritra.datacapture.barcode.internal.AugmentationManagerImpl
import com.belritra.datacapture.barcode.internal.AugmentationUpdater
import com.belritra.datacapture.barcode.internal.BarcodeOverlayFactory
import com.belritra.datacapture.barcode.internal.BarcodeSequenceTrayOverlay
import com.belritra.datacapture.barcode.internal.BarcodeSequenceViewPresenterImpl
import com.belritra.datacapture.barcode.internal.DataCaptureContextRegistry
import com.belritra.datacapture.barcode.internal.DataCaptureViewHolder
import com.belritra.datacapture.barcode.internal.FixedPanelSize
import com.belritra.datacapture.barcode.internal.HighlightContentType
import com.belritra.datacapture.barcode.internal.PopoverEventListener
import com.belritra.datacapture.barcode.internal.SequenceAnnotationRequest
import com.belritra.datacapture.barcode.internal.SequenceHighlightRequester
import com.belritra.datacapture.barcode.internal.SequenceHighlightStyler
import com.belritra.datacapture.barcode.internal.SequenceHighlightTapHandler
import com.belritra.datacapture.barcode.internal.SequenceStateHandler
import com.belritra.datacapture.barcode.internal.SequenceTorchControl
import com.belritra.datacapture.barcode.internal.SequenceTrayTapHandler
import com.belritra.datacapture.barcode.internal.SequencedModuleUpdater
import com.belritra.datacapture.barcode.internal.SequencedTrackedBarcodeItem
import com.belritra.datacapture.barcode.internal.SequencedTrackedHighlightItem
import com.belritra.datacapture.barcode.internal.TrayIndicatorView
import com.belritra.datacapture.barcode.internal.TrayOverlayUpdater
import com.belritra.datacapture.barcode.internal.module.sequence.BarcodeSequenceFeedbackEmitter
import com.belritra.datacapture.barcode.internal.module.sequence.capture.BarcodeSequenceListenerInternal
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceState
import com.belritra.datacapture.barcode.internal.module.sequence.ui.NativeBarcodeSequenceView
import com.belritra.datacapture.barcode.internal.module.sequence.ui.augmentations.SequencedTrackedItem
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover.PopoverAnnotationButton
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.CircleHighlight
import com.belritra.datacapture.barcode.internal.sdk.ui.InternalPropertyManager
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSession
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceState
import com.belritra.datacapture.barcode.sequence.data.SequencedShelfModule
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.extensions.removeFromSuperview
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.LogoStyle
import com.belritra.datacapture.core.ui.icon.BelritraIconBuilder
import com.belritra.datacapture.core.ui.icon.BelritraIconType
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

/**
 * The private constructor is the single place that builds the view. The public constructors only
 * decide which settings object it receives, and the view then keeps that object for the rest of
 * its life.
 */
class BarcodeSequenceView private constructor(
    parentView: ViewGroup,
    internal val barcodeSequence: BarcodeSequence,
    internal val settings: BarcodeSequenceViewSettings,
    private val dataCaptureContext: DataCaptureContext,
    cameraSettings: CameraSettings?,
) : FrameLayout(parentView.context) {

    @JvmOverloads
    constructor(
        parentView: ViewGroup,
        barcodeSequence: BarcodeSequence,
        dataCaptureContext: DataCaptureContext,
        cameraSettings: CameraSettings? = null,
    ) : this(
        parentView,
        barcodeSequence,
        settings = BarcodeSequenceViewSettings(),
        dataCaptureContext,
        cameraSettings
    )

    @Deprecated(
        "Use the constructor without view settings and configure the settings directly on the view."
    )
    /**
     * Passes settings.clone() rather than the argument, so the view's property setters act on what
     * clone() returns, not on the caller's object.
     */
    @JvmOverloads
    constructor(
        parentView: ViewGroup,
        barcodeSequence: BarcodeSequence,
        dataCaptureContext: DataCaptureContext,
        settings: BarcodeSequenceViewSettings,
        cameraSettings: CameraSettings? = null,
    ) : this(
        parentView,
        barcodeSequence,
        settings = settings.clone(),
        dataCaptureContext,
        cameraSettings
    )

    /**
     * The camera preview bound to dataCaptureContext. init adds the tray and augmentation overlays
     * to it, and the property manager can add or remove further overlays.
     */
    internal val dataCaptureView: DataCaptureView
    /**
     * Owns the button, dialog and guidance UI. Many text and flag setters below write to it and to
     * nativeView together, so that both hold the same value.
     */
    internal val presenter: BarcodeSequenceViewPresenterImpl
    private val nativeView: NativeBarcodeSequenceView
    /**
     * Holds the context plus a key/value map. onResume stores "isImuEnabled" in that map so
     * onPause can put the context's previous IMU setting back.
     */
    private val dataCaptureContextRegistry: DataCaptureContextRegistry
    private val trayOverlay: BarcodeSequenceTrayOverlay
    /**
     * Receives the full list of tray and barcode items on every session update. It asks this view
     * for highlights and popovers through the requester objects created in init.
     */
    internal val augmentationManager: AugmentationManagerImpl<SequencedTrackedItem>
    /**
     * Added to barcodeSequence in onResume and removed in onPause, so session and state callbacks
     * reach this view only while it is resumed.
     */
    private val sequenceListener: BarcodeSequenceListenerInternal
    private val torchControl: SequenceTorchControl
    /**
     * May be null. Every later use goes through a safe call, so without a camera the ON and OFF
     * switches in onResume and onPause do nothing.
     */
    private val camera: Camera?

    @Volatile
    internal var nativeState: NativeBarcodeSequenceState? = null

    /**
     * Read by requestHighlight when styling highlights. It is also copied into each
     * TrayOverlayUpdater at the moment a session update arrives, so a later change only applies
     * from the next update.
     */
    @Volatile
    internal var isRecording = false

    /**
     * Receives next and view-list taps forwarded by the presenter. While it is null, those taps
     * are dropped.
     */
    var uiListener: BarcodeSequenceViewUIListener? = null

    /**
     * Gives internal callers a key-based way to add or remove overlays on dataCaptureView.
     */
    private val propertyManager: InternalPropertyManager

    /**
     * Every val must be assigned before the layout steps that follow, because those steps read
     * dataCaptureView, presenter, trayOverlay, augmentationManager and torchControl.
     */
    init {
        // Uses the caller's camera settings when given; otherwise it uses the recommended
        // sequencing settings.
        camera = Camera.getDefaultCamera(
            cameraSettings ?: BarcodeSequence.createRecommendedCameraSettings()
        )
        dataCaptureView = DataCaptureView.newInstance(parentView.context, dataCaptureContext)
        presenter = BarcodeSequenceViewPresenterImpl(parentView.context, barcodeSequence, settings)
        // The default rotate-device prompt depends on the sequence's shelfSequencingOrientation.
        // Setting rotateDeviceToCaptureText later overrides this default.
        nativeView =
            NativeBarcodeSequenceView.create()
                .apply {
                    val shelfOrientation =
                        barcodeSequence._impl().settings.shelfSequencingOrientation
                    val defaultRotateText =
                        BarcodeSequenceViewDefaults.defaultRotateDeviceToCaptureText(
                            shelfOrientation
                        )
                    setRotateDeviceToCaptureText(defaultRotateText)
                }
        dataCaptureContextRegistry = DataCaptureContextRegistry(dataCaptureContext)
        trayOverlay = BarcodeSequenceTrayOverlay(context, barcodeSequence, settings)
        // Each callback object receives this view. Highlight requests end in requestHighlight,
        // annotation requests in requestAnnotation, and highlight taps in onHighlightTap.
        augmentationManager =
            BarcodeOverlayFactory.create<SequencedTrackedItem>(
                context = context,
                overlayViewCallback = SequenceHighlightRequester(this),
                annotationViewCallback = SequenceAnnotationRequest(this),
                barcodeOverlayTapCallback = SequenceHighlightTapHandler(this),
                trayOverlayTapCallback = SequenceTrayTapHandler(this),
            )
        sequenceListener =
            object : BarcodeSequenceListenerInternal {

                // The state is wrapped in a SequenceStateHandler and run through runOnMainThread,
                // so the view changes it makes happen on the main thread.
                override fun onBarcodeSequenceStateChanged(barcodeSequence: BarcodeSequence, state: NativeBarcodeSequenceState) {
                    this@BarcodeSequenceView.runOnMainThread(
                        SequenceStateHandler(
                            this@BarcodeSequenceView,
                            state,
                            barcodeSequence
                        )
                    )
                }

                // Empty on purpose: observation start and stop need no view work.
                @ProxyFunction
                override fun onObservationStarted(barcodeSequence: BarcodeSequence) {}

                @ProxyFunction
                override fun onObservationStopped(barcodeSequence: BarcodeSequence) {}

                override fun onSessionUpdated(
                    barcodeSequence: BarcodeSequence,
                    session: BarcodeSequenceSession,
                    frameData: FrameData,
                ) {
                    // Posts the session to the view on the main thread. The augmentation update
                    // below is called directly on the callback's thread.
                    this@BarcodeSequenceView.runOnMainThread(
                        AugmentationUpdater(
                            this@BarcodeSequenceView,
                            session
                        )
                    )
                    // Builds one flat list: for every tray, one highlight item per location
                    // midpoint with its index as order, then one item per sequenced barcode. For
                    // example, trays with 3 and 2 midpoints plus 4 barcodes give 9 items, with
                    // orders 0,1,2 and 0,1.
                    augmentationManager.update(
                        session.getTrackedTrays()
                            .flatMap { tray ->
                                tray.getLocationMidpoints().mapIndexed { order, center ->
                                    SequencedTrackedHighlightItem(tray, order, center)
                                }
                            } +
                            session.getSequencedTrackedBarcodes().values.map {
                                SequencedTrackedBarcodeItem(it)
                            }
                    )
                    // isRecording is read here, when the update is created, not when the main
                    // thread later runs it.
                    trayOverlay.runOnMainThread(
                        TrayOverlayUpdater(
                            trayOverlay,
                            isRecording,
                            session.getTrackedTrays()
                        )
                    )
                }

                // A null shelf module is passed through as is; SequencedModuleUpdater receives it
                // on the main thread.
                override fun onShelfSequencedModuleUpdated(shelfModule: SequencedShelfModule?) {
                    this@BarcodeSequenceView.runOnMainThread(
                        SequencedModuleUpdater(
                            this@BarcodeSequenceView,
                            shelfModule
                        )
                    )
                }
            }
        torchControl = SequenceTorchControl(nativeView, dataCaptureView)
        // Only the keys "add_overlay" and "remove_overlay" with a DataCaptureOverlay value have an
        // effect. Any other key or value type is ignored.
        propertyManager =
            object : InternalPropertyManager {
                override fun _setProperty(key: String, value: Any) {
                    if (key == "add_overlay" && value is DataCaptureOverlay) {
                        dataCaptureView.addOverlay(value)
                    } else if (key == "remove_overlay" && value is DataCaptureOverlay) {
                        dataCaptureView.removeOverlay(value)
                    }
                }
            }

        // Set up the layout.
        val container = DataCaptureViewHolder(context, null, 0).also { it.sizingPolicy = FixedPanelSize() }
        // Black shows behind the preview wherever it does not cover the view.
        setBackgroundColor(Color.BLACK)
        // The context's frame source becomes this view's camera, which can be null.
        dataCaptureContext.setFrameSource(camera)
        // Seeds the native view from settings. Later changes go through shouldShowInitialGuidance,
        // which updates both presenter and native view.
        nativeView.setShouldShowInitialGuidance(settings.shouldShowInitialGuidance)
        // Replaces any previous emitter on the sequence with one built from the current sound and
        // haptic settings. The soundEnabled and hapticEnabled setters later update this emitter
        // directly.
        barcodeSequence.feedbackEmitter =
            BarcodeSequenceFeedbackEmitter(
                barcodeSequence,
                soundEnabled = settings.soundEnabled,
                vibrationEnabled = settings.hapticEnabled
            )
        // Detach the data capture view from any previous parent before attaching it here.
        (dataCaptureView.parent as? ViewGroup)?.removeView(dataCaptureView)
        // Adds this view to the parent at full size, then puts the preview inside the container
        // and the container inside this view, all at MATCH_PARENT.
        parentView.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).also {
            container.addView(dataCaptureView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            addView(container, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        // Turns presenter button taps into uiListener calls that also carry this view.
        presenter.sequenceViewListener =
            object : SequenceViewListener {
                override fun onNextButtonTapped(shelfModule: SequencedShelfModule?) {
                    uiListener?.onNextButtonTapped(this@BarcodeSequenceView, shelfModule)
                }

                override fun onViewListButtonTapped(shelfModule: SequencedShelfModule?) {
                    uiListener?.onViewListButtonTapped(this@BarcodeSequenceView, shelfModule)
                }
            }
        // Called after the container is in the hierarchy, so the presenter attaches its views to a
        // view tree that already exists.
        presenter.attachViews(this, container)

        // The tray overlay is added first, then the augmentation manager's overlay.
        dataCaptureView.addOverlay(trayOverlay)
        dataCaptureView.addOverlay(augmentationManager.overlay())
        // Sets no zoom gesture on the preview. The torch, camera-switch and zoom controls are then
        // brought in line with torchControl's current values.
        dataCaptureView.setZoomGesture(null)
        torchControl.updateTorchControl()
        torchControl.updateCameraSwitchControl()
        torchControl.updateZoomControl()
    }

    /**
     * Stored only on the native view. requestAnnotation reads it each time it builds an add
     * popover.
     */
    var addBarcodeButtonText: String
        get() = nativeView.addBarcodeButtonText
        set(value) {
            nativeView.addBarcodeButtonText = value
        }

    /**
     * Writes the settings and, if an emitter exists, changes its vibration at once. With no
     * emitter, only the settings change.
     */
    var hapticEnabled: Boolean
        get() = settings.hapticEnabled
        set(value) {
            settings.hapticEnabled = value
            barcodeSequence.feedbackEmitter?.setVibrationEnabled(value)
        }

    /**
     * Stored in settings, which requestHighlight passes to SequenceHighlightStyler, so it affects
     * highlights built after the change.
     */
    var highlightBrush: Brush
        get() = settings.highlightBrush
        set(value) {
            settings.highlightBrush = value
        }

    var highlightTextColor: Int
        get() = settings.highlightTextColor
        set(value) {
            settings.highlightTextColor = value
        }

    /**
     * The getter reads the native view while the setter writes both presenter and native view. The
     * same pattern holds for the other guidance and redo texts below.
     */
    var initialGuidanceButtonText: String
        get() = nativeView.initialGuidanceButtonText
        set(value) {
            presenter.initialGuidanceButtonText = value
            nativeView.initialGuidanceButtonText = value
        }

    var initialGuidanceDescriptionText: String
        get() = nativeView.initialGuidanceDescriptionText
        set(value) {
            presenter.initialGuidanceDescriptionText = value
            nativeView.initialGuidanceDescriptionText = value
        }

    var initialGuidanceTitleText: String
        get() = nativeView.initialGuidanceTitleText
        set(value) {
            presenter.initialGuidanceTitleText = value
            nativeView.initialGuidanceTitleText = value
        }

    var logoAnchor: Anchor
        get() = dataCaptureView.logoAnchor
        set(value) {
            dataCaptureView.logoAnchor = value
        }

    var logoStyle: LogoStyle
        get() = dataCaptureView.logoStyle
        set(value) {
            dataCaptureView.logoStyle = value
        }

    var nextButtonText: String
        get() = nativeView.nextShelfButtonLabel
        set(value) {
            presenter.nextButtonText = value
            nativeView.nextShelfButtonLabel = value
        }

    /**
     * Unlike its neighbours, this getter reads the presenter. The native view receives the text
     * through a setter method.
     */
    var pointShelfToCaptureText: String
        get() = presenter.pointShelfToCaptureText
        set(value) {
            presenter.pointShelfToCaptureText = value
            nativeView.setPointShelfToCaptureText(value)
        }

    var redoButtonText: String
        get() = nativeView.redoShelfButtonLabel
        set(value) {
            presenter.redoButtonText = value
            nativeView.redoShelfButtonLabel = value
        }

    var redoShelfDialogAcceptButtonText: String
        get() = nativeView.redoShelfDialogAcceptButtonText
        set(value) {
            presenter.redoShelfDialogAcceptButtonText = value
            nativeView.redoShelfDialogAcceptButtonText = value
        }

    var redoShelfDialogCancelButtonText: String
        get() = nativeView.redoShelfDialogCancelButtonText
        set(value) {
            presenter.redoShelfDialogCancelButtonText = value
            nativeView.redoShelfDialogCancelButtonText = value
        }

    var redoShelfDialogDescriptionText: String
        get() = nativeView.redoShelfDialogDescriptionText
        set(value) {
            presenter.redoShelfDialogDescriptionText = value
            nativeView.redoShelfDialogDescriptionText = value
        }

    var redoShelfDialogTitleText: String
        get() = nativeView.redoShelfDialogTitleText
        set(value) {
            presenter.redoShelfDialogTitleText = value
            nativeView.redoShelfDialogTitleText = value
        }

    /**
     * Stored only on the native view. requestAnnotation uses it for the delete button on barcodes
     * that already have a tray position.
     */
    var removeBarcodeButtonText: String
        get() = nativeView.removeBarcodeButtonText
        set(value) {
            nativeView.removeBarcodeButtonText = value
        }

    /**
     * Replaces the orientation-based default chosen in init.
     */
    var rotateDeviceToCaptureText: String
        get() = nativeView.rotateDeviceToCaptureText
        set(value) {
            presenter.rotateDeviceToCaptureText = value
            nativeView.rotateDeviceToCaptureText = value
        }

    /**
     * Comes from the presenter and is null when it holds no module.
     */
    val sequencedShelfModule: SequencedShelfModule?
        get() = presenter.shelfModule

    var shouldShowInitialGuidance: Boolean
        get() = nativeView.shouldShowInitialGuidance
        set(value) {
            presenter.shouldShowInitialGuidance = value
            nativeView.shouldShowInitialGuidance = value
        }

    var shouldShowNextButton: Boolean
        get() = nativeView.shouldShowNextButton
        set(value) {
            presenter.shouldShowNextButton = value
            nativeView.shouldShowNextButton = value
        }

    var shouldShowRedoButton: Boolean
        get() = nativeView.shouldShowRedoButton
        set(value) {
            presenter.shouldShowRedoButton = value
            nativeView.shouldShowRedoButton = value
        }

    var shouldShowShutterButton: Boolean
        get() = nativeView.shouldShowShutterButton
        set(value) {
            presenter.shouldShowShutterButton = value
            nativeView.shouldShowShutterButton = value
        }

    /**
     * Handled entirely by torchControl, which also owns torchControlPosition.
     */
    var shouldShowTorchControl: Boolean
        get() = torchControl.shouldShowTorchControl
        set(value) {
            torchControl.shouldShowTorchControl = value
        }

    /**
     * The early return means an unchanged value never triggers a highlight refresh.
     */
    var shouldShowTrayIndicatorText: Boolean
        get() = nativeView.shouldShowTrayIndicatorText
        set(value) {
            if (nativeView.shouldShowTrayIndicatorText == value) return
            nativeView.shouldShowTrayIndicatorText = value
            // Tray highlights depend on this flag, so they are requested again.
            augmentationManager.highlights.refresh()
        }

    var shouldShowViewListButton: Boolean
        get() = nativeView.shouldShowViewListButton
        set(value) {
            presenter.shouldShowViewListButton = value
            nativeView.shouldShowViewListButton = value
        }

    /**
     * Same pattern as hapticEnabled, but for sound.
     */
    var soundEnabled: Boolean
        get() = settings.soundEnabled
        set(value) {
            settings.soundEnabled = value
            barcodeSequence.feedbackEmitter?.setSoundEnabled(value)
        }

    var torchControlPosition: Anchor
        get() = torchControl.torchControlPosition
        set(value) {
            torchControl.torchControlPosition = value
        }

    /**
     * The tray indicator color, size and text live only in settings and are read through
     * SequenceHighlightStyler when tray indicators are built.
     */
    var trayIndicatorLineColor: Int
        get() = settings.trayIndicatorLineColor
        set(value) {
            settings.trayIndicatorLineColor = value
        }

    var trayIndicatorLineSize: Float
        get() = settings.trayIndicatorLineSize
        set(value) {
            settings.trayIndicatorLineSize = value
        }

    var trayIndicatorText: String
        get() = settings.trayIndicatorText
        set(value) {
            settings.trayIndicatorText = value
        }

    var viewListButtonText: String
        get() = nativeView.viewListButtonLabel
        set(value) {
            presenter.viewListButtonText = value
            nativeView.viewListButtonLabel = value
        }

    /**
     * After a configuration change, such as rotation, the presenter binds its button listeners
     * again and refreshes the rotate-device prompt.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        presenter.bindButtonListeners()
        presenter.updateRotationPrompt()
    }

    internal fun getImpl(): NativeBarcodeSequenceView = nativeView

    /**
     * Only barcode items produce tap feedback. Tray highlight taps are ignored, and so is a
     * missing emitter.
     */
    internal fun onHighlightTap(item: SequencedTrackedItem) {
        if (item is SequencedTrackedBarcodeItem) {
            barcodeSequence.feedbackEmitter?.emitTapFeedback()
        }
    }

    internal fun requestAnnotation(
        item: SequencedTrackedItem,
        callback: (PopoverAnnotation?) -> Unit,
    ) {
        // Only barcode items get a popover. Every other item type falls through to callback(null).
        if (item is SequencedTrackedBarcodeItem) {
            val removeText = removeBarcodeButtonText
            val addText = addBarcodeButtonText
            // Barcodes without a position on the tray get an add button, the others a remove button.
            val buttons =
                if (item.sequencedTrackedBarcode.getOrderOnTray() < 0) {
                    // Example: getOrderOnTray() of -1 gives a black plus icon with
                    // addBarcodeButtonText, while 0 or more gives a delete icon with
                    // removeBarcodeButtonText.
                    val icon = BelritraIconBuilder()
                        .withIcon(BelritraIconType.PLUS)
                        .withIconColor(Color.BLACK)
                        .build()
                    val button = PopoverAnnotationButton(icon, addText)
                    button.textColor = Color.BLACK
                    button.enableBoldText()
                    listOf(button)
                } else {
                    val icon = BelritraIconBuilder()
                        .withIcon(BelritraIconType.DELETE)
                        .withIconColor(Color.BLACK)
                        .build()
                    val button = PopoverAnnotationButton(icon, removeText)
                    button.textColor = Color.BLACK
                    button.enableBoldText()
                    listOf(button)
                }
            // The popover shows the barcode's data along with the single button chosen above.
            val annotation =
                PopoverAnnotation(item, buttons, item.sequencedTrackedBarcode.getBarcode().data)
            annotation.annotationTrigger = AnnotationTrigger.HIGHLIGHT_TAP
            // With the whole popover not tappable, only the button reaches
            // RequestAnnotationListener.onPopoverButtonTapped.
            annotation.isEntirePopoverTappable = false
            annotation.listener = RequestAnnotationListener(this)
            callback(annotation)
            return
        }
        callback(null)
    }

    internal fun requestHighlight(
        callback: (Any?) -> Unit,
        item: SequencedTrackedItem,
    ) {
        // When shouldShowTrayIndicatorText is off, tray items get no highlight, which is why its
        // setter refreshes the highlights.
        val isTrayItem = item is SequencedTrackedHighlightItem
        if (isTrayItem && !shouldShowTrayIndicatorText) {
            callback(null)
            return
        }
        val highlight: Any? =
            when (item) {
                is SequencedTrackedBarcodeItem -> {
                    // A barcode with null data gets an empty string as its circle text.
                    val circle = CircleHighlight(
                        item,
                        HighlightContentType.ICON,
                        item.sequencedTrackedBarcode.getBarcode().data.orEmpty()
                    )
                    // Styling depends on settings and on the current isRecording, so the same item
                    // can look different while recording.
                    SequenceHighlightStyler.styleBarcodeHighlight(settings, circle, item, isRecording)
                    circle
                }
                is SequencedTrackedHighlightItem -> {
                    // Each tray midpoint item gets its own indicator view, styled from settings
                    // and from the item.
                    val indicator = TrayIndicatorView(
                        context,
                        item,
                        SequenceHighlightStyler.trayIndicatorStyle(settings, item)
                    )
                    SequenceHighlightStyler.styleTrayIndicator(settings, indicator, isRecording)
                    indicator
                }
                else -> null
            }
        // Exactly one callback call is made: with the circle, the indicator, or null for any other
        // item type.
        callback(highlight)
    }

    /**
     * Pending presenter messages are removed first, so nothing already posted to its handler runs
     * after the guidance view and augmentations are torn down.
     */
    fun onDestroy() {
        presenter.mainHandler.removeCallbacksAndMessages(null)
        presenter.initialGuidanceView.dismissListener = null
        presenter.initialGuidanceView.removeFromSuperview()
        barcodeSequence
            .barcodeSequenceInternal
            .cleanUp()
        augmentationManager.destroy()
    }

    /**
     * Undoes onResume: sequence cleanup, IMU off, feedback stop, camera off, listener removal,
     * mode removal, then augmentation stop.
     */
    fun onPause() {
        barcodeSequence
            .barcodeSequenceInternal
            .cleanUp()
        dataCaptureContext._setShouldUseImuData(false)
        // Tap feedback is also disabled while stopped.
        barcodeSequence.feedbackEmitter?.stop(enableFeedbackOnTap = false)
        camera?.switchToDesiredState(FrameSourceState.OFF)
        // After this, no session or state callbacks reach the view until the next onResume.
        barcodeSequence.removeInternalListener(sequenceListener)
        dataCaptureContext.removeCurrentMode()
        augmentationManager.stop()
        // Restore the IMU setting the context had before onResume.
        (dataCaptureContextRegistry.registry["isImuEnabled"] as? Boolean)?.let { isImuEnabled ->
            dataCaptureContextRegistry.dataCaptureContext._setShouldUseImuData(
                isImuEnabled
            )
        }
    }

    /**
     * The mode is set and augmentations start before initialize(), so the sequence's first
     * callbacks find the listener and manager ready.
     */
    fun onResume() {
        // Remember the context's IMU setting so that onPause can restore it.
        dataCaptureContextRegistry.registry["isImuEnabled"] =
            dataCaptureContextRegistry.dataCaptureContext._impl().isImuEnabled
        dataCaptureContext._setShouldUseImuData(true)
        barcodeSequence.feedbackEmitter?.start()
        camera?.switchToDesiredState(FrameSourceState.ON)
        barcodeSequence.addInternalListener(sequenceListener)
        dataCaptureContext.setMode(barcodeSequence.barcodeSequenceInternal)
        augmentationManager.start()
        barcodeSequence
            .barcodeSequenceInternal
            .initialize()
    }

    /**
     * Maps the last native state to the public enum. Before any state is stored, it reports
     * INITIALIZED.
     */
    val state: BarcodeSequenceState
        get() = nativeState?.let { BarcodeSequenceState._fromNativeEnum(it) }
            ?: BarcodeSequenceState.INITIALIZED

    /**
     * Public access to the overlay property manager built in init.
     */
    val _internalPropertyManager: InternalPropertyManager
        get() = propertyManager

    /** Pauses sequencing. */
    fun pauseSequencing() {
        // Does nothing unless the last known state is SEQUENCING.
        if (nativeState != NativeBarcodeSequenceState.SEQUENCING) return
        barcodeSequence.barcodeSequenceInternal.pause()
    }

    /** Resets the barcode sequence. */
    fun reset() {
        // Reinitializes only when the sequence is attached to this view's own context; otherwise
        // the call does nothing.
        if (barcodeSequence.barcodeSequenceInternal.getDataCaptureContext() == dataCaptureContext) {
            barcodeSequence.barcodeSequenceInternal.initialize()
        }
    }

    /**
     * Starts sequencing, unless it is already running.
     */
    fun startSequencing() {
        // Calling it while the state is SEQUENCING does nothing, so repeated calls do not restart
        // sequencing.
        if (nativeState === NativeBarcodeSequenceState.SEQUENCING) return
        barcodeSequence.barcodeSequenceInternal.start()
    }

    /**
     * Receives the taps on the next and view-list buttons, with the shelf module sequenced so far.
     */
    internal interface SequenceViewListener {
        fun onNextButtonTapped(shelfModule: SequencedShelfModule?)

        fun onViewListButtonTapped(shelfModule: SequencedShelfModule?)
    }

    /**
     * Handles popovers built by requestAnnotation, whose only button adds or removes a barcode.
     */
    private class RequestAnnotationListener(private val view: BarcodeSequenceView) :
        PopoverEventListener {
        /**
         * Taps on the popover body itself do nothing.
         */
        override fun onPopoverTapped(popover: PopoverAnnotation) {
            // ignored
        }

        override fun onPopoverButtonTapped(
            popover: PopoverAnnotation,
            button: PopoverAnnotationButton,
            buttonIndex: Int,
        ) {
            // The cast relies on requestAnnotation building popovers only for
            // SequencedTrackedBarcodeItem.
            val barcode =
                (popover.annotatedItem as SequencedTrackedBarcodeItem).sequencedTrackedBarcode
            // The flag is the inverse of the barcode's current state: order -1 gives true to add
            // it to the tray, while order 0 or more gives false to remove it.
            view.barcodeSequence.barcodeSequenceInternal.setAssociateTrackedBarcode(
                barcode,
                barcode.getOrderOnTray() < 0
            )
        }
    }
}
