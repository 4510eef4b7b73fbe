/*
 * Works out, for every camera frame, what the barcode count overlay draws for each tracked barcode
 * and cluster: the fill brush, the icon and the status marker. Its state comes from several
 * setters: list ids from setCaptureListSession, list use from setEnabled, status items from
 * setTrackedBarcodes, dimming from setDimmed, and display mode from applyViewSettings.
 * updateIndicators reads that state once per call and builds a LocatableBarcode for each
 * unclustered recognized barcode, a FilteredBarcode for each unclustered filtered one, and a
 * ClusterLocatable for each cluster. It then pushes the new configurations into highlights that
 * already exist and adds every item. getBarcodeStatus turns list membership into a
 * BarcodeBrushState, which brush, icon and cluster-representative choices all depend on.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListSession
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountNotInListStatus
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSession
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountStatusItem
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountStatus
import com.belritra.datacapture.barcode.count.ui.view.status.BarcodeCountStatusItem
import com.belritra.datacapture.barcode.internal.module.count.ui.BarcodeCountViewSettings
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeIndicatorPresenter
import com.belritra.datacapture.barcode.internal.module.count.ui.handlers.BarcodeCountIconDelegate
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.AugmentationManager
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster
import com.belritra.datacapture.core.data.ClusterExpectationStatus
import com.belritra.datacapture.core.data.ClusteringMode
import com.belritra.datacapture.core.internal.sdk.extensions.of
import com.belritra.datacapture.core.ui.style.Brush

/**
 * Every mutable field is a plain var that the overriding methods write and updateIndicators reads;
 * calls are expected to come in the order the count view makes them.
 */
internal class BarcodeCountOverlayPresenter : BarcodeIndicatorPresenter {

    var iconDelegate: BarcodeCountIconDelegate? = null

    private val mode: BarcodeCount
    /**
     * Holds the last frame id passed to updateIndicators. Because it starts at 0, a first call
     * with frame id 0 does not clear the augmentation manager.
     */
    private var frameId: Long = 0
    /**
     * A null map means no status list has been set since reset, so markers become
     * StatusesNotSetMarker. Keys are barcode global ids, and status items whose record has no
     * global id are not stored.
     */
    private var statusItemsByGlobalId: Map<Int, NativeBarcodeCountStatusItem>? = null
    /**
     * resume sets this flag, and setTrackedBarcodes, reset and clearIndicators clear it. While it
     * is true, an active capture with a status map shows PendingStatusMarker instead of looking up
     * statuses.
     */
    private var statusUpdatePending: Boolean = false

    /**
     * When this is false, getBarcodeStatus returns Recognized for every barcode, whatever the id
     * lists hold.
     */
    internal var listEnabled: Boolean = false
    /**
     * setDimmed writes this flag and isActive returns it. When it is false, every barcode and
     * cluster gets HiddenOverlayMarker.
     */
    private var captureActive: Boolean = false
    /**
     * Only cluster animatePinch reads this, and only when the clustering mode is neither DISABLED
     * nor MANUAL.
     */
    private var showIndicators: Boolean = false

    /**
     * setCaptureListSession replaces the three id lists together. getBarcodeStatus checks correct
     * ids first, then accepted, then rejected.
     */
    internal var correctBarcodeIds: List<Int> = listOf()
    internal var acceptedBarcodeIds: List<Int> = listOf()
    internal var rejectedBarcodeIds: List<Int> = listOf()

    private val clusterPresenter: BarcodeCountClusterController

    val style: NativeBarcodeCountBasicOverlayStyle
    /**
     * Changed only through setColorScheme, which restyles the cluster controller each time the
     * scheme changes.
     */
    var colorScheme: NativeBarcodeCountBasicOverlayColorScheme =
        NativeBarcodeCountBasicOverlayColorScheme.DEFAULT
        private set

    val brushHandler: BarcodeCountBrushHandlerImpl
    private val iconHandler: CountIconHandler

    /**
     * Always keeps cluster indicators on while dimmed and drops NONE statuses from markers;
     * OnDemand ties indicators to the dimmed flag.
     */
    private var statusShowingMode: IconLoadMode = IconLoadMode.OnDemand

    internal val popupPresenter: BarcodeCountOverlayState

