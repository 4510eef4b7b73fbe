/*
 * Lists the nine barcode symbologies the generator can be asked for, as enum constants.
 */
package com.belritra.datacapture.barcode.internal.module.generator;

public enum NativeBarcodeGeneratorSymbology {

  EAN13,
  UPCA,
  CODE39,
  CODE128,
  INTERLEAVED_TWO_OF_FIVE,
  QR,
  DATA_MATRIX,
  AZTEC,
  PDF417
}
