/*
 * Shows the move-closer guidance on the host's guidance view, using an empty text when no message
 * was given; the view argument is not used.
 */
package com.belritra.datacapture.barcode.internal

internal class MoveCloserHint(
    private val host: BarcodeFindViewLayoutImpl,
    private val message: String?
) : Function1<UserGuidanceView, Unit> {
    override fun invoke(view: UserGuidanceView) {
        val guidanceView = host.guidanceView
        guidanceView.showUserGuidance(GuidanceType.MoveCloser, this.message.orEmpty())
    }
}