    internal val barcodeViewClickedListener: BarcodeViewClickedHandler
    internal val clusterTappedListener: ClusterTapHandler

    private val brushProvider = PresenterBrushProvider(this)

    constructor(
        mode: BarcodeCount,
        popupPresenter: BarcodeCountOverlayState,
        style: NativeBarcodeCountBasicOverlayStyle,
        brushHandler: BarcodeCountBrushHandlerImpl,
        iconHandler: CountIconHandler,
        onBarcodeViewClickedListener: BarcodeViewClickedHandler,
        onClusterTapped: ClusterTapHandler,
        clusterPresenter: BarcodeCountClusterController,
    ) {
        this.mode = mode
        this.brushHandler = brushHandler
        this.iconHandler = iconHandler
        this.popupPresenter = popupPresenter
        this.barcodeViewClickedListener = onBarcodeViewClickedListener
        this.clusterTappedListener = onClusterTapped
        this.clusterPresenter = clusterPresenter

        this.style = style
        // The controller is attached first and then styled with the DEFAULT scheme, because
        // colorScheme has not been changed yet at construction time.
        clusterPresenter.attachView()
        clusterPresenter.applyOverlayStyle(style, colorScheme)
    }

    override fun setEnabled(enabled: Boolean) {
        this.listEnabled = enabled
    }

    override fun removeIndicator(
        trackedBarcode: TrackedBarcode,
        augmentationManager: AugmentationManager,
    ) {
        // The popup selection is cleared even when the removed barcode is not the selected one.
        val id = BarcodeKeys.createBarcodeKey(trackedBarcode)
        popupPresenter.trackedBarcode = null
        augmentationManager.removeHighlight(id)
    }

    override fun isActive(): Boolean {
        return this.captureActive
    }

    /**
     * After a reset, markers stay StatusesNotSetMarker until the next setTrackedBarcodes call.
     */
    override fun reset() {
        statusItemsByGlobalId = null
        statusUpdatePending = false
    }

    override fun setColorScheme(value: NativeBarcodeCountBasicOverlayColorScheme) {
        colorScheme = value
        clusterPresenter.applyOverlayStyle(style, colorScheme)
    }

    override fun setCaptureListSession(
        session: BarcodeCountCaptureListSession,
    ) {
        // Only global ids are kept, so membership checks in getBarcodeStatus compare ids and not
        // barcode data.
        correctBarcodeIds = session.correctBarcodes.map { it.globalId }
        acceptedBarcodeIds = session.acceptedBarcodes.map { it.globalId }
        rejectedBarcodeIds = session.rejectedBarcodes.map { it.globalId }
    }

    /**
     * The dimmed value is stored as captureActive. Indicators stay on when the mode is Always or
     * the view is not dimmed: in OnDemand with dimmed=true, showIndicators becomes false and the
     * cluster layer is disabled. statusShowingMode is read at this moment, so a later
     * applyViewSettings has no effect here until setDimmed runs again.
     */
    override fun setDimmed(dimmed: Boolean) {
        this.captureActive = dimmed
        val mode = this.statusShowingMode
        val showIndicators = mode == IconLoadMode.Always || !dimmed
        this.showIndicators = showIndicators
        clusterPresenter.clusterEnabled = showIndicators
        clusterPresenter.updateClusterLayer()
    }

    override fun resume() {
        statusUpdatePending = true
    }

    override fun selectIndicator(
        trackedBarcode: TrackedBarcode,
        augmentationManager: AugmentationManager,
    ) {
        val id = BarcodeKeys.createBarcodeKey(trackedBarcode)
        // previousId is null when no barcode was selected before, so only the new highlight is
        // removed.
        val previousId = popupPresenter.trackedBarcode?.let { BarcodeKeys.createBarcodeKey(it) }
        popupPresenter.trackedBarcode = trackedBarcode
        // The previously selected barcode is refreshed too when the selection moves.
        if (id != previousId && previousId != null) {
            augmentationManager.removeHighlight(previousId)
        }
        augmentationManager.removeHighlight(id)
    }

    override fun applyViewSettings(viewSettings: BarcodeCountViewSettings) {
        // The popup gets the scheme that is current at this call; a later setColorScheme updates
        // only the cluster controller.
        statusShowingMode = if (viewSettings.alwaysShowStatusIcons) {
            IconLoadMode.Always
        } else {
            IconLoadMode.OnDemand
        }
        val settings = viewSettings.notInListActionSettings
        popupPresenter.notInListSettings = settings
        popupPresenter.colorScheme = colorScheme
    }

