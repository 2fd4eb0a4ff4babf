/*
 * Binds the wished products from a list owned by the caller into rows of a chosen layout, which is
 * the default grid item unless a subclass passes another. The adapter never removes rows itself.
 * The remove button only reports the position and product code, so the caller must edit the list
 * and notify the adapter. A tap on a row navigates to the product detail through the hosting
 * CollectFragment.
 */
package com.dorritor.ja.catalogue.presentation.collect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorritor.ec.app.domain.domain.entities.collect.HttpCollectBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.collect.fragment.CollectFragment
import com.dorritor.ja.catalogue.utils.NavProductsDetailUtils

/**
 * The wished products, one row each: picture, name, price and a remove button, which hands the
 * row's position and product code to onRemoveItemListener. A tap on the row opens the product.
 */
open class CollectListAdapter(
    private val list: ArrayList<HttpCollectBinResponse.CollectResponse>,
    private val context: Context,
    private val fragment: CollectFragment,
    @LayoutRes private val layout: Int = R.layout.item_goods_grid_layout
) : RecyclerView.Adapter<CollectListAdapter.ViewHolder>() {

    var onRemoveItemListener: ((Int, String) -> Unit)? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.goods_image)
        val name: TextView = view.findViewById(R.id.goods_name)
        val price: TextView = view.findViewById(R.id.goods_price)
        val remove: View = view.findViewById(R.id.goods_remove)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = list[position].productDetailInfo
        // A product without details or without a code yields an empty code, and that empty code is
        // still passed to removal and navigation.
        val code = product?.productCode.orEmpty()
        holder.name.text = product?.name.orEmpty()
        // The price is formatted through the collect_price string resource. With no price the text
        // is left empty rather than showing the bare template.
        holder.price.text = product?.price?.let { context.getString(R.string.collect_price, it) }.orEmpty()
        Glide.with(context).load(product?.imageUrl).into(holder.image)
        holder.remove.setOnClickListener {
            // The position is read at tap time, so it stays correct after earlier rows have been
            // removed and notified.
            onRemoveItemListener?.invoke(holder.bindingAdapterPosition, code)
        }
        holder.itemView.setOnClickListener {
            NavProductsDetailUtils.navDetails(bundleOf("productCode" to code), fragment)
        }
    }
}
