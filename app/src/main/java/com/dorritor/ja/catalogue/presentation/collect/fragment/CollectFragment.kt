/*
 * Shows a user's wishlist in one of two tabs chosen by the index argument. Tab 0 lists collected
 * products fetched page by page through CollectMainViewModel, and tab 1 shows styling entries read
 * from a local StylingDao in a two-column grid. For products, checkLoginState either shows a login
 * prompt or resets paging, calls getCollectData(1) and then observeCollectData, whose LiveData
 * observer appends each page to collectResp and either builds the list adapter or notifies it of
 * inserted rows. Removing a product asks the view model to delete it, then trims and re-requests
 * the current page. collectResp, currentPage and viewModel.totalCollect form the shared paging
 * state, and both tabs toggle the same empty view.
 */
package com.dorritor.ja.catalogue.presentation.collect.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingDao
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingDaoHelper
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingEntity
import com.dorritor.ec.app.domain.domain.entities.collect.HttpCollectBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.CollectFragmentBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.collect.CollectMainViewModel
import com.dorritor.ja.catalogue.presentation.collect.adapter.CollectGridAdapter
import com.dorritor.ja.catalogue.presentation.collect.adapter.CollectGridAdapterGU
import com.dorritor.ja.catalogue.presentation.collect.adapter.CollectListAdapter
import com.dorritor.ja.catalogue.presentation.collect.adapter.CollectListAdapterGU
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.FragmentExt.findNavController
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.itemdecoration.GridItemDecoration
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt supplies the view model; index selects the tab, where onViewCreated loads data only for 0
 * or 1 and onResume treats any non-zero index as the styling tab.
 */
