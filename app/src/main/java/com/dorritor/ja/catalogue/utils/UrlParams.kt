package com.dorritor.ja.catalogue.utils

import android.net.Uri

/** The query of a URL as a map, values decoded; a key without "=" maps to null. */
fun parseParamsToMap(url: String): Map<String, String?> =
    url.substringAfter('?', "").substringBefore('#').split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=') to if ('=' in it) Uri.decode(it.substringAfter('=')) else null }
