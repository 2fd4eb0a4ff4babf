/*
 * Holds the filter state of a product-list page and runs its searches. Each search runs in a
 * viewModelScope coroutine that writes a SearchEntity into one of several LiveData, or an error
 * text into failure. Results for the whole page list go to dataSearchMap. The CMS product sections
 * above and below the list each have their own LiveData for the first page, the filtered page and
 * load-more. The first pages of these sections are built as Request objects for topQueue or
 * bottomQueue. Section searches copy userLiveData's SearchBody, so they carry the page's current
 * filters. Wishlist add and remove go through likeReply, so their observers always receive a
 * reply.
 */
package com.dorritor.ja.catalogue.presentation.commodityList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.exceptionOrNull
import com.dorritor.ec.app.domain.domain.entities.collect.HttpLikeBinResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.search.PageInfo
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse
import com.dorritor.ec.app.domain.domain.usecases.LikeUseCase
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase
import com.dorritor.ja.catalogue.presentation.CategoryLoad
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.Request
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.RequestQueueManager
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.SCREEN_ALL
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/** The reply of a wishlist add or remove, or for a failure a reply without success that carries its code. */
internal fun likeReply(result: Any): HttpLikeBinResponse = when (result) {
    is HttpLikeBinResponse -> result
    is FailureResponse -> HttpLikeBinResponse(result.body, result.code.toString(), false)
    else -> {
        // Any other result is logged and answered with a reply whose body and code are null and
        // whose success is false.
        Timber.d("Unknown error: $result   ${result.exceptionOrNull()}")
        HttpLikeBinResponse(null, null, false)
    }
}

/**
 * The searches of a product-list page and the state of its filters, and the wishlist add and remove
 * of a product card. Several members are fields with a setter method of their own, because the page
 * uses both forms.
 */
