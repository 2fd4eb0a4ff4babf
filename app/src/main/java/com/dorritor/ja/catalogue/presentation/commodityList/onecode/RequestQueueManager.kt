package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The section requests of a CMS page, in order. processRequests starts only the next one; the page
 * calls it again when that section's products are in.
 */
class RequestQueueManager {
    private val requests = ArrayDeque<Request>()

    fun addRequest(request: Request) {
        requests.addLast(request)
    }

    fun processRequests(owner: LifecycleOwner) {
        val next = requests.removeFirstOrNull() ?: return
        owner.lifecycleScope.launch { next.execute() }
    }

    fun clear() {
        requests.clear()
    }
}
