package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** The product and CMS lists of fragment_commodity_item. */
class AutoLoadRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs)
