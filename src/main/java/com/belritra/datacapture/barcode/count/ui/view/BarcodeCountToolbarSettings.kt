package com.belritra.datacapture.barcode.count.ui.view

/**
 * The texts of the count view's toolbar: each toggle's title when it is on and when it is off.
 */
class BarcodeCountToolbarSettings {
    /**
     * The defaults are English. A translated app sets both titles of every toggle, or one toggle
     * shows two languages.
     */
    var audioOnButtonText: String = "Audio On"
    var audioOffButtonText: String = "Audio Off"
    var vibrationOnButtonText: String = "Vibration On"
    var vibrationOffButtonText: String = "Vibration Off"
    var strapModeOnButtonText: String = "Strap Mode On"
    var strapModeOffButtonText: String = "Strap Mode Off"
    var colorSchemeOnButtonText: String = "Color Scheme On"
    var colorSchemeOffButtonText: String = "Color Scheme Off"
}
