/*
 * Keeps server requests in a first-in, first-out queue and sends one per processRequests call. The
 * queue does not wait for a request to finish, so the caller asks for the next one once the last
 * answer is in.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** One queued server request. */
abstract class Request {
    abstract suspend fun execute()
}

/**
 * Holds the queued requests in the order they were added; each processRequests sends the next one,
 * and the caller asks again once its answer is in.
 */
class RequestQueueManager {
    private val queue = ArrayDeque<Request>()

    fun addRequest(request: Request) {
        queue.addLast(request)
    }

    /** Sends the next queued request, if any, in the owner's lifecycle scope. */
    fun processRequests(owner: LifecycleOwner) {
        // An empty queue returns here and launches nothing. A request is removed before it runs,
        // so a failed one is never sent again.
        val request = queue.removeFirstOrNull() ?: return
        owner.lifecycleScope.launch {
            request.execute()
        }
    }

    fun clear() {
        queue.clear()
    }
}
