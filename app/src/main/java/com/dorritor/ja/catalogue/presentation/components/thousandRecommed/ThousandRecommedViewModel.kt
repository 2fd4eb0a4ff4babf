package com.dorritor.ja.catalogue.presentation.components.thousandRecommed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The view model the recommend items of a CMS page share. */
@HiltViewModel
class ThousandRecommedViewModel @Inject constructor() : ViewModel()
