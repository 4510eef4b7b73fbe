/*
 * Preset choices taken by createBarcodeDefinitionForPreset and kept by barcode definitions.
 */
package com.belritra.datacapture.usi.data;

public enum ScanComponentBarcodePreset {
    CUSTOM_BARCODE,
    IMEI_ONE_BARCODE,
    IMEI_TWO_BARCODE,
    PART_NUMBER_BARCODE,
    SERIAL_NUMBER_BARCODE
}
