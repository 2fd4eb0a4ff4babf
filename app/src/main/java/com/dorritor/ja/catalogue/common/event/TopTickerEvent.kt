package com.dorritor.ja.catalogue.common.event

/**
 * Posted on EventBus by MainActivity when the top ticker shows or hides. type is the ticker's page
 * ("A_allPage" for every page), currentPage the page on screen.
 */
class TopTickerEvent(val type: String, val currentPage: String, val showing: Boolean)
