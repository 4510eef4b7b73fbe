package com.belritra.datacapture.barcode.internal

internal class FlashEnabler(
    private val owner: InfoAnnotationBodyRowView
) : () -> Unit {

    override fun invoke() {
        // Always reports true and reads data at call time, not at construction.
        (owner.data as BodyElementRowDataHolder).iconTapped.invoke(true)
    }

}
