package com.dorritor.ja.catalogue.presentation.commodityList.onecode

/** One queued section request. */
abstract class Request {
    abstract suspend fun execute()
}
