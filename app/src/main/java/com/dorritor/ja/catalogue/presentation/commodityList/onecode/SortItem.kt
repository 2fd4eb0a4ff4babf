package com.dorritor.ja.catalogue.presentation.commodityList.onecode

/** One row of the sort popup. */
class SortItem(val title: String, var isSelect: Boolean)
