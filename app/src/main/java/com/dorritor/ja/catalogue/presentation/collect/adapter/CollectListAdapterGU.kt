package com.dorritor.ja.catalogue.presentation.collect.adapter

import android.content.Context
import com.dorritor.ec.app.domain.domain.entities.collect.HttpCollectBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.collect.fragment.CollectFragment

/** The GU app's wished products: the same rows in the GU layout. */
class CollectListAdapterGU(
    list: ArrayList<HttpCollectBinResponse.CollectResponse>,
    context: Context,
    fragment: CollectFragment
) : CollectListAdapter(list, context, fragment, R.layout.item_goods_grid_layout_gu)
