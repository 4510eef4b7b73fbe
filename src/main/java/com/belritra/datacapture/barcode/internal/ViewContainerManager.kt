package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

internal class ViewContainerManager<T : ViewGroup>(
    val container: T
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

    fun detachView(destructor: () -> Unit, view: View?) = destroyView(destructor, view)

    /**
     * Runs the action with the container on the main thread, at once when already there.
     */
    fun execute(action: (ViewGroup) -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action(container) else handler.post { action(container) }
    }

    /**
     * Queues the action behind what is already posted to the main thread.
     */
    fun enqueue(action: (ViewGroup) -> Unit) {
        handler.post { action(container) }
    }

    /**
     * The view the factory makes with the container's context.
     */
    fun inflateContainer(factory: (Context) -> View): View = factory(container.context)

    fun attachView(creator: (Context) -> View?, view: View?) {
        val create: () -> View? = { creator(container.context) }
        attachView(create, view)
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
            manager: ViewContainerManager<*>
        ) = manager.container.action()
    }
}
