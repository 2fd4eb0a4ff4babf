package com.dorritor.ec.app.domain.domain.entities.search

/** The page (from 1) and page size of a search. */
class PageInfo(var page: Int, var pageSize: Int)