    override fun updateIndicators(
        augmentationManager: AugmentationManager,
        frameId: Long,
        recognizedBarcodes: ArrayList<TrackedBarcode>,
        filteredBarcodes: ArrayList<TrackedBarcode>,
        clusters: ArrayList<TrackedCluster>
    ) {
        // Highlights are cleared only when the frame changes. A repeated call for the same frame
        // keeps the existing highlights, and their configurations are replaced further down.
        if (this.frameId != frameId) {
            augmentationManager.clear()
        }
        this.frameId = frameId

        // The fields are copied into locals so the whole frame uses one consistent set of values.
        // The copy also lets the non-null check on statusItemsByGlobalId smart-cast inside the
        // when branches, which a var property would not allow.
        val statusItemsByGlobalId = this.statusItemsByGlobalId
        val captureActive = this.captureActive
        val statusUpdatePending = this.statusUpdatePending
        val statusShowingMode = this.statusShowingMode

        // Barcodes that belong to a cluster are skipped here; the cluster configurations built
        // below draw them.
        val barcodes = recognizedBarcodes.filterNot { barcode ->
            barcode._impl().hasCluster()
        }.map { barcode: TrackedBarcode ->
            val fontSize = 1.5f
            val lastStatus = ScanState.SCANNED
            val brushState = barcode.getBarcodeStatus()
            // A lone recognized barcode is shown as deviating when clusters of more than one are expected.
            val displayIcon = (brushState == BarcodeBrushState.Recognized) &&
                (mode.clusteringMode != ClusteringMode.DISABLED) &&
                mode.expectedNumberOfBarcodesPerCluster.let { it != null && it != 1 }
            // With NOT_EVALUATED this returns null for FilteredOut and Recognized barcodes, and
            // for Rejected ones unless the style is ICON.
            val brush = getBarcodeBrush(
                barcode,
                brushState,
                ClusterExpectationStatus.NOT_EVALUATED,
            )
            // In the deviation case no barcode is passed, so the icon is chosen from the state and
            // DEVIATES alone.
            val icon = (
                if (displayIcon) {
                    iconHandler.getIcon(null, brushState, ClusterExpectationStatus.DEVIATES)
                } else {
                    iconHandler.getIcon(barcode, brushState, ClusterExpectationStatus.NOT_EVALUATED)
                }
                )?.iconForColorScheme(colorScheme)
            // A background brush exists only in the deviation case, built from the icon's
            // background colour. It takes precedence over every other fill below.
            val backgroundColor = if (displayIcon) {
                icon?.backgroundColor?.let {
                    Brush(it.toInt(), 0, 0f)
                }
            } else {
                null
            }
            // The checks run in priority order: inactive capture, no status map, pending update,
            // then a lookup. In a lookup, a custom icon wins; otherwise a NONE status in Always
            // mode hides the marker. A barcode with no entry in the map gets MissingStatusMarker.
            val overlayMarker = when {
                !captureActive -> HiddenOverlayMarker

                statusItemsByGlobalId == null -> StatusesNotSetMarker

                statusUpdatePending -> PendingStatusMarker

                else -> {
                    statusItemsByGlobalId[barcode.globalId]?.let { status ->
                        val item = BarcodeCountStatusItem(status)
                        item.icon?.let { icon ->
                            StatusOverlayMarker(icons = setOf(icon))
                        } ?: if (statusShowingMode == IconLoadMode.Always && item.status == BarcodeCountStatus.NONE) {
                            HiddenOverlayMarker
                        } else {
                            StatusOverlayMarker(status = setOf(item.status))
                        }
                    } ?: MissingStatusMarker
                }
            }
            // Fill falls back from the deviation background, to the list-state brush, to the brush
            // handler's brush for the barcode.
            val fillColor = backgroundColor ?: brush ?: brushHandler.getBrush(barcode, brushState)
            val belritraIconBrush = backgroundColor ?: brush ?: brushProvider.brushForBarcode(barcode)
            // The scanning region is shown whenever clustering is not DISABLED, for single
            // barcodes and clusters alike.
            val showScanningRoi = mode.clusteringMode != ClusteringMode.DISABLED

            val configuration = ClusterConfiguration(
                style = style,
                itemBarcodeStatus = brushState,
                colorScheme = colorScheme,
                barcodes = barcode.barcode.data,
                brush = fillColor,
                icon = icon,
                belritraIconBrush = belritraIconBrush,
                overlayMarker = overlayMarker,
                showScanningRoi = showScanningRoi,
                iconClusterScale = fontSize,
                animatePinch = false,
                barcode = barcode
            )
            LocatableBarcode(
                barcode = barcode,
                configuration = configuration
            )
        }

        // Filtered barcodes without a cluster use the FilteredOut brush, or a transparent one if
        // the handler has none.
        val filteredBarcodes = filteredBarcodes.filterNot { barcode ->
            barcode._impl().hasCluster()
        }.map { barcode ->
            FilteredBarcode(
                trackedBarcode = barcode,
                style = brushHandler.getBrush(barcode, BarcodeBrushState.FilteredOut)
                    ?: Brush.transparent()
            )
        }

        val configurations = clusters
            .map { cluster ->
                val barcodeOrder = compareBy<TrackedBarcode>(
                    { it.getBarcodeStatus() },
                    { it.globalId },
                )
                val representingBarcodeState = cluster.trackedBarcodes
                    .maxWithOrNull(barcodeOrder)
                    ?.let { it.getBarcodeStatus() }
                    ?: BarcodeBrushState.Recognized

                val style = style
                val colorScheme = colorScheme
                // Builds a display string of the members' data, for example "[123, ]" for data
                // "123" and a null datum.
                val selectedBarcodeList = cluster.nativeCluster.barcodes
                    .joinToString(
                        prefix = "[",
                        postfix = "]"
                    ) { it.asBarcodeRecord().data.orEmpty() }

                val brush = brushProvider.brushForCluster(cluster)
                // For list states the highest-ranked member supplies the icon. For Recognized or
                // FilteredOut, a deviating cluster passes a null barcode to the icon handler.
                val iconBarcode = when (representingBarcodeState) {
                    BarcodeBrushState.NotInList,
                    BarcodeBrushState.Accepted,
                    BarcodeBrushState.Rejected -> cluster.trackedBarcodes.maxWithOrNull(barcodeOrder)

                    BarcodeBrushState.Recognized,
                    BarcodeBrushState.FilteredOut ->
                        if (cluster.nativeCluster.expectationStatus == ClusterExpectationStatus.DEVIATES) {
                            null
                        } else {
                            cluster.trackedBarcodes.maxWithOrNull(barcodeOrder)
                        }
                }
                val iconForCluster = iconHandler.getIcon(
                    iconBarcode,
                    representingBarcodeState,
                    cluster.nativeCluster.expectationStatus
                )?.iconForColorScheme(colorScheme)
                val highlightBrush = brushProvider.brushForCluster(cluster)
                // The precedence matches the single-barcode case. Here, though, the statuses of
                // all members that have map entries are merged. If no member has an entry, the
                // marker is hidden.
                val overlayMarker = when {
                    !captureActive -> HiddenOverlayMarker

                    statusItemsByGlobalId == null -> StatusesNotSetMarker

                    statusUpdatePending -> PendingStatusMarker

                    else -> {
                        val items = cluster.trackedBarcodes.mapNotNull { barcode ->
                            val barcodeGlobalId = barcode.globalId
                            statusItemsByGlobalId[barcodeGlobalId]?.let { status ->
                                BarcodeCountStatusItem(status)
                            }
                        }

                        if (items.isEmpty()) {
                            HiddenOverlayMarker
                        } else {
                            val customIcons = items
                                .mapNotNull { item -> item.icon }
                                .toSet()
                            val items1 = items
                                .filter { item ->  item.icon == null }
                                .map { item -> item.status }
                            // In Always mode, items whose status is NONE are left out.
                            val statuses = if (statusShowingMode == IconLoadMode.Always) {
                                items1.filter { statusState -> statusState != BarcodeCountStatus.NONE }.toSet()
                            } else {
                                items1.toSet()
                            }

                            if (customIcons.isEmpty() && statuses.isEmpty()) {
                                HiddenOverlayMarker
                            } else {
                                StatusOverlayMarker(status = statuses, icons = customIcons)
                            }
                        }
                    }
                }

                val showScanningRoi = mode.clusteringMode != ClusteringMode.DISABLED
                // Pinch animation follows showIndicators only in clustering modes other than
                // DISABLED and MANUAL.
                val animatePinch = when (mode.clusteringMode) {
                    ClusteringMode.DISABLED,
                    ClusteringMode.MANUAL -> false
                    else -> showIndicators
                }

                val configuration = ClusterConfiguration(
                    style = style,
                    itemBarcodeStatus = representingBarcodeState,
                    colorScheme = colorScheme,
                    barcodes = selectedBarcodeList,
                    brush = brush,
                    icon = iconForCluster,
                    belritraIconBrush = highlightBrush,
                    overlayMarker = overlayMarker,
                    showScanningRoi = showScanningRoi,
                    iconClusterScale = 1.1f,
                    animatePinch = animatePinch,
                    barcode = null
                )
                ClusterLocatable(
                    cluster = cluster,
                    configuration = configuration
                )
            }

        // Single barcodes come first, then filtered barcodes, then clusters; addHighlights
        // receives them in that order.
        val items: List<BarcodeCountAugmentedItem> = barcodes + filteredBarcodes + configurations

        // Highlights that already exist for the same identifier get the new configuration.
        // FilteredBarcode items fall to the empty branch.
        items.forEach { highlight ->
            when (highlight) {
                is LocatableBarcode -> {
                    (augmentationManager.getHighlight(highlight.identifier) as CountHighlight?)?.let { locatableState ->
                        locatableState.configuration = highlight.configuration
                    }
                }
                is ClusterLocatable -> {
                    (augmentationManager.getHighlight(highlight.identifier) as CountHighlight?)?.let { locatableState ->
                        locatableState.configuration = highlight.configuration
                    }
                }
                else -> {}
            }
        }
        augmentationManager.addHighlights(items)
    }

