/*
 * Shows a CMS page inside a dialog. onCreateView builds a title above a six-column grid of Groupie
 * items, and each HomeViewModel page reply is drawn into that grid section by section through
 * CMSNavUtils.drawCMSData. onStart and in-page button taps both go through showPage, which clears
 * the grid and its tracked items before requesting the new link, so the dialog holds one page at a
 * time. Image-scroll, video and subcategory items are collected in lists so they can be released
 * when the page changes or the view goes away.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.groupie.item.ItemSubCategory
import com.dorritor.ja.catalogue.groupie.item.ItemVideo
import com.dorritor.ja.catalogue.groupie.item.imagescroll.ItemImageScroll
import com.dorritor.ja.catalogue.groupie.item.release
import com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryViewModel
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel
import com.dorritor.ja.catalogue.presentation.homepage.HomeViewModel
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The CMS page behind a link (a subcategory's feature, a line-up entry, a popup button), under
 * its title; its links open in fragment's navigation, its buttons' pages in this dialog. A page
 * that fails to load shows the home tab's network error.
 */
@AndroidEntryPoint(DialogFragment::class)
class CmsDialogFragment(private var link: String?, private var title: String?, private val fragment: Fragment) :
    Hilt_CmsDialogFragment() {

    // Looked up at each use: the instance is shown again after a close, and a close clears its store.
    private val viewModel get() = ViewModelProvider(this)[HomeViewModel::class.java]
    private val recommendViewModel get() = ViewModelProvider(this)[ThousandRecommedViewModel::class.java]
    private val browsingViewModel get() = ViewModelProvider(this)[BrowsingHistoryViewModel::class.java]
    private var titleView: TextView? = null
    /**
     * A span count of 6 matches the GridLayoutManager's six columns, and each item sizes itself
     * through adapter.spanSizeLookup.
     */
    private val adapter = GroupieAdapter().apply { spanCount = 6 }
    /**
     * Filled by drawCMSData and emptied by releaseItems.
     */
    private val itemImageScrollList: MutableList<ItemImageScroll> = arrayListOf()
    private val itemVideoList: MutableList<ItemVideo> = arrayListOf()
    private val itemSubCategoryList: MutableList<ItemSubCategory> = arrayListOf()

    /**
     * Only stores the values; showPage, or the next onStart, displays them.
     */
    fun setData(link: String?, title: String?) {
        this.link = link
        this.title = title
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding's root is cast to ViewGroup because the column is added to it, so the
        // layout's root must be a ViewGroup.
        val root = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.cms_dialog_fragment, container, false).root as ViewGroup
        val column = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        titleView = TextView(inflater.context)
        column.addView(titleView)
        val list = RecyclerView(inflater.context)
        list.adapter = adapter
        list.layoutManager = GridLayoutManager(inflater.context, 6).apply { spanSizeLookup = adapter.spanSizeLookup }
        column.addView(list)
        root.addView(column)
        // Observed with viewLifecycleOwner, so each recreated view gets one observer. Each reply
        // appends its sections to the grid that showPage has just cleared.
        viewModel.homeDataResponseLive.observe(viewLifecycleOwner) { page ->
            page.dataList.forEach { section ->
                CMSNavUtils.drawCMSData(
                    section, adapter, fragment, recommendViewModel, browsingViewModel,
                    itemImageScrollList, itemVideoList, itemSubCategoryList, list
                ) { type, link, title, _, _, _, _, _, _ ->
                    cmsClick(type, link, title)
                }
            }
        }
        viewModel.failure.observe(viewLifecycleOwner) { DefaultAppConfig.shared.showNetTErrorToast() }
        return root
    }

    /** A feature, line-up or popup button shows its CMS page, as the page's own buttons do, here in this dialog. */
    private fun cmsClick(type: String, link: String, title: String) {
        // Click types other than these three are ignored by this callback.
        if (type == "Subcategory" || type == "LineUpBtn" || type == "PopupButton") {
            setData(link, title)
            showPage()
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start, so reopening the dialog or returning to the app requests the
        // page again.
        showPage()
    }

    private fun showPage() {
        titleView?.text = title
        // The held items are released before the adapter is cleared, so they are shut down before
        // the adapter drops them.
        releaseItems()
        adapter.clear()
        // Without a link nothing is requested, and the dialog shows only the title over an empty
        // grid.
        link?.let { viewModel.doRequestHomeData(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The items belong to the view being destroyed, so they are released here as well.
        releaseItems()
    }

    private fun releaseItems() {
        itemImageScrollList.release()
        itemVideoList.release()
        itemSubCategoryList.release()
        // The lists are cleared after release, so the next page starts with empty lists and no
        // item is released twice.
        itemImageScrollList.clear()
        itemVideoList.clear()
        itemSubCategoryList.clear()
    }
}
