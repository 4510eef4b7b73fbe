/*
 * Immutable holder of PDF417 size bounds: minimum and maximum counts of columns and rows, each a
 * boxed Integer that may be null, with getters and a toString.
 */
package com.belritra.datacapture.barcode.internal.module.generator;

public final class NativePdf417Dimensions {

  final Integer minCols;
  final Integer maxCols;
  final Integer minRows;
  final Integer maxRows;

  public NativePdf417Dimensions(
      Integer minCols,
      Integer maxCols,
      Integer minRows,
      Integer maxRows
  ) {
    // The constructor stores every bound exactly as given, with no range checks, so a minimum
    // above its maximum, a negative value or null is kept unchanged.
    this.minCols = minCols;
    this.maxCols = maxCols;
    this.minRows = minRows;
    this.maxRows = maxRows;
  }

  public Integer getMaxCols() {
    return maxCols;
  }

  public Integer getMaxRows() {
    return maxRows;
  }

  public Integer getMinCols() {
    return minCols;
  }

  public Integer getMinRows() {
    return minRows;
  }

  @Override
  public String toString() {
    // A null bound is printed as the word null, so minCols 1, maxCols null, minRows 3 and maxRows
    // null give NativePdf417Dimensions{minCols=1,maxCols=null,minRows=3,maxRows=null}.
    return "NativePdf417Dimensions{" +
        "minCols=" + minCols +
        ",maxCols=" + maxCols +
        ",minRows=" + minRows +
        ",maxRows=" + maxRows +
        "}";
  }
}