    /**
     * setTrackedBarcodes with an empty list then replaces the null map with an empty one. After
     * this call, markers therefore become MissingStatusMarker or hidden rather than
     * StatusesNotSetMarker.
     */
    override fun clearIndicators() {
        this.statusItemsByGlobalId = null
        this.statusUpdatePending = false
        setTrackedBarcodes(listOf())
    }

    /**
     * With listEnabled false the result is always Recognized. An id in the correct list is
     * Recognized; otherwise accepted ids give Accepted, rejected ids give Rejected, and any other
     * id gives NotInList. Accepted is checked first, so an id in both the accepted and rejected
     * lists is Accepted.
     */
    fun TrackedBarcode.getBarcodeStatus(): BarcodeBrushState {
        val lastStatus = ScanState.SCANNED
        val globalId = this.globalId
        val listMatchResult = when {
            this@BarcodeCountOverlayPresenter.listEnabled.not() -> ListMode.NOT_USING_LIST
            correctBarcodeIds.contains(globalId) -> ListMode.IN_LIST
            else -> ListMode.NOT_IN_LIST
        }

        val brushState = when (listMatchResult) {
            ListMode.NOT_USING_LIST, ListMode.IN_LIST -> BarcodeBrushState.Recognized
            ListMode.NOT_IN_LIST -> {
                val notInListStatus = if (listEnabled && !correctBarcodeIds.contains(globalId)) {
                    when {
                        acceptedBarcodeIds.contains(globalId) -> NativeBarcodeCountNotInListStatus.ACCEPTED
                        rejectedBarcodeIds.contains(globalId) -> NativeBarcodeCountNotInListStatus.REJECTED
                        else -> NativeBarcodeCountNotInListStatus.NONE
                    }
                } else {
                    NativeBarcodeCountNotInListStatus.NONE
                }
                when (notInListStatus) {
                    NativeBarcodeCountNotInListStatus.NONE -> BarcodeBrushState.NotInList
                    NativeBarcodeCountNotInListStatus.ACCEPTED -> BarcodeBrushState.Accepted
                    NativeBarcodeCountNotInListStatus.REJECTED -> BarcodeBrushState.Rejected
                }
            }
        }
        return brushState
    }

