package com.belritra.datacapture.barcode.internal

/**
 * The elements cached for an item in a state, with its status icon's style.
 */
interface PickStatusIconProvider : StatusIconData
