/*
 * Lists four PDF417 compaction modes: an automatic choice, or a forced text, byte or numeric mode.
 */
package com.belritra.datacapture.barcode.internal.module.generator;

public enum NativePdf417CompactionMode {

  AUTO,
  TEXT,
  BYTE,
  NUMERIC
}
