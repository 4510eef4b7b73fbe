package com.belritra.datacapture.barcode.internal

/**
 * The companion of [com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ScreenSizeCategory].
 */
class ScreenSizeCategoryCompanion
