/*
 * A base for Groupie items bound through data binding. Its release hook does nothing unless an
 * item overrides it, and the two list helpers call it on each item in list order.
 */
package com.dorritor.ja.catalogue.groupie.item

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem

/** A CMS item that may hold something to stop (a banner, a video) when its page goes. */
abstract class ItemBase<T : ViewDataBinding> : BindableItem<T>() {
    open fun release() {}
}

/** Releases every item of the list. */
fun List<ItemBase<*>>.release() = forEach { it.release() }

/** Releases every item of list. */
@JvmName("releaseList")
fun release(list: List<ItemBase<*>>) = list.release()
