package com.belritra.datacapture.barcode.internal

internal class FlashEnabler(
    private val owner: InfoAnnotationBodyLayout2
) : () -> Unit {

    override fun invoke() {
        // Always reports true and reads getData2() at call time, not at construction.
        owner.getData2().onEnabledChanged.invoke(true)
    }

}
