/*
 * Sends analytics events to Firebase Analytics from screens across the app, building a fresh
 * Bundle on each call and handing it to logEvent. Screen views use the standard screen_view event
 * with a screen_name path, which is passed in, built from a prefix, or chosen in sendDynamicEvent
 * by matching a path template. Most click events share the name ua_event and carry
 * ua_event_category, ua_event_action and ua_event_label, plus optional keys that are added only
 * when their argument is non-empty. Commerce events place a single item Bundle inside the items
 * array. No state is kept between calls apart from the Context, so the methods may be called in
 * any order.
 */
package com.dorritor.ja.catalogue.helper

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Only the Context is held, and every method passes it to FirebaseAnalytics.getInstance instead of
 * caching the instance in a field.
 */
class FirebaseHelper(val context: Context) {
    /**
     * These are plain instance vals rather than const values, so callers reach them through a
     * FirebaseHelper object; most are screen paths sent as screen_name.
     */
    val EVENT_MAINTENANCE = "/app/maintenance"
    val EVENT_FORCEUPDATE = "/app/forceupdate"
    val EVENT_LOGIN = "/app/login"
    val EVENT_ACCOUNT_TO_INBOX = "/app/inbox"
    val EVENT_HOME = "/app/home"
    /**
     * Templates in braces are never filled in here; sendDynamicEvent compares its eventName to
     * them exactly and builds the real path itself, so changing one of these strings changes which
     * branch a caller reaches.
     */
    val EVENT_HOME_TO_L2 = "/app/{custom-gender}"
    val EVENT_HOME_TO_L3 = "/app/category/{gender}/{class}?q=xxx&sort=xxx"
    val EVENT_SEARCH_TO_L3 = "/app/search?q={search}"
    val EVENT_PRODUCT_TO_L3 = "/app/category/{class}"
    val EVENT_HOME_TO_CATALOG = "/app/catalog"
    val EVENT_WISHLIST_TO_PRODUCTS = "/app/wishlist/products"
    val EVENT_WISHLIST_TO_STYLINGBOOK = "/app/wishlist/stylingbook"
    val EVENT_PRODUCTSCAN_SCAN = "/app/productscan"
    val EVENT_PRODUCTSCAN_INPUTCODE = "/app/productscan/inputcode"
    val EVENT_PRODUCTSCAN_MANUAL = "/app/productscan/manual"
    val EVENT_PRODUCTSCAN_HISTORY = "/app/productscan/history"
    val EVENT_MEMBERSHIP = "/app/membership"
    val EVENT_MEMBERSHIP_TO_COUPON = "/app/membership/coupon"
    val EVENT_MEMBERSHIP_EDIT = "/app/membership/edit"
    val EVENT_REGISTRY = "/app/account/registry"
    val EVENT_MESSAGEBOX = "/app/message"
    val EVENT_PRODUCTS = "/app/products"
    /**
     * Both find-in-store paths end in an open query parameter, so the caller or sendDynamicEvent
     * must append the value, e.g. q "shoes" gives "/app/findinstore?q=shoes".
     */
    val EVENT_FIND_IN_STORE_LIST = "/app/findinstore?q="
    val EVENT_FIND_IN_STORE_DETAIL = "/app/findinstore/detail?store="
    val EVENT_VIEW_ITEM = "view/item"
    val EVENT_ADD_TO_CART = "add/to/cart"
    val EVENT_ADD_TO_WISHLIST = "add/to/wishlist"

