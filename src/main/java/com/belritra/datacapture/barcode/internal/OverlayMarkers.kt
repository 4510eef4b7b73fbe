package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountStatus
import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * What the overlay presenter puts beside a counted barcode's indicator, and what its highlight
 * shows for it.
 */
internal sealed interface OverlayMarker {
    /**
     * What the highlight draws for this overlay state.
     */
    val highlightMarker: HighlightMarker
}

/** Statuses are not shown while capture is not active: the indicator shows. */
internal object HiddenOverlayMarker : OverlayMarker {
    override val highlightMarker: HighlightMarker get() = IndicatorMarker
}

/** No status provider has given statuses yet: the indicator shows. */
internal object StatusesNotSetMarker : OverlayMarker {
    override val highlightMarker: HighlightMarker get() = IndicatorMarker
}

/** Statuses were asked for again and have not come yet. */
internal object PendingStatusMarker : OverlayMarker {
    /**
     * Pending statuses draw the hovered marker rather than the indicator.
     */
    override val highlightMarker: HighlightMarker get() = HoveredStatusMarker
}

/** The status provider gave no status for the barcode. */
internal object MissingStatusMarker : OverlayMarker {
    /**
     * A missing status draws as not available, while the hidden and unset states keep the
     * indicator.
     */
    override val highlightMarker: HighlightMarker get() = NotAvailableStatusMarker
}

/**
 * The sets default to empty, so a marker with no statuses or icons can still be built.
 */
internal data class StatusOverlayMarker(
    val status: Set<BarcodeCountStatus> = emptySet(),
    val icons: Set<BelritraIcon> = emptySet()
) : OverlayMarker {
    /**
     * A new StatusMarker on each read. Being a data class, it compares equal whenever the statuses
     * and icons match.
     */
    override val highlightMarker: HighlightMarker get() = StatusMarker(status, icons)
}

internal sealed interface HighlightMarker

internal object IndicatorMarker : HighlightMarker

internal data class StatusMarker(
    val clusterFilter: Set<BarcodeCountStatus>,
    val highlightedFilter: Set<BelritraIcon>
) : HighlightMarker

internal object NoneStatusMarker : HighlightMarker

internal object NotAvailableStatusMarker : HighlightMarker

internal object HoveredStatusMarker : HighlightMarker
