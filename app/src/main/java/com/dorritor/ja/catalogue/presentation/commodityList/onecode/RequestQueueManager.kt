package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** One queued server request. */
abstract class Request {
    abstract suspend fun execute()
}

/** Runs the queued requests one after another, in the order they were added. */
class RequestQueueManager {
    private val queue = ArrayDeque<Request>()
    private var running = false

    fun addRequest(request: Request) {
        queue.addLast(request)
    }

    /** Starts the queue in the owner's lifecycle scope, unless it is running already. */
    fun processRequests(owner: LifecycleOwner) {
        if (running) return
        running = true
        owner.lifecycleScope.launch {
            try {
                while (queue.isNotEmpty()) {
                    queue.removeFirst().execute()
                }
            } finally {
                running = false
            }
        }
    }

    fun clear() {
        queue.clear()
    }
}
