package com.belritra.datacapture.barcode.internal

internal class OtherItemsDeactivator(
    private val owner: BarcodePickHighlightLayer
) : (Any?) -> Unit {
    /**
     * The id must be a Number; anything else, or null, throws on the cast.
     */
    override fun invoke(trackedBarcodeId: Any?) {
        val bindingId = (trackedBarcodeId as Number).toInt()
        owner.statusIconViewDrawers.forEach { (id, statusIconView) ->
            if (id != bindingId) {
                statusIconView.dismissStatusIcon()
            }
        }
    }
}