    /**
     * Each native member is matched to a tracked barcode in the session by global id, using a
     * linear search over the session values. Members with no match are dropped before the brush is
     * chosen.
     */
    override fun getClusterBrush(
        cluster: NativeCluster,
        session: NativeBarcodeCountSession
    ): Brush? {
        val trackedBarcodes = cluster.barcodes.mapNotNullTo(ArrayList()) { barcode ->
            session.trackedBarcodes.values.firstOrNull { trackedBarcode ->
                trackedBarcode.barcode.asBarcodeRecord().globalId ==
                    barcode.asBarcodeRecord().globalId
            }?.let { TrackedBarcode(it) }
        }
        val clusterForTracking = TrackedCluster(cluster, trackedBarcodes)
        return getInternalClusterBrush(clusterForTracking)
    }

    /**
     * Brush choice falls through several steps. First, if the top member is in a list state, its
     * icon background or handler brush is used. Next comes the handler's cluster brush, then the
     * default deviating-cluster brush, and last the handler's brush for the top member. An empty
     * cluster can reach null if the handler has no cluster brush and the cluster does not deviate.
     */
    fun getInternalClusterBrush(
        cluster: TrackedCluster
    ): Brush? {
        val mostRelevant = cluster.trackedBarcodes.map { Pair(it, it.getBarcodeStatus()) }
            .maxWithOrNull(
                compareBy<Pair<TrackedBarcode, BarcodeBrushState>>(
                    { it.second },
                    { it.first.globalId },
                )
            )
        return mostRelevant?.let { (barcode, brushState) ->
            when (brushState) {
                BarcodeBrushState.NotInList,
                BarcodeBrushState.Accepted,
                BarcodeBrushState.Rejected -> {
                    getBarcodeBrush(
                        barcode,
                        brushState,
                        cluster.nativeCluster.expectationStatus,
                    )
                        ?: brushHandler.getBrush(barcode, brushState)
                }

                else -> null
            }
        } ?: brushHandler.getClusterBrush(cluster.nativeCluster)
            ?: if (cluster.nativeCluster.expectationStatus == ClusterExpectationStatus.DEVIATES) {
                Brush.of(NativeBarcodeCountBasicOverlay.defaultBrushForDeviatingCluster())
            } else {
                mostRelevant?.let { (barcode, brushState) ->
                    brushHandler.getBrush(barcode, brushState)
                }
            }
    }

