package com.belritra.datacapture.barcode.internal

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

internal class ViewContainerManager(
    val container: ViewGroup
) {

    val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Runs the action on the main thread with the container as receiver, so it is safe to call
     * from any thread.
     */
    fun postAction(action: ViewGroup.() -> Unit) {
        handler.post { runAction(action, this) }
    }

    /**
     * Does nothing when the view is null, so the destructor runs only after a real removal.
     */
    fun destroyView(destructor: () -> Unit, view: View?) {
        if (view != null) {
            container.removeView(view)
            destructor.invoke()
        }
    }

    /**
     * With no view the creator builds one; an existing view is first detached from its parent,
     * since addView throws for a view that already has one.
     */
    fun attachView(creator: () -> View?, view: View?) {
        if (view == null) {
            creator.invoke()?.let { container.addView(it) }
        } else {
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(view)
        }
    }

    private companion object {
        fun runAction(
            action: ViewGroup.() -> Unit,
            manager: ViewContainerManager
        ) = manager.container.action()
    }
}
