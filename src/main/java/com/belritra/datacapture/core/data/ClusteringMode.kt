package com.belritra.datacapture.core.data

/**
 * Whether and how recognized barcodes are grouped into clusters: by the engine, by the user, or
 * by the engine with corrections by the user.
 */
enum class ClusteringMode {
    DISABLED,
    AUTO,
    MANUAL,
    AUTO_WITH_MANUAL_CORRECTION,
}