    /**
     * FilteredOut never gets a brush. NotInList and Accepted always continue, while Recognized and
     * Rejected continue only in ICON style. Of the states that continue, only the three list
     * states turn an icon background colour into a brush, so Recognized ends as null even in ICON
     * style.
     */
    private fun getBarcodeBrush(
        barcode: TrackedBarcode?,
        brushState: BarcodeBrushState,
        expectationStatus: ClusterExpectationStatus,
    ): Brush? {
        when (brushState) {
            BarcodeBrushState.FilteredOut -> return null
            BarcodeBrushState.NotInList,
            BarcodeBrushState.Accepted -> {
            }
            else -> {
                if (style != NativeBarcodeCountBasicOverlayStyle.ICON) {
                    return null
                }
            }
        }

        return when (brushState) {
            BarcodeBrushState.NotInList,
            BarcodeBrushState.Accepted,
            BarcodeBrushState.Rejected -> {
                iconHandler
                    .getIcon(barcode, brushState, expectationStatus)
                    ?.iconForColorScheme(colorScheme)
                    ?.backgroundColor
            }

            else -> null
        }?.let { color -> Brush(color.toInt(), 0, 0f) }
    }

    /**
     * Each status item is keyed by its record's global id. If two items share an id, toMap keeps
     * the later one. Items without a global id are left out. Receiving the list ends any pending
     * state set by resume.
     */
    override fun setTrackedBarcodes(statusList: List<NativeBarcodeCountStatusItem>) {
        this.statusItemsByGlobalId = statusList.mapNotNull { status ->
            status.trackedBarcode.barcode.asBarcodeRecord().globalId?.let { globalId ->
                globalId to status
            }
        }.toMap()
        this.statusUpdatePending = false

        val list = statusList
            .mapNotNull { status ->
                val id = TrackedBarcode(status.trackedBarcode).barcode.globalId
                id to BarcodeCountStatusInternal(status.status)
            }
            .toMap()
    }

}
