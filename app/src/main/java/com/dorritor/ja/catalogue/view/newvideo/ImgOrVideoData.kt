/*
 * Serializable holder pairing an image URL with a video flag and links.
 */
package com.dorritor.ja.catalogue.view.newvideo

import java.io.Serializable

class ImgOrVideoData(val url: String,val videoFlag: String,val videoUrl: String? = "", var mainLink: String? = ""):Serializable {
}
