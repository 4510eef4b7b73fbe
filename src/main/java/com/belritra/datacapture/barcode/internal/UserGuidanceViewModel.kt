package com.belritra.datacapture.barcode.internal

/**
 * The hints a guidance view shows. The view shows the first set of: move away, move closer, the
 * hint text; with none set it is hidden. Each change shows at once.
 */
internal class UserGuidanceViewModel(private val view: UserGuidanceView) {

    var hintText: String? = null
        set(value) {
            field = value
            show()
        }

    var moveCloserHint: String? = null
        set(value) {
            field = value
            show()
        }

    var moveAwayHint: String? = null
        set(value) {
            field = value
            show()
        }

    fun clear() {
        // Each assignment shows again; the view ends up hidden once all three are null.
        hintText = null
        moveCloserHint = null
        moveAwayHint = null
    }

    private fun show() {
        // Move away wins over move closer, which wins over the hint text.
        moveAwayHint?.let { return view.showUserGuidance(GuidanceType.TooClose, it) }
        moveCloserHint?.let { return view.showUserGuidance(GuidanceType.MoveCloser, it) }
        hintText?.let { return view.showUserGuidance(GuidanceType.Loading, it) }
        view.hideUserGuidance()
    }
}
