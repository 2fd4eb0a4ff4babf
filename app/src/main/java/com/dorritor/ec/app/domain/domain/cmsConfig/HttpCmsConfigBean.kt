package com.dorritor.ec.app.domain.domain.cmsConfig

import java.io.Serializable

/** The CMS configuration: the CMS pages by name, each a map of its settings. */
data class HttpCmsConfigBean(
    val pages: Map<String, Map<String, Any?>?>?
) : Serializable
