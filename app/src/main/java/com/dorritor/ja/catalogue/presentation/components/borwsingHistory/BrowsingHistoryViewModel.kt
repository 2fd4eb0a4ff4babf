package com.dorritor.ja.catalogue.presentation.components.borwsingHistory

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The view model of a CMS page's browsing-history sections. */
@HiltViewModel
class BrowsingHistoryViewModel @Inject constructor() : ViewModel()
