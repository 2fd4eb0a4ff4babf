package com.dorritor.ja.catalogue.presentation.components.personalRecommend

import com.dorritor.ja.catalogue.presentation.commodityList.CommodityListItemColorAdapter

/** The colour chips of a ranking card: the product card's chips, none for a null list. */
class PersonalRecommendColorAdapter(list: List<Any?>?, click: () -> Unit) :
    CommodityListItemColorAdapter(list.orEmpty(), click)
