package com.belritra.datacapture.barcode.internal

/**
 * A prompt that asks the user to turn the device to the orientation the capture needs.
 */
internal interface RotationPrompt
