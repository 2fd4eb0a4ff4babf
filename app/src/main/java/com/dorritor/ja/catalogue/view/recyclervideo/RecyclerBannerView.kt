package com.dorritor.ja.catalogue.view.recyclervideo

import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section.Prop.PropItem

/**
 * The full-screen carousel of a home tab. Its pages come with the carousel issue; until then it
 * keeps the tab's data and selection and shows no page.
 */
class RecyclerBannerView(context: Context, private val fullScreenPosition: Int, private val fragment: Fragment) : FrameLayout(context) {
    private var dataList: List<PropItem> = emptyList()
    private var selected = 0

    fun setDataList(list: List<PropItem>) {
        dataList = list
    }

    fun setCurrentTapPosition(position: Int) {}

    fun selectViewPager(position: Int) {
        selected = position
    }

    fun currentSelectPosition(): Int = selected

    fun resetVideoPosition() {
        selected = 0
    }
}
