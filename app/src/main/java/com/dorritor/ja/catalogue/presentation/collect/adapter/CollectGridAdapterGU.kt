package com.dorritor.ja.catalogue.presentation.collect.adapter

import android.content.Context
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingDao
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingEntity

/** The GU app's saved stylings: the same grid. */
class CollectGridAdapterGU(data: ArrayList<StylingEntity>, context: Context?, dao: StylingDao) :
    CollectGridAdapter(data, context, dao)