@HiltViewModel
class ScreenViewModel @Inject constructor(
    private val searchRequestUseCase: SearchRequestUseCase,
    private val likeUseCase: LikeUseCase
) : ViewModel() {

    val likeAbleLive = MutableLiveData<HttpLikeBinResponse>()
    val removeAbleLive = MutableLiveData<HttpLikeBinResponse>()

    /** Adds {"productList": [{"productCode": code}]} to the wishlist; the reply goes to likeAbleLive. */
    fun doInsetLike(body: HashMap<String, Any>) {
        // The reply is set rather than posted, since viewModelScope runs on the main thread. A
        // FailureResponse with code 401, for example, arrives as success false with code "401" and
        // the server's body.
        viewModelScope.launch { likeAbleLive.value = likeReply(likeUseCase.insertLike(body)) }
    }

    /** Removes {"productList": [code]} from the wishlist; the reply goes to removeAbleLive. */
    fun doRemoveLike(body: HashMap<String, Any>) {
        viewModelScope.launch { removeAbleLive.value = likeReply(likeUseCase.removeLike(body)) }
    }

    /**
     * The page's current SearchBody. sectionBody copies it for every section search, so changes
     * here reach section pages requested later but not those already sent.
     */
    @JvmField
    var userLiveData = MutableLiveData(SearchBody())

    /** True on a category page, false for a keyword or a bundle. */
    @JvmField
    var jumpflag = false
    fun getJumpflag() = jumpflag

    var specialFlag = false
    var page = 1
    var screenNum = 0
    var classifyScreenNum = 0
    var isPriceScreenAdded = false
    var hasLineUpEqualsGoods = false

    @JvmField
    var stockFilterNum = 0
    fun setStockFilterNum(num: Int) {
        stockFilterNum = num
    }

    @JvmField
    var stockInitFilter: String? = "warehouse"
    fun setStockInitFilter(filter: String?) {
        stockInitFilter = filter
    }

    @JvmField
    var goodsNum: Int? = null
    fun setGoodsNum(num: Int?) {
        goodsNum = num
    }

    @JvmField
    var maxPrice: Int? = null
    fun setMaxPrice(price: Int?) {
        maxPrice = price
    }

    @JvmField
    var minPrice: Int? = null
    fun setMinPrice(price: Int?) {
        minPrice = price
    }

    /**
     * One button title for each SCREEN_ALL entry, in the same order; clearScreenBtnTitle resets
     * them by that shared index.
     */
    val screenBtnTitleList = SCREEN_ALL.map { ScreenBtnTitle(it) }
    val stockScreenList = listOf(StockScreen("網路商店+指定店舖庫存"), StockScreen("網路商店庫存"), StockScreen("指定店舖庫存"))
    /**
     * The bounds are strings. The first option spans every price and starts picked; for example,
     * 1000-1999 has a low of 1000 and a high of 1999.
     */
    val priceList = listOf(
        Pricelow("All", "0", "0", true), Pricelow("0-999", "0", "999"), Pricelow("1000-1999", "1000", "1999"),
        Pricelow("2000-2999", "2000", "2999"), Pricelow("3000+", "3000", "0")
    )
    val colorflag = mutableMapOf<String, Boolean>()
    val sizeflag = mutableMapOf<String, Boolean>()
    val styleflag = mutableMapOf<String, Boolean>()
    val sizeScreenCodeValue = mutableMapOf<String, String>()
    /**
     * Four category levels, each a map of name and code, created cleared. setAll and clearData
     * rewrite these maps in place, so references held to them stay valid.
     */
    val categorySelectedList = List(4) { LinkedTreeMap<Any, Any>().also { clearData(it) } }
    var currentCategory: SearchEntity.CategoryItem? = null
    val categoryList = mutableListOf<SearchEntity.CategoryItem>()
    var oneLevelCategoryName = ""

    val storeData = MutableLiveData<HttpStorePickupBinResponse.Resp?>()
    val commonSectionData = MutableLiveData<CommonSectionDataBinResponse>()
    val dataSearchMap = MutableLiveData<SearchEntity>()
    val searchMapTop = MutableLiveData<SearchEntity>()
    val searchMapBottom = MutableLiveData<SearchEntity>()
    val searchMapTopWithScreen = MutableLiveData<SearchEntity>()
    val searchMapBottomWithScreen = MutableLiveData<SearchEntity>()
    val searchMapTopWithLoadMore = MutableLiveData<SearchEntity>()
    val searchMapBottomWithLoadMore = MutableLiveData<SearchEntity>()
    val failure = MutableLiveData<String>()

    /**
     * sectionRequest writes the section's code and page 1 into these before each first-page
     * search.
     */
    val categoryLoadTop = CategoryLoad("", 1)
    val categoryLoadBottom = CategoryLoad("", 1)
    val topQueue = RequestQueueManager()
    val bottomQueue = RequestQueueManager()

    fun clearScreenBtnTitle() {
        screenBtnTitleList.forEachIndexed { i, title -> title.setTitle(SCREEN_ALL[i]) }
    }

    /** Back to the initial stock choice: only the first option picked, the store option only with a store. */
    fun stockReStart() {
        // Only index 0 ends up picked, so the picks read true, false, false; canClick is left
        // untouched.
        stockScreenList.forEachIndexed { i, screen -> screen.setBoolean(i == 0) }
    }

    /**
     * All three page searches write to the same dataSearchMap, so whichever finishes last is what
     * observers see.
     */
    fun doSearch(body: SearchBody) = search(dataSearchMap) { searchRequestUseCase.doSearch(body) }

    fun doClassifySearch(body: SearchBody) = search(dataSearchMap) { searchRequestUseCase.doClassifySearch(body) }

    fun getBundleList(body: SearchBody) = search(dataSearchMap) { searchRequestUseCase.getBundleList(body) }

    /** The CMS sections of the category page at compPath, then the category's first page of products. */
    fun getDataWithCategory(compPath: String, body: SearchBody) {
        viewModelScope.launch {
            val sections = searchRequestUseCase.getCmsComponent(compPath)
            // A failed sections call is reported, but the product search still runs; it starts
            // only after the sections reply has arrived.
            if (sections is CommonSectionDataBinResponse) commonSectionData.value = sections else fail(sections)
            doClassifySearch(body)
        }
    }

    /** The filtered products of the chosen LineUp's section. */
    fun doClassifySearchTopOrBottom(body: SearchBody, isTop: Boolean) =
        search(if (isTop) searchMapTopWithScreen else searchMapBottomWithScreen) { searchRequestUseCase.doClassifySearch(body) }

    /** The next page of a CMS product section. */
    fun doClassifySearchTopOrBottomLoadMore(categoryLoad: CategoryLoad, isTop: Boolean) {
        // This method does not advance pageNum: whatever page categoryLoad holds is requested. A
        // null code is searched as an empty code.
        val body = sectionBody(categoryLoad.categoryCode ?: "", categoryLoad.pageNum)
        search(if (isTop) searchMapTopWithLoadMore else searchMapBottomWithLoadMore) { searchRequestUseCase.doClassifySearch(body) }
    }

    fun getTopRequest(code: String): Request = sectionRequest(code, searchMapTop, categoryLoadTop)

    fun getBottomRequest(code: String): Request = sectionRequest(code, searchMapBottom, categoryLoadBottom)

    /** The recommendation scheme of the page, kept for the recommendation blocks. */
    fun getCertonaProductId(scheme: String, type: String = "") {
        // The type is appended directly, so scheme "a" with type "b" gives "ab"; with the default
        // type the scheme stands alone.
        certonaScheme = "$scheme$type"
    }

    var certonaScheme = ""

    /** The first page of one CMS product section, sent when the queue reaches it. */
    private fun sectionRequest(code: String, target: MutableLiveData<SearchEntity>, load: CategoryLoad) = object : Request() {
        // The code is stored and the page reset to 1 before the search starts, so load-more
        // continues from this section even if the search fails.
        override suspend fun execute() {
            load.categoryCode = code
            load.pageNum = 1
            val result = searchRequestUseCase.doClassifySearch(sectionBody(code, 1))
            if (result is SearchEntity) target.value = result else fail(result)
        }
    }

    private fun sectionBody(code: String, page: Int): SearchBody =
        Gson().fromJson(Gson().toJson(userLiveData.value ?: SearchBody()), SearchBody::class.java).apply {
            categoryCode = code
            pageInfo = PageInfo(page, SECTION_PAGE_SIZE)
        }

    private fun search(target: MutableLiveData<SearchEntity>, call: suspend () -> DataResult<SearchEntity>) {
        // Nothing cancels an earlier search, so replies land in the order they finish, not the
        // order they were asked for.
        viewModelScope.launch {
            val result = call()
            if (result is SearchEntity) target.value = result else fail(result)
        }
    }

    private fun fail(result: DataResult<*>) {
        // A FailureResponse shows its body. When that body is null, or the result is of another
        // kind, the text is the result's toString.
        failure.value = (result as? FailureResponse)?.body ?: result.toString()
    }

    /** The title of a filter button; several picked values are joined. */
    class ScreenBtnTitle(@JvmField var title: String) {
        fun setTitle(t: String) {
            title = t
        }

        fun addTitle(t: String) {
            // Picked values are kept in one comma-joined string: "S" plus "M" gives "S,M".
            title = "$title,$t"
        }

        fun removeTitle(t: String) {
            // Removes every part equal to t: "S,M,L" minus "M" gives "S,L", and removing the only
            // part leaves an empty title.
            title = title.split(",").filter { it != t }.joinToString(",")
        }
    }

    /** A stock option of the filter panel. */
    class StockScreen(val screen: String, var canClick: Boolean = true) {
        @JvmField
        var boolean = false
        fun setBoolean(b: Boolean) {
            boolean = b
        }
    }

    /** A price option: its label and its bounds (0 for none). */
    class Pricelow(val price: String, val lowprice: String, val heightprice: String, boolean: Boolean = false) {
        @JvmField
        var boolean = boolean
        fun setBoolean(b: Boolean) {
            boolean = b
        }
    }

    companion object {
        /**
         * The page size of every CMS section search, for first pages and load-more alike.
         */
        const val SECTION_PAGE_SIZE = 16
    }
}

/** Marks a category level as "all". */
fun setAll(map: LinkedTreeMap<Any, Any>) {
    // A set name with an empty code marks the level as chosen as all, whereas clearData empties
    // both.
    map["name"] = "全部"
    map["code"] = ""
}

/** Clears a category level. */
fun clearData(map: LinkedTreeMap<Any, Any>) {
    map["name"] = ""
    map["code"] = ""
}
