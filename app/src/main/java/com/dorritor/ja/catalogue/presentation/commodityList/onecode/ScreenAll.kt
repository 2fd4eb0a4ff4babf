package com.dorritor.ja.catalogue.presentation.commodityList.onecode

/** The keys of the six filter buttons: stock, category, size, colour, price, other. [1] is set per page. */
val SCREEN_ALL = mutableListOf("庫存", "性別>分類", "尺寸", "顏色", "價格", "其他")
