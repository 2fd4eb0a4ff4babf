package com.dorritor.ja.catalogue.presentation

/** A product section being paged: its category and the next page to ask for. */
class CategoryLoad(var categoryCode: String?, var pageNum: Int)
