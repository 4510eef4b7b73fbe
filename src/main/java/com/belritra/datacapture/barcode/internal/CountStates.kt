package com.belritra.datacapture.barcode.internal

/**
 * When status icons are shown: on request only, or always.
 */
internal enum class IconLoadMode {
    OnDemand,
    Always,
}

/**
 * Whether a tapped barcode was counted or left out by the filter.
 */
internal enum class ScanState {
    SCANNED,
    FILTERED_OUT,
}

/**
 * How a barcode stands to the capture list: no list in use, in the list, or not in it.
 */
internal enum class ListMode {
    NOT_USING_LIST,
    IN_LIST,
    NOT_IN_LIST,
}

/**
 * Whether a highlight's indicator is a dot drawn with a brush or an icon resource.
 */
internal enum class Kind {
    BRUSH,
    RESOURCE,
}

/**
 * The status a highlight tells of, for its content description.
 */
internal enum class BarcodeOverlayStatus {
    /**
     * Each value matches one brush state in ClusterConfiguration.status.
     */
    ACCEPTED,
    REJECTED,
    NOT_IN_LIST,
    FILTERED,
    SCANNED,
}

/**
 * The screens of the mapping flow, in order.
 */
internal enum class DispatchMode {
    /**
     * Declared in flow order, so new screens go where they fall in the sequence.
     */
    Splash,
    Main,
    Final,
}

internal enum class LayoutMargin {
    Normal,
}

internal enum class MarginSize {
    /**
     * Side is the start margin of the count button.
     */
    Side,
    Top,
}
