/*
 * Runs the search screen. It keeps a search history of up to 10 terms in shared storage, shows hot
 * words and typed-ahead suggestions from SearchViewModel, and turns a chosen term into navigation.
 * A term typed in the edit field, picked from history, chosen as a suggestion or tapped as a hot
 * word always goes through postSearch. postSearch either opens the hot word's app link or goes to
 * the result list, then records the term with addHistoryEdtxt. History state is shared across
 * three pieces: the stored string joined by the separator, listSp with the newest term first, and
 * sbSp holding the string to write back, so each edit has to keep all three in step. Region flags
 * from AppUtils pick the hint text, icons and the web pages opened by the store, FAQ and IQ
 * buttons.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homescreach

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.search.NewHotSearchEntity
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.SearchFragmentBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.KeyBoardUtil
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.overTurn
import com.dorritor.ja.catalogue.utils.popBackStackWithoutCrash
import com.dorritor.ja.catalogue.utils.setDrawableTop
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max
import timber.log.Timber

/**
 * Hilt injects this fragment through the generated Hilt_SearchFragment base class, which is what
 * lets viewModels() supply SearchViewModel.
 */
@AndroidEntryPoint(Fragment::class)
class SearchFragment : Hilt_SearchFragment() {
    lateinit var binding: SearchFragmentBinding
    /**
     * Built once per view from listSp, so history edits made to listSp show up after a notify
     * call.
     */
    private var historyAdapter: HistroyAdapter? = null
    /**
     * Optional "searchText" argument; when it is non-empty the field is prefilled and suggestions
     * are requested as soon as the view is ready.
     */
    private var searchText: String? = null
    private var watcher: TextWatcher? = null

    /**
     * Raw history string as read from storage; the terms are joined by the "%~@$&%" separator.
     */
    private var historyString = ""
    private val viewModel:SearchViewModel by viewModels()

    /**
     * In-memory history with the most recent term at index 0; this is the order the history list
     * shows.
     */
    private var listSp:MutableList<String> = mutableListOf()
    /**
     * Mirror of the stored string with the newest term at its end, the reverse of listSp, and it
     * is written back to storage after each change.
     */
    private var sbSp = StringBuilder()
    /**
     * Last text typed or prefilled, which is handed to AssociativeAdapter together with the
     * suggestions.
     */
    private var searchKey = ""

