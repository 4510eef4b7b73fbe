/*
 * Declares bind and refresh hooks, and companion helpers that post shutter button updates for a
 * ShutterButtonPresenter onto one of its containers.
 */
package com.belritra.datacapture.barcode.internal

internal interface PickStateHandler {

    fun bindListeners()

    fun refresh()

    companion object {

        // Posts a ShutterButtonEnabler to the docked container, handing it an EnqueueAction built
        // from the same presenter and flag with an empty finish callback.
        fun scheduleOnFinished(
            presenter: ShutterButtonPresenter,
            enabled: Boolean
        ) {
            val onFinished = EmptyFinishCallback
            val finishAction = EnqueueAction(presenter, enabled, onFinished)
            presenter.shutterButtonContainer.execute(
                ShutterButtonEnabler(presenter, enabled, finishAction)
            )
        }

        fun setEnabledAndSchedule(
            presenter: ShutterButtonPresenter,
            enabled: Boolean
        ) {
            val onFinished = NoOpShutterUpdatedAction

            // Under the presenter's lock, the pendingEnabled write and the choice between the
            // floating and docked containers cannot interleave with another caller of this helper.
            synchronized(presenter) {
                presenter.pendingEnabled = enabled

                if (presenter.shouldShowFloatingShutterButton) {
                    presenter.floatingShutterButtonContainerHolder.execute(
                        ShutterAnimationUpdater(presenter, enabled, onFinished)
                    )
                } else {
                    presenter.shutterButtonContainer.execute(
                        DockedShutterAnimationUpdater(presenter, enabled, onFinished)
                    )
                }
            }
        }
    }
}
