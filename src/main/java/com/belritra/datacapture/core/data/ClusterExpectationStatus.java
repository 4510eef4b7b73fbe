package com.belritra.datacapture.core.data;

/**
 * Outcome of comparing a cluster's recognized barcodes with the expected ones.
 */
public enum ClusterExpectationStatus {
    /**
     * Matching between expectations and recognized barcodes has not yet been conducted.
     */
    NOT_EVALUATED,
    /**
     * Recognized barcodes and expectations match.
     */
    MATCHES,
    /**
     * Recognized barcodes and expectations do not match.
     */
    DEVIATES
}
