package com.dorritor.ja.catalogue.helper

/** Names of the performance traces: the event, then its title, name, path and sort, as given. */
object FireBasePerformanceHelper {
    const val EVENT_HOME_TO_L3 = "home_to_l3"
    const val EVENT_HOME_TO_SEARCH = "home_to_search"

    fun getScreenName(eventName: String, eventTitle: String, name: String, path: String, narrowName: String): String =
        listOf(eventName, eventTitle, name, path, narrowName).filter { it.isNotEmpty() }.joinToString("/")
}
