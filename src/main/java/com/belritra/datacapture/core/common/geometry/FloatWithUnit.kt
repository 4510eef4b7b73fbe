package com.belritra.datacapture.core.common.geometry

/**
 * A value together with its unit.
 */
data class FloatWithUnit(val value: Float, val unit: MeasureUnit)