@AndroidEntryPoint(Fragment::class)
class CollectFragment(index: Int = 0) :
    Hilt_CollectFragment() {
    init {
        // Kept in the arguments, which a fragment the system recreates gets back.
        arguments = Bundle().apply { putInt("index", index) }
    }

    /**
     * Read back from the arguments rather than the constructor value, so a fragment recreated by
     * the system keeps its tab; the init block guarantees the arguments exist for
     * requireArguments.
     */
    val index: Int get() = requireArguments().getInt("index")
    private val viewModel: CollectMainViewModel by viewModels()
    private lateinit var binding: CollectFragmentBinding
    /**
     * Products loaded so far across all requested pages; the list adapter is built on this same
     * list, so every change here must be followed by the matching notify call.
     */
    private val collectResp = ArrayList<HttpCollectBinResponse.CollectResponse>()
    /**
     * Set only in getStylingBookData; while it is null observeStylingData builds no grid.
     */
    private var dao: StylingDao? = null
    /**
     * One-based page most recently requested; load-more advances it, and a removal reloads it.
     */
    private var currentPage = 1
    /**
     * Rows per request, also used to find where the current page starts in collectResp, e.g. page
     * 3 starts at index (3 - 1) * 5 = 10.
     */
    private var pageSize = 5
    /**
     * Rows copied from dao.getAll(); the grid adapter gets this list and the click handler indexes
     * it by position.
     */
    private val stylingData = ArrayList<StylingEntity>()
    private var loginState = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so every method that touches it must run after this line, from
        // onViewCreated onward.
        binding = DataBindingUtil.inflate(inflater, R.layout.collect_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any other index leaves the view without data.
        when (index) {
            0 -> {
                checkLoginState()
            }
            1 -> {
                getStylingBookData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (index == 0) {
            context?.let {
                // Two FirebaseHelper instances are created per event, one to read the event
                // constant and one to send it.
                FirebaseHelper(it).sendAnEvent(
                    FirebaseHelper(it).EVENT_WISHLIST_TO_PRODUCTS,
                    "wishlist_products",
                    ""
                )
            }
        } else {
            context?.let {
                FirebaseHelper(it).sendAnEvent(
                    FirebaseHelper(it).EVENT_WISHLIST_TO_STYLINGBOOK,
                    "wishlist_stylingbook",
                    ""
                )
            }
        }
    }

    /**
     * 判断登陆状态
     */
    private fun checkLoginState() {
        // Read again each time the view is created, so returning from the login screen with a new
        // view picks up the new state.
        loginState =
            DefaultAppConfig.shared.getLoginStateSp("loginState", false)
        if (!loginState) {
            binding.noLoginText.visibilityOrGone(true)
            binding.noLoginBtn.visibilityOrGone(true)
            binding.collectLoadLayout.visibilityOrGone(false)
            binding.collectTotalNum.visibilityOrGone(false)
            binding.collectTotalText.visibilityOrGone(false)
            binding.viewDivider.visibilityOrGone(false)
            binding.noLoginBtn.setOnClickListener {
                MainActivity.navHostFragment()?.findNavController()
                    ?.navigateWithoutCrash(R.id.loginFragment)
            }
        } else {
            showCollectCountText(false)
            // Dropping the adapter, clearing the list and resetting the page make the observer
            // treat the next response as a fresh first page and build a new adapter instead of
            // inserting after stale rows.
            binding.collectFragmentRecyclerView.adapter = null
            binding.collectLoadLayout.setEnableLoadMore(true)
            collectResp.clear()
            currentPage = 1
            getCollectData(1)
            // Registered with viewLifecycleOwner, so it is removed with the view; because LiveData
            // hands a newly added observer its latest value, a response already held by the view
            // model is delivered at once.
            observeCollectData()
        }
    }

    /**
     * styling book
     */
    private fun observeStylingData() {
        // Runs before the adapter exists, so an empty dao result shows the styling empty texts
        // straight away.
        showOrHiddenEmptyView(stylingData.isEmpty(), true)
        dao?.let {
            // The first call sets a two-span grid and adds the decoration; later calls only
            // refresh, since each addItemDecoration call adds another decoration and the spacing
            // would stack.
            if (binding.collectFragmentRecyclerView.adapter == null) {
                val rvAdapter = CollectGridAdapter(stylingData, context, it)
                uqGridAdapterSetting(rvAdapter)
                val manager = GridLayoutManager(context, 2)
                binding.collectFragmentRecyclerView.apply {
                    layoutManager = manager
                    adapter = rvAdapter
                    addItemDecoration(GridItemDecoration())
                }
            } else {
                binding.collectFragmentRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * StylingBook 的 adapter 设置
     */
    private fun uqGridAdapterSetting(rvAdapter: CollectGridAdapter) {
        // The adapter invokes this listener; the handler switches the view to the styling empty
        // texts.
        rvAdapter.onDataEmptyListener = {
            showOrHiddenEmptyView(true, true)
        }

        // it is the clicked position and indexes stylingData, so adapter positions must line up
        // with that list; staff entries open staff-styling-detail with ugcId, others
        // official-styling-detail with styleId, both with favorite=true, passed under "url" to the
        // web view destination.
        rvAdapter.onItemClickListener = {
            val bundle = Bundle()
            val stylingId = stylingData[it].stylingId
            if (stylingData[it].isStaffStyling) {
                bundle.putString(
                    "url",
                    "${DefaultAppConfig.shared.accountToH5BaseUrl}staff-styling-detail?ugcId=$stylingId&favorite=true"
                )
            } else {
                bundle.putString(
                    "url",
                    "${DefaultAppConfig.shared.accountToH5BaseUrl}official-styling-detail?styleId=$stylingId&favorite=true"
                )
            }
            findNavController()?.navigate(
                R.id.action_collectFragment_to_webViewFragment,
                bundle
            )
        }
    }

    /**
     * StylingBook 的 adapter 设置
     */
    private fun guGridAdapterSetting(rvAdapter: CollectGridAdapterGU) {
        rvAdapter.onDataEmptyListener = {
            showOrHiddenEmptyView(true, true)
        }

        // Unlike uqGridAdapterSetting, each click reads the row from dao.getAll(), called twice,
        // rather than from stylingData, and navigates through navigateWithoutCrash.
        rvAdapter.onItemClickListener = {
            val bundle = Bundle()
            val stylingId = dao?.getAll()?.get(it)?.stylingId
            val url = if (dao?.getAll()?.get(it)?.isStaffStyling == true) {
                "${DefaultAppConfig.shared.accountToH5BaseUrl}staff-styling-detail?ugcId=$stylingId&favorite=true"
            } else {
                "${DefaultAppConfig.shared.accountToH5BaseUrl}official-styling-detail?styleId=$stylingId&favorite=true"
            }
            bundle.putString(
                "url",
                url
            )
            findNavController()?.navigateWithoutCrash(
                R.id.action_collectFragment_to_webViewFragment,
                bundle
            )
        }
    }

    /**
     * product 的 live 数据监听
     */
    private fun observeCollectData() {
        binding.collectLoadLayout.apply {
            // Only load-more paging is used on this layout; pull-to-refresh stays off.
            setEnableRefresh(false)
            setOnLoadMoreListener {
                // Once the loaded count reaches the total, e.g. 10 of 10, load-more is switched
                // off and its spinner stopped instead of requesting a page past the end.
                if (collectResp.size >= viewModel.totalCollect) {
                    setEnableLoadMore(false)
                    finishLoadMore()
                } else {
                    // The page advances before the request, and getCollectData sends the new
                    // number.
                    currentPage++
                    getCollectData(currentPage)
                    LoadingDialog.show(activity)
                }
            }
        }
        viewModel.collectResponseListLive.observe(viewLifecycleOwner) { result ->
            binding.collectLoadLayout.visibilityOrGone(true)
            binding.noLoginText.visibilityOrGone(false)
            binding.noLoginBtn.visibilityOrGone(false)
            binding.collectLoadLayout.finishLoadMore()
            LoadingDialog.dismiss(activity)
            // A zero total hides the count and clears every goods code held by GoodsCodeUtils; the
            // steps below still run for that response.
            if (result.total == 0) {
                showOrHiddenEmptyView(true, false)
                showCollectCountText(false)
                GoodsCodeUtils.removeGoodsAll()
            }
            // List size before appending, used as the insert start: with 5 rows loaded and page 2
            // bringing 5 more, the adapter gets notifyItemRangeInserted(5, 5).
            val loaded = collectResp.size
            // New rows come from viewModel.collectData, not from result, which here only supplies
            // total.
            viewModel.collectData?.let {
                collectResp.addAll(it.resp)
            }
            // Each response passes every loaded row, not just the new page, to
            // collectListAddGoodsCode; a missing product code passes an empty string.
            collectResp.forEach {
                GoodsCodeUtils.collectListAddGoodsCode(it.productDetailInfo?.productCode ?: "")
            }
            // Empty view and count header follow viewModel.totalCollect rather than result.total.
            showOrHiddenEmptyView(viewModel.totalCollect <= 0, false)
            showCollectCountText(viewModel.totalCollect > 0)
            if (binding.collectFragmentRecyclerView.adapter == null) {
                val rvAdapter = CollectListAdapter(
                    collectResp,
                    binding.collectFragmentRecyclerView.context,
                    this
                )
                binding.collectFragmentRecyclerView.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    adapter = rvAdapter

                }
                // Listeners are attached only when the adapter is first built, so later pages
                // reuse them.
                uqListAdapterSetting(rvAdapter)
            } else {
                binding.collectFragmentRecyclerView.adapter?.notifyItemRangeInserted(
                    loaded,
                    collectResp.size - loaded
                )
            }
        }
    }

    /**
     * Product 的 adapter 设置
     */
    private fun uqListAdapterSetting(rvAdapter: CollectListAdapter) {
        // Earlier observers are removed before a new one is added, so a single handler reacts to
        // the result of this removal; position is the row in collectResp and goodsCode the single
        // product sent under productList.
        rvAdapter.onRemoveItemListener = { position, goodsCode ->
            LoadingDialog.show(activity)
            viewModel.removeCollectResponseListLive.removeObservers(viewLifecycleOwner)
            val parameter = HashMap<String, Any>()
            val goodList = ArrayList<String>()
            goodList.add(goodsCode)
            parameter["productList"] = goodList
            viewModel.doRemoveCollect(parameter)
            context?.let { ctx ->
                viewModel.removeCollectResponseListLive.observe(viewLifecycleOwner) { result ->
                    LoadingDialog.dismiss(activity)
                    if (result.success == true) {
                        ToastUtils.showCenterToastWithIcon(
                            ctx,
                            ctx.resources.getString(R.string.remove_collect_success),
                            R.drawable.ic_check
                        )
                        // The row leaves the local list at once, so the screen reflects the
                        // removal without waiting for a reload.
                        collectResp.removeAt(position)
                        rvAdapter.notifyItemRemoved(position)
                        // Uses the server total when present, otherwise one less than before, e.g.
                        // 12 becomes 11.
                        viewModel.totalCollect = result.total ?: viewModel.totalCollect.minus(1)
                        showCollectCountText(viewModel.totalCollect > 0)
                        // Example with pageSize 5 and page 2: 10 rows loaded, total 12; removing
                        // row 3 leaves 9 rows and total 11, so pageStart = 5 and pageRows = 4,
                        // rows 5 to 8 are cleared and page 2 is requested again, its five rows
                        // including the item that moved up from page 3.
                        if (viewModel.totalCollect > 0 && collectResp.size < viewModel.totalCollect) {
                            // drop the rows of the current page and request the current page
                            // again; the collect observer appends its response
                            val pageStart = (currentPage - 1) * pageSize
                            val pageRows = collectResp.size - pageStart
                            collectResp.subList(pageStart, collectResp.size).clear()
                            rvAdapter.notifyItemRangeRemoved(pageStart, pageRows)
                            getCollectData(currentPage)
                        }
                    } else {
                        ToastUtils.showCenterToastWithIcon(
                            ctx,
                            ctx.resources.getString(R.string.remove_collect_failure)
                        )
                    }
                }
            }
        }
    }

    /**
     * Product 的 adapter 设置
     */
    private fun guListAdapterSetting(rvAdapter: CollectListAdapterGU) {
        // This variant leaves collectResp untouched and only re-requests the current page, whose
        // response the collect observer appends.
        rvAdapter.onRemoveItemListener = { _, goodsCode ->
            LoadingDialog.show(activity)
            viewModel.removeCollectResponseListLive.removeObservers(viewLifecycleOwner)
            val parameter = HashMap<String, Any>()
            val goodList = ArrayList<String>()
            goodList.add(goodsCode)
            parameter["productList"] = goodList
            viewModel.doRemoveCollect(parameter)
            viewModel.removeCollectResponseListLive.observe(viewLifecycleOwner) { result ->
                LoadingDialog.dismiss(activity)
                if (result.success == true) {
                    Toast.makeText(
                        context, context?.resources?.getString(R.string.click_like_remove_collect),
                        Toast.LENGTH_SHORT
                    ).show()
                    getCollectData(currentPage)
                } else {
                    Toast.makeText(
                        context, context?.resources?.getString(R.string.remove_collect_failure),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    }

    private fun getStylingBookData() {
        // The GU empty text is set on this tab whatever the region.
        binding.collectEmptyTextGu.setText(R.string.styling_empty_gu)
        // The dao rows are read synchronously on the calling thread.
        dao = StylingDaoHelper(AndroidKotlinCleanMVVMApp.instance()).getDao()
        stylingData.clear()
        dao?.let { stylingData.addAll(it.getAll()) }
        observeStylingData()
    }

    /**
     * showEmpty shows the empty view and hides the list; isStylingData picks the styling or product
     * texts, with HK and GU variants.
     */
    private fun showOrHiddenEmptyView(showEmpty: Boolean, isStylingData: Boolean) {
        // The HK check comes first, so HK texts win when both region checks pass; product texts
        // have no GU variant.
        if (isStylingData) {
            if (showEmpty) {
                val emptyTextId = when {
                    AppUtils.isHK() -> R.string.styling_empty_hk
                    AppUtils.isGu() -> R.string.styling_empty_tw_gu
                    else -> R.string.styling_empty
                }
                val emptyTextId2 = when {
                    AppUtils.isHK() -> R.string.styling_empty2_hk
                    AppUtils.isGu() -> R.string.styling_empty2_tw_gu
                    else -> R.string.styling_empty2
                }
                with(binding) {
                    collectEmptyView.text = resources?.getString(emptyTextId)
                    collectEmptyView2.text = resources?.getString(emptyTextId2)
                    collectLoadLayout.visibilityOrGone(false)
                    collectEmptyView.visibility = View.VISIBLE
                    collectEmptyView2.visibility = View.VISIBLE
                }
            } else {
                with(binding) {
                    collectLoadLayout.visibilityOrGone(true)
                    collectEmptyView.visibility = View.GONE
                    collectEmptyView2.visibility = View.GONE
                }
            }
        } else {
            if (showEmpty) {
                val emptyTextId =
                    if (AppUtils.isHK()) R.string.collect_empty_hk else R.string.collect_empty
                val emptyTextId2 =
                    if (AppUtils.isHK()) R.string.collect_empty2_hk else R.string.collect_empty2
                with(binding) {
                    collectEmptyView.text = resources?.getString(emptyTextId)
                    collectEmptyView2.text = resources?.getString(emptyTextId2)
                    collectLoadLayout.visibilityOrGone(false)
                    collectEmptyView.visibility = View.VISIBLE
                    collectEmptyView2.visibility = View.VISIBLE
                }
            } else {
                with(binding) {
                    collectLoadLayout.visibilityOrGone(true)
                    collectEmptyView.visibility = View.GONE
                    collectEmptyView2.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Shows viewModel.totalCollect, so callers update that value before passing true.
     */
    fun showCollectCountText(isShowNum: Boolean) {
        if (isShowNum) {
            binding.collectTotalNum.visibility = View.VISIBLE
            binding.collectTotalText.visibility = View.VISIBLE
            binding.viewDivider.visibility = View.VISIBLE
            binding.collectTotalNum.text = viewModel.totalCollect.toString()
        } else {
            binding.collectTotalNum.visibility = View.GONE
            binding.collectTotalText.visibility = View.GONE
            binding.viewDivider.visibility = View.GONE
        }
    }

    /**
     * Sends page, pageSize and type "mobile"; the reply arrives through collectResponseListLive,
     * whose observer in observeCollectData dismisses the loading dialog shown here.
     */
    fun getCollectData(page: Int) {
        val collectParams = HashMap<String, Any>()
        collectParams["page"] = page
        collectParams["pageSize"] = pageSize
        collectParams["type"] = "mobile"
        LoadingDialog.show(activity)
        viewModel.doRequestCollectData(collectParams)
    }
}
