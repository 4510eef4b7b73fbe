/*
 * Sets the given task's status to ReadingHeaders (progress 0.6) when invoked.
 */
package com.belritra.internal.sdk.bar.https.belritra

internal class ReadingHeadersStatusAction(private val task: BelritraHttpsTaskImpl) : () -> Unit {

    override fun invoke() {
        task.status = TaskStatus.Active.ReadingHeaders
    }
}