    /**
     * Holds at most 7 hot words, taken in response order, for the scrolling hot-search strip.
     */
    var hotWordsList: MutableList<NewHotSearchEntity.Resp> = mutableListOf()
    /**
     * Hot words that may carry an app link; postSearch looks up the typed term here to decide
     * whether to open a link instead of searching.
     */
    private var hotWordsSkipList: MutableList<NewHotSearchEntity.Resp> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives "", which the isNullOrEmpty check later treats the same as no
            // argument.
            searchText = it.getString("searchText", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SearchFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reloads history each time the view is created, so deletions or searches made before the
        // fragment was shown are reflected.
        historyString = DefaultAppConfig.shared.getEcRegisterSP(
            "historySearch", "list", "")
        listSp.clear()
        sbSp.clear()
        listSp = overTurn(historyString.split("%~@$&%"))
        sbSp.append(historyString)

        // HK is checked before Gu, so a build that satisfies both gets the HK hint.
        binding.searchEdtxt.hint = if (AppUtils.isHK()) {
            resources.getString(R.string.hint_inquire_hk)
        } else if (AppUtils.isGu()) {
            resources.getString(R.string.hint_inquire_gu)
        } else {
            resources.getString(R.string.hint_inquire)
        }
        binding.searchClear.setOnClickListener {
            binding.searchEdtxt.setText("")
        }
        // Gu swaps the three button icons; TW then only relabels the FAQ button, while other Gu
        // builds relabel the IQ button.
        if (AppUtils.isGu()) {
            context?.let { context ->setDrawableTop(binding.storeBtn, context, R.drawable.ic_store_gu)
            setDrawableTop(binding.scanBtn, context, R.drawable.ic_scan_gu)
            setDrawableTop(binding.faqBtn, context, R.drawable.ic_faq_gu)}

            if (DefaultAppConfig.shared.isTW) {
                binding.faqBtn.text = "常見問題"
            } else {
                binding.iqBtn.text = "IQ Chat"
            }
        }

        binding.iqBtn.visibilityOrGone(BigPromotionUtils.isShowService())

        // Picks the web page from the HK and Gu flags; in HK non-Gu builds the language en_GB
        // selects an English-query page, and the chosen page opens in webViewFragment under "url".
        binding.iqBtn.setOnClickListener {
            val bundle = Bundle()
            if (!AppUtils.isHK()) {
                if (AppUtils.isGu()) bundle.putString("url", "https://www.brand-b.example/tw/zh/iq")
                else bundle.putString("url", "https://www.brand-a.example/tw/zh/iq")

            } else {
                if (AppUtils.isGu()) bundle.putString(
                    "url", "https://faq-hk.brand-b.example/")
                else if (LanguageUtil.getLanguage() == "en_GB") {
                    bundle.putString("url", "https://faq-hk.brand-a.example/pkb_Home_HK?l=en_US")
                } else {
                    bundle.putString("url", "https://faq-hk.brand-a.example/")
                }
            }
            FragmentExt.findNavController(this)?.navigateWithoutCrash(R.id.webViewFragment,
                bundle)
        }



        // Logs a scan event when a context is present, then always navigates to the scanner even
        // if no context was available for logging.
        binding.scanBtn.setOnClickListener {
            context?.let {
                FirebaseHelper(it).sendAnEvent(
                    FirebaseHelper(it).EVENT_PRODUCTSCAN_SCAN,
                    "product_scan", "")
            }
            FragmentExt.findNavController(this)?.navigateWithoutCrash(R.id.action_main_scanCodeFragment)

        }
        // HK non-Gu builds put the current language code in the store page path, for example
        // ".../en_GB/store_entrance" when the language is en_GB.
        binding.storeBtn.setOnClickListener {
            val bundle = Bundle()
            if (!AppUtils.isHK()) {
                if (AppUtils.isGu()) {
                    bundle.putString("url",  "https://m.brand-b.example/tw/home/feature_shop")
                } else {
                    bundle.putString("url", "https://m.brand-a.example/tw/home/stores")
                }

            } else {
                if (AppUtils.isGu()) {
                    bundle.putString("url",  "https://m.brand-b.example/hk/home/feature-shop")
                } else {
                    bundle.putString(
                        "url",  "https://m-hk.brand-a.example/" +
                            LanguageUtil.getLanguage() + "/store_entrance"
                    )
                }
            }
            FragmentExt.findNavController(this)?.navigateWithoutCrash(R.id.webViewFragment,
                bundle)
        }
        binding.faqBtn.setOnClickListener {
            val bundle = Bundle()
            if (!AppUtils.isHK()) {
                if (AppUtils.isGu()) bundle.putString("url", "https://faq-tw.brand-b.example/")
                else bundle.putString("url", "https://faq-tw.brand-a.example/")
            } else {
                if (AppUtils.isGu()) {
                    bundle.putString("url", "https://faq-hk.brand-b.example/")
                } else if (LanguageUtil.getLanguage() == "en_GB") {
                    bundle.putString("url", "https://faq-hk.brand-a.example/pkb_Home_HK?l=en_US")
                } else {
                    bundle.putString("url", "https://faq-hk.brand-a.example/")
                }
            }
            FragmentExt.findNavController(this)?.navigateWithoutCrash(R.id.webViewFragment, bundle)
        }
        binding.searchImgBack.setOnClickListener {
            FragmentExt.findNavController(this)?.popBackStackWithoutCrash()
        }
        // Blank or whitespace-only input is ignored after trimming. Returning false leaves the
        // default IME action handling in place.
        binding.searchEdtxt.setOnEditorActionListener{v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val s = binding.searchEdtxt.text.trim().toString()
                if (s != null && s != "") {
                    postSearch(s)
                }
            }
            return@setOnEditorActionListener false
        }
        // Clears the watcher field left from an earlier view of this fragment instance before a
        // new watcher is made.
        if (watcher != null) {
            binding.searchEdtxt.removeTextChangedListener(watcher)
            watcher = null
        }

        watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty text restores the history and hot-word area and hides suggestions; any other
            // text asks the view model for suggestions and remembers it in searchKey for the
            // adapter.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    binding.searchClear.visibility = View.GONE
                    binding.searchAboutLayout.visibility = View.VISIBLE
                    binding.associativeWordListRv.visibility = View.GONE
                } else {
                    binding.searchClear.visibility = View.VISIBLE
                    viewModel.getAssociativeWord(s.toString())
                    searchKey = s.toString()
                }
            }
        }
        if (!searchText.isNullOrEmpty()) {
            binding.searchEdtxt.post {
                binding.searchAboutLayout.visibility = View.GONE
                binding.searchEdtxt.setText(searchText)
                binding.searchClear.visibility = View.VISIBLE
                viewModel.getAssociativeWord(searchText.toString())
                searchKey = searchText.toString()
            }

        }
        binding.searchEdtxt.addTextChangedListener(watcher)

        // Each successful non-empty result replaces both the layout manager and the adapter. A
        // failed or empty result falls back to the history area.
        viewModel.associativeWordList.observe(viewLifecycleOwner){
            if(LoadingDialog.isShowing()) LoadingDialog.dismiss(activity)
            if(it.success&&!it.resp.isNullOrEmpty()){
                binding.searchAboutLayout.visibility = View.GONE
                binding.associativeWordListRv.visibility = View.VISIBLE
                binding.associativeWordListRv.layoutManager = AutoLineFeedLayoutManager()
                binding.associativeWordListRv.adapter =
                    AssociativeAdapter(it.resp!!, searchKey,
                        object : AssociativeAdapter.AssItemClickListener {
                            // The position indexes the same resp list given to the adapter, so the
                            // tapped suggestion text is searched directly.
                            override fun onItemClickListener(position: Int) {
                                binding.searchAboutLayout.visibility = View.VISIBLE
                                binding.associativeWordListRv.visibility = View.GONE
                                postSearch(it.resp!![position])
                            }
                        })
            } else{
                binding.searchAboutLayout.visibility = View.VISIBLE
                binding.associativeWordListRv.visibility = View.GONE
            }
        }
        // Removes only the first empty entry, which covers the [""] produced by an empty stored
        // string.
        listSp.remove("")
        historyAdapter = HistroyAdapter(listSp)
        if (AppUtils.isHK()) binding.searchNone.text = resources.getString(R.string.noneSearch_hk)
        // Tests the raw string rather than listSp, so the list only appears when something was
        // stored.
        if (historyString.isNotEmpty()) {
            historyRc(listSp)
            binding.searchRcHistory.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.searchRcHistory.adapter = historyAdapter
        } else {
            binding.searchNone.visibility = View.VISIBLE
        }

        // Shows the loading dialog only when newHotSearchData or hotWordsSkipListData is null; the
        // suggestion and skip-list observers dismiss it.
        if (newHotSearchData == null || hotWordsSkipListData == null) LoadingDialog.show(activity)


        viewModel.getNewHotVerify()

        // Replaces the contents of the same list instead of reassigning it, so postSearch always
        // reads the latest skip entries.
        viewModel.hotWordsSkipList.observe(viewLifecycleOwner){
            if(LoadingDialog.isShowing()) LoadingDialog.dismiss(activity)
            hotWordsSkipList.clear()
            hotWordsSkipList.addAll(it)
        }

        viewModel.hotWordsList.observe(viewLifecycleOwner){
            hotWordsList.clear()
            // Stops after 7 entries; for example, a response of 12 hot words shows only the first
            // 7.
            for (resp in it.resp) {
                hotWordsList.add(resp)

                if (hotWordsList.size == 7) {
                    break
                }
            }

            if (hotWordsList.isNotEmpty()) {
                binding.searchTextHost.visibility = View.VISIBLE
                binding.hotSearchScrollLayout.visibility = View.VISIBLE
                val hotWordTexts: MutableList<String> = mutableListOf()
                for (resp in hotWordsList) hotWordTexts.add(resp.wordName)

                // The callback index refers to hotWordsList, which matches hotWordTexts one to
                // one. setText then fires the watcher, which requests suggestions for that word.
                binding.hotSearchScroll.setData(hotWordTexts){
                    postSearch(hotWordsList[it].wordName)
                    binding.searchEdtxt.setText(hotWordsList[it].wordName)}
            } else {
                binding.searchTextHost.visibility = View.GONE
                binding.hotSearchScrollLayout.visibility = View.GONE
            }
        }
        viewModel.getCertonaProductId("APPSEARCH/","nosearch1_rr")


        historyAdapter?.setOnKotlinItemClickListener(object :
            HistroyAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(position: Int) {
                // Guards against a tap that arrives after the list has shrunk, and empty terms are
                // skipped.
                if (position < listSp.size) {
                    if (listSp[position].isNotEmpty()) {
                        postSearch(listSp[position])
                    }
                }
            }
        })
        historyAdapter?.setOnDeleteItemClickListener(object :
            HistroyAdapter.IKotlinItemDeleteClickListener {
            // Rebuilds sbSp from what is left in listSp, writing the entry equal to listSp's last
            // element without a leading separator, then saves it. historyRc hides the list when it
            // becomes empty.
            override fun onItemClickListener(positionName: String) {
                sbSp.clear()
                listSp.remove(positionName)
                for (setString in overTurn(listSp)) {
                    if (setString == listSp[listSp.lastIndex]) sbSp.append(setString)
                    else sbSp.append("%~@$&%$setString")
                }
                historyRc(listSp)
                Timber.d("historyString  --- $sbSp")
                DefaultAppConfig.shared.setEcRegisterSP(
                    "historySearch",
                    "list",
                    sbSp.toString()
                )
            }
        })
        if (AppUtils.isGu()) {
            binding.historyDele.setImageResource(R.drawable.ic_delete_gu)
        }
        // Clears memory and storage together so that a later addHistoryEdtxt starts again from an
        // empty string.
        binding.historyDele?.setOnClickListener {
            listSp.clear()
            sbSp.clear()
            historyString = ""
            binding.searchRcHistory.adapter?.notifyDataSetChanged()
            DefaultAppConfig.shared.setEcRegisterSP(
                "historySearch",
                "list", ""
            )
            binding.searchNone.visibility = View.VISIBLE
            binding.searchRcHistory.visibility = View.GONE
        }
    }

    /**
     * When the fragment is shown again, it refreshes history rows and returns to the history area.
     * Reading binding before onCreateView has set it throws, and the catch absorbs that.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            try {
                historyAdapter?.notifyDataSetChanged()
                binding.searchAboutLayout.visibility = View.VISIBLE
                binding.associativeWordListRv.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Every search path ends here: the keyboard is closed, the term is either opened as a link or
     * searched, and in both cases it is recorded in history.
     */
    fun postSearch(searchName: String) {
        activity?.let { KeyBoardUtil.closeKeyboard(it) }

        val bundle = Bundle()
        bundle.putString("searchName", searchName)

        // A hot word with an app link opens that link instead of the result list
        val webViewLink = hotWordsSkipList
            .firstOrNull { it.wordName == searchName && !it.wordAppLink.isNullOrEmpty() }
            ?.wordAppLink
            .orEmpty()

        // A linked hot word is handed to CMSNavUtils and shows no loading dialog; a normal term
        // shows the dialog and opens commodityListFragment with "searchName".
        if (webViewLink.isNotEmpty()) {
            CMSNavUtils.nav(webViewLink, this)

        } else {
            LoadingDialog.show(activity)
            FragmentExt.findNavController(this)?.navigateWithoutCrash(
                R.id.commodityListFragment,
                bundle
            )
        }
        addHistoryEdtxt(searchName)
    }

    /**
     * Each resume shows the history area and hides any suggestions left from before.
     */
    override fun onResume() {
        super.onResume()
        binding.searchAboutLayout.visibility = View.VISIBLE
        binding.associativeWordListRv.visibility = View.GONE
    }

    /**
     * Moves a repeated term to the front, or adds a new one while keeping at most 10. For example,
     * with listSp ["b","a"] and stored "a%~@$&%b", searching "c" gives ["c","b","a"] and
     * "a%~@$&%b%~@$&%c".
     */
    private fun addHistoryEdtxt(string: String) {
        // For a repeated term, the other entries are rewritten in overTurn order and the term is
        // appended last, while listSp puts it at index 0. The early return skips the append below.
        for (sets in listSp) {
            if (sets == string) {
                sbSp.clear()
                listSp.remove(sets)
                val turned = overTurn(listSp)
                turned.indices.forEach {
                    if (it == 0) sbSp.append(turned[0])
                    else sbSp.append("%~@$&%${turned[it]}")
                }
                listSp.add(0, sets)
                sbSp.append("%~@$&%$sets")
                DefaultAppConfig.shared.setEcRegisterSP(
                    "historySearch",
                    "list", sbSp.toString()
                )
                return
            }
        }

        // Rereads storage so that an empty stored string sends the first term in without a leading
        // separator.
        historyString = DefaultAppConfig.shared.getEcRegisterSP(
            "historySearch",
            "list", ""
        )
        if (historyString.isNotEmpty()) {
            if (listSp.size < 10) {
                listSp.add(0, string)
                sbSp.append("%~@$&%$string")
            } else if (listSp.size >= 10) {
                // At 10 entries, the oldest term is listSp's last element and sits at the start of
                // sbSp, so that term plus one separator is cut from the front before the new term
                // is appended.
                sbSp = sbSp.removeRange(
                    0,
                    ("${listSp[listSp.lastIndex]}%~@$&%").length
                ) as StringBuilder//删除多余的
                sbSp.append("%~@$&%$string")
                listSp.removeAt(listSp.lastIndex)
                listSp.add(0, string)
            }
        } else {
            listSp.add(0, string)
            sbSp.append(string)
        }

        DefaultAppConfig.shared.setEcRegisterSP(
            "historySearch",
            "list", sbSp.toString()
        )
    }

    /**
     * An empty list also resets sbSp and historyString, so the next added term is written without
     * a separator.
     */
    fun historyRc(historySet: List<String>) {
        if (historySet.isEmpty()) {
            listSp.clear()
            sbSp.clear()
           historyString = ""
            binding.searchNone.visibility = View.VISIBLE
            binding.searchRcHistory.visibility = View.GONE
        }else{
            binding.searchRcHistory.visibility = View.VISIBLE
            binding.searchNone.visibility = View.GONE
        }
    }


    /**
     * Places suggestion chips left to right and starts a new line when the next chip would pass
     * the RecyclerView width.
     */
    class AutoLineFeedLayoutManager : RecyclerView.LayoutManager() {

        init {
            // Lets a wrap_content RecyclerView size itself from the laid-out chips.
            isAutoMeasureEnabled = true
        }

        override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            // All children are scrapped and laid out again on each pass, in adapter order.
            detachAndScrapAttachedViews(recycler)
            var offsetX = 0//记录每一行的已经使用的宽
            var offsetY = 0//记录每一列的已经使用的高
            var lineHeight = 0//当前行的最大高度
            for (i in 0 until itemCount) {
                val view = recycler.getViewForPosition(i)
                val lp = view.layoutParams as RecyclerView.LayoutParams
                addView(view)
                measureChildWithMargins(view, 0, 0)
                val itemWidth =
                    getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
                val itemHeight =
                    getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
                var left = 0
                var top = 0
                var right = 0
                var bottom = 0

                // For example, with width 300 and chips 120, 120 and 100 wide and 40 high, the
                // first two sit at x 0 and 120, and the third (240+100 > 300) wraps to x 0, y 40.
                if (itemWidth + offsetX <= width) {
                    //当前行能放的下
                    left = offsetX + lp.leftMargin
                    top = offsetY + lp.topMargin

                    right = offsetX + itemWidth - lp.rightMargin
                    bottom = offsetY + itemHeight - lp.bottomMargin

                    offsetX += itemWidth
                    lineHeight = max(lineHeight, itemHeight)//更新当前行的最大高度
                } else {
                    //需要换行
                    offsetY += if (lineHeight == 0) itemHeight else lineHeight
                    offsetX = 0
                    lineHeight = itemHeight

                    left = offsetX + lp.leftMargin
                    top = offsetY + lp.topMargin

                    right = offsetX + itemWidth - lp.rightMargin
                    bottom = offsetY + itemHeight - lp.bottomMargin

                    offsetX += itemWidth

                }

                // The bounds exclude the margins, which were added into itemWidth and itemHeight
                // only for spacing.
                layoutDecorated(view,
                    left,
                    top,
                    right,
                    bottom
                )

            }
        }
    }
}
