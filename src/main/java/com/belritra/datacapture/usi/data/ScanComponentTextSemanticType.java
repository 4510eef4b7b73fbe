/*
 * Semantic types taken by createTextDefinitionForSemanticType and kept by text definitions.
 */
package com.belritra.datacapture.usi.data;

public enum ScanComponentTextSemanticType {
    CUSTOM,
    EXPIRY_DATE,
    PACKING_DATE,
    TOTAL_PRICE,
    UNIT_PRICE,
    WEIGHT
}