    /**
     * Logs a screen_view whose screen_name is eventName as given and whose page_group is params.
     */
    fun sendAnEvent(eventName: String, params: String, productId: String?) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, eventName)
        bundle.putString("page_group", params)
        // Only an exact empty string leaves product_id out; a null productId is still passed to
        // putString.
        if (productId != "")
            bundle.putString("product_id", productId)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Same as sendAnEvent, except that the screen name is built under the home path, e.g. linkName
     * "sale" gives "/app/home/sale".
     */
    fun sendHomeL1Event(linkName: String, params: String, productId: String?) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            "/app/home/$linkName"
        )
        bundle.putString("page_group", params)
        if (productId != "")
            bundle.putString("product_id", productId)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Builds an ecommerce event whose name the caller chooses in event, with the price repeated as
     * the top-level value and inside the one item.
     */
    fun sendGA4Event(
        screenName: String,
        item_id: String,
        item_name: String,
        quantity: Long,
        item_brand: String,
        item_category: String?,
        item_category2: String?,
        item_category3: String?,
        item_category4: String?,
        item_variant: String,
        price: Float,
        currency: String,
        event: String,
        itemL2id: String?
    ) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        // The Float is widened to Double, so a price of 19.9f is sent as about 19.899999618530273,
        // not exactly 19.9.
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, price.toDouble())
        val bundleItem = Bundle()
        bundleItem.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name)
        bundleItem.putString(FirebaseAnalytics.Param.ITEM_ID, item_id)
        // item_l2id is a custom key and, unlike product_id elsewhere, it is put even when itemL2id
        // is null or empty; the same holds for the nullable category fields below.
        bundleItem.putString("item_l2id", itemL2id)

        bundleItem.putLong(FirebaseAnalytics.Param.QUANTITY, quantity)
        bundleItem.putString(FirebaseAnalytics.Param.ITEM_BRAND, item_brand)
        bundleItem.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category)
        bundleItem.putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, item_category2)
        bundleItem.putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, item_category3)
        bundleItem.putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, item_category4)
        bundleItem.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        bundleItem.putDouble(FirebaseAnalytics.Param.PRICE, price.toDouble())
        bundleItem.putString(FirebaseAnalytics.Param.ITEM_VARIANT, item_variant)
        // The items array always holds exactly one item Bundle, so quantity and price describe
        // that single line.
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(bundleItem))

        firebaseAnalytics.logEvent(event, bundle)
    }

    /**
     * Sends a ua_event whose action is fixed to "click", with the category and link taken from the
     * caller; isVerticalShuffling does not change the Bundle.
     */
    fun sendHomeGAEvent(
        category: String,
        link: String,
        isVerticalShuffling: Boolean = false
    ) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString("ua_event_category", category)
        bundle.putString("ua_event_action", "click")
        bundle.putString("ua_event_label", link)
        firebaseAnalytics.logEvent("ua_event", bundle)
    }

    /**
     * Writes screen_name into the caller's own params Bundle and logs it, so that Bundle leaves
     * here changed and would carry this screen_name if it were reused.
     */
    fun sendDynamicEvent(
        eventName: String,
        gender: String,
        l3Class: String,
        q: String,
        sort: String,
        params: Bundle
    ) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // Only four templates are handled; any other eventName, EVENT_HOME_TO_L3 included, logs
        // nothing and leaves params untouched.
        when (eventName) {
            EVENT_HOME_TO_L2 -> {
                // gender replaces the template, e.g. "women" gives "/app/women".
                params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "/app/$gender")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
            }
            EVENT_PRODUCT_TO_L3 -> {
                // For the product-to-category path it is q, not l3Class, that goes after
                // /app/category/, e.g. q "shirts" gives "/app/category/shirts".
                params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "/app/category/$q")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
            }
            EVENT_SEARCH_TO_L3 -> {
                params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "/app/search?q=$q")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
            }
            EVENT_FIND_IN_STORE_LIST -> {
                params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "/app/findinstore?q=$q")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
            }
        }
    }

    /**
     * The two-argument overload fixes the category to "product_page"; a call with three strings
     * resolves to the overload below.
     */
    fun sendGeneralEvent(
        uaEventAction: String,
        uaEventLabel: String,
    ) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString("ua_event_category", "product_page")
        bundle.putString("ua_event_action", uaEventAction)
        bundle.putString("ua_event_label", uaEventLabel)

        firebaseAnalytics.logEvent("ua_event", bundle)
    }

    /**
     * Same ua_event shape, but the category comes from the caller.
     */
    fun sendGeneralEvent(
        uaEventAction: String,
        uaEventLabel: String,
        uaEventCategory: String,
    ) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString("ua_event_category", uaEventCategory)
        bundle.putString("ua_event_action", uaEventAction)
        bundle.putString("ua_event_label", uaEventLabel)

        firebaseAnalytics.logEvent("ua_event", bundle)
    }

    /**
     * Each utm argument becomes an optional message_* key and is left out when empty; utmContext
     * is stored under message_content.
     */
    fun sendMessageBoxPushEvent(
        pushId: String,
        utmMedium: String,
        utmSource: String,
        utmCampaign: String,
        utmContext: String,
        utmTerm: String
    ) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString("ua_event_category", "message_box")
        bundle.putString("ua_event_action", "click_message")
        bundle.putString("ua_event_label", pushId)
        if (utmMedium.length > 0)
            bundle.putString("message_medium", utmMedium)
        if (utmSource.length > 0)
            bundle.putString("message_source", utmSource)
        if (utmCampaign.length > 0)
            bundle.putString("message_campaign", utmCampaign)
        if (utmContext.length > 0)
            bundle.putString("message_content", utmContext)
        if (utmTerm.length > 0)
            bundle.putString("message_term", utmTerm)

        firebaseAnalytics.logEvent("ua_event", bundle)
    }

    /**
     * Identical to sendMessageBoxPushEvent except that the category is "push_notification", so the
     * two can be told apart in reports.
     */
    fun sendPushEvent(
        pushId: String,
        utmMedium: String,
        utmSource: String,
        utmCampaign: String,
        utmContext: String,
        utmTerm: String
    ) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString("ua_event_category", "push_notification")
        bundle.putString("ua_event_action", "click_message")
        bundle.putString("ua_event_label", pushId)
        if (utmMedium.length > 0)
            bundle.putString("message_medium", utmMedium)
        if (utmSource.length > 0)
            bundle.putString("message_source", utmSource)
        if (utmCampaign.length > 0)
            bundle.putString("message_campaign", utmCampaign)
        if (utmContext.length > 0)
            bundle.putString("message_content", utmContext)
        if (utmTerm.length > 0)
            bundle.putString("message_term", utmTerm)

        firebaseAnalytics.logEvent("ua_event", bundle)
    }

    /**
     * Lighter commerce event: it carries no screen_name, brand, category or variant, but it does
     * add ua_event_category at the top level. Because itemL2id follows the defaulted productId and
     * has no default, a caller that skips productId must pass itemL2id by name.
     */
    fun sendNewGA4Event(
        item_id: String,
        item_name: String,
        quantity: Long,
        price: Float,
        currency: String,
        eventCategory: String,
        event: String,
        productId: String = "",
        itemL2id: String?
    ) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, price.toDouble())
        bundle.putString("ua_event_category", eventCategory)
        val bundleItem = Bundle()
        bundleItem.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name)
        bundleItem.putString(FirebaseAnalytics.Param.ITEM_ID, item_id)
        // product_id goes into the item Bundle here, not at the top level as in sendAnEvent, and
        // is left out when empty.
        if (productId.length > 0)
            bundleItem.putString("product_id", productId)
        bundleItem.putString("item_l2id", itemL2id)
        bundleItem.putLong(FirebaseAnalytics.Param.QUANTITY, quantity)
        bundleItem.putDouble(FirebaseAnalytics.Param.PRICE, price.toDouble())
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(bundleItem))

        firebaseAnalytics.logEvent(event, bundle)
    }

    /**
     * Category, action and label are always set, while each of the five optional arguments
     * defaults to "" and is omitted unless given a non-empty value.
     */
    fun sendNewGeneralEvent(
        eventAction: String,
        eventLabel: String,
        eventCategory: String,
        inventoryFilter: String = "",
        carouselNumber: String = "",
        viewType: String = "",
        selectedLineup: String = "",
        lineupToBelong: String = ""
    ) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString("ua_event_category", eventCategory)
        bundle.putString("ua_event_action", eventAction)
        bundle.putString("ua_event_label", eventLabel)
        if (inventoryFilter.length > 0)
            bundle.putString("inventory_filter", inventoryFilter)
        if (carouselNumber.length > 0)
            bundle.putString("carousel_number", carouselNumber)
        if (viewType.length > 0)
            bundle.putString("view_type", viewType)
        if (selectedLineup.length > 0)
            bundle.putString("selected_lineup", selectedLineup)
        if (lineupToBelong.length > 0)
            bundle.putString("lineup_to_belong", lineupToBelong)

        firebaseAnalytics.logEvent("ua_event", bundle)
    }

    /**
     * Event for the product detail page: the same ua_event shape, with up to seven optional keys
     * that each appear only when non-empty.
     */
    fun sendPDPGeneralEvent(
        eventAction: String,
        eventLabel: String,
        eventCategory: String,
        productId: String = "",
        imageId: String = "",
        itemId: String = "",
        registrationStatus: String = "",
        pageGroup: String = "",
        position: String = "",
        testInformation: String = ""
    ) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString("ua_event_category", eventCategory)
        bundle.putString("ua_event_action", eventAction)
        bundle.putString("ua_event_label", eventLabel)
        if (productId.length > 0)
            bundle.putString("product_id", productId)
        if (imageId.length > 0)
            bundle.putString("image_id", imageId)
        if (itemId.length > 0)
            bundle.putString("item_id", itemId)
        if (registrationStatus.length > 0)
            bundle.putString("registration_status", registrationStatus)
        if (pageGroup.length > 0)
            bundle.putString("page_group", pageGroup)
        if (position.length > 0)
            bundle.putString("position", position)
        if (testInformation.length > 0)
            bundle.putString("test_information", testInformation)

        firebaseAnalytics.logEvent("ua_event", bundle)
    }

    /**
     * Unlike the other click events, this one is logged under the name add_to_wishlist with a
     * fixed category, action and label, and its three arguments are always put even when empty.
     */
    fun sendL4StylingEvent(productId: String, contentType: String, styleId: String) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString("ua_event_category", "wishlist")
        bundle.putString("ua_event_action", "l4")
        bundle.putString("ua_event_label", "add_to_wishlist_styling")
        bundle.putString("product_id", productId)
        bundle.putString("content_type", contentType)
        bundle.putString("style_id", styleId)

        firebaseAnalytics.logEvent("add_to_wishlist", bundle)
    }

    /**
     * The category and action are fixed to a filter setting, and label, contentType and filterType
     * are always sent.
     */
    fun sendFilterEvent(
        label: String,
        contentType: String,
        filterType: String,
        inventoryFilter: String = "",
        genderFilter: String = "",
        categoryFilter: String = "",
        sizeFilter: String = "",
        colorFilter: String = "",
        priceFilter: String = "",
        otherFilter: String = "",
        searchTerm: String = "",
        sortAction: String = ""
    ) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString("ua_event_category", "search_filter_setting")
        bundle.putString("ua_event_action", "set_filter")
        bundle.putString("ua_event_label", label)
        bundle.putString("content_type", contentType)
        bundle.putString("filter_type", filterType)
        // Each filter dimension is added only when non-empty, so a call that sets only sizeFilter
        // "M" sends size_filter and none of the other filter keys.
        if (inventoryFilter.length > 0)
            bundle.putString("inventory_filter", inventoryFilter)
        if (genderFilter.length > 0)
            bundle.putString("gender_filter", genderFilter)
        if (categoryFilter.length > 0)
            bundle.putString("category_filter", categoryFilter)
        if (sizeFilter.length > 0)
            bundle.putString("size_filter", sizeFilter)
        if (colorFilter.length > 0)
            bundle.putString("color_filter", colorFilter)
        if (priceFilter.length > 0)
            bundle.putString("price_filter", priceFilter)
        if (otherFilter.length > 0)
            bundle.putString("other_filter", otherFilter)
        if (searchTerm.length > 0)
            bundle.putString("search_term", searchTerm)
        if (sortAction.length > 0)
            bundle.putString("sort_action", sortAction)

        firebaseAnalytics.logEvent("ua_event", bundle)
    }

    companion object {
        /**
         * Maps any text containing a gender word, in any letter case, to a display label, or
         * returns "" for null or no match.
         */
        fun getGender(gender: String?): String {
            // The order of checks matters because "women" contains "men": checking women first
            // makes "WOMEN_TOPS" give "Women", while "men_shoes" falls through to "Men".
            return if (gender?.contains("women", true) == true) {
                "Women"
            } else if (gender?.contains("men", true) == true) {
                "Men"
            } else if (gender?.contains("kids", true) == true) {
                "Kids"
            } else if (gender?.contains("baby", true) == true) {
                "Baby"
            } else {
                ""
            }
        }
    }
}
