/*
 * Holds screen path templates and fills their placeholders by plain string replacement.
 */
package com.dorritor.ja.catalogue.helper

/**
 * Names the screens whose speed AppSpeedMonitor records: a path template whose placeholders
 * getScreenName fills.
 */
object FireBasePerformanceHelper {
    const val EVENT_HOME_TO_L3 = "/app/category/{gender}/{class}?q={q}&sort={sort}"
    const val EVENT_HOME_TO_SEARCH = "/app/search?q={q}&sort={sort}"

    /**
     * {gender} takes eventTitle, {class} name, {q} path and {sort} narrowName. For example,
     * EVENT_HOME_TO_SEARCH with path "shirt" and narrowName "new" gives
     * "/app/search?q=shirt&sort=new". Placeholders missing from a template are simply skipped.
     */
    fun getScreenName(event: String, eventTitle: String, name: String, path: String, narrowName: String): String =
        event.replace("{gender}", eventTitle).replace("{class}", name).replace("{q}", path).replace("{sort}", narrowName)
}
