package com.belritra.internal.sdk.bar.https.belritra.interceptors

import com.belritra.internal.sdk.bar.https.Connectivity
import com.belritra.internal.sdk.bar.https.NativeHttpsTask
import com.belritra.internal.sdk.bar.https.belritra.client.TaskInterceptor

/**
 * Blocks a task when there is no network, or when the network is cellular and [allowsCellular] is
 * false. The connectivity is read when a task is checked, so each task sees the network of its time.
 */
internal class NetworkTypeInterceptor(private val allowsCellular: Boolean) : TaskInterceptor {

    /**
     * Built with the interceptor, so BarContext.applicationContext must be set by then.
     */
    private val connectivity: Connectivity = Connectivity.real()

    /**
     * The when must cover every connectivity type, so a new type will not compile until it is
     * handled here.
     */
    override fun checkTask(task: NativeHttpsTask): TaskInterceptor.Result =
        when (connectivity.current()) {
            Connectivity.Type.NONE -> TaskInterceptor.Result.Block(NO_NETWORK)
            // Cellular is allowed only when the interceptor was built with allowsCellular.
            Connectivity.Type.CELLULAR ->
                if (allowsCellular) {
                    TaskInterceptor.Result.Allow
                } else {
                    TaskInterceptor.Result.Block(CELLULAR_NOT_ALLOWED)
                }
            Connectivity.Type.UNRESTRICTED -> TaskInterceptor.Result.Allow
        }

    override fun toString(): String {
        return "NetworkTypeInterceptor{allowsCellular=$allowsCellular}"
    }

    internal companion object {
        const val NO_NETWORK = "No network connection"
        const val CELLULAR_NOT_ALLOWED = "Cellular access is not allowed"
    }
}
