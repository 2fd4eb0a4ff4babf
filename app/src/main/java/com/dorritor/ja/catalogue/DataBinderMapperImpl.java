/*
 * Maps layout resources to data binding classes so that a binding object can be built for an
 * inflated view, and maps tag strings and numeric property ids back to names and resources. A
 * caller passes an R.layout id. The static SparseIntArray turns it into a local id from 1 to 153,
 * and the single-view getDataBinder checks the root view's tag against the one string that layout
 * expects before constructing the matching binding. getLayoutId runs the reverse route, from tag
 * string to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads the two-entry
 * InnerBrLookup. All tables are filled once in static initializers and only read afterwards.
 */
package com.dorritor.ja.catalogue;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.databinding.AccountDeleteDialogFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.AccountDeletedFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.AccountFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.AssociativeItemLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.BottomHomeFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.BottomMemberFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.BottomMenuFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.BottomMessageFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.BottomWishlistFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.BrowsingHistoryImageBindingImpl;
import com.dorritor.ja.catalogue.databinding.BrowsingListRecyclerFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.BubbleTipPopupBindingImpl;
import com.dorritor.ja.catalogue.databinding.ClassifyFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.CmsDialogFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.CollectFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.CollectMainFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.ColorFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.CommodityListFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.CommodityListRecyclerFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.CoupnDetailFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.DelMemberIdFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.DetailsEvaluteItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogAddToCarBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogBottomBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogCheckSizeBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogEvaluationFilterBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogEvaluationSortBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogGiftCaseBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogHostroyitemBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogImpactBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogPantLengthBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogPantLengthValueBindingImpl;
import com.dorritor.ja.catalogue.databinding.DialogPhoneAreaCodeBindingImpl;
import com.dorritor.ja.catalogue.databinding.EvaluateCancelFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.EvaluationFilterItemLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.EvaluationProgressBarLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentCarouselItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentCommodityItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentDailyRankingBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentDailyRankingItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentDailyRankingItemListBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentForgetPasswordBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentLargeImgVideoBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentLoginBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentPeopleBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentPhoneBindingBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentProductBannerBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentProductDetailBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentProductDetailTempBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentProductEvaluationBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentProductHomeBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentProductHomeDeListBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentProductInfoBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentProductStoreQueryBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentRegisterBindingImpl;
import com.dorritor.ja.catalogue.databinding.FragmentVideoOrImageBindingImpl;
import com.dorritor.ja.catalogue.databinding.HeadFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.HomeBtnIconLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.HomeFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.HomeMainFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.HotSpotsFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemButtonItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemButtonListBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemCountryCodeBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemDetailIndicatorLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemGoodsGridLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemGoodsGridLayoutGuBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemGoodsListLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemGoodsListLayoutGuBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemImageOrVideoScrollItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemImageScrollBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemIndicatorLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemIndicatorLayoutNewBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemInfiniteBannerSimpleImgBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemLayoutBannerBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemLayoutCarouselBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemLayoutHorizontalScrollBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemLayoutProductModuleBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemLayoutVerticalScrollBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemLayoutVideoBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemLineUpBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemLineUpItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemLoadingBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemProductRecommedLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemProductRecommedTitleLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemProductTagBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemRadioLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemShimmerBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemSimilarProductBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemStylingLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemSubCategoryBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemTabBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemTextBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemVerticalIndicatorLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemVideoBindingImpl;
import com.dorritor.ja.catalogue.databinding.ItemVideoOrImageLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.LTwoPageFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.LanguageSelectFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.LargeItemVideoOrImageLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.LayoutItemClassifyBindingImpl;
import com.dorritor.ja.catalogue.databinding.LayoutItemEvaluateBindingImpl;
import com.dorritor.ja.catalogue.databinding.LayoutItemScreenBindingImpl;
import com.dorritor.ja.catalogue.databinding.LayoutItemScreenBtnBindingImpl;
import com.dorritor.ja.catalogue.databinding.LayoutItemScreenColorBindingImpl;
import com.dorritor.ja.catalogue.databinding.LayoutItemScreenSelectedBindingImpl;
import com.dorritor.ja.catalogue.databinding.LayoutItemScreenSizeOrConditionBindingImpl;
import com.dorritor.ja.catalogue.databinding.LayoutItemScreenStockBindingImpl;
import com.dorritor.ja.catalogue.databinding.LayoutItemSortPopBindingImpl;
import com.dorritor.ja.catalogue.databinding.LineBindingImpl;
import com.dorritor.ja.catalogue.databinding.LocationDialogBindingImpl;
import com.dorritor.ja.catalogue.databinding.MainActivityBindingImpl;
import com.dorritor.ja.catalogue.databinding.MaintenanceFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.MessageBoxFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.NewItemVideoOrImageLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.OnboardingFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.OrderUnfinishedFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.Page1BindingImpl;
import com.dorritor.ja.catalogue.databinding.Page2BindingImpl;
import com.dorritor.ja.catalogue.databinding.Page3BindingImpl;
import com.dorritor.ja.catalogue.databinding.PersonalDataFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.PersonalRecommendItemGuBindingImpl;
import com.dorritor.ja.catalogue.databinding.PersonalRecommendItemGuCertonaBindingImpl;
import com.dorritor.ja.catalogue.databinding.PersonalRecommendLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.PlaceBlankBindingImpl;
import com.dorritor.ja.catalogue.databinding.PlaceHeightBindingImpl;
import com.dorritor.ja.catalogue.databinding.ProductCategoryItemLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.ProductInfoItemLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.RecommendHorizontalBindingImpl;
import com.dorritor.ja.catalogue.databinding.ScanCodeFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.ScreenDialogFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.SearchFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.SearchItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.SimpleWebViewFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.SizeDialogFragmentLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.SizeFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.SizeImgFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.SizeNumLayoutBindingImpl;
import com.dorritor.ja.catalogue.databinding.SpaceBlankBindingImpl;
import com.dorritor.ja.catalogue.databinding.SpaceFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.StorePickupDetailFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.StorePickupFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.StoreSelectDialogFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.StylingBookFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.TencentDialogFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.ThousandRecommedColorItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.ThousandRecommedItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.ThousandRecommedVerticalItemBindingImpl;
import com.dorritor.ja.catalogue.databinding.TitleFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.VideoSettingsFragmentBindingImpl;
import com.dorritor.ja.catalogue.databinding.ViewTipPopupBindingImpl;
import com.dorritor.ja.catalogue.databinding.ViewVideoProgressBindingImpl;
import com.dorritor.ja.catalogue.databinding.WebViewFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper so the binding runtime can ask this module for bindings
 * by layout id. It holds no instance fields: every method reads only static tables, so separate
 * instances behave the same. Adding a layout means touching four places that must agree: a LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a
 * tag entry in InnerLayoutIdLookup. The capacity hints of 153 on both lookup tables would then no
 * longer match the entry count.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 153, one per layout, in the alphabetical order of the layout
   * file names. Starting at 1 rather than 0 is what lets getDataBinder treat 0 as "not one of
   * these layouts", because SparseIntArray.get returns 0 for a key it does not hold. Each value
   * must stay unique: two constants with the same value would give the switch duplicate case
   * labels, which does not compile.
   */
  private static final int LAYOUT_ACCOUNTDELETEDIALOGFRAGMENT = 1;

  private static final int LAYOUT_ACCOUNTDELETEDFRAGMENT = 2;

  private static final int LAYOUT_ACCOUNTFRAGMENT = 3;

  private static final int LAYOUT_ASSOCIATIVEITEMLAYOUT = 4;

  private static final int LAYOUT_BOTTOMHOMEFRAGMENT = 5;

  private static final int LAYOUT_BOTTOMMEMBERFRAGMENT = 6;

  private static final int LAYOUT_BOTTOMMENUFRAGMENT = 7;

  private static final int LAYOUT_BOTTOMMESSAGEFRAGMENT = 8;

  /**
   * bottom_home_fragment through bottom_wishlist_fragment take the consecutive values 5 to 9
   * because their names share the prefix bottom_ and differ only in the next word, so alphabetical
   * order keeps them together.
   */
  private static final int LAYOUT_BOTTOMWISHLISTFRAGMENT = 9;

  private static final int LAYOUT_BROWSINGHISTORYIMAGE = 10;

  private static final int LAYOUT_BROWSINGLISTRECYCLERFRAGMENT = 11;

  private static final int LAYOUT_BUBBLETIPPOPUP = 12;

  private static final int LAYOUT_CLASSIFYFRAGMENT = 13;

  private static final int LAYOUT_CMSDIALOGFRAGMENT = 14;

  private static final int LAYOUT_COLLECTFRAGMENT = 15;

  private static final int LAYOUT_COLLECTMAINFRAGMENT = 16;

  private static final int LAYOUT_COLORFRAGMENT = 17;

  private static final int LAYOUT_COMMODITYLISTFRAGMENT = 18;

  private static final int LAYOUT_COMMODITYLISTRECYCLERFRAGMENT = 19;

  private static final int LAYOUT_COUPNDETAILFRAGMENT = 20;

  private static final int LAYOUT_DELMEMBERIDFRAGMENT = 21;

  private static final int LAYOUT_DETAILSEVALUTEITEM = 22;

  private static final int LAYOUT_DIALOGADDTOCAR = 23;

  private static final int LAYOUT_DIALOGBOTTOM = 24;

  private static final int LAYOUT_DIALOGCHECKSIZE = 25;

  private static final int LAYOUT_DIALOGEVALUATIONFILTER = 26;

  private static final int LAYOUT_DIALOGEVALUATIONSORT = 27;

  private static final int LAYOUT_DIALOGGIFTCASE = 28;

  private static final int LAYOUT_DIALOGHOSTROYITEM = 29;

  private static final int LAYOUT_DIALOGIMPACT = 30;

  private static final int LAYOUT_DIALOGITEM = 31;

  /**
   * dialog_pant_length takes 32 and dialog_pant_length_value takes 33. A name always sorts
   * directly before a longer name it is a prefix of, so each base layout precedes its longer
   * relatives in this numbering.
   */
  private static final int LAYOUT_DIALOGPANTLENGTH = 32;

  private static final int LAYOUT_DIALOGPANTLENGTHVALUE = 33;

  private static final int LAYOUT_DIALOGPHONEAREACODE = 34;

  private static final int LAYOUT_EVALUATECANCELFRAGMENT = 35;

  private static final int LAYOUT_EVALUATIONFILTERITEMLAYOUT = 36;

  private static final int LAYOUT_EVALUATIONPROGRESSBARLAYOUT = 37;

  private static final int LAYOUT_FRAGMENTCAROUSELITEM = 38;

  private static final int LAYOUT_FRAGMENTCOMMODITYITEM = 39;

  /**
   * fragment_daily_ranking, fragment_daily_ranking_item and fragment_daily_ranking_item_list take
   * 40, 41 and 42. Each is a distinct layout with its own case and tag, even though each name
   * extends the one before it.
   */
  private static final int LAYOUT_FRAGMENTDAILYRANKING = 40;

  private static final int LAYOUT_FRAGMENTDAILYRANKINGITEM = 41;

  private static final int LAYOUT_FRAGMENTDAILYRANKINGITEMLIST = 42;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 43;

  private static final int LAYOUT_FRAGMENTLARGEIMGVIDEO = 44;

  private static final int LAYOUT_FRAGMENTLOGIN = 45;

  private static final int LAYOUT_FRAGMENTPEOPLE = 46;

  private static final int LAYOUT_FRAGMENTPHONEBINDING = 47;

  private static final int LAYOUT_FRAGMENTPRODUCTBANNER = 48;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 49;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILTEMP = 50;

  private static final int LAYOUT_FRAGMENTPRODUCTEVALUATION = 51;

  private static final int LAYOUT_FRAGMENTPRODUCTHOME = 52;

  private static final int LAYOUT_FRAGMENTPRODUCTHOMEDELIST = 53;

  private static final int LAYOUT_FRAGMENTPRODUCTINFO = 54;

  private static final int LAYOUT_FRAGMENTPRODUCTSTOREQUERY = 55;

  private static final int LAYOUT_FRAGMENTREGISTER = 56;

  private static final int LAYOUT_FRAGMENTVIDEOORIMAGE = 57;

  private static final int LAYOUT_HEADFRAGMENT = 58;

  private static final int LAYOUT_HOMEBTNICONLAYOUT = 59;

  private static final int LAYOUT_HOMEFRAGMENT = 60;

  private static final int LAYOUT_HOMEMAINFRAGMENT = 61;

  private static final int LAYOUT_HOTSPOTSFRAGMENT = 62;

  private static final int LAYOUT_ITEMBUTTONITEM = 63;

  private static final int LAYOUT_ITEMBUTTONLIST = 64;

  private static final int LAYOUT_ITEMCOUNTRYCODE = 65;

  private static final int LAYOUT_ITEMDETAILINDICATORLAYOUT = 66;

  private static final int LAYOUT_ITEMGOODSGRIDLAYOUT = 67;

  /**
   * Value 68 sits right after 67 because item_goods_grid_layout_gu sorts directly after
   * item_goods_grid_layout. The two layouts get separate local ids, separate switch cases and
   * separate tag strings, so sharing a name prefix never merges them.
   */
  private static final int LAYOUT_ITEMGOODSGRIDLAYOUTGU = 68;

  private static final int LAYOUT_ITEMGOODSLISTLAYOUT = 69;

  private static final int LAYOUT_ITEMGOODSLISTLAYOUTGU = 70;

  private static final int LAYOUT_ITEMIMAGEORVIDEOSCROLLITEM = 71;

  private static final int LAYOUT_ITEMIMAGESCROLL = 72;

  private static final int LAYOUT_ITEMINDICATORLAYOUT = 73;

  private static final int LAYOUT_ITEMINDICATORLAYOUTNEW = 74;

  private static final int LAYOUT_ITEMINFINITEBANNERSIMPLEIMG = 75;

  private static final int LAYOUT_ITEMLAYOUTBANNER = 76;

  private static final int LAYOUT_ITEMLAYOUTCAROUSEL = 77;

  private static final int LAYOUT_ITEMLAYOUTHORIZONTALSCROLL = 78;

  private static final int LAYOUT_ITEMLAYOUTPRODUCTMODULE = 79;

  private static final int LAYOUT_ITEMLAYOUTVERTICALSCROLL = 80;

  private static final int LAYOUT_ITEMLAYOUTVIDEO = 81;

  private static final int LAYOUT_ITEMLINEUP = 82;

  private static final int LAYOUT_ITEMLINEUPITEM = 83;

  private static final int LAYOUT_ITEMLOADING = 84;

  private static final int LAYOUT_ITEMPRODUCTRECOMMEDLAYOUT = 85;

  private static final int LAYOUT_ITEMPRODUCTRECOMMEDTITLELAYOUT = 86;

  private static final int LAYOUT_ITEMPRODUCTTAG = 87;

  private static final int LAYOUT_ITEMRADIOLAYOUT = 88;

  private static final int LAYOUT_ITEMSHIMMER = 89;

  private static final int LAYOUT_ITEMSIMILARPRODUCT = 90;

  private static final int LAYOUT_ITEMSTYLINGLAYOUT = 91;

  private static final int LAYOUT_ITEMSUBCATEGORY = 92;

  private static final int LAYOUT_ITEMTAB = 93;

  private static final int LAYOUT_ITEMTEXT = 94;

  private static final int LAYOUT_ITEMVERTICALINDICATORLAYOUT = 95;

  private static final int LAYOUT_ITEMVIDEO = 96;

  private static final int LAYOUT_ITEMVIDEOORIMAGELAYOUT = 97;

  /**
   * l_two_page_fragment gets 98 and language_select_fragment gets 99. Although "la" might look as
   * if it should come first, the underscore character (code 95) sorts before the letter a (code
   * 97) in plain character order. This ordering has no effect on behaviour; only uniqueness and
   * the range 1..153 matter.
   */
  private static final int LAYOUT_LTWOPAGEFRAGMENT = 98;

  private static final int LAYOUT_LANGUAGESELECTFRAGMENT = 99;

  private static final int LAYOUT_LARGEITEMVIDEOORIMAGELAYOUT = 100;

  private static final int LAYOUT_LAYOUTITEMCLASSIFY = 101;

  private static final int LAYOUT_LAYOUTITEMEVALUATE = 102;

  private static final int LAYOUT_LAYOUTITEMSCREEN = 103;

  private static final int LAYOUT_LAYOUTITEMSCREENBTN = 104;

  private static final int LAYOUT_LAYOUTITEMSCREENCOLOR = 105;

  private static final int LAYOUT_LAYOUTITEMSCREENSELECTED = 106;

  private static final int LAYOUT_LAYOUTITEMSCREENSIZEORCONDITION = 107;

  private static final int LAYOUT_LAYOUTITEMSCREENSTOCK = 108;

  private static final int LAYOUT_LAYOUTITEMSORTPOP = 109;

  /**
   * line takes 110, after layout_item_sort_pop at 109 because "li" follows "la", and before
   * location_dialog at 111 because "lin" precedes "loc".
   */
  private static final int LAYOUT_LINE = 110;

  private static final int LAYOUT_LOCATIONDIALOG = 111;

  private static final int LAYOUT_MAINACTIVITY = 112;

  private static final int LAYOUT_MAINTENANCEFRAGMENT = 113;

  private static final int LAYOUT_MESSAGEBOXFRAGMENT = 114;

  private static final int LAYOUT_NEWITEMVIDEOORIMAGELAYOUT = 115;

  private static final int LAYOUT_ONBOARDINGFRAGMENT = 116;

  private static final int LAYOUT_ORDERUNFINISHEDFRAGMENT = 117;

  /**
   * page1, page2 and page3 take 118, 119 and 120. Their tags differ only in that digit,
   * "layout/page1_0", "layout/page2_0" and "layout/page3_0", so the exact string comparison in
   * each case is the only thing that tells them apart once the layout id has picked the case.
   */
  private static final int LAYOUT_PAGE1 = 118;

  private static final int LAYOUT_PAGE2 = 119;

  private static final int LAYOUT_PAGE3 = 120;

  private static final int LAYOUT_PERSONALDATAFRAGMENT = 121;

  private static final int LAYOUT_PERSONALRECOMMENDITEMGU = 122;

  private static final int LAYOUT_PERSONALRECOMMENDITEMGUCERTONA = 123;

  private static final int LAYOUT_PERSONALRECOMMENDLAYOUT = 124;

  private static final int LAYOUT_PLACEBLANK = 125;

  private static final int LAYOUT_PLACEHEIGHT = 126;

  private static final int LAYOUT_PRODUCTCATEGORYITEMLAYOUT = 127;

  private static final int LAYOUT_PRODUCTINFOITEMLAYOUT = 128;

  private static final int LAYOUT_RECOMMENDHORIZONTAL = 129;

  private static final int LAYOUT_SCANCODEFRAGMENT = 130;

  private static final int LAYOUT_SCREENDIALOGFRAGMENT = 131;

  private static final int LAYOUT_SEARCHFRAGMENT = 132;

  private static final int LAYOUT_SEARCHITEM = 133;

  private static final int LAYOUT_SIMPLEWEBVIEWFRAGMENT = 134;

  private static final int LAYOUT_SIZEDIALOGFRAGMENTLAYOUT = 135;

  private static final int LAYOUT_SIZEFRAGMENT = 136;

  private static final int LAYOUT_SIZEIMGFRAGMENT = 137;

  private static final int LAYOUT_SIZENUMLAYOUT = 138;

  /**
   * space_blank takes 139 and space_fragment takes 140, while the similarly named place_blank sits
   * earlier at 125. The numbering follows the whole name, not shared suffixes.
   */
  private static final int LAYOUT_SPACEBLANK = 139;

  private static final int LAYOUT_SPACEFRAGMENT = 140;

  private static final int LAYOUT_STOREPICKUPDETAILFRAGMENT = 141;

  private static final int LAYOUT_STOREPICKUPFRAGMENT = 142;

  private static final int LAYOUT_STORESELECTDIALOGFRAGMENT = 143;

  private static final int LAYOUT_STYLINGBOOKFRAGMENT = 144;

  private static final int LAYOUT_TENCENTDIALOGFRAGMENT = 145;

  private static final int LAYOUT_THOUSANDRECOMMEDCOLORITEM = 146;

  private static final int LAYOUT_THOUSANDRECOMMEDITEM = 147;

  private static final int LAYOUT_THOUSANDRECOMMEDVERTICALITEM = 148;

  private static final int LAYOUT_TITLEFRAGMENT = 149;

  private static final int LAYOUT_VIDEOSETTINGSFRAGMENT = 150;

  private static final int LAYOUT_VIEWTIPPOPUP = 151;

  private static final int LAYOUT_VIEWVIDEOPROGRESS = 152;

  /**
   * The highest local id, 153, equals both the number of layouts and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to the InnerLayoutIdLookup map. Both tables are therefore sized
   * for exactly this set of layouts.
   */
  private static final int LAYOUT_WEBVIEWFRAGMENT = 153;

  /**
   * Translates an R.layout resource id, a large resource constant rather than a number in 1..153,
   * into the dense local id used by the switch. SparseIntArray keeps its keys sorted and finds
   * them by binary search, without boxing keys or values. A lookup among 153 keys takes at most
   * about 8 comparisons, since 2^7 = 128 < 153 ≤ 256 = 2^8. The capacity of 153 matches the number
   * of puts below, so the backing arrays need not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(153);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each put
    // pairs a layout resource with the constant of the same name. If a layout were left out here,
    // its views would get null from getDataBinder even though a case exists for it, because the
    // lookup would return 0 and the switch would never be entered.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_delete_dialog_fragment, LAYOUT_ACCOUNTDELETEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_deleted_fragment, LAYOUT_ACCOUNTDELETEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment, LAYOUT_ACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.associative_item_layout, LAYOUT_ASSOCIATIVEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_home_fragment, LAYOUT_BOTTOMHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_member_fragment, LAYOUT_BOTTOMMEMBERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_menu_fragment, LAYOUT_BOTTOMMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_message_fragment, LAYOUT_BOTTOMMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_wishlist_fragment, LAYOUT_BOTTOMWISHLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browsing_history_image, LAYOUT_BROWSINGHISTORYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browsing_list_recycler_fragment, LAYOUT_BROWSINGLISTRECYCLERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bubble_tip_popup, LAYOUT_BUBBLETIPPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_fragment, LAYOUT_CLASSIFYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_dialog_fragment, LAYOUT_CMSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_fragment, LAYOUT_COLLECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_main_fragment, LAYOUT_COLLECTMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_fragment, LAYOUT_COLORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commodity_list_fragment, LAYOUT_COMMODITYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commodity_list_recycler_fragment, LAYOUT_COMMODITYLISTRECYCLERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupn_detail_fragment, LAYOUT_COUPNDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.del_member_id_fragment, LAYOUT_DELMEMBERIDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_evalute_item, LAYOUT_DETAILSEVALUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_to_car, LAYOUT_DIALOGADDTOCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom, LAYOUT_DIALOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_size, LAYOUT_DIALOGCHECKSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_evaluation_filter, LAYOUT_DIALOGEVALUATIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_evaluation_sort, LAYOUT_DIALOGEVALUATIONSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_case, LAYOUT_DIALOGGIFTCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hostroyitem, LAYOUT_DIALOGHOSTROYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_impact, LAYOUT_DIALOGIMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item, LAYOUT_DIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pant_length, LAYOUT_DIALOGPANTLENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pant_length_value, LAYOUT_DIALOGPANTLENGTHVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_area_code, LAYOUT_DIALOGPHONEAREACODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_cancel_fragment, LAYOUT_EVALUATECANCELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluation_filter_item_layout, LAYOUT_EVALUATIONFILTERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluation_progress_bar_layout, LAYOUT_EVALUATIONPROGRESSBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carousel_item, LAYOUT_FRAGMENTCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commodity_item, LAYOUT_FRAGMENTCOMMODITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_ranking, LAYOUT_FRAGMENTDAILYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_ranking_item, LAYOUT_FRAGMENTDAILYRANKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_ranking_item_list, LAYOUT_FRAGMENTDAILYRANKINGITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_large_img_video, LAYOUT_FRAGMENTLARGEIMGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people, LAYOUT_FRAGMENTPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_binding, LAYOUT_FRAGMENTPHONEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_banner, LAYOUT_FRAGMENTPRODUCTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail_temp, LAYOUT_FRAGMENTPRODUCTDETAILTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_evaluation, LAYOUT_FRAGMENTPRODUCTEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_home, LAYOUT_FRAGMENTPRODUCTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_home_de_list, LAYOUT_FRAGMENTPRODUCTHOMEDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_info, LAYOUT_FRAGMENTPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_store_query, LAYOUT_FRAGMENTPRODUCTSTOREQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_or_image, LAYOUT_FRAGMENTVIDEOORIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_fragment, LAYOUT_HEADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_btn_icon_layout, LAYOUT_HOMEBTNICONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_fragment, LAYOUT_HOMEMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_spots_fragment, LAYOUT_HOTSPOTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_item, LAYOUT_ITEMBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_list, LAYOUT_ITEMBUTTONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_code, LAYOUT_ITEMCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_indicator_layout, LAYOUT_ITEMDETAILINDICATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_grid_layout, LAYOUT_ITEMGOODSGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_grid_layout_gu, LAYOUT_ITEMGOODSGRIDLAYOUTGU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_list_layout, LAYOUT_ITEMGOODSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_list_layout_gu, LAYOUT_ITEMGOODSLISTLAYOUTGU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_or_video_scroll_item, LAYOUT_ITEMIMAGEORVIDEOSCROLLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_scroll, LAYOUT_ITEMIMAGESCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicator_layout, LAYOUT_ITEMINDICATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicator_layout_new, LAYOUT_ITEMINDICATORLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_infinite_banner_simple_img, LAYOUT_ITEMINFINITEBANNERSIMPLEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_banner, LAYOUT_ITEMLAYOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_carousel, LAYOUT_ITEMLAYOUTCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_horizontal_scroll, LAYOUT_ITEMLAYOUTHORIZONTALSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_product_module, LAYOUT_ITEMLAYOUTPRODUCTMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_vertical_scroll, LAYOUT_ITEMLAYOUTVERTICALSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_video, LAYOUT_ITEMLAYOUTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_up, LAYOUT_ITEMLINEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_up_item, LAYOUT_ITEMLINEUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_recommed_layout, LAYOUT_ITEMPRODUCTRECOMMEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_recommed_title_layout, LAYOUT_ITEMPRODUCTRECOMMEDTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_tag, LAYOUT_ITEMPRODUCTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_layout, LAYOUT_ITEMRADIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shimmer, LAYOUT_ITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_similar_product, LAYOUT_ITEMSIMILARPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_styling_layout, LAYOUT_ITEMSTYLINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_category, LAYOUT_ITEMSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab, LAYOUT_ITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_indicator_layout, LAYOUT_ITEMVERTICALINDICATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_or_image_layout, LAYOUT_ITEMVIDEOORIMAGELAYOUT);
    // R.layout.l_two_page_fragment maps to 98. This is the only key here whose name begins with a
    // single letter and underscore, and it is handled exactly like the others.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.l_two_page_fragment, LAYOUT_LTWOPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_select_fragment, LAYOUT_LANGUAGESELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.large_item_video_or_image_layout, LAYOUT_LARGEITEMVIDEOORIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_classify, LAYOUT_LAYOUTITEMCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_evaluate, LAYOUT_LAYOUTITEMEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_screen, LAYOUT_LAYOUTITEMSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_screen_btn, LAYOUT_LAYOUTITEMSCREENBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_screen_color, LAYOUT_LAYOUTITEMSCREENCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_screen_selected, LAYOUT_LAYOUTITEMSCREENSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_screen_size_or_condition, LAYOUT_LAYOUTITEMSCREENSIZEORCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_screen_stock, LAYOUT_LAYOUTITEMSCREENSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_sort_pop, LAYOUT_LAYOUTITEMSORTPOP);
    // Even the one-word layout named line follows the same rule: R.layout.line maps to 110, and
    // case 110 accepts only the tag "layout/line_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.line, LAYOUT_LINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_dialog, LAYOUT_LOCATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintenance_fragment, LAYOUT_MAINTENANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_box_fragment, LAYOUT_MESSAGEBOXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_video_or_image_layout, LAYOUT_NEWITEMVIDEOORIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_fragment, LAYOUT_ONBOARDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_unfinished_fragment, LAYOUT_ORDERUNFINISHEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page1, LAYOUT_PAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page2, LAYOUT_PAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page3, LAYOUT_PAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_data_fragment, LAYOUT_PERSONALDATAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_recommend_item_gu, LAYOUT_PERSONALRECOMMENDITEMGU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_recommend_item_gu_certona, LAYOUT_PERSONALRECOMMENDITEMGUCERTONA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_recommend_layout, LAYOUT_PERSONALRECOMMENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_blank, LAYOUT_PLACEBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_height, LAYOUT_PLACEHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_category_item_layout, LAYOUT_PRODUCTCATEGORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_info_item_layout, LAYOUT_PRODUCTINFOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_horizontal, LAYOUT_RECOMMENDHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_code_fragment, LAYOUT_SCANCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_dialog_fragment, LAYOUT_SCREENDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item, LAYOUT_SEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_web_view_fragment, LAYOUT_SIMPLEWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.size_dialog_fragment_layout, LAYOUT_SIZEDIALOGFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.size_fragment, LAYOUT_SIZEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.size_img_fragment, LAYOUT_SIZEIMGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.size_num_layout, LAYOUT_SIZENUMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.space_blank, LAYOUT_SPACEBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.space_fragment, LAYOUT_SPACEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_pickup_detail_fragment, LAYOUT_STOREPICKUPDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_pickup_fragment, LAYOUT_STOREPICKUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_select_dialog_fragment, LAYOUT_STORESELECTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.styling_book_fragment, LAYOUT_STYLINGBOOKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tencent_dialog_fragment, LAYOUT_TENCENTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thousand_recommed_color_item, LAYOUT_THOUSANDRECOMMEDCOLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thousand_recommed_item, LAYOUT_THOUSANDRECOMMEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thousand_recommed_vertical_item, LAYOUT_THOUSANDRECOMMEDVERTICALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_fragment, LAYOUT_TITLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_settings_fragment, LAYOUT_VIDEOSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tip_popup, LAYOUT_VIEWTIPPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_progress, LAYOUT_VIEWVIDEOPROGRESS);
    // Last of the 153 puts. If the same resource id were put twice, SparseIntArray would overwrite
    // the earlier value. The later constant would win, and the earlier layout's case could no
    // longer be reached from that id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_fragment, LAYOUT_WEBVIEWFRAGMENT);
  }

  /**
   * Builds the binding for a single inflated root view. The id goes through
   * INTERNAL_LAYOUT_ID_LOOKUP to a local id, the view must carry a non-null tag, and one switch
   * case compares that tag with the single string its layout accepts. Each successful call
   * constructs a new binding object from the given component and view. Example: R.layout.item_tab
   * with a view tagged "layout/item_tab_0" yields local id 93 and a new ItemTabBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id not put in the static block reads back as 0, because SparseIntArray.get
    // falls back to 0 when the key is absent.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All stored values lie in 1..153, so this test only separates found from not found. When it
    // fails, the method never calls getTag on the view and goes straight to the null return at the
    // end. That also means a null view is not dereferenced for an unknown layout.
    if(localizedLayoutId > 0) {
      // The tag is read as Object, so a view whose tag holds some non-String value still reaches
      // the switch and is rejected there, because a String literal never equals a non-String
      // object.
      final Object tag = view.getTag();
      // A missing tag is reported before the switch, with a generic RuntimeException that does not
      // name the layout. Only a tag that is present but wrong gets the layout-specific
      // IllegalArgumentException from a case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has one case for each of the 153 constants, and every case either returns or
      // throws. No case falls through to the next, and control cannot leave the switch normally.
      // Each case body sits in its own braces, which keeps any local names it declares scoped to
      // that case.
      switch(localizedLayoutId) {
        // Worked trace: R.layout.account_delete_dialog_fragment maps to 1 in the lookup, so
        // control lands here. A root tag of "layout/account_delete_dialog_fragment_0" constructs
        // the binding; any other tag text goes to the throw below.
        case  LAYOUT_ACCOUNTDELETEDIALOGFRAGMENT: {
          // The literal is the receiver of equals, so the call would not throw even if tag were
          // null. The comparison is exact and case-sensitive: a tag that merely starts with this
          // text, or ends in a suffix other than "_0", does not match.
          if ("layout/account_delete_dialog_fragment_0".equals(tag)) {
            // Both arguments go straight to the constructor. This method does no null check on
            // component, so whether a null component is accepted depends on the binding class.
            return new AccountDeleteDialogFragmentBindingImpl(component, view);
          }
          // The message embeds the received tag through string concatenation, which calls its
          // toString. For an Integer tag of 5 it would read "The tag for
          // account_delete_dialog_fragment is invalid. Received: 5".
          throw new IllegalArgumentException("The tag for account_delete_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTDELETEDFRAGMENT: {
          if ("layout/account_deleted_fragment_0".equals(tag)) {
            return new AccountDeletedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_deleted_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTFRAGMENT: {
          if ("layout/account_fragment_0".equals(tag)) {
            return new AccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSOCIATIVEITEMLAYOUT: {
          if ("layout/associative_item_layout_0".equals(tag)) {
            return new AssociativeItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for associative_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMHOMEFRAGMENT: {
          if ("layout/bottom_home_fragment_0".equals(tag)) {
            return new BottomHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMMEMBERFRAGMENT: {
          if ("layout/bottom_member_fragment_0".equals(tag)) {
            return new BottomMemberFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_member_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMMENUFRAGMENT: {
          if ("layout/bottom_menu_fragment_0".equals(tag)) {
            return new BottomMenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMMESSAGEFRAGMENT: {
          if ("layout/bottom_message_fragment_0".equals(tag)) {
            return new BottomMessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_message_fragment is invalid. Received: " + tag);
        }
        // Trace: R.layout.bottom_wishlist_fragment gives 9. A view tagged
        // "layout/bottom_home_fragment_0" but passed with this layout id still lands here, because
        // the layout id, not the tag, picks the case, and it is then rejected.
        case  LAYOUT_BOTTOMWISHLISTFRAGMENT: {
          if ("layout/bottom_wishlist_fragment_0".equals(tag)) {
            return new BottomWishlistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_wishlist_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BROWSINGHISTORYIMAGE: {
          if ("layout/browsing_history_image_0".equals(tag)) {
            return new BrowsingHistoryImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browsing_history_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BROWSINGLISTRECYCLERFRAGMENT: {
          if ("layout/browsing_list_recycler_fragment_0".equals(tag)) {
            return new BrowsingListRecyclerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browsing_list_recycler_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BUBBLETIPPOPUP: {
          if ("layout/bubble_tip_popup_0".equals(tag)) {
            return new BubbleTipPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bubble_tip_popup is invalid. Received: " + tag);
        }
        // The tag is not trimmed or normalized before the comparison. "
        // layout/classify_fragment_0" with a leading space, or "Layout/classify_fragment_0" with a
        // capital L, both end in the exception below.
        case  LAYOUT_CLASSIFYFRAGMENT: {
          if ("layout/classify_fragment_0".equals(tag)) {
            return new ClassifyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classify_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSDIALOGFRAGMENT: {
          if ("layout/cms_dialog_fragment_0".equals(tag)) {
            return new CmsDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTFRAGMENT: {
          if ("layout/collect_fragment_0".equals(tag)) {
            return new CollectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collect_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTMAINFRAGMENT: {
          if ("layout/collect_main_fragment_0".equals(tag)) {
            return new CollectMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collect_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORFRAGMENT: {
          if ("layout/color_fragment_0".equals(tag)) {
            return new ColorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for color_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMODITYLISTFRAGMENT: {
          if ("layout/commodity_list_fragment_0".equals(tag)) {
            return new CommodityListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commodity_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMODITYLISTRECYCLERFRAGMENT: {
          if ("layout/commodity_list_recycler_fragment_0".equals(tag)) {
            return new CommodityListRecyclerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commodity_list_recycler_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPNDETAILFRAGMENT: {
          if ("layout/coupn_detail_fragment_0".equals(tag)) {
            return new CoupnDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupn_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DELMEMBERIDFRAGMENT: {
          if ("layout/del_member_id_fragment_0".equals(tag)) {
            return new DelMemberIdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for del_member_id_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSEVALUTEITEM: {
          if ("layout/details_evalute_item_0".equals(tag)) {
            return new DetailsEvaluteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_evalute_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDTOCAR: {
          if ("layout/dialog_add_to_car_0".equals(tag)) {
            return new DialogAddToCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_to_car is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOM: {
          if ("layout/dialog_bottom_0".equals(tag)) {
            return new DialogBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKSIZE: {
          if ("layout/dialog_check_size_0".equals(tag)) {
            return new DialogCheckSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_size is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEVALUATIONFILTER: {
          if ("layout/dialog_evaluation_filter_0".equals(tag)) {
            return new DialogEvaluationFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_evaluation_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEVALUATIONSORT: {
          if ("layout/dialog_evaluation_sort_0".equals(tag)) {
            return new DialogEvaluationSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_evaluation_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTCASE: {
          if ("layout/dialog_gift_case_0".equals(tag)) {
            return new DialogGiftCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_case is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOSTROYITEM: {
          if ("layout/dialog_hostroyitem_0".equals(tag)) {
            return new DialogHostroyitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hostroyitem is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMPACT: {
          if ("layout/dialog_impact_0".equals(tag)) {
            return new DialogImpactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_impact is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGITEM: {
          if ("layout/dialog_item_0".equals(tag)) {
            return new DialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPANTLENGTH: {
          if ("layout/dialog_pant_length_0".equals(tag)) {
            return new DialogPantLengthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pant_length is invalid. Received: " + tag);
        }
        // dialog_pant_length_value (33) and dialog_pant_length (32) share a prefix. Because equals
        // compares whole strings, a view tagged "layout/dialog_pant_length_0" that reaches this
        // case is rejected rather than taken as this layout.
        case  LAYOUT_DIALOGPANTLENGTHVALUE: {
          if ("layout/dialog_pant_length_value_0".equals(tag)) {
            return new DialogPantLengthValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pant_length_value is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHONEAREACODE: {
          if ("layout/dialog_phone_area_code_0".equals(tag)) {
            return new DialogPhoneAreaCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phone_area_code is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATECANCELFRAGMENT: {
          if ("layout/evaluate_cancel_fragment_0".equals(tag)) {
            return new EvaluateCancelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluate_cancel_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATIONFILTERITEMLAYOUT: {
          if ("layout/evaluation_filter_item_layout_0".equals(tag)) {
            return new EvaluationFilterItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluation_filter_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATIONPROGRESSBARLAYOUT: {
          if ("layout/evaluation_progress_bar_layout_0".equals(tag)) {
            return new EvaluationProgressBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluation_progress_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAROUSELITEM: {
          if ("layout/fragment_carousel_item_0".equals(tag)) {
            return new FragmentCarouselItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMODITYITEM: {
          if ("layout/fragment_commodity_item_0".equals(tag)) {
            return new FragmentCommodityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commodity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYRANKING: {
          if ("layout/fragment_daily_ranking_0".equals(tag)) {
            return new FragmentDailyRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_ranking is invalid. Received: " + tag);
        }
        // Local id 41. The neighbouring cases for 40 and 42 accept
        // "layout/fragment_daily_ranking_0" and "layout/fragment_daily_ranking_item_list_0", so
        // each of the three related layouts admits exactly one tag and none of them accepts
        // another's.
        case  LAYOUT_FRAGMENTDAILYRANKINGITEM: {
          if ("layout/fragment_daily_ranking_item_0".equals(tag)) {
            return new FragmentDailyRankingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_ranking_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYRANKINGITEMLIST: {
          if ("layout/fragment_daily_ranking_item_list_0".equals(tag)) {
            return new FragmentDailyRankingItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_ranking_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new FragmentForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLARGEIMGVIDEO: {
          if ("layout/fragment_large_img_video_0".equals(tag)) {
            return new FragmentLargeImgVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_large_img_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPEOPLE: {
          if ("layout/fragment_people_0".equals(tag)) {
            return new FragmentPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_people is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONEBINDING: {
          if ("layout/fragment_phone_binding_0".equals(tag)) {
            return new FragmentPhoneBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTBANNER: {
          if ("layout/fragment_product_banner_0".equals(tag)) {
            return new FragmentProductBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAILTEMP: {
          if ("layout/fragment_product_detail_temp_0".equals(tag)) {
            return new FragmentProductDetailTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTEVALUATION: {
          if ("layout/fragment_product_evaluation_0".equals(tag)) {
            return new FragmentProductEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTHOME: {
          if ("layout/fragment_product_home_0".equals(tag)) {
            return new FragmentProductHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTHOMEDELIST: {
          if ("layout/fragment_product_home_de_list_0".equals(tag)) {
            return new FragmentProductHomeDeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_home_de_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTINFO: {
          if ("layout/fragment_product_info_0".equals(tag)) {
            return new FragmentProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTSTOREQUERY: {
          if ("layout/fragment_product_store_query_0".equals(tag)) {
            return new FragmentProductStoreQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_store_query is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOORIMAGE: {
          if ("layout/fragment_video_or_image_0".equals(tag)) {
            return new FragmentVideoOrImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_or_image is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADFRAGMENT: {
          if ("layout/head_fragment_0".equals(tag)) {
            return new HeadFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBTNICONLAYOUT: {
          if ("layout/home_btn_icon_layout_0".equals(tag)) {
            return new HomeBtnIconLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_btn_icon_layout is invalid. Received: " + tag);
        }
        // home_fragment (60) and home_main_fragment (61) are separate entries. A view tagged
        // "layout/home_main_fragment_0" but passed with R.layout.home_fragment reaches this case
        // and fails the test.
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMAINFRAGMENT: {
          if ("layout/home_main_fragment_0".equals(tag)) {
            return new HomeMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTSPOTSFRAGMENT: {
          if ("layout/hot_spots_fragment_0".equals(tag)) {
            return new HotSpotsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_spots_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTONITEM: {
          if ("layout/item_button_item_0".equals(tag)) {
            return new ItemButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTONLIST: {
          if ("layout/item_button_list_0".equals(tag)) {
            return new ItemButtonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYCODE: {
          if ("layout/item_country_code_0".equals(tag)) {
            return new ItemCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILINDICATORLAYOUT: {
          if ("layout/item_detail_indicator_layout_0".equals(tag)) {
            return new ItemDetailIndicatorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_indicator_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSGRIDLAYOUT: {
          if ("layout/item_goods_grid_layout_0".equals(tag)) {
            return new ItemGoodsGridLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_grid_layout is invalid. Received: " + tag);
        }
        // Trace for the "_gu" variant: R.layout.item_goods_grid_layout_gu gives 68, and only
        // "layout/item_goods_grid_layout_gu_0" passes. The base layout's tag
        // "layout/item_goods_grid_layout_0" is a different string and throws here.
        case  LAYOUT_ITEMGOODSGRIDLAYOUTGU: {
          if ("layout/item_goods_grid_layout_gu_0".equals(tag)) {
            return new ItemGoodsGridLayoutGuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_grid_layout_gu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSLISTLAYOUT: {
          if ("layout/item_goods_list_layout_0".equals(tag)) {
            return new ItemGoodsListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSLISTLAYOUTGU: {
          if ("layout/item_goods_list_layout_gu_0".equals(tag)) {
            return new ItemGoodsListLayoutGuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_list_layout_gu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEORVIDEOSCROLLITEM: {
          if ("layout/item_image_or_video_scroll_item_0".equals(tag)) {
            return new ItemImageOrVideoScrollItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_or_video_scroll_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGESCROLL: {
          if ("layout/item_image_scroll_0".equals(tag)) {
            return new ItemImageScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDICATORLAYOUT: {
          if ("layout/item_indicator_layout_0".equals(tag)) {
            return new ItemIndicatorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_indicator_layout is invalid. Received: " + tag);
        }
        // Local id 74. The tag appends "_0" after the whole layout name, giving
        // "layout/item_indicator_layout_new_0". "layout/item_indicator_layout_0" belongs to case
        // 73 and is rejected here.
        case  LAYOUT_ITEMINDICATORLAYOUTNEW: {
          if ("layout/item_indicator_layout_new_0".equals(tag)) {
            return new ItemIndicatorLayoutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_indicator_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFINITEBANNERSIMPLEIMG: {
          if ("layout/item_infinite_banner_simple_img_0".equals(tag)) {
            return new ItemInfiniteBannerSimpleImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_infinite_banner_simple_img is invalid. Received: " + tag);
        }
        // The word layout appears twice in this tag, "layout/item_layout_banner_0". Only the
        // leading "layout/" is the fixed prefix; the rest is the layout name item_layout_banner
        // followed by "_0", local id 76.
        case  LAYOUT_ITEMLAYOUTBANNER: {
          if ("layout/item_layout_banner_0".equals(tag)) {
            return new ItemLayoutBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTCAROUSEL: {
          if ("layout/item_layout_carousel_0".equals(tag)) {
            return new ItemLayoutCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTHORIZONTALSCROLL: {
          if ("layout/item_layout_horizontal_scroll_0".equals(tag)) {
            return new ItemLayoutHorizontalScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_horizontal_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTPRODUCTMODULE: {
          if ("layout/item_layout_product_module_0".equals(tag)) {
            return new ItemLayoutProductModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_product_module is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTVERTICALSCROLL: {
          if ("layout/item_layout_vertical_scroll_0".equals(tag)) {
            return new ItemLayoutVerticalScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_vertical_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTVIDEO: {
          if ("layout/item_layout_video_0".equals(tag)) {
            return new ItemLayoutVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINEUP: {
          if ("layout/item_line_up_0".equals(tag)) {
            return new ItemLineUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_up is invalid. Received: " + tag);
        }
        // item_line_up_item (83) directly follows item_line_up (82). The longer name extends the
        // shorter one, yet the whole-string test keeps the two tags apart.
        case  LAYOUT_ITEMLINEUPITEM: {
          if ("layout/item_line_up_item_0".equals(tag)) {
            return new ItemLineUpItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_up_item is invalid. Received: " + tag);
        }
        // Trace: R.layout.item_loading gives 84. A tagged root then yields a new
        // ItemLoadingBindingImpl, and each call to this method builds a fresh binding rather than
        // reusing an earlier one.
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTRECOMMEDLAYOUT: {
          if ("layout/item_product_recommed_layout_0".equals(tag)) {
            return new ItemProductRecommedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_recommed_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTRECOMMEDTITLELAYOUT: {
          if ("layout/item_product_recommed_title_layout_0".equals(tag)) {
            return new ItemProductRecommedTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_recommed_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTTAG: {
          if ("layout/item_product_tag_0".equals(tag)) {
            return new ItemProductTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIOLAYOUT: {
          if ("layout/item_radio_layout_0".equals(tag)) {
            return new ItemRadioLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIMMER: {
          if ("layout/item_shimmer_0".equals(tag)) {
            return new ItemShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMILARPRODUCT: {
          if ("layout/item_similar_product_0".equals(tag)) {
            return new ItemSimilarProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_similar_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLINGLAYOUT: {
          if ("layout/item_styling_layout_0".equals(tag)) {
            return new ItemStylingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_styling_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBCATEGORY: {
          if ("layout/item_sub_category_0".equals(tag)) {
            return new ItemSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAB: {
          if ("layout/item_tab_0".equals(tag)) {
            return new ItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALINDICATORLAYOUT: {
          if ("layout/item_vertical_indicator_layout_0".equals(tag)) {
            return new ItemVerticalIndicatorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_indicator_layout is invalid. Received: " + tag);
        }
        // Local id 96. item_layout_video (81), item_video (96) and item_video_or_image_layout (97)
        // all contain "video", but each has its own resource id and exact tag, so no substring
        // overlap can route a view to the wrong binding.
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOORIMAGELAYOUT: {
          if ("layout/item_video_or_image_layout_0".equals(tag)) {
            return new ItemVideoOrImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_or_image_layout is invalid. Received: " + tag);
        }
        // Trace: R.layout.l_two_page_fragment gives 98, and the accepted tag is
        // "layout/l_two_page_fragment_0". The single-letter prefix of the name is kept as is in
        // both the tag and the class name.
        case  LAYOUT_LTWOPAGEFRAGMENT: {
          if ("layout/l_two_page_fragment_0".equals(tag)) {
            return new LTwoPageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for l_two_page_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGESELECTFRAGMENT: {
          if ("layout/language_select_fragment_0".equals(tag)) {
            return new LanguageSelectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_select_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LARGEITEMVIDEOORIMAGELAYOUT: {
          if ("layout/large_item_video_or_image_layout_0".equals(tag)) {
            return new LargeItemVideoOrImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for large_item_video_or_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMCLASSIFY: {
          if ("layout/layout_item_classify_0".equals(tag)) {
            return new LayoutItemClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_classify is invalid. Received: " + tag);
        }
        // Trace: local id 102. The tag "layout/layout_item_evaluate_0" again repeats the directory
        // word at the start of the name, and the comparison needs both occurrences exactly.
        case  LAYOUT_LAYOUTITEMEVALUATE: {
          if ("layout/layout_item_evaluate_0".equals(tag)) {
            return new LayoutItemEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSCREEN: {
          if ("layout/layout_item_screen_0".equals(tag)) {
            return new LayoutItemScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSCREENBTN: {
          if ("layout/layout_item_screen_btn_0".equals(tag)) {
            return new LayoutItemScreenBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_screen_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSCREENCOLOR: {
          if ("layout/layout_item_screen_color_0".equals(tag)) {
            return new LayoutItemScreenColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_screen_color is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSCREENSELECTED: {
          if ("layout/layout_item_screen_selected_0".equals(tag)) {
            return new LayoutItemScreenSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_screen_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSCREENSIZEORCONDITION: {
          if ("layout/layout_item_screen_size_or_condition_0".equals(tag)) {
            return new LayoutItemScreenSizeOrConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_screen_size_or_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSCREENSTOCK: {
          if ("layout/layout_item_screen_stock_0".equals(tag)) {
            return new LayoutItemScreenStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_screen_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSORTPOP: {
          if ("layout/layout_item_sort_pop_0".equals(tag)) {
            return new LayoutItemSortPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_sort_pop is invalid. Received: " + tag);
        }
        // Trace for the shortest name: R.layout.line gives 110, and only "layout/line_0" passes. A
        // tag such as "layout/line_1" carries a different suffix and is rejected.
        case  LAYOUT_LINE: {
          if ("layout/line_0".equals(tag)) {
            return new LineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for line is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONDIALOG: {
          if ("layout/location_dialog_0".equals(tag)) {
            return new LocationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_dialog is invalid. Received: " + tag);
        }
        // The activity layout goes through the same single-view path as the fragment and item
        // layouts. Nothing in this method treats an activity root differently from any other root
        // view.
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTENANCEFRAGMENT: {
          if ("layout/maintenance_fragment_0".equals(tag)) {
            return new MaintenanceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maintenance_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEBOXFRAGMENT: {
          if ("layout/message_box_fragment_0".equals(tag)) {
            return new MessageBoxFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_box_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWITEMVIDEOORIMAGELAYOUT: {
          if ("layout/new_item_video_or_image_layout_0".equals(tag)) {
            return new NewItemVideoOrImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_item_video_or_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGFRAGMENT: {
          if ("layout/onboarding_fragment_0".equals(tag)) {
            return new OnboardingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERUNFINISHEDFRAGMENT: {
          if ("layout/order_unfinished_fragment_0".equals(tag)) {
            return new OrderUnfinishedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_unfinished_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGE1: {
          if ("layout/page1_0".equals(tag)) {
            return new Page1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page1 is invalid. Received: " + tag);
        }
        // Worked mismatch: a view tagged "layout/page1_0" passed with R.layout.page2 reaches case
        // 119 and throws "The tag for page2 is invalid. Received: layout/page1_0".
        case  LAYOUT_PAGE2: {
          if ("layout/page2_0".equals(tag)) {
            return new Page2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGE3: {
          if ("layout/page3_0".equals(tag)) {
            return new Page3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page3 is invalid. Received: " + tag);
        }
        // Local id 121. A view passed here must already carry its tag; a null tag never gets this
        // far, because it fails the generic check before the switch.
        case  LAYOUT_PERSONALDATAFRAGMENT: {
          if ("layout/personal_data_fragment_0".equals(tag)) {
            return new PersonalDataFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_data_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALRECOMMENDITEMGU: {
          if ("layout/personal_recommend_item_gu_0".equals(tag)) {
            return new PersonalRecommendItemGuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_recommend_item_gu is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALRECOMMENDITEMGUCERTONA: {
          if ("layout/personal_recommend_item_gu_certona_0".equals(tag)) {
            return new PersonalRecommendItemGuCertonaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_recommend_item_gu_certona is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALRECOMMENDLAYOUT: {
          if ("layout/personal_recommend_layout_0".equals(tag)) {
            return new PersonalRecommendLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_recommend_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACEBLANK: {
          if ("layout/place_blank_0".equals(tag)) {
            return new PlaceBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for place_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACEHEIGHT: {
          if ("layout/place_height_0".equals(tag)) {
            return new PlaceHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for place_height is invalid. Received: " + tag);
        }
        // Trace: R.layout.product_category_item_layout gives 127, and the tag
        // "layout/product_category_item_layout_0" builds ProductCategoryItemLayoutBindingImpl with
        // the caller's component.
        case  LAYOUT_PRODUCTCATEGORYITEMLAYOUT: {
          if ("layout/product_category_item_layout_0".equals(tag)) {
            return new ProductCategoryItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_category_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTINFOITEMLAYOUT: {
          if ("layout/product_info_item_layout_0".equals(tag)) {
            return new ProductInfoItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_info_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDHORIZONTAL: {
          if ("layout/recommend_horizontal_0".equals(tag)) {
            return new RecommendHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANCODEFRAGMENT: {
          if ("layout/scan_code_fragment_0".equals(tag)) {
            return new ScanCodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_code_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENDIALOGFRAGMENT: {
          if ("layout/screen_dialog_fragment_0".equals(tag)) {
            return new ScreenDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENT: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEM: {
          if ("layout/search_item_0".equals(tag)) {
            return new SearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEWEBVIEWFRAGMENT: {
          if ("layout/simple_web_view_fragment_0".equals(tag)) {
            return new SimpleWebViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_web_view_fragment is invalid. Received: " + tag);
        }
        // A layout name that already ends in "_layout" still gets "_0" appended: the accepted tag
        // is "layout/size_dialog_fragment_layout_0", for local id 135.
        case  LAYOUT_SIZEDIALOGFRAGMENTLAYOUT: {
          if ("layout/size_dialog_fragment_layout_0".equals(tag)) {
            return new SizeDialogFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for size_dialog_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIZEFRAGMENT: {
          if ("layout/size_fragment_0".equals(tag)) {
            return new SizeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for size_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIZEIMGFRAGMENT: {
          if ("layout/size_img_fragment_0".equals(tag)) {
            return new SizeImgFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for size_img_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIZENUMLAYOUT: {
          if ("layout/size_num_layout_0".equals(tag)) {
            return new SizeNumLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for size_num_layout is invalid. Received: " + tag);
        }
        // space_blank (139) and space_fragment (140) sit next to each other. place_blank (125),
        // which shares the "_blank" ending, is a separate case with the tag
        // "layout/place_blank_0".
        case  LAYOUT_SPACEBLANK: {
          if ("layout/space_blank_0".equals(tag)) {
            return new SpaceBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for space_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_SPACEFRAGMENT: {
          if ("layout/space_fragment_0".equals(tag)) {
            return new SpaceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for space_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREPICKUPDETAILFRAGMENT: {
          if ("layout/store_pickup_detail_fragment_0".equals(tag)) {
            return new StorePickupDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_pickup_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREPICKUPFRAGMENT: {
          if ("layout/store_pickup_fragment_0".equals(tag)) {
            return new StorePickupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_pickup_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STORESELECTDIALOGFRAGMENT: {
          if ("layout/store_select_dialog_fragment_0".equals(tag)) {
            return new StoreSelectDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_select_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLINGBOOKFRAGMENT: {
          if ("layout/styling_book_fragment_0".equals(tag)) {
            return new StylingBookFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for styling_book_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TENCENTDIALOGFRAGMENT: {
          if ("layout/tencent_dialog_fragment_0".equals(tag)) {
            return new TencentDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tencent_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_THOUSANDRECOMMEDCOLORITEM: {
          if ("layout/thousand_recommed_color_item_0".equals(tag)) {
            return new ThousandRecommedColorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for thousand_recommed_color_item is invalid. Received: " + tag);
        }
        // thousand_recommed_item takes 147, between the color variant at 146 and the vertical
        // variant at 148. The inserted word in each name is the only difference the tag test sees.
        case  LAYOUT_THOUSANDRECOMMEDITEM: {
          if ("layout/thousand_recommed_item_0".equals(tag)) {
            return new ThousandRecommedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for thousand_recommed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_THOUSANDRECOMMEDVERTICALITEM: {
          if ("layout/thousand_recommed_vertical_item_0".equals(tag)) {
            return new ThousandRecommedVerticalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for thousand_recommed_vertical_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEFRAGMENT: {
          if ("layout/title_fragment_0".equals(tag)) {
            return new TitleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_fragment is invalid. Received: " + tag);
        }
        // Trace: R.layout.video_settings_fragment gives 150. The binding is returned straight from
        // inside the case, so nothing after the switch runs for a matched tag.
        case  LAYOUT_VIDEOSETTINGSFRAGMENT: {
          if ("layout/video_settings_fragment_0".equals(tag)) {
            return new VideoSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTIPPOPUP: {
          if ("layout/view_tip_popup_0".equals(tag)) {
            return new ViewTipPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tip_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOPROGRESS: {
          if ("layout/view_video_progress_0".equals(tag)) {
            return new ViewVideoProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_progress is invalid. Received: " + tag);
        }
        // Highest local id, 153. Since 1 to 153 are all covered, any nonzero value the lookup
        // table can return as filled by the static block has a case.
        case  LAYOUT_WEBVIEWFRAGMENT: {
          if ("layout/web_view_fragment_0".equals(tag)) {
            return new WebViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning the resource id was not among the 153 puts.
    // No exception is raised in that situation, unlike a known layout with a wrong or missing tag.
    return null;
  }

  /**
   * Variant for a layout whose root is several views rather than one. None of the 153 layouts has
   * a case here, so for every input it either returns null or throws. It returns null when the
   * array is null or empty or the layout is unknown, and throws a RuntimeException when the layout
   * is known but the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty check comes first so that views[0] below is never read from a missing or
    // zero-length array, which would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method. An id outside the table reads back as 0 and
    // drops straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected. It must be non-null whenever the layout is known,
      // since getTag is called on it; later elements are not read at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including a known layout whose first view is
    // properly tagged.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, using InnerLayoutIdLookup. A null
   * tag and any tag not in the map both return 0, so 0 doubles as "not found". Example:
   * "layout/search_item_0" returns R.layout.search_item, while "layout/search_item_1" or
   * "search_item" returns 0, because keys must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null skips the map lookup. HashMap would accept a null key and also give
    // null here, because no null key is stored.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers class initialization of InnerLayoutIdLookup, which fills
    // its 153 entries. Until getLayoutId is first called, that map is not built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing: returning tmpVal directly as an int would throw
    // NullPointerException for a tag that is not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric bindable-property id back into its name by reading InnerBrLookup. Only ids 0
   * and 1 are stored. Any other id, such as 2 or -1, returns null, because SparseArray.get gives
   * null for absent keys and this method adds no fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here is what first initializes InnerBrLookup, so its two entries are filled
    // during the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: exactly one, the base adapters mapper from the data
   * binding library. A new list and a new mapper instance are created on each call, so a caller
   * that modifies the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below, so the list's backing array is not resized.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one. A plain reference would resolve to this class instead.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the property-id names. As a nested static class it is initialized only when
   * sKeys is first accessed, so the table is built only once convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all". In Android data binding, BR._all is the id used to signal that every
      // property of an observable changed, rather than one named property.
      sKeys.put(0, "_all");
      // Id 1 names "viewModel". With only these two entries, convertBrIdToString(1) returns
      // "viewModel", and any id from 2 upward returns null.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map read by getLayoutId. Its keys must be exactly the tag
   * strings compared in the single-view getDataBinder cases. If one side changed without the
   * other, getLayoutId would hand out a resource id whose case then rejects the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With capacity 153 and the default load factor of 0.75, HashMap rounds its table up to 256
     * buckets and resizes only after 192 entries (256 × 0.75). The 153 puts below therefore never
     * trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(153);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same literal the matching switch
      // case compares. The value is the R.layout id, not the local 1..153 id, so whatever
      // getLayoutId returns can be passed straight back into getDataBinder.
      sKeys.put("layout/account_delete_dialog_fragment_0", com.dorritor.ja.catalogue.R.layout.account_delete_dialog_fragment);
      sKeys.put("layout/account_deleted_fragment_0", com.dorritor.ja.catalogue.R.layout.account_deleted_fragment);
      sKeys.put("layout/account_fragment_0", com.dorritor.ja.catalogue.R.layout.account_fragment);
      sKeys.put("layout/associative_item_layout_0", com.dorritor.ja.catalogue.R.layout.associative_item_layout);
      sKeys.put("layout/bottom_home_fragment_0", com.dorritor.ja.catalogue.R.layout.bottom_home_fragment);
      sKeys.put("layout/bottom_member_fragment_0", com.dorritor.ja.catalogue.R.layout.bottom_member_fragment);
      sKeys.put("layout/bottom_menu_fragment_0", com.dorritor.ja.catalogue.R.layout.bottom_menu_fragment);
      sKeys.put("layout/bottom_message_fragment_0", com.dorritor.ja.catalogue.R.layout.bottom_message_fragment);
      sKeys.put("layout/bottom_wishlist_fragment_0", com.dorritor.ja.catalogue.R.layout.bottom_wishlist_fragment);
      sKeys.put("layout/browsing_history_image_0", com.dorritor.ja.catalogue.R.layout.browsing_history_image);
      sKeys.put("layout/browsing_list_recycler_fragment_0", com.dorritor.ja.catalogue.R.layout.browsing_list_recycler_fragment);
      sKeys.put("layout/bubble_tip_popup_0", com.dorritor.ja.catalogue.R.layout.bubble_tip_popup);
      sKeys.put("layout/classify_fragment_0", com.dorritor.ja.catalogue.R.layout.classify_fragment);
      sKeys.put("layout/cms_dialog_fragment_0", com.dorritor.ja.catalogue.R.layout.cms_dialog_fragment);
      sKeys.put("layout/collect_fragment_0", com.dorritor.ja.catalogue.R.layout.collect_fragment);
      sKeys.put("layout/collect_main_fragment_0", com.dorritor.ja.catalogue.R.layout.collect_main_fragment);
      sKeys.put("layout/color_fragment_0", com.dorritor.ja.catalogue.R.layout.color_fragment);
      sKeys.put("layout/commodity_list_fragment_0", com.dorritor.ja.catalogue.R.layout.commodity_list_fragment);
      sKeys.put("layout/commodity_list_recycler_fragment_0", com.dorritor.ja.catalogue.R.layout.commodity_list_recycler_fragment);
      sKeys.put("layout/coupn_detail_fragment_0", com.dorritor.ja.catalogue.R.layout.coupn_detail_fragment);
      sKeys.put("layout/del_member_id_fragment_0", com.dorritor.ja.catalogue.R.layout.del_member_id_fragment);
      sKeys.put("layout/details_evalute_item_0", com.dorritor.ja.catalogue.R.layout.details_evalute_item);
      sKeys.put("layout/dialog_add_to_car_0", com.dorritor.ja.catalogue.R.layout.dialog_add_to_car);
      sKeys.put("layout/dialog_bottom_0", com.dorritor.ja.catalogue.R.layout.dialog_bottom);
      sKeys.put("layout/dialog_check_size_0", com.dorritor.ja.catalogue.R.layout.dialog_check_size);
      sKeys.put("layout/dialog_evaluation_filter_0", com.dorritor.ja.catalogue.R.layout.dialog_evaluation_filter);
      sKeys.put("layout/dialog_evaluation_sort_0", com.dorritor.ja.catalogue.R.layout.dialog_evaluation_sort);
      sKeys.put("layout/dialog_gift_case_0", com.dorritor.ja.catalogue.R.layout.dialog_gift_case);
      sKeys.put("layout/dialog_hostroyitem_0", com.dorritor.ja.catalogue.R.layout.dialog_hostroyitem);
      sKeys.put("layout/dialog_impact_0", com.dorritor.ja.catalogue.R.layout.dialog_impact);
      sKeys.put("layout/dialog_item_0", com.dorritor.ja.catalogue.R.layout.dialog_item);
      sKeys.put("layout/dialog_pant_length_0", com.dorritor.ja.catalogue.R.layout.dialog_pant_length);
      sKeys.put("layout/dialog_pant_length_value_0", com.dorritor.ja.catalogue.R.layout.dialog_pant_length_value);
      sKeys.put("layout/dialog_phone_area_code_0", com.dorritor.ja.catalogue.R.layout.dialog_phone_area_code);
      sKeys.put("layout/evaluate_cancel_fragment_0", com.dorritor.ja.catalogue.R.layout.evaluate_cancel_fragment);
      sKeys.put("layout/evaluation_filter_item_layout_0", com.dorritor.ja.catalogue.R.layout.evaluation_filter_item_layout);
      sKeys.put("layout/evaluation_progress_bar_layout_0", com.dorritor.ja.catalogue.R.layout.evaluation_progress_bar_layout);
      sKeys.put("layout/fragment_carousel_item_0", com.dorritor.ja.catalogue.R.layout.fragment_carousel_item);
      sKeys.put("layout/fragment_commodity_item_0", com.dorritor.ja.catalogue.R.layout.fragment_commodity_item);
      sKeys.put("layout/fragment_daily_ranking_0", com.dorritor.ja.catalogue.R.layout.fragment_daily_ranking);
      sKeys.put("layout/fragment_daily_ranking_item_0", com.dorritor.ja.catalogue.R.layout.fragment_daily_ranking_item);
      sKeys.put("layout/fragment_daily_ranking_item_list_0", com.dorritor.ja.catalogue.R.layout.fragment_daily_ranking_item_list);
      sKeys.put("layout/fragment_forget_password_0", com.dorritor.ja.catalogue.R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_large_img_video_0", com.dorritor.ja.catalogue.R.layout.fragment_large_img_video);
      sKeys.put("layout/fragment_login_0", com.dorritor.ja.catalogue.R.layout.fragment_login);
      sKeys.put("layout/fragment_people_0", com.dorritor.ja.catalogue.R.layout.fragment_people);
      sKeys.put("layout/fragment_phone_binding_0", com.dorritor.ja.catalogue.R.layout.fragment_phone_binding);
      sKeys.put("layout/fragment_product_banner_0", com.dorritor.ja.catalogue.R.layout.fragment_product_banner);
      sKeys.put("layout/fragment_product_detail_0", com.dorritor.ja.catalogue.R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_detail_temp_0", com.dorritor.ja.catalogue.R.layout.fragment_product_detail_temp);
      sKeys.put("layout/fragment_product_evaluation_0", com.dorritor.ja.catalogue.R.layout.fragment_product_evaluation);
      sKeys.put("layout/fragment_product_home_0", com.dorritor.ja.catalogue.R.layout.fragment_product_home);
      sKeys.put("layout/fragment_product_home_de_list_0", com.dorritor.ja.catalogue.R.layout.fragment_product_home_de_list);
      sKeys.put("layout/fragment_product_info_0", com.dorritor.ja.catalogue.R.layout.fragment_product_info);
      sKeys.put("layout/fragment_product_store_query_0", com.dorritor.ja.catalogue.R.layout.fragment_product_store_query);
      sKeys.put("layout/fragment_register_0", com.dorritor.ja.catalogue.R.layout.fragment_register);
      sKeys.put("layout/fragment_video_or_image_0", com.dorritor.ja.catalogue.R.layout.fragment_video_or_image);
      sKeys.put("layout/head_fragment_0", com.dorritor.ja.catalogue.R.layout.head_fragment);
      sKeys.put("layout/home_btn_icon_layout_0", com.dorritor.ja.catalogue.R.layout.home_btn_icon_layout);
      sKeys.put("layout/home_fragment_0", com.dorritor.ja.catalogue.R.layout.home_fragment);
      sKeys.put("layout/home_main_fragment_0", com.dorritor.ja.catalogue.R.layout.home_main_fragment);
      sKeys.put("layout/hot_spots_fragment_0", com.dorritor.ja.catalogue.R.layout.hot_spots_fragment);
      sKeys.put("layout/item_button_item_0", com.dorritor.ja.catalogue.R.layout.item_button_item);
      sKeys.put("layout/item_button_list_0", com.dorritor.ja.catalogue.R.layout.item_button_list);
      sKeys.put("layout/item_country_code_0", com.dorritor.ja.catalogue.R.layout.item_country_code);
      sKeys.put("layout/item_detail_indicator_layout_0", com.dorritor.ja.catalogue.R.layout.item_detail_indicator_layout);
      sKeys.put("layout/item_goods_grid_layout_0", com.dorritor.ja.catalogue.R.layout.item_goods_grid_layout);
      sKeys.put("layout/item_goods_grid_layout_gu_0", com.dorritor.ja.catalogue.R.layout.item_goods_grid_layout_gu);
      sKeys.put("layout/item_goods_list_layout_0", com.dorritor.ja.catalogue.R.layout.item_goods_list_layout);
      sKeys.put("layout/item_goods_list_layout_gu_0", com.dorritor.ja.catalogue.R.layout.item_goods_list_layout_gu);
      sKeys.put("layout/item_image_or_video_scroll_item_0", com.dorritor.ja.catalogue.R.layout.item_image_or_video_scroll_item);
      sKeys.put("layout/item_image_scroll_0", com.dorritor.ja.catalogue.R.layout.item_image_scroll);
      sKeys.put("layout/item_indicator_layout_0", com.dorritor.ja.catalogue.R.layout.item_indicator_layout);
      sKeys.put("layout/item_indicator_layout_new_0", com.dorritor.ja.catalogue.R.layout.item_indicator_layout_new);
      sKeys.put("layout/item_infinite_banner_simple_img_0", com.dorritor.ja.catalogue.R.layout.item_infinite_banner_simple_img);
      sKeys.put("layout/item_layout_banner_0", com.dorritor.ja.catalogue.R.layout.item_layout_banner);
      sKeys.put("layout/item_layout_carousel_0", com.dorritor.ja.catalogue.R.layout.item_layout_carousel);
      sKeys.put("layout/item_layout_horizontal_scroll_0", com.dorritor.ja.catalogue.R.layout.item_layout_horizontal_scroll);
      sKeys.put("layout/item_layout_product_module_0", com.dorritor.ja.catalogue.R.layout.item_layout_product_module);
      sKeys.put("layout/item_layout_vertical_scroll_0", com.dorritor.ja.catalogue.R.layout.item_layout_vertical_scroll);
      sKeys.put("layout/item_layout_video_0", com.dorritor.ja.catalogue.R.layout.item_layout_video);
      sKeys.put("layout/item_line_up_0", com.dorritor.ja.catalogue.R.layout.item_line_up);
      sKeys.put("layout/item_line_up_item_0", com.dorritor.ja.catalogue.R.layout.item_line_up_item);
      sKeys.put("layout/item_loading_0", com.dorritor.ja.catalogue.R.layout.item_loading);
      sKeys.put("layout/item_product_recommed_layout_0", com.dorritor.ja.catalogue.R.layout.item_product_recommed_layout);
      sKeys.put("layout/item_product_recommed_title_layout_0", com.dorritor.ja.catalogue.R.layout.item_product_recommed_title_layout);
      sKeys.put("layout/item_product_tag_0", com.dorritor.ja.catalogue.R.layout.item_product_tag);
      sKeys.put("layout/item_radio_layout_0", com.dorritor.ja.catalogue.R.layout.item_radio_layout);
      sKeys.put("layout/item_shimmer_0", com.dorritor.ja.catalogue.R.layout.item_shimmer);
      sKeys.put("layout/item_similar_product_0", com.dorritor.ja.catalogue.R.layout.item_similar_product);
      sKeys.put("layout/item_styling_layout_0", com.dorritor.ja.catalogue.R.layout.item_styling_layout);
      sKeys.put("layout/item_sub_category_0", com.dorritor.ja.catalogue.R.layout.item_sub_category);
      sKeys.put("layout/item_tab_0", com.dorritor.ja.catalogue.R.layout.item_tab);
      sKeys.put("layout/item_text_0", com.dorritor.ja.catalogue.R.layout.item_text);
      sKeys.put("layout/item_vertical_indicator_layout_0", com.dorritor.ja.catalogue.R.layout.item_vertical_indicator_layout);
      sKeys.put("layout/item_video_0", com.dorritor.ja.catalogue.R.layout.item_video);
      sKeys.put("layout/item_video_or_image_layout_0", com.dorritor.ja.catalogue.R.layout.item_video_or_image_layout);
      sKeys.put("layout/l_two_page_fragment_0", com.dorritor.ja.catalogue.R.layout.l_two_page_fragment);
      sKeys.put("layout/language_select_fragment_0", com.dorritor.ja.catalogue.R.layout.language_select_fragment);
      sKeys.put("layout/large_item_video_or_image_layout_0", com.dorritor.ja.catalogue.R.layout.large_item_video_or_image_layout);
      sKeys.put("layout/layout_item_classify_0", com.dorritor.ja.catalogue.R.layout.layout_item_classify);
      sKeys.put("layout/layout_item_evaluate_0", com.dorritor.ja.catalogue.R.layout.layout_item_evaluate);
      sKeys.put("layout/layout_item_screen_0", com.dorritor.ja.catalogue.R.layout.layout_item_screen);
      sKeys.put("layout/layout_item_screen_btn_0", com.dorritor.ja.catalogue.R.layout.layout_item_screen_btn);
      sKeys.put("layout/layout_item_screen_color_0", com.dorritor.ja.catalogue.R.layout.layout_item_screen_color);
      sKeys.put("layout/layout_item_screen_selected_0", com.dorritor.ja.catalogue.R.layout.layout_item_screen_selected);
      sKeys.put("layout/layout_item_screen_size_or_condition_0", com.dorritor.ja.catalogue.R.layout.layout_item_screen_size_or_condition);
      sKeys.put("layout/layout_item_screen_stock_0", com.dorritor.ja.catalogue.R.layout.layout_item_screen_stock);
      sKeys.put("layout/layout_item_sort_pop_0", com.dorritor.ja.catalogue.R.layout.layout_item_sort_pop);
      // Round trip example: getLayoutId("layout/line_0") returns R.layout.line. Passing that id to
      // getDataBinder with a view carrying the same tag reaches local id 110 and builds
      // LineBindingImpl.
      sKeys.put("layout/line_0", com.dorritor.ja.catalogue.R.layout.line);
      sKeys.put("layout/location_dialog_0", com.dorritor.ja.catalogue.R.layout.location_dialog);
      sKeys.put("layout/main_activity_0", com.dorritor.ja.catalogue.R.layout.main_activity);
      sKeys.put("layout/maintenance_fragment_0", com.dorritor.ja.catalogue.R.layout.maintenance_fragment);
      sKeys.put("layout/message_box_fragment_0", com.dorritor.ja.catalogue.R.layout.message_box_fragment);
      sKeys.put("layout/new_item_video_or_image_layout_0", com.dorritor.ja.catalogue.R.layout.new_item_video_or_image_layout);
      sKeys.put("layout/onboarding_fragment_0", com.dorritor.ja.catalogue.R.layout.onboarding_fragment);
      sKeys.put("layout/order_unfinished_fragment_0", com.dorritor.ja.catalogue.R.layout.order_unfinished_fragment);
      // page1, page2 and page3 map to three distinct resource ids. A HashMap key collision between
      // their tags cannot merge them, because equals is checked on the full strings.
      sKeys.put("layout/page1_0", com.dorritor.ja.catalogue.R.layout.page1);
      sKeys.put("layout/page2_0", com.dorritor.ja.catalogue.R.layout.page2);
      sKeys.put("layout/page3_0", com.dorritor.ja.catalogue.R.layout.page3);
      sKeys.put("layout/personal_data_fragment_0", com.dorritor.ja.catalogue.R.layout.personal_data_fragment);
      sKeys.put("layout/personal_recommend_item_gu_0", com.dorritor.ja.catalogue.R.layout.personal_recommend_item_gu);
      sKeys.put("layout/personal_recommend_item_gu_certona_0", com.dorritor.ja.catalogue.R.layout.personal_recommend_item_gu_certona);
      sKeys.put("layout/personal_recommend_layout_0", com.dorritor.ja.catalogue.R.layout.personal_recommend_layout);
      sKeys.put("layout/place_blank_0", com.dorritor.ja.catalogue.R.layout.place_blank);
      sKeys.put("layout/place_height_0", com.dorritor.ja.catalogue.R.layout.place_height);
      sKeys.put("layout/product_category_item_layout_0", com.dorritor.ja.catalogue.R.layout.product_category_item_layout);
      sKeys.put("layout/product_info_item_layout_0", com.dorritor.ja.catalogue.R.layout.product_info_item_layout);
      sKeys.put("layout/recommend_horizontal_0", com.dorritor.ja.catalogue.R.layout.recommend_horizontal);
      sKeys.put("layout/scan_code_fragment_0", com.dorritor.ja.catalogue.R.layout.scan_code_fragment);
      sKeys.put("layout/screen_dialog_fragment_0", com.dorritor.ja.catalogue.R.layout.screen_dialog_fragment);
      sKeys.put("layout/search_fragment_0", com.dorritor.ja.catalogue.R.layout.search_fragment);
      sKeys.put("layout/search_item_0", com.dorritor.ja.catalogue.R.layout.search_item);
      sKeys.put("layout/simple_web_view_fragment_0", com.dorritor.ja.catalogue.R.layout.simple_web_view_fragment);
      sKeys.put("layout/size_dialog_fragment_layout_0", com.dorritor.ja.catalogue.R.layout.size_dialog_fragment_layout);
      sKeys.put("layout/size_fragment_0", com.dorritor.ja.catalogue.R.layout.size_fragment);
      sKeys.put("layout/size_img_fragment_0", com.dorritor.ja.catalogue.R.layout.size_img_fragment);
      sKeys.put("layout/size_num_layout_0", com.dorritor.ja.catalogue.R.layout.size_num_layout);
      sKeys.put("layout/space_blank_0", com.dorritor.ja.catalogue.R.layout.space_blank);
      sKeys.put("layout/space_fragment_0", com.dorritor.ja.catalogue.R.layout.space_fragment);
      sKeys.put("layout/store_pickup_detail_fragment_0", com.dorritor.ja.catalogue.R.layout.store_pickup_detail_fragment);
      sKeys.put("layout/store_pickup_fragment_0", com.dorritor.ja.catalogue.R.layout.store_pickup_fragment);
      sKeys.put("layout/store_select_dialog_fragment_0", com.dorritor.ja.catalogue.R.layout.store_select_dialog_fragment);
      sKeys.put("layout/styling_book_fragment_0", com.dorritor.ja.catalogue.R.layout.styling_book_fragment);
      sKeys.put("layout/tencent_dialog_fragment_0", com.dorritor.ja.catalogue.R.layout.tencent_dialog_fragment);
      sKeys.put("layout/thousand_recommed_color_item_0", com.dorritor.ja.catalogue.R.layout.thousand_recommed_color_item);
      sKeys.put("layout/thousand_recommed_item_0", com.dorritor.ja.catalogue.R.layout.thousand_recommed_item);
      sKeys.put("layout/thousand_recommed_vertical_item_0", com.dorritor.ja.catalogue.R.layout.thousand_recommed_vertical_item);
      sKeys.put("layout/title_fragment_0", com.dorritor.ja.catalogue.R.layout.title_fragment);
      sKeys.put("layout/video_settings_fragment_0", com.dorritor.ja.catalogue.R.layout.video_settings_fragment);
      sKeys.put("layout/view_tip_popup_0", com.dorritor.ja.catalogue.R.layout.view_tip_popup);
      sKeys.put("layout/view_video_progress_0", com.dorritor.ja.catalogue.R.layout.view_video_progress);
      // Last of the 153 entries. Putting a key twice would replace the earlier value, so each tag
      // must appear once for getLayoutId to return its own layout.
      sKeys.put("layout/web_view_fragment_0", com.dorritor.ja.catalogue.R.layout.web_view_fragment);
    }
  }
}
