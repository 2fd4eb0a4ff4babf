package com.dorritor.ja.catalogue.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorritor.ja.catalogue.common.DefaultAppConfig

/** The address of an image: a relative one is taken from the image base address. */
private fun imageUrl(url: String) = if (url.startsWith("http")) url else DefaultAppConfig.shared.imgBaseUrl + url

/** Loads the image at url into view; an empty url loads nothing. */
fun loadImage(view: ImageView, url: String?) {
    if (!url.isNullOrEmpty()) {
        Glide.with(view).load(imageUrl(url)).into(view)
    }
}

/** Loads the image at url into this view; an empty url loads nothing. */
@JvmName("loadImageInto")
fun ImageView.loadImage(url: String?) = loadImage(this, url)

/** Loads the image at url (relative to the image base address) and then calls onFinish, or onFail if it fails. */
fun ImageView.loadStringUrlImageWithFinishBack(url: String?, onFinish: () -> Unit, onFail: () -> Unit) {
    Glide.with(this).load(url?.let { imageUrl(it) }).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            onFail()
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onFinish()
            return false
        }
    }).into(this)
}
