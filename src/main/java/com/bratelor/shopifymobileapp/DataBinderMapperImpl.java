/*
 * Maps inflated data-binding layouts to their binding classes for this module. A static
 * SparseIntArray turns each R.layout value into a dense local number from 1 to 169. getDataBinder
 * switches on that number, checks that the root view's tag equals the one expected
 * "layout/<name>_0" string, and constructs the matching binding class with the caller's component
 * and view. Numbers above 50 go to three private helpers split by numeric range, so the constant
 * order and the two split bounds must stay in step. getLayoutId answers the reverse question, from
 * tag string to layout value, and collectDependencies adds the base adapters mapper.
 */
package com.bratelor.shopifymobileapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.databinding.ActivityAccountBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityAddAddressBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityAddressListBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityBlogListBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityBodyHtmlDescriptionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityCategoriesBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityDeliveryOptionsBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityHomeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityMyOrdersBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityOrderDetailBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityOrderTrackingBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityProductDetailBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityProductListBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityProfileBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityRecentViewsBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivitySplashBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityStoreUrlBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivitySubCollectionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityWebViewBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ActivityWishListBindingImpl;
import com.bratelor.shopifymobileapp.databinding.AdapterFilterBindingImpl;
import com.bratelor.shopifymobileapp.databinding.AdapterFilterValueBindingImpl;
import com.bratelor.shopifymobileapp.databinding.AdapterGiftCartBindingImpl;
import com.bratelor.shopifymobileapp.databinding.AdapterGiftsBindingImpl;
import com.bratelor.shopifymobileapp.databinding.AdapterGiftsVariantsBindingImpl;
import com.bratelor.shopifymobileapp.databinding.BottomSheetReviewsBindingImpl;
import com.bratelor.shopifymobileapp.databinding.DailogGiftCartBindingImpl;
import com.bratelor.shopifymobileapp.databinding.DialogEmailNotifyBindingImpl;
import com.bratelor.shopifymobileapp.databinding.FragmentAccountBindingImpl;
import com.bratelor.shopifymobileapp.databinding.FragmentCartBindingImpl;
import com.bratelor.shopifymobileapp.databinding.FragmentCollectionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.FragmentHomeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.FragmentWishListBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemBannerBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemBlogListBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemBottomSheetBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemBrandBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemBrandGridBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemCartBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemCollection4BindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemColorBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemCountryAndProvinceBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemCountryFlagBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemCustomBlockBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemDeliveryOptionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemDrawerMenuBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemDrawerSubmenuBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemFacetBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionCarouselBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionGridPortraitBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionGridSquareBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionGridTypeBBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionSlideOldBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionSlidePortraitBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionSlideSquareBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionSlideTypeBBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedProductImageBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemFilterOptionsBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemFilterTypeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemFreeCartBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemInstaLargeSlideBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemInstaSmallSlideBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemInstagramGridBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemInstagramLargeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemInstagramSmallBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemInstagramVeryBigBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemLimespotProductBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemListCollectionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemLoadMoreBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemMoreMenuBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemMoreProductBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemMyAccountBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemMyOrderBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemMyOrderCardBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemMyOrdersBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemNavigationMenuBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemOfferBannerBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemOfferBannerCarouselBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemOrderItemsBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemPaymentBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemPortraitImageBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductDetailReviewBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductImageBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductImageViewerBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductOptionCheckboxBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductOptionImageBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductOptionRadioBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductOptionsCheckboxBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductOptionsImageBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductOptionsRadioBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductPortraitBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemProductSquareBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemPropertiesBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemQuickViewOptionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemQuickViewVariantBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemRectangleCollectionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemRectangleCollectionLargeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemRectangleCollectionMediumBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemRectangleWithTitleCollectionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemReview2BindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemReviewBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemRoundCollectionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemRoundCollectionLargeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemRoundCollectionMediumBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemSearchBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemSearchaniseBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemSocialMediaBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemSquareCollectionLargeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemSquareCollectionMediumBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemSquareCollectionSmallBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemSquareImageBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemStoreListBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemSubCollectionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemSubscriptionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemSwatchColorImageBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemTrustBadgeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemUpSellCrossSellPortraitBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemUpSellCrossSellSquareBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemVariantBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemVolumeDiscountBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemWishListBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ItemYourAddressBindingImpl;
import com.bratelor.shopifymobileapp.databinding.LayoutNoDataBindingImpl;
import com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBindingImpl;
import com.bratelor.shopifymobileapp.databinding.LayoutNoLoginBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionCheckboxBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionColorImageBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionDatePickerBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionDropdownBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionDropdownMultipleBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionEmailBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionFileUploadBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionMainBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionNumberFieldBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionPhoneNumberBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionRadioBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionRadioBtnBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionSwatchBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionSwatchMultipleBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionTextareaBindingImpl;
import com.bratelor.shopifymobileapp.databinding.OptionTextboxBindingImpl;
import com.bratelor.shopifymobileapp.databinding.ProgressDialogViewBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionAboutUsBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionBannerBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionBestSellerCarouselBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionBrandBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionCopyRightsBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionFeaturedCollectionBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionFeaturedCollectionGridBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionFeaturedProductBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionInstaGramBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionLimeSpotBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionNewsLetterBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionOfferBarBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionPlayerBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionRecentlyViewedBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionRecyclerViewBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionSeparatorBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionSliderBannerBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionSocialMediaBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionTopSliderBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionTrustBadgeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.SectionWhoAreWeBindingImpl;
import com.bratelor.shopifymobileapp.databinding.StoreTypeDialogBindingImpl;
import com.bratelor.shopifymobileapp.databinding.TimerView1BindingImpl;
import com.bratelor.shopifymobileapp.databinding.TimerView2BindingImpl;
import com.bratelor.shopifymobileapp.databinding.TimerView3BindingImpl;

import app.ui.support.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table this class reads is static and filled by static initializers, and no method writes
 * to them afterwards, so any number of instances share one set of lookups. Each override works
 * from its arguments and those tables alone. The layout value picks a branch, the root view's tag
 * confirms it, and each successful call constructs a fresh binding object rather than handing back
 * a stored one. No field is kept per instance, so creating the mapper costs nothing beyond loading
 * the class and its outer static block.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers begin at 1 because SparseIntArray.get answers 0 for a key it does not hold,
     * and getDataBinder reads 0 as a layout outside this table and returns null. Each constant
     * appears twice more: as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case label in one of
     * the switches. Adding a layout therefore means a new unused number, a put line, and a case
     * inside the switch whose numeric range covers that number; missing any one of the three makes
     * the layout resolve to null or to the wrong check.
     */
    private static final int LAYOUT_ACTIVITYACCOUNT = 1;

    private static final int LAYOUT_ACTIVITYADDADDRESS = 2;

    private static final int LAYOUT_ACTIVITYADDRESSLIST = 3;

    private static final int LAYOUT_ACTIVITYBLOGLIST = 4;

    private static final int LAYOUT_ACTIVITYBODYHTMLDESCRIPTION = 5;

    private static final int LAYOUT_ACTIVITYCATEGORIES = 6;

    private static final int LAYOUT_ACTIVITYCHECKOUT = 7;

    private static final int LAYOUT_ACTIVITYDELIVERYOPTIONS = 8;

    private static final int LAYOUT_ACTIVITYHOME = 9;

    private static final int LAYOUT_ACTIVITYMYORDERS = 10;

    private static final int LAYOUT_ACTIVITYORDERDETAIL = 11;

    private static final int LAYOUT_ACTIVITYORDERTRACKING = 12;

    private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 13;

    private static final int LAYOUT_ACTIVITYPRODUCTLIST = 14;

    private static final int LAYOUT_ACTIVITYPROFILE = 15;

    private static final int LAYOUT_ACTIVITYRECENTVIEWS = 16;

    private static final int LAYOUT_ACTIVITYSHOPPINGCART = 17;

    private static final int LAYOUT_ACTIVITYSPLASH = 18;

    private static final int LAYOUT_ACTIVITYSTOREURL = 19;

    private static final int LAYOUT_ACTIVITYSUBCOLLECTION = 20;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 21;

    /**
     * The numbers follow the sorted order of the layout names: activity_* first, then adapter_*,
     * bottom_sheet_*, dailog_*, dialog_*, fragment_*, item_*, layout_*, option_*, progress_*,
     * section_*, store_* and timer_*. The switches below list their cases in the same order. The
     * range checks in getDataBinder depend on each helper's cases forming one unbroken run of
     * numbers, so inserting a layout in the middle of this list shifts every later number and
     * every bound with it.
     */
    private static final int LAYOUT_ACTIVITYWISHLIST = 22;

    /**
     * Numbers 23 to 27 belong to the adapter_* layouts. Like every number up to 50 they are
     * matched directly by the switch inside getDataBinder, so these five never reach any of the
     * range helpers.
     */
    private static final int LAYOUT_ADAPTERFILTER = 23;

    private static final int LAYOUT_ADAPTERFILTERVALUE = 24;

    private static final int LAYOUT_ADAPTERGIFTCART = 25;

    private static final int LAYOUT_ADAPTERGIFTS = 26;

    private static final int LAYOUT_ADAPTERGIFTSVARIANTS = 27;

    private static final int LAYOUT_BOTTOMSHEETREVIEWS = 28;

    /**
     * dailog_gift_cart sorts before dialog_email_notify, so it takes 29 and the dialog layout 30.
     * Both are still inside the first switch, and their tag literals keep the exact spelling of
     * each layout name.
     */
    private static final int LAYOUT_DAILOGGIFTCART = 29;

    private static final int LAYOUT_DIALOGEMAILNOTIFY = 30;

    /**
     * fragment_* layouts take the contiguous block 31 to 35, all handled by getDataBinder's own
     * switch without a helper call.
     */
    private static final int LAYOUT_FRAGMENTACCOUNT = 31;

    private static final int LAYOUT_FRAGMENTCART = 32;

    private static final int LAYOUT_FRAGMENTCOLLECTION = 33;

    private static final int LAYOUT_FRAGMENTHOME = 34;

    private static final int LAYOUT_FRAGMENTWISHLIST = 35;

    /**
     * item_* layouts start here at 36 and run to 124, so they are spread over three methods: 36 to
     * 50 in getDataBinder, 51 to 106 in internalGetViewDataBinding0 and 107 to 124 in
     * internalGetViewDataBinding1. Which method checks an item layout depends only on its number,
     * not on its name.
     */
    private static final int LAYOUT_ITEMBANNER = 36;

    private static final int LAYOUT_ITEMBLOGLIST = 37;

    private static final int LAYOUT_ITEMBOTTOMSHEET = 38;

    private static final int LAYOUT_ITEMBRAND = 39;

    private static final int LAYOUT_ITEMBRANDGRID = 40;

    private static final int LAYOUT_ITEMCART = 41;

    private static final int LAYOUT_ITEMCOLLECTION4 = 42;

    private static final int LAYOUT_ITEMCOLOR = 43;

    private static final int LAYOUT_ITEMCOUNTRYANDPROVINCE = 44;

    private static final int LAYOUT_ITEMCOUNTRYFLAG = 45;

    private static final int LAYOUT_ITEMCUSTOMBLOCK = 46;

    private static final int LAYOUT_ITEMDELIVERYOPTION = 47;

    private static final int LAYOUT_ITEMDRAWERMENU = 48;

    private static final int LAYOUT_ITEMDRAWERSUBMENU = 49;

    /**
     * 50 is the highest number getDataBinder matches itself. A layout that maps to 51 or above
     * finds no case in that first switch, falls out of it without returning, and is then routed by
     * comparing its number with LAYOUT_ITEMROUNDCOLLECTIONMEDIUM (106) and
     * LAYOUT_SECTIONFEATUREDCOLLECTION (150).
     */
    private static final int LAYOUT_ITEMFACET = 50;

    /**
     * 51 opens the range served by internalGetViewDataBinding0. If a constant is inserted before
     * this one and later numbers shift by one, the first switch and all three helpers must be
     * updated together; otherwise a layout can be routed to a method with no case for it and get
     * null back instead of a binding.
     */
    private static final int LAYOUT_ITEMFEATUREDCOLLECTIONCAROUSEL = 51;

    private static final int LAYOUT_ITEMFEATUREDCOLLECTIONGRIDPORTRAIT = 52;

    private static final int LAYOUT_ITEMFEATUREDCOLLECTIONGRIDSQUARE = 53;

    private static final int LAYOUT_ITEMFEATUREDCOLLECTIONGRIDTYPEB = 54;

    private static final int LAYOUT_ITEMFEATUREDCOLLECTIONSLIDEOLD = 55;

    private static final int LAYOUT_ITEMFEATUREDCOLLECTIONSLIDEPORTRAIT = 56;

    private static final int LAYOUT_ITEMFEATUREDCOLLECTIONSLIDESQUARE = 57;

    private static final int LAYOUT_ITEMFEATUREDCOLLECTIONSLIDETYPEB = 58;

    private static final int LAYOUT_ITEMFEATUREDPRODUCTIMAGE = 59;

    private static final int LAYOUT_ITEMFILTEROPTIONS = 60;

    private static final int LAYOUT_ITEMFILTERTYPE = 61;

    private static final int LAYOUT_ITEMFREECART = 62;

    /**
     * insta_* names sort before instagram_*, so the two insta slide layouts get 63 and 64 and the
     * four instagram_* layouts get 65 to 68. All six resolve in internalGetViewDataBinding0.
     */
    private static final int LAYOUT_ITEMINSTALARGESLIDE = 63;

    private static final int LAYOUT_ITEMINSTASMALLSLIDE = 64;

    private static final int LAYOUT_ITEMINSTAGRAMGRID = 65;

    private static final int LAYOUT_ITEMINSTAGRAMLARGE = 66;

    private static final int LAYOUT_ITEMINSTAGRAMSMALL = 67;

    private static final int LAYOUT_ITEMINSTAGRAMVERYBIG = 68;

    private static final int LAYOUT_ITEMLIMESPOTPRODUCT = 69;

    private static final int LAYOUT_ITEMLISTCOLLECTION = 70;

    private static final int LAYOUT_ITEMLOADMORE = 71;

    private static final int LAYOUT_ITEMMOREMENU = 72;

    private static final int LAYOUT_ITEMMOREPRODUCT = 73;

    private static final int LAYOUT_ITEMMYACCOUNT = 74;

    private static final int LAYOUT_ITEMMYORDER = 75;

    private static final int LAYOUT_ITEMMYORDERCARD = 76;

    private static final int LAYOUT_ITEMMYORDERS = 77;

    private static final int LAYOUT_ITEMNAVIGATIONMENU = 78;

    private static final int LAYOUT_ITEMOFFERBANNER = 79;

    private static final int LAYOUT_ITEMOFFERBANNERCAROUSEL = 80;

    private static final int LAYOUT_ITEMORDERITEMS = 81;

    private static final int LAYOUT_ITEMPAYMENT = 82;

    private static final int LAYOUT_ITEMPORTRAITIMAGE = 83;

    private static final int LAYOUT_ITEMPRODUCTDETAILREVIEW = 84;

    private static final int LAYOUT_ITEMPRODUCTIMAGE = 85;

    private static final int LAYOUT_ITEMPRODUCTIMAGEVIEWER = 86;

    /**
     * item_product_option_* (87 to 89) and item_product_options_* (90 to 92) are six separate
     * layouts with six separate binding classes. The single letter between the two name families
     * decides which tag string a view must carry to pass its case.
     */
    private static final int LAYOUT_ITEMPRODUCTOPTIONCHECKBOX = 87;

    private static final int LAYOUT_ITEMPRODUCTOPTIONIMAGE = 88;

    private static final int LAYOUT_ITEMPRODUCTOPTIONRADIO = 89;

    private static final int LAYOUT_ITEMPRODUCTOPTIONSCHECKBOX = 90;

    private static final int LAYOUT_ITEMPRODUCTOPTIONSIMAGE = 91;

    private static final int LAYOUT_ITEMPRODUCTOPTIONSRADIO = 92;

    private static final int LAYOUT_ITEMPRODUCTPORTRAIT = 93;

    private static final int LAYOUT_ITEMPRODUCTSQUARE = 94;

    private static final int LAYOUT_ITEMPROPERTIES = 95;

    private static final int LAYOUT_ITEMQUICKVIEWOPTION = 96;

    private static final int LAYOUT_ITEMQUICKVIEWVARIANT = 97;

    private static final int LAYOUT_ITEMRECTANGLECOLLECTION = 98;

    private static final int LAYOUT_ITEMRECTANGLECOLLECTIONLARGE = 99;

    private static final int LAYOUT_ITEMRECTANGLECOLLECTIONMEDIUM = 100;

    private static final int LAYOUT_ITEMRECTANGLEWITHTITLECOLLECTION = 101;

    /**
     * item_review takes 102 and item_review2 takes 103, following the order of the layout names.
     * Each has its own tag, layout/item_review_0 and layout/item_review2_0, so a view tagged for
     * one is rejected when passed under the other's layout value.
     */
    private static final int LAYOUT_ITEMREVIEW = 102;

    private static final int LAYOUT_ITEMREVIEW2 = 103;

    private static final int LAYOUT_ITEMROUNDCOLLECTION = 104;

    private static final int LAYOUT_ITEMROUNDCOLLECTIONLARGE = 105;

    /**
     * 106 is the upper bound for internalGetViewDataBinding0: getDataBinder sends any number from
     * 51 to 106 there. Giving a new layout a number inside this range without adding a case to
     * that helper makes the helper return null for it, and getDataBinder passes that null on.
     */
    private static final int LAYOUT_ITEMROUNDCOLLECTIONMEDIUM = 106;

    /**
     * 107 is the first number past the first bound and so the first one served by
     * internalGetViewDataBinding1, which covers 107 through 150 inclusive.
     */
    private static final int LAYOUT_ITEMSEARCH = 107;

    private static final int LAYOUT_ITEMSEARCHANISE = 108;

    private static final int LAYOUT_ITEMSOCIALMEDIA = 109;

    private static final int LAYOUT_ITEMSQUARECOLLECTIONLARGE = 110;

    private static final int LAYOUT_ITEMSQUARECOLLECTIONMEDIUM = 111;

    private static final int LAYOUT_ITEMSQUARECOLLECTIONSMALL = 112;

    private static final int LAYOUT_ITEMSQUAREIMAGE = 113;

    private static final int LAYOUT_ITEMSTORELIST = 114;

    private static final int LAYOUT_ITEMSUBCOLLECTION = 115;

    private static final int LAYOUT_ITEMSUBSCRIPTION = 116;

    private static final int LAYOUT_ITEMSWATCHCOLORIMAGE = 117;

    private static final int LAYOUT_ITEMTRUSTBADGE = 118;

    private static final int LAYOUT_ITEMUPSELLCROSSSELLPORTRAIT = 119;

    private static final int LAYOUT_ITEMUPSELLCROSSSELLSQUARE = 120;

    private static final int LAYOUT_ITEMVARIANT = 121;

    private static final int LAYOUT_ITEMVOLUMEDISCOUNT = 122;

    private static final int LAYOUT_ITEMWISHLIST = 123;

    private static final int LAYOUT_ITEMYOURADDRESS = 124;

    /**
     * The three layout_* layouts take 125 to 127 and are resolved in internalGetViewDataBinding1,
     * between the last item_* layout at 124 and the option_* block that starts at 128.
     */
    private static final int LAYOUT_LAYOUTNODATA = 125;

    private static final int LAYOUT_LAYOUTNOINTERNET = 126;

    private static final int LAYOUT_LAYOUTNOLOGIN = 127;

    /**
     * option_* layouts occupy 128 to 143, sixteen numbers that all fall inside the second helper's
     * range of 107 to 150.
     */
    private static final int LAYOUT_OPTIONCHECKBOX = 128;

    private static final int LAYOUT_OPTIONCOLORIMAGE = 129;

    private static final int LAYOUT_OPTIONDATEPICKER = 130;

    private static final int LAYOUT_OPTIONDROPDOWN = 131;

    private static final int LAYOUT_OPTIONDROPDOWNMULTIPLE = 132;

    private static final int LAYOUT_OPTIONEMAIL = 133;

    private static final int LAYOUT_OPTIONFILEUPLOAD = 134;

    private static final int LAYOUT_OPTIONMAIN = 135;

    private static final int LAYOUT_OPTIONNUMBERFIELD = 136;

    private static final int LAYOUT_OPTIONPHONENUMBER = 137;

    private static final int LAYOUT_OPTIONRADIO = 138;

    private static final int LAYOUT_OPTIONRADIOBTN = 139;

    private static final int LAYOUT_OPTIONSWATCH = 140;

    private static final int LAYOUT_OPTIONSWATCHMULTIPLE = 141;

    private static final int LAYOUT_OPTIONTEXTAREA = 142;

    private static final int LAYOUT_OPTIONTEXTBOX = 143;

    /**
     * progress_dialog_view sits at 144, still below the 150 bound, so internalGetViewDataBinding1
     * matches it together with the option_* layouts before it.
     */
    private static final int LAYOUT_PROGRESSDIALOGVIEW = 144;

    /**
     * section_* layouts run from 145 to 165 and cross a helper boundary: 145 to 150 resolve in
     * internalGetViewDataBinding1 and 151 to 165 in internalGetViewDataBinding2. Two section
     * layouts side by side in this list can therefore be checked by different methods.
     */
    private static final int LAYOUT_SECTIONABOUTUS = 145;

    private static final int LAYOUT_SECTIONBANNER = 146;

    private static final int LAYOUT_SECTIONBESTSELLERCAROUSEL = 147;

    private static final int LAYOUT_SECTIONBRAND = 148;

    private static final int LAYOUT_SECTIONCOPYRIGHTS = 149;

    /**
     * 150 is the second bound in getDataBinder: numbers from 107 up to and including 150 go to
     * internalGetViewDataBinding1, anything larger to internalGetViewDataBinding2.
     */
    private static final int LAYOUT_SECTIONFEATUREDCOLLECTION = 150;

    /**
     * 151 opens the last range, which has no upper check. Every number above 150 that
     * INTERNAL_LAYOUT_ID_LOOKUP can return goes to internalGetViewDataBinding2.
     */
    private static final int LAYOUT_SECTIONFEATUREDCOLLECTIONGRID = 151;

    private static final int LAYOUT_SECTIONFEATUREDPRODUCT = 152;

    private static final int LAYOUT_SECTIONINSTAGRAM = 153;

    private static final int LAYOUT_SECTIONLIMESPOT = 154;

    private static final int LAYOUT_SECTIONNEWSLETTER = 155;

    private static final int LAYOUT_SECTIONOFFERBAR = 156;

    private static final int LAYOUT_SECTIONPLAYER = 157;

    private static final int LAYOUT_SECTIONRECENTLYVIEWED = 158;

    private static final int LAYOUT_SECTIONRECYCLERVIEW = 159;

    private static final int LAYOUT_SECTIONSEPARATOR = 160;

    private static final int LAYOUT_SECTIONSLIDERBANNER = 161;

    private static final int LAYOUT_SECTIONSOCIALMEDIA = 162;

    private static final int LAYOUT_SECTIONTOPSLIDER = 163;

    private static final int LAYOUT_SECTIONTRUSTBADGE = 164;

    private static final int LAYOUT_SECTIONWHOAREWE = 165;

    /**
     * store_type_dialog takes 166, between the last section_* layout at 165 and the timer views at
     * 167 to 169.
     */
    private static final int LAYOUT_STORETYPEDIALOG = 166;

    private static final int LAYOUT_TIMERVIEW1 = 167;

    private static final int LAYOUT_TIMERVIEW2 = 168;

    /**
     * 169 is the largest number, and it equals the initial capacity given to
     * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys, one slot per layout. A layout
     * added after this one would get 170; the capacities are only starting sizes, so both tables
     * still grow to hold it, but its case must go into internalGetViewDataBinding2.
     */
    private static final int LAYOUT_TIMERVIEW3 = 169;

    /**
     * Maps an R.layout value to its local number. SparseIntArray keeps its keys sorted and finds
     * them by binary search, so a lookup among these 169 keys needs at most about eight
     * comparisons. Keys are whatever values R.layout holds; only the values stored, 1 to 169, are
     * fixed by this class. Reading a key that was never put returns 0, which both getDataBinder
     * overloads treat as unknown.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(169);

    static {
        // The static block fills the table once, when the class is loaded, with one put per
        // layout. Example: getDataBinder called with R.layout.activity_account reads back 1 here,
        // which selects case LAYOUT_ACTIVITYACCOUNT. If two put lines used the same key, the later
        // put would replace the earlier value, so each layout must appear exactly once.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blog_list, LAYOUT_ACTIVITYBLOGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_html_description, LAYOUT_ACTIVITYBODYHTMLDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_categories, LAYOUT_ACTIVITYCATEGORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_options, LAYOUT_ACTIVITYDELIVERYOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_orders, LAYOUT_ACTIVITYMYORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_tracking, LAYOUT_ACTIVITYORDERTRACKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_views, LAYOUT_ACTIVITYRECENTVIEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_url, LAYOUT_ACTIVITYSTOREURL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_collection, LAYOUT_ACTIVITYSUBCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list, LAYOUT_ACTIVITYWISHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_filter, LAYOUT_ADAPTERFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_filter_value, LAYOUT_ADAPTERFILTERVALUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gift_cart, LAYOUT_ADAPTERGIFTCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gifts, LAYOUT_ADAPTERGIFTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gifts_variants, LAYOUT_ADAPTERGIFTSVARIANTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_reviews, LAYOUT_BOTTOMSHEETREVIEWS);
        // The key R.layout.dailog_gift_cart and its local number are linked only by this line. The
        // case label, the tag literal layout/dailog_gift_cart_0 and the matching entry in
        // InnerLayoutIdLookup must keep the same spelling, or the lookup succeeds while the tag
        // check throws.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_gift_cart, LAYOUT_DAILOGGIFTCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_email_notify, LAYOUT_DIALOGEMAILNOTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wish_list, LAYOUT_FRAGMENTWISHLIST);
        // The item_* keys begin here; item_banner resolves to 36, the first item layout matched by
        // the first switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blog_list, LAYOUT_ITEMBLOGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet, LAYOUT_ITEMBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand, LAYOUT_ITEMBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_grid, LAYOUT_ITEMBRANDGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection4, LAYOUT_ITEMCOLLECTION4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_and_province, LAYOUT_ITEMCOUNTRYANDPROVINCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_flag, LAYOUT_ITEMCOUNTRYFLAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_block, LAYOUT_ITEMCUSTOMBLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_option, LAYOUT_ITEMDELIVERYOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_menu, LAYOUT_ITEMDRAWERMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_submenu, LAYOUT_ITEMDRAWERSUBMENU);
        // item_facet maps to 50, the last value the first switch handles. The key on the next line
        // maps to 51 and is resolved through internalGetViewDataBinding0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_facet, LAYOUT_ITEMFACET);
        // Worked route: R.layout.item_featured_collection_carousel yields 51; 51 is not a case in
        // getDataBinder's switch and 51 is not above 106, so internalGetViewDataBinding0 receives
        // it and compares the tag with layout/item_featured_collection_carousel_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_collection_carousel, LAYOUT_ITEMFEATUREDCOLLECTIONCAROUSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_collection_grid_portrait, LAYOUT_ITEMFEATUREDCOLLECTIONGRIDPORTRAIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_collection_grid_square, LAYOUT_ITEMFEATUREDCOLLECTIONGRIDSQUARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_collection_grid_type_b, LAYOUT_ITEMFEATUREDCOLLECTIONGRIDTYPEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_collection_slide_old, LAYOUT_ITEMFEATUREDCOLLECTIONSLIDEOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_collection_slide_portrait, LAYOUT_ITEMFEATUREDCOLLECTIONSLIDEPORTRAIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_collection_slide_square, LAYOUT_ITEMFEATUREDCOLLECTIONSLIDESQUARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_collection_slide_type_b, LAYOUT_ITEMFEATUREDCOLLECTIONSLIDETYPEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_product_image, LAYOUT_ITEMFEATUREDPRODUCTIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_options, LAYOUT_ITEMFILTEROPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_type, LAYOUT_ITEMFILTERTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_cart, LAYOUT_ITEMFREECART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insta_large_slide, LAYOUT_ITEMINSTALARGESLIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insta_small_slide, LAYOUT_ITEMINSTASMALLSLIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instagram_grid, LAYOUT_ITEMINSTAGRAMGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instagram_large, LAYOUT_ITEMINSTAGRAMLARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instagram_small, LAYOUT_ITEMINSTAGRAMSMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instagram_very_big, LAYOUT_ITEMINSTAGRAMVERYBIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_limespot_product, LAYOUT_ITEMLIMESPOTPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_collection, LAYOUT_ITEMLISTCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_more, LAYOUT_ITEMLOADMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_menu, LAYOUT_ITEMMOREMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_product, LAYOUT_ITEMMOREPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_account, LAYOUT_ITEMMYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order, LAYOUT_ITEMMYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_card, LAYOUT_ITEMMYORDERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_orders, LAYOUT_ITEMMYORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation_menu, LAYOUT_ITEMNAVIGATIONMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_banner, LAYOUT_ITEMOFFERBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_banner_carousel, LAYOUT_ITEMOFFERBANNERCAROUSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_items, LAYOUT_ITEMORDERITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment, LAYOUT_ITEMPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_portrait_image, LAYOUT_ITEMPORTRAITIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_review, LAYOUT_ITEMPRODUCTDETAILREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_image, LAYOUT_ITEMPRODUCTIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_image_viewer, LAYOUT_ITEMPRODUCTIMAGEVIEWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_option_checkbox, LAYOUT_ITEMPRODUCTOPTIONCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_option_image, LAYOUT_ITEMPRODUCTOPTIONIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_option_radio, LAYOUT_ITEMPRODUCTOPTIONRADIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_options_checkbox, LAYOUT_ITEMPRODUCTOPTIONSCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_options_image, LAYOUT_ITEMPRODUCTOPTIONSIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_options_radio, LAYOUT_ITEMPRODUCTOPTIONSRADIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_portrait, LAYOUT_ITEMPRODUCTPORTRAIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_square, LAYOUT_ITEMPRODUCTSQUARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_properties, LAYOUT_ITEMPROPERTIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_view_option, LAYOUT_ITEMQUICKVIEWOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_view_variant, LAYOUT_ITEMQUICKVIEWVARIANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rectangle_collection, LAYOUT_ITEMRECTANGLECOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rectangle_collection_large, LAYOUT_ITEMRECTANGLECOLLECTIONLARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rectangle_collection_medium, LAYOUT_ITEMRECTANGLECOLLECTIONMEDIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rectangle_with_title_collection, LAYOUT_ITEMRECTANGLEWITHTITLECOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review, LAYOUT_ITEMREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review2, LAYOUT_ITEMREVIEW2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_round_collection, LAYOUT_ITEMROUNDCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_round_collection_large, LAYOUT_ITEMROUNDCOLLECTIONLARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_round_collection_medium, LAYOUT_ITEMROUNDCOLLECTIONMEDIUM);
        // R.layout.item_search yields 107. In getDataBinder 107 is above 106 but not above 150, so
        // internalGetViewDataBinding1 serves this layout while item_round_collection_medium on the
        // line before stays with the first helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_searchanise, LAYOUT_ITEMSEARCHANISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_media, LAYOUT_ITEMSOCIALMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_collection_large, LAYOUT_ITEMSQUARECOLLECTIONLARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_collection_medium, LAYOUT_ITEMSQUARECOLLECTIONMEDIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_collection_small, LAYOUT_ITEMSQUARECOLLECTIONSMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_image, LAYOUT_ITEMSQUAREIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_list, LAYOUT_ITEMSTORELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_collection, LAYOUT_ITEMSUBCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription, LAYOUT_ITEMSUBSCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swatch_color_image, LAYOUT_ITEMSWATCHCOLORIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trust_badge, LAYOUT_ITEMTRUSTBADGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_sell_cross_sell_portrait, LAYOUT_ITEMUPSELLCROSSSELLPORTRAIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_sell_cross_sell_square, LAYOUT_ITEMUPSELLCROSSSELLSQUARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variant, LAYOUT_ITEMVARIANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_volume_discount, LAYOUT_ITEMVOLUMEDISCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wish_list, LAYOUT_ITEMWISHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_your_address, LAYOUT_ITEMYOURADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data, LAYOUT_LAYOUTNODATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_internet, LAYOUT_LAYOUTNOINTERNET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_login, LAYOUT_LAYOUTNOLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_checkbox, LAYOUT_OPTIONCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_color_image, LAYOUT_OPTIONCOLORIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_date_picker, LAYOUT_OPTIONDATEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_dropdown, LAYOUT_OPTIONDROPDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_dropdown_multiple, LAYOUT_OPTIONDROPDOWNMULTIPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_email, LAYOUT_OPTIONEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_file_upload, LAYOUT_OPTIONFILEUPLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_main, LAYOUT_OPTIONMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_number_field, LAYOUT_OPTIONNUMBERFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_phone_number, LAYOUT_OPTIONPHONENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_radio, LAYOUT_OPTIONRADIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_radio_btn, LAYOUT_OPTIONRADIOBTN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_swatch, LAYOUT_OPTIONSWATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_swatch_multiple, LAYOUT_OPTIONSWATCHMULTIPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_textarea, LAYOUT_OPTIONTEXTAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_textbox, LAYOUT_OPTIONTEXTBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog_view, LAYOUT_PROGRESSDIALOGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_about_us, LAYOUT_SECTIONABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_banner, LAYOUT_SECTIONBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_best_seller_carousel, LAYOUT_SECTIONBESTSELLERCAROUSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_brand, LAYOUT_SECTIONBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_copy_rights, LAYOUT_SECTIONCOPYRIGHTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_featured_collection, LAYOUT_SECTIONFEATUREDCOLLECTION);
        // R.layout.section_featured_collection_grid yields 151, the first value beyond both
        // bounds, so this layout is served by internalGetViewDataBinding2, while
        // section_featured_collection on the line above (150) stays in the second helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_featured_collection_grid, LAYOUT_SECTIONFEATUREDCOLLECTIONGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_featured_product, LAYOUT_SECTIONFEATUREDPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_insta_gram, LAYOUT_SECTIONINSTAGRAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_lime_spot, LAYOUT_SECTIONLIMESPOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_news_letter, LAYOUT_SECTIONNEWSLETTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_offer_bar, LAYOUT_SECTIONOFFERBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_player, LAYOUT_SECTIONPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_recently_viewed, LAYOUT_SECTIONRECENTLYVIEWED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_recycler_view, LAYOUT_SECTIONRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_separator, LAYOUT_SECTIONSEPARATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_slider_banner, LAYOUT_SECTIONSLIDERBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_social_media, LAYOUT_SECTIONSOCIALMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_top_slider, LAYOUT_SECTIONTOPSLIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_trust_badge, LAYOUT_SECTIONTRUSTBADGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_who_are_we, LAYOUT_SECTIONWHOAREWE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_type_dialog, LAYOUT_STORETYPEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timer_view1, LAYOUT_TIMERVIEW1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timer_view2, LAYOUT_TIMERVIEW2);
        // The last put stores 169. After this block the table is only read, by both getDataBinder
        // overloads, and never changed.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timer_view3, LAYOUT_TIMERVIEW3);
    }

    /**
     * Returns the binding for a view inflated from layoutId. The value is first translated to a
     * local number; 0 means it is not in this table, and the method returns null without looking
     * at the view. For a known layout the root view must carry a non-null tag equal to the
     * expected layout/<name>_0 string, otherwise an exception is thrown rather than null returned.
     * Numbers 1 to 50 are resolved in place; higher numbers are passed with the tag to one of the
     * three range helpers.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, and no constant uses 0. Example: a
        // layout value never put in the table gives 0 here and the method ends at the final return
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Every stored number lies between 1 and 169, so this positive test is the same as asking
        // whether layoutId was put in the table.
        if(localizedLayoutId > 0) {
            // The tag is read once here and handed to the helpers, which therefore need no view
            // access beyond constructing the binding. It stays typed as Object because View.getTag
            // can hold any object.
            final Object tag = view.getTag();
            // A missing tag on a known layout is reported before the switch, so no binding class
            // is ever constructed over a view whose tag was never set. An unknown layout never
            // reaches this check, which means an untagged view passes silently under an unknown
            // value.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Cases cover local numbers 1 to 50. Each case either returns a new binding or throws,
            // so control leaves this switch only for numbers with no case here, that is 51 and up.
            switch(localizedLayoutId) {
                // Worked case: layoutId is R.layout.activity_account, the lookup gives 1, and the
                // tag is layout/activity_account_0, so an ActivityAccountBindingImpl is built over
                // the view. With the same layout value and a tag of layout/activity_home_0 the
                // equals test fails and the exception below is thrown; the code never falls on to
                // another case.
                case  LAYOUT_ACTIVITYACCOUNT: {
                    // The literal is the receiver of equals, so a tag of any type can be compared
                    // without a cast; a non-String tag simply fails the test and leads to the
                    // exception. The match is exact over the whole text, prefix and _0 suffix
                    // included, with no trimming or case folding.
                    if ("layout/activity_account_0".equals(tag)) {
                        // The binding receives the caller's component and the tagged root view. A
                        // new instance is created on every call; this class stores nothing about
                        // it.
                        return new ActivityAccountBindingImpl(component, view);
                    }
                    // Reached when the layout is known but the tag names something else or is not
                    // a String. The message is built by UiHelper.concatWithObject from the fixed
                    // text naming activity_account and the received tag object.
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for activity_account is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYADDADDRESS: {
                    if ("layout/activity_add_address_0".equals(tag)) {
                        return new ActivityAddAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for activity_add_address is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYADDRESSLIST: {
                    if ("layout/activity_address_list_0".equals(tag)) {
                        return new ActivityAddressListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for activity_address_list is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYBLOGLIST: {
                    if ("layout/activity_blog_list_0".equals(tag)) {
                        return new ActivityBlogListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for activity_blog_list is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYBODYHTMLDESCRIPTION: {
                    if ("layout/activity_body_html_description_0".equals(tag)) {
                        return new ActivityBodyHtmlDescriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for activity_body_html_description is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYCATEGORIES: {
                    if ("layout/activity_categories_0".equals(tag)) {
                        return new ActivityCategoriesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for activity_categories is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYCHECKOUT: {
                    if ("layout/activity_checkout_0".equals(tag)) {
                        return new ActivityCheckoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for activity_checkout is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYDELIVERYOPTIONS: {
                    if ("layout/activity_delivery_options_0".equals(tag)) {
                        return new ActivityDeliveryOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for activity_delivery_options is invalid. Received: ", tag));
                }
                // Same pattern as every case: one exact tag per layout. For activity_home, a view
                // tagged layout/activity_home_0 yields ActivityHomeBindingImpl; a tag holding the
                // same characters in a StringBuilder fails String.equals, because the tag is not a
                // String, and throws.
                case  LAYOUT_ACTIVITYHOME: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for activity_home is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYMYORDERS: {
                    if ("layout/activity_my_orders_0".equals(tag)) {
                        return new ActivityMyOrdersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for activity_my_orders is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYORDERDETAIL: {
                    if ("layout/activity_order_detail_0".equals(tag)) {
                        return new ActivityOrderDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for activity_order_detail is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYORDERTRACKING: {
                    if ("layout/activity_order_tracking_0".equals(tag)) {
                        return new ActivityOrderTrackingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for activity_order_tracking is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
                    if ("layout/activity_product_detail_0".equals(tag)) {
                        return new ActivityProductDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for activity_product_detail is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYPRODUCTLIST: {
                    if ("layout/activity_product_list_0".equals(tag)) {
                        return new ActivityProductListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for activity_product_list is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYPROFILE: {
                    if ("layout/activity_profile_0".equals(tag)) {
                        return new ActivityProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for activity_profile is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYRECENTVIEWS: {
                    if ("layout/activity_recent_views_0".equals(tag)) {
                        return new ActivityRecentViewsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for activity_recent_views is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYSHOPPINGCART: {
                    if ("layout/activity_shopping_cart_0".equals(tag)) {
                        return new ActivityShoppingCartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for activity_shopping_cart is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for activity_splash is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYSTOREURL: {
                    if ("layout/activity_store_url_0".equals(tag)) {
                        return new ActivityStoreUrlBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for activity_store_url is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYSUBCOLLECTION: {
                    if ("layout/activity_sub_collection_0".equals(tag)) {
                        return new ActivitySubCollectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for activity_sub_collection is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYWEBVIEW: {
                    if ("layout/activity_web_view_0".equals(tag)) {
                        return new ActivityWebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for activity_web_view is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYWISHLIST: {
                    if ("layout/activity_wish_list_0".equals(tag)) {
                        return new ActivityWishListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for activity_wish_list is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERFILTER: {
                    if ("layout/adapter_filter_0".equals(tag)) {
                        return new AdapterFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for adapter_filter is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERFILTERVALUE: {
                    if ("layout/adapter_filter_value_0".equals(tag)) {
                        return new AdapterFilterValueBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for adapter_filter_value is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERGIFTCART: {
                    if ("layout/adapter_gift_cart_0".equals(tag)) {
                        return new AdapterGiftCartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for adapter_gift_cart is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERGIFTS: {
                    if ("layout/adapter_gifts_0".equals(tag)) {
                        return new AdapterGiftsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for adapter_gifts is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERGIFTSVARIANTS: {
                    if ("layout/adapter_gifts_variants_0".equals(tag)) {
                        return new AdapterGiftsVariantsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for adapter_gifts_variants is invalid. Received: ", tag));
                }
                case  LAYOUT_BOTTOMSHEETREVIEWS: {
                    if ("layout/bottom_sheet_reviews_0".equals(tag)) {
                        return new BottomSheetReviewsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for bottom_sheet_reviews is invalid. Received: ", tag));
                }
                // The case label, tag literal and message here all use the dailog spelling.
                // Renaming this layout would need all three changed together with the put line
                // above and the tag in InnerLayoutIdLookup, or lookups and checks would disagree.
                case  LAYOUT_DAILOGGIFTCART: {
                    if ("layout/dailog_gift_cart_0".equals(tag)) {
                        return new DailogGiftCartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for dailog_gift_cart is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOGEMAILNOTIFY: {
                    if ("layout/dialog_email_notify_0".equals(tag)) {
                        return new DialogEmailNotifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for dialog_email_notify is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTACCOUNT: {
                    if ("layout/fragment_account_0".equals(tag)) {
                        return new FragmentAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for fragment_account is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTCART: {
                    if ("layout/fragment_cart_0".equals(tag)) {
                        return new FragmentCartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for fragment_cart is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTCOLLECTION: {
                    if ("layout/fragment_collection_0".equals(tag)) {
                        return new FragmentCollectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for fragment_collection is invalid. Received: ", tag));
                }
                // fragment_home is case 34 and its tag must be layout/fragment_home_0. A view
                // tagged layout/activity_home_0 passed under R.layout.fragment_home fails here:
                // the layout value decides the case, and the tag must then agree with it.
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for fragment_home is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTWISHLIST: {
                    if ("layout/fragment_wish_list_0".equals(tag)) {
                        return new FragmentWishListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for fragment_wish_list is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMBANNER: {
                    if ("layout/item_banner_0".equals(tag)) {
                        return new ItemBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_banner is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMBLOGLIST: {
                    if ("layout/item_blog_list_0".equals(tag)) {
                        return new ItemBlogListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_blog_list is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMBOTTOMSHEET: {
                    if ("layout/item_bottom_sheet_0".equals(tag)) {
                        return new ItemBottomSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_bottom_sheet is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMBRAND: {
                    if ("layout/item_brand_0".equals(tag)) {
                        return new ItemBrandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_brand is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMBRANDGRID: {
                    if ("layout/item_brand_grid_0".equals(tag)) {
                        return new ItemBrandGridBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_brand_grid is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMCART: {
                    if ("layout/item_cart_0".equals(tag)) {
                        return new ItemCartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_cart is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMCOLLECTION4: {
                    if ("layout/item_collection4_0".equals(tag)) {
                        return new ItemCollection4BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_collection4 is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMCOLOR: {
                    if ("layout/item_color_0".equals(tag)) {
                        return new ItemColorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_color is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMCOUNTRYANDPROVINCE: {
                    if ("layout/item_country_and_province_0".equals(tag)) {
                        return new ItemCountryAndProvinceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_country_and_province is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMCOUNTRYFLAG: {
                    if ("layout/item_country_flag_0".equals(tag)) {
                        return new ItemCountryFlagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_country_flag is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMCUSTOMBLOCK: {
                    if ("layout/item_custom_block_0".equals(tag)) {
                        return new ItemCustomBlockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_custom_block is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMDELIVERYOPTION: {
                    if ("layout/item_delivery_option_0".equals(tag)) {
                        return new ItemDeliveryOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_delivery_option is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMDRAWERMENU: {
                    if ("layout/item_drawer_menu_0".equals(tag)) {
                        return new ItemDrawerMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_drawer_menu is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMDRAWERSUBMENU: {
                    if ("layout/item_drawer_submenu_0".equals(tag)) {
                        return new ItemDrawerSubmenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_drawer_submenu is invalid. Received: ", tag));
                }
                // Last case of the first switch (50). The switch has no default, so numbers 51 to
                // 169 leave it without a result and go to the range checks below.
                case  LAYOUT_ITEMFACET: {
                    if ("layout/item_facet_0".equals(tag)) {
                        return new ItemFacetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_facet is invalid. Received: ", tag));
                }
            }
            // The remaining layouts are split across the helper methods below
            if (localizedLayoutId <= LAYOUT_ITEMROUNDCOLLECTIONMEDIUM) {
                // Covers 51 to 106. For example LAYOUT_ITEMCART (41) never gets here because it is
                // a case above, while LAYOUT_ITEMLOADMORE (71) passes 71 ≤ 106 and is handled by
                // internalGetViewDataBinding0. Whatever the helper returns, binding or null, is
                // returned unchanged.
                return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
            }
            // Checked only after the first bound failed, so this branch sees 107 to 150. Example:
            // LAYOUT_OPTIONMAIN is 135, above 106 and at most 150, so internalGetViewDataBinding1
            // resolves it.
            if (localizedLayoutId <= LAYOUT_SECTIONFEATUREDCOLLECTION) {
                return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
            }
            // Every number left is above 150; with 169 as the largest constant this means 151 to
            // 169, for example LAYOUT_TIMERVIEW2 at 168.
            return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Reached when the lookup gave 0, meaning the value is not one of the 169 layouts put in
        // INTERNAL_LAYOUT_ID_LOOKUP. No tag is read on this path, so a view without a tag causes
        // no error here.
        return null;
    }

    /**
     * Resolves local numbers 51 to 106 with the same rule as the first switch: the tag passed in
     * must equal the single literal for that layout. It relies on getDataBinder having rejected a
     * null tag already; called with a null tag it would fail the equals test in the matching case
     * and throw IllegalArgumentException instead of the RuntimeException raised by getDataBinder.
     */
    private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
            View view, int localizedLayoutId, Object tag) {

            // Holds a case for every number from 51 to 106, 56 cases in all, each ending in a
            // return or a throw.
            switch(localizedLayoutId) {
                // Example: number 51 with tag layout/item_featured_collection_carousel_0 returns
                // an ItemFeaturedCollectionCarouselBindingImpl. With tag
                // layout/item_featured_collection_grid_portrait_0 the number still selects this
                // case, the equals test fails, and the exception names
                // item_featured_collection_carousel.
                case  LAYOUT_ITEMFEATUREDCOLLECTIONCAROUSEL: {
                    if ("layout/item_featured_collection_carousel_0".equals(tag)) {
                        return new ItemFeaturedCollectionCarouselBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_featured_collection_carousel is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMFEATUREDCOLLECTIONGRIDPORTRAIT: {
                    if ("layout/item_featured_collection_grid_portrait_0".equals(tag)) {
                        return new ItemFeaturedCollectionGridPortraitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_featured_collection_grid_portrait is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMFEATUREDCOLLECTIONGRIDSQUARE: {
                    if ("layout/item_featured_collection_grid_square_0".equals(tag)) {
                        return new ItemFeaturedCollectionGridSquareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_featured_collection_grid_square is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMFEATUREDCOLLECTIONGRIDTYPEB: {
                    if ("layout/item_featured_collection_grid_type_b_0".equals(tag)) {
                        return new ItemFeaturedCollectionGridTypeBBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_featured_collection_grid_type_b is invalid. Received: ", tag));
                }
                // slide_old has its own number, tag and binding class like the other slide
                // variants; nothing in this class treats it differently from them.
                case  LAYOUT_ITEMFEATUREDCOLLECTIONSLIDEOLD: {
                    if ("layout/item_featured_collection_slide_old_0".equals(tag)) {
                        return new ItemFeaturedCollectionSlideOldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_featured_collection_slide_old is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMFEATUREDCOLLECTIONSLIDEPORTRAIT: {
                    if ("layout/item_featured_collection_slide_portrait_0".equals(tag)) {
                        return new ItemFeaturedCollectionSlidePortraitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_featured_collection_slide_portrait is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMFEATUREDCOLLECTIONSLIDESQUARE: {
                    if ("layout/item_featured_collection_slide_square_0".equals(tag)) {
                        return new ItemFeaturedCollectionSlideSquareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_featured_collection_slide_square is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMFEATUREDCOLLECTIONSLIDETYPEB: {
                    if ("layout/item_featured_collection_slide_type_b_0".equals(tag)) {
                        return new ItemFeaturedCollectionSlideTypeBBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_featured_collection_slide_type_b is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMFEATUREDPRODUCTIMAGE: {
                    if ("layout/item_featured_product_image_0".equals(tag)) {
                        return new ItemFeaturedProductImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_featured_product_image is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMFILTEROPTIONS: {
                    if ("layout/item_filter_options_0".equals(tag)) {
                        return new ItemFilterOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_filter_options is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMFILTERTYPE: {
                    if ("layout/item_filter_type_0".equals(tag)) {
                        return new ItemFilterTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_filter_type is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMFREECART: {
                    if ("layout/item_free_cart_0".equals(tag)) {
                        return new ItemFreeCartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_free_cart is invalid. Received: ", tag));
                }
                // insta_large_slide (63) and instagram_large (66) are distinct layouts, and the
                // tag literal is what tells them apart at runtime. Copying a case to add a layout
                // therefore means changing the label, the literal, the binding class and the
                // message together.
                case  LAYOUT_ITEMINSTALARGESLIDE: {
                    if ("layout/item_insta_large_slide_0".equals(tag)) {
                        return new ItemInstaLargeSlideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_insta_large_slide is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMINSTASMALLSLIDE: {
                    if ("layout/item_insta_small_slide_0".equals(tag)) {
                        return new ItemInstaSmallSlideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_insta_small_slide is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMINSTAGRAMGRID: {
                    if ("layout/item_instagram_grid_0".equals(tag)) {
                        return new ItemInstagramGridBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_instagram_grid is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMINSTAGRAMLARGE: {
                    if ("layout/item_instagram_large_0".equals(tag)) {
                        return new ItemInstagramLargeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_instagram_large is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMINSTAGRAMSMALL: {
                    if ("layout/item_instagram_small_0".equals(tag)) {
                        return new ItemInstagramSmallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_instagram_small is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMINSTAGRAMVERYBIG: {
                    if ("layout/item_instagram_very_big_0".equals(tag)) {
                        return new ItemInstagramVeryBigBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_instagram_very_big is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMLIMESPOTPRODUCT: {
                    if ("layout/item_limespot_product_0".equals(tag)) {
                        return new ItemLimespotProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_limespot_product is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMLISTCOLLECTION: {
                    if ("layout/item_list_collection_0".equals(tag)) {
                        return new ItemListCollectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_list_collection is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMLOADMORE: {
                    if ("layout/item_load_more_0".equals(tag)) {
                        return new ItemLoadMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_load_more is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMMOREMENU: {
                    if ("layout/item_more_menu_0".equals(tag)) {
                        return new ItemMoreMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_more_menu is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMMOREPRODUCT: {
                    if ("layout/item_more_product_0".equals(tag)) {
                        return new ItemMoreProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_more_product is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMMYACCOUNT: {
                    if ("layout/item_my_account_0".equals(tag)) {
                        return new ItemMyAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_my_account is invalid. Received: ", tag));
                }
                // item_my_order (75), item_my_order_card (76) and item_my_orders (77) differ only
                // in their endings. Each tag check is exact, so layout/item_my_order_0 does not
                // satisfy the item_my_orders case, nor the reverse.
                case  LAYOUT_ITEMMYORDER: {
                    if ("layout/item_my_order_0".equals(tag)) {
                        return new ItemMyOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_my_order is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMMYORDERCARD: {
                    if ("layout/item_my_order_card_0".equals(tag)) {
                        return new ItemMyOrderCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_my_order_card is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMMYORDERS: {
                    if ("layout/item_my_orders_0".equals(tag)) {
                        return new ItemMyOrdersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_my_orders is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMNAVIGATIONMENU: {
                    if ("layout/item_navigation_menu_0".equals(tag)) {
                        return new ItemNavigationMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_navigation_menu is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMOFFERBANNER: {
                    if ("layout/item_offer_banner_0".equals(tag)) {
                        return new ItemOfferBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_offer_banner is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMOFFERBANNERCAROUSEL: {
                    if ("layout/item_offer_banner_carousel_0".equals(tag)) {
                        return new ItemOfferBannerCarouselBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_offer_banner_carousel is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMORDERITEMS: {
                    if ("layout/item_order_items_0".equals(tag)) {
                        return new ItemOrderItemsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_order_items is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMPAYMENT: {
                    if ("layout/item_payment_0".equals(tag)) {
                        return new ItemPaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_payment is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMPORTRAITIMAGE: {
                    if ("layout/item_portrait_image_0".equals(tag)) {
                        return new ItemPortraitImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_portrait_image is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMPRODUCTDETAILREVIEW: {
                    if ("layout/item_product_detail_review_0".equals(tag)) {
                        return new ItemProductDetailReviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_product_detail_review is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMPRODUCTIMAGE: {
                    if ("layout/item_product_image_0".equals(tag)) {
                        return new ItemProductImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_product_image is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMPRODUCTIMAGEVIEWER: {
                    if ("layout/item_product_image_viewer_0".equals(tag)) {
                        return new ItemProductImageViewerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_product_image_viewer is invalid. Received: ", tag));
                }
                // First of the six product option cases (87 to 92). The singular option and plural
                // options families each need their own tag; a view tagged
                // layout/item_product_options_checkbox_0 passed under the singular layout throws
                // here.
                case  LAYOUT_ITEMPRODUCTOPTIONCHECKBOX: {
                    if ("layout/item_product_option_checkbox_0".equals(tag)) {
                        return new ItemProductOptionCheckboxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_product_option_checkbox is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMPRODUCTOPTIONIMAGE: {
                    if ("layout/item_product_option_image_0".equals(tag)) {
                        return new ItemProductOptionImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_product_option_image is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMPRODUCTOPTIONRADIO: {
                    if ("layout/item_product_option_radio_0".equals(tag)) {
                        return new ItemProductOptionRadioBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_product_option_radio is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMPRODUCTOPTIONSCHECKBOX: {
                    if ("layout/item_product_options_checkbox_0".equals(tag)) {
                        return new ItemProductOptionsCheckboxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_product_options_checkbox is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMPRODUCTOPTIONSIMAGE: {
                    if ("layout/item_product_options_image_0".equals(tag)) {
                        return new ItemProductOptionsImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_product_options_image is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMPRODUCTOPTIONSRADIO: {
                    if ("layout/item_product_options_radio_0".equals(tag)) {
                        return new ItemProductOptionsRadioBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_product_options_radio is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMPRODUCTPORTRAIT: {
                    if ("layout/item_product_portrait_0".equals(tag)) {
                        return new ItemProductPortraitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_product_portrait is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMPRODUCTSQUARE: {
                    if ("layout/item_product_square_0".equals(tag)) {
                        return new ItemProductSquareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_product_square is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMPROPERTIES: {
                    if ("layout/item_properties_0".equals(tag)) {
                        return new ItemPropertiesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_properties is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMQUICKVIEWOPTION: {
                    if ("layout/item_quick_view_option_0".equals(tag)) {
                        return new ItemQuickViewOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_quick_view_option is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMQUICKVIEWVARIANT: {
                    if ("layout/item_quick_view_variant_0".equals(tag)) {
                        return new ItemQuickViewVariantBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_quick_view_variant is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMRECTANGLECOLLECTION: {
                    if ("layout/item_rectangle_collection_0".equals(tag)) {
                        return new ItemRectangleCollectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_rectangle_collection is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMRECTANGLECOLLECTIONLARGE: {
                    if ("layout/item_rectangle_collection_large_0".equals(tag)) {
                        return new ItemRectangleCollectionLargeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_rectangle_collection_large is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMRECTANGLECOLLECTIONMEDIUM: {
                    if ("layout/item_rectangle_collection_medium_0".equals(tag)) {
                        return new ItemRectangleCollectionMediumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_rectangle_collection_medium is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMRECTANGLEWITHTITLECOLLECTION: {
                    if ("layout/item_rectangle_with_title_collection_0".equals(tag)) {
                        return new ItemRectangleWithTitleCollectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_rectangle_with_title_collection is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMREVIEW: {
                    if ("layout/item_review_0".equals(tag)) {
                        return new ItemReviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_review is invalid. Received: ", tag));
                }
                // item_review2 is its own case at 103 with the tag layout/item_review2_0. The
                // item_review literal on the case above is no prefix match for it, since equals
                // compares the whole text.
                case  LAYOUT_ITEMREVIEW2: {
                    if ("layout/item_review2_0".equals(tag)) {
                        return new ItemReview2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_review2 is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMROUNDCOLLECTION: {
                    if ("layout/item_round_collection_0".equals(tag)) {
                        return new ItemRoundCollectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_round_collection is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMROUNDCOLLECTIONLARGE: {
                    if ("layout/item_round_collection_large_0".equals(tag)) {
                        return new ItemRoundCollectionLargeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_round_collection_large is invalid. Received: ", tag));
                }
                // Case 106, the same number getDataBinder uses as its first bound. Any layout
                // holding this number must keep its case in this switch, or requests for it return
                // null.
                case  LAYOUT_ITEMROUNDCOLLECTIONMEDIUM: {
                    if ("layout/item_round_collection_medium_0".equals(tag)) {
                        return new ItemRoundCollectionMediumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_round_collection_medium is invalid. Received: ", tag));
                }
            }
        // Each number from 51 to 106 has a case above that returns or throws, so this line is
        // reached only when a number routed here has no case. Java requires a return after a
        // switch without default, and getDataBinder passes this null back to its caller.
        return null;
    }

    /**
     * Resolves local numbers 107 to 150: the later item_* layouts, the layout_* and option_*
     * layouts, progress_dialog_view and the first six section_* layouts. It follows the same exact
     * tag rule and receives the already null-checked tag from getDataBinder.
     */
    private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
            View view, int localizedLayoutId, Object tag) {

            switch(localizedLayoutId) {
                // Example: number 107 with tag layout/item_search_0 returns ItemSearchBindingImpl.
                // item_searchanise at 108 has a tag that begins with the same letters, yet the
                // whole-string equals keeps the two apart.
                case  LAYOUT_ITEMSEARCH: {
                    if ("layout/item_search_0".equals(tag)) {
                        return new ItemSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_search is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMSEARCHANISE: {
                    if ("layout/item_searchanise_0".equals(tag)) {
                        return new ItemSearchaniseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_searchanise is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMSOCIALMEDIA: {
                    if ("layout/item_social_media_0".equals(tag)) {
                        return new ItemSocialMediaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_social_media is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMSQUARECOLLECTIONLARGE: {
                    if ("layout/item_square_collection_large_0".equals(tag)) {
                        return new ItemSquareCollectionLargeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_square_collection_large is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMSQUARECOLLECTIONMEDIUM: {
                    if ("layout/item_square_collection_medium_0".equals(tag)) {
                        return new ItemSquareCollectionMediumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_square_collection_medium is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMSQUARECOLLECTIONSMALL: {
                    if ("layout/item_square_collection_small_0".equals(tag)) {
                        return new ItemSquareCollectionSmallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_square_collection_small is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMSQUAREIMAGE: {
                    if ("layout/item_square_image_0".equals(tag)) {
                        return new ItemSquareImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_square_image is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMSTORELIST: {
                    if ("layout/item_store_list_0".equals(tag)) {
                        return new ItemStoreListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_store_list is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMSUBCOLLECTION: {
                    if ("layout/item_sub_collection_0".equals(tag)) {
                        return new ItemSubCollectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_sub_collection is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMSUBSCRIPTION: {
                    if ("layout/item_subscription_0".equals(tag)) {
                        return new ItemSubscriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_subscription is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMSWATCHCOLORIMAGE: {
                    if ("layout/item_swatch_color_image_0".equals(tag)) {
                        return new ItemSwatchColorImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_swatch_color_image is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMTRUSTBADGE: {
                    if ("layout/item_trust_badge_0".equals(tag)) {
                        return new ItemTrustBadgeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_trust_badge is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMUPSELLCROSSSELLPORTRAIT: {
                    if ("layout/item_up_sell_cross_sell_portrait_0".equals(tag)) {
                        return new ItemUpSellCrossSellPortraitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_up_sell_cross_sell_portrait is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMUPSELLCROSSSELLSQUARE: {
                    if ("layout/item_up_sell_cross_sell_square_0".equals(tag)) {
                        return new ItemUpSellCrossSellSquareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_up_sell_cross_sell_square is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMVARIANT: {
                    if ("layout/item_variant_0".equals(tag)) {
                        return new ItemVariantBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_variant is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMVOLUMEDISCOUNT: {
                    if ("layout/item_volume_discount_0".equals(tag)) {
                        return new ItemVolumeDiscountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_volume_discount is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMWISHLIST: {
                    if ("layout/item_wish_list_0".equals(tag)) {
                        return new ItemWishListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_wish_list is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMYOURADDRESS: {
                    if ("layout/item_your_address_0".equals(tag)) {
                        return new ItemYourAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for item_your_address is invalid. Received: ", tag));
                }
                // layout_no_data (125) opens the three layout_* cases. Their tags keep the full
                // layout name after the layout/ prefix, giving layout/layout_no_data_0 with the
                // word layout twice.
                case  LAYOUT_LAYOUTNODATA: {
                    if ("layout/layout_no_data_0".equals(tag)) {
                        return new LayoutNoDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for layout_no_data is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTNOINTERNET: {
                    if ("layout/layout_no_internet_0".equals(tag)) {
                        return new LayoutNoInternetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for layout_no_internet is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTNOLOGIN: {
                    if ("layout/layout_no_login_0".equals(tag)) {
                        return new LayoutNoLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for layout_no_login is invalid. Received: ", tag));
                }
                case  LAYOUT_OPTIONCHECKBOX: {
                    if ("layout/option_checkbox_0".equals(tag)) {
                        return new OptionCheckboxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for option_checkbox is invalid. Received: ", tag));
                }
                case  LAYOUT_OPTIONCOLORIMAGE: {
                    if ("layout/option_color_image_0".equals(tag)) {
                        return new OptionColorImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for option_color_image is invalid. Received: ", tag));
                }
                case  LAYOUT_OPTIONDATEPICKER: {
                    if ("layout/option_date_picker_0".equals(tag)) {
                        return new OptionDatePickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for option_date_picker is invalid. Received: ", tag));
                }
                case  LAYOUT_OPTIONDROPDOWN: {
                    if ("layout/option_dropdown_0".equals(tag)) {
                        return new OptionDropdownBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for option_dropdown is invalid. Received: ", tag));
                }
                case  LAYOUT_OPTIONDROPDOWNMULTIPLE: {
                    if ("layout/option_dropdown_multiple_0".equals(tag)) {
                        return new OptionDropdownMultipleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for option_dropdown_multiple is invalid. Received: ", tag));
                }
                case  LAYOUT_OPTIONEMAIL: {
                    if ("layout/option_email_0".equals(tag)) {
                        return new OptionEmailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for option_email is invalid. Received: ", tag));
                }
                case  LAYOUT_OPTIONFILEUPLOAD: {
                    if ("layout/option_file_upload_0".equals(tag)) {
                        return new OptionFileUploadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for option_file_upload is invalid. Received: ", tag));
                }
                // option_main at 135 is matched like every other option_* layout; nothing in this
                // class links it to the option_* cases around it.
                case  LAYOUT_OPTIONMAIN: {
                    if ("layout/option_main_0".equals(tag)) {
                        return new OptionMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for option_main is invalid. Received: ", tag));
                }
                case  LAYOUT_OPTIONNUMBERFIELD: {
                    if ("layout/option_number_field_0".equals(tag)) {
                        return new OptionNumberFieldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for option_number_field is invalid. Received: ", tag));
                }
                case  LAYOUT_OPTIONPHONENUMBER: {
                    if ("layout/option_phone_number_0".equals(tag)) {
                        return new OptionPhoneNumberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for option_phone_number is invalid. Received: ", tag));
                }
                case  LAYOUT_OPTIONRADIO: {
                    if ("layout/option_radio_0".equals(tag)) {
                        return new OptionRadioBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for option_radio is invalid. Received: ", tag));
                }
                case  LAYOUT_OPTIONRADIOBTN: {
                    if ("layout/option_radio_btn_0".equals(tag)) {
                        return new OptionRadioBtnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for option_radio_btn is invalid. Received: ", tag));
                }
                case  LAYOUT_OPTIONSWATCH: {
                    if ("layout/option_swatch_0".equals(tag)) {
                        return new OptionSwatchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for option_swatch is invalid. Received: ", tag));
                }
                case  LAYOUT_OPTIONSWATCHMULTIPLE: {
                    if ("layout/option_swatch_multiple_0".equals(tag)) {
                        return new OptionSwatchMultipleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for option_swatch_multiple is invalid. Received: ", tag));
                }
                case  LAYOUT_OPTIONTEXTAREA: {
                    if ("layout/option_textarea_0".equals(tag)) {
                        return new OptionTextareaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for option_textarea is invalid. Received: ", tag));
                }
                case  LAYOUT_OPTIONTEXTBOX: {
                    if ("layout/option_textbox_0".equals(tag)) {
                        return new OptionTextboxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for option_textbox is invalid. Received: ", tag));
                }
                // progress_dialog_view at 144 sits between the option_* block ending at 143 and
                // the section_* block starting at 145; its sorted name places it there and it
                // needs no special handling.
                case  LAYOUT_PROGRESSDIALOGVIEW: {
                    if ("layout/progress_dialog_view_0".equals(tag)) {
                        return new ProgressDialogViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for progress_dialog_view is invalid. Received: ", tag));
                }
                case  LAYOUT_SECTIONABOUTUS: {
                    if ("layout/section_about_us_0".equals(tag)) {
                        return new SectionAboutUsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for section_about_us is invalid. Received: ", tag));
                }
                case  LAYOUT_SECTIONBANNER: {
                    if ("layout/section_banner_0".equals(tag)) {
                        return new SectionBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for section_banner is invalid. Received: ", tag));
                }
                case  LAYOUT_SECTIONBESTSELLERCAROUSEL: {
                    if ("layout/section_best_seller_carousel_0".equals(tag)) {
                        return new SectionBestSellerCarouselBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for section_best_seller_carousel is invalid. Received: ", tag));
                }
                case  LAYOUT_SECTIONBRAND: {
                    if ("layout/section_brand_0".equals(tag)) {
                        return new SectionBrandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for section_brand is invalid. Received: ", tag));
                }
                case  LAYOUT_SECTIONCOPYRIGHTS: {
                    if ("layout/section_copy_rights_0".equals(tag)) {
                        return new SectionCopyRightsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for section_copy_rights is invalid. Received: ", tag));
                }
                // Case 150, the last number this helper owns and the bound tested in
                // getDataBinder. The next section layout, section_featured_collection_grid, is
                // checked in internalGetViewDataBinding2.
                case  LAYOUT_SECTIONFEATUREDCOLLECTION: {
                    if ("layout/section_featured_collection_0".equals(tag)) {
                        return new SectionFeaturedCollectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for section_featured_collection is invalid. Received: ", tag));
                }
            }
        // A case exists for each of the 44 numbers from 107 to 150, so this null is returned only
        // when a number routed here lacks a case; getDataBinder hands it back unchanged.
        return null;
    }

    /**
     * Resolves local numbers 151 to 169: the remaining section_* layouts, store_type_dialog and
     * the three timer views, using the same exact tag comparison as the other switches.
     */
    private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
            View view, int localizedLayoutId, Object tag) {

            switch(localizedLayoutId) {
                // Example: getDataBinder given R.layout.section_featured_collection_grid gets 151,
                // passes both bounds, and lands here; with tag
                // layout/section_featured_collection_grid_0 a
                // SectionFeaturedCollectionGridBindingImpl is returned.
                case  LAYOUT_SECTIONFEATUREDCOLLECTIONGRID: {
                    if ("layout/section_featured_collection_grid_0".equals(tag)) {
                        return new SectionFeaturedCollectionGridBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for section_featured_collection_grid is invalid. Received: ", tag));
                }
                case  LAYOUT_SECTIONFEATUREDPRODUCT: {
                    if ("layout/section_featured_product_0".equals(tag)) {
                        return new SectionFeaturedProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for section_featured_product is invalid. Received: ", tag));
                }
                // The layout, tag and message use section_insta_gram while the constant is
                // LAYOUT_SECTIONINSTAGRAM. The constant name never reaches the view; only the tag
                // literal is compared.
                case  LAYOUT_SECTIONINSTAGRAM: {
                    if ("layout/section_insta_gram_0".equals(tag)) {
                        return new SectionInstaGramBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for section_insta_gram is invalid. Received: ", tag));
                }
                case  LAYOUT_SECTIONLIMESPOT: {
                    if ("layout/section_lime_spot_0".equals(tag)) {
                        return new SectionLimeSpotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for section_lime_spot is invalid. Received: ", tag));
                }
                case  LAYOUT_SECTIONNEWSLETTER: {
                    if ("layout/section_news_letter_0".equals(tag)) {
                        return new SectionNewsLetterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for section_news_letter is invalid. Received: ", tag));
                }
                case  LAYOUT_SECTIONOFFERBAR: {
                    if ("layout/section_offer_bar_0".equals(tag)) {
                        return new SectionOfferBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for section_offer_bar is invalid. Received: ", tag));
                }
                case  LAYOUT_SECTIONPLAYER: {
                    if ("layout/section_player_0".equals(tag)) {
                        return new SectionPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for section_player is invalid. Received: ", tag));
                }
                case  LAYOUT_SECTIONRECENTLYVIEWED: {
                    if ("layout/section_recently_viewed_0".equals(tag)) {
                        return new SectionRecentlyViewedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for section_recently_viewed is invalid. Received: ", tag));
                }
                case  LAYOUT_SECTIONRECYCLERVIEW: {
                    if ("layout/section_recycler_view_0".equals(tag)) {
                        return new SectionRecyclerViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for section_recycler_view is invalid. Received: ", tag));
                }
                case  LAYOUT_SECTIONSEPARATOR: {
                    if ("layout/section_separator_0".equals(tag)) {
                        return new SectionSeparatorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for section_separator is invalid. Received: ", tag));
                }
                case  LAYOUT_SECTIONSLIDERBANNER: {
                    if ("layout/section_slider_banner_0".equals(tag)) {
                        return new SectionSliderBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for section_slider_banner is invalid. Received: ", tag));
                }
                case  LAYOUT_SECTIONSOCIALMEDIA: {
                    if ("layout/section_social_media_0".equals(tag)) {
                        return new SectionSocialMediaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for section_social_media is invalid. Received: ", tag));
                }
                case  LAYOUT_SECTIONTOPSLIDER: {
                    if ("layout/section_top_slider_0".equals(tag)) {
                        return new SectionTopSliderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for section_top_slider is invalid. Received: ", tag));
                }
                case  LAYOUT_SECTIONTRUSTBADGE: {
                    if ("layout/section_trust_badge_0".equals(tag)) {
                        return new SectionTrustBadgeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for section_trust_badge is invalid. Received: ", tag));
                }
                case  LAYOUT_SECTIONWHOAREWE: {
                    if ("layout/section_who_are_we_0".equals(tag)) {
                        return new SectionWhoAreWeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for section_who_are_we is invalid. Received: ", tag));
                }
                // store_type_dialog (166) follows the same rule: its root view needs the tag
                // layout/store_type_dialog_0, just as activity and item layouts need theirs.
                case  LAYOUT_STORETYPEDIALOG: {
                    if ("layout/store_type_dialog_0".equals(tag)) {
                        return new StoreTypeDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for store_type_dialog is invalid. Received: ", tag));
                }
                // The three timer views take 167 to 169 with tags layout/timer_view1_0,
                // layout/timer_view2_0 and layout/timer_view3_0. A timer_view2 tag passed under
                // the timer_view1 layout throws rather than producing the other binding.
                case  LAYOUT_TIMERVIEW1: {
                    if ("layout/timer_view1_0".equals(tag)) {
                        return new TimerView1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for timer_view1 is invalid. Received: ", tag));
                }
                case  LAYOUT_TIMERVIEW2: {
                    if ("layout/timer_view2_0".equals(tag)) {
                        return new TimerView2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for timer_view2 is invalid. Received: ", tag));
                }
                // Case 169, the highest local number. A layout added as 170 would also be routed
                // here, since the last branch in getDataBinder has no upper bound, so its case
                // belongs in this switch.
                case  LAYOUT_TIMERVIEW3: {
                    if ("layout/timer_view3_0".equals(tag)) {
                        return new TimerView3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(UiHelper.concatWithObject("The tag for timer_view3 is invalid. Received: ", tag));
                }
            }
        // With 19 cases covering 151 to 169, this is reached only if getDataBinder routes a number
        // here that has no case.
        return null;
    }

    /**
     * Overload for a binding spread over several root views. It returns null when views is null or
     * empty, and for a layout not in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it requires
     * views[0] to have a tag and throws if not; when the tag is present it still returns null, as
     * no binding class is chosen here for any of the 169 layouts.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] below cannot raise NullPointerException or
        // ArrayIndexOutOfBoundsException; an empty array gives null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view overload, with 0 for a value never put in the table.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; tags on the other array elements are never looked
            // at.
            final Object tag = views[0].getTag();
            // A known layout with an untagged first view fails here with the same message as the
            // single-view overload.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, whether the layout is known or not.
        return null;
    }

    /**
     * Reverse lookup from a tag string to its R.layout value through InnerLayoutIdLookup.sKeys.
     * Null and unknown tags both give 0, matching the 0 the forward table uses for not found.
     * Example: "layout/timer_view3_0" returns R.layout.timer_view3, the one entry put directly
     * rather than through UiHelper.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, without a map lookup; HashMap.get itself would accept a
        // null key.
        if (tag == null) {
            return 0;
        }
        // Read as a boxed Integer so a missing key shows up as null here instead of an unboxing
        // NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // 0 for an absent tag; otherwise the stored Integer is unboxed to the R.layout value.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a numeric id to its name from InnerBrLookup.sKeys. The table holds only id 0 with the
     * name "_all", so convertBrIdToString(0) returns "_all" and any other id returns null, which
     * SparseArray.get gives for a missing key; the result is passed back without any fallback
     * name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers this one depends on. Each call builds a new list holding one new instance
     * of androidx.databinding.library.baseAdapters.DataBinderMapperImpl, a different class from
     * this one despite sharing its simple name.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is required because inside this class the simple name
        // DataBinderMapperImpl already means the enclosing class itself.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // A fresh list on every call, so a caller that changes the returned list cannot affect
        // what later calls return.
        return result;
    }

    /**
     * Holder for the id-to-name table read by convertBrIdToString. As a static nested class, its
     * static block runs when the class is first used, the first time convertBrIdToString reads
     * sKeys, rather than when the outer class is loaded.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 1, sized for the single entry put below.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // The only entry: id 0 named "_all". Any id added later needs its own put here, or
            // convertBrIdToString returns null for it.
            sKeys.put(0, "_all");
        }

        /**
         * Private constructor, so the class cannot be instantiated outside DataBinderMapperImpl
         * and is reached through its static table.
         */
        private InnerBrLookup() {}
    }

    /**
     * Holds the tag-to-layout table read by getLayoutId. Like InnerBrLookup, its static block runs
     * on first use of this nested class, so the work below happens the first time getLayoutId
     * reaches sKeys, not when the mapper is created.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Initial capacity 169, one per layout. HashMap rounds 169 up to 256 buckets and resizes
         * only once its size exceeds 256 × 0.75 = 192, so if all 169 tags are stored the map never
         * resizes while the static block runs.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(169);

        static {
            // Each call hands UiHelper.putColorEntries the map with four layout values and their
            // tag strings: the first value comes before sKeys in the argument list, the other
            // three follow as value, tag pairs. Which entries reach sKeys is decided inside that
            // helper, and getLayoutId finds only what ends up stored. The tags are the same
            // literals getDataBinder compares, such as layout/activity_account_0.
            UiHelper.putColorEntries(R.layout.activity_account, sKeys, "layout/activity_account_0"
                    , R.layout.activity_add_address, "layout/activity_add_address_0"
                    , R.layout.activity_address_list, "layout/activity_address_list_0"
                    , R.layout.activity_blog_list, "layout/activity_blog_list_0");
            // Second group of four, continuing the sorted order: activity_body_html_description
            // through activity_delivery_options, local numbers 5 to 8 in the forward table.
            UiHelper.putColorEntries(R.layout.activity_body_html_description, sKeys, "layout/activity_body_html_description_0"
                    , R.layout.activity_categories, "layout/activity_categories_0"
                    , R.layout.activity_checkout, "layout/activity_checkout_0"
                    , R.layout.activity_delivery_options, "layout/activity_delivery_options_0");
            UiHelper.putColorEntries(R.layout.activity_home, sKeys, "layout/activity_home_0"
                    , R.layout.activity_my_orders, "layout/activity_my_orders_0"
                    , R.layout.activity_order_detail, "layout/activity_order_detail_0"
                    , R.layout.activity_order_tracking, "layout/activity_order_tracking_0");
            UiHelper.putColorEntries(R.layout.activity_product_detail, sKeys, "layout/activity_product_detail_0"
                    , R.layout.activity_product_list, "layout/activity_product_list_0"
                    , R.layout.activity_profile, "layout/activity_profile_0"
                    , R.layout.activity_recent_views, "layout/activity_recent_views_0");
            UiHelper.putColorEntries(R.layout.activity_shopping_cart, sKeys, "layout/activity_shopping_cart_0"
                    , R.layout.activity_splash, "layout/activity_splash_0"
                    , R.layout.activity_store_url, "layout/activity_store_url_0"
                    , R.layout.activity_sub_collection, "layout/activity_sub_collection_0");
            // This group mixes the last two activity layouts with the first two adapter layouts;
            // groups are formed by position in the sorted list, four at a time, not by kind of
            // layout.
            UiHelper.putColorEntries(R.layout.activity_web_view, sKeys, "layout/activity_web_view_0"
                    , R.layout.activity_wish_list, "layout/activity_wish_list_0"
                    , R.layout.adapter_filter, "layout/adapter_filter_0"
                    , R.layout.adapter_filter_value, "layout/adapter_filter_value_0");
            UiHelper.putColorEntries(R.layout.adapter_gift_cart, sKeys, "layout/adapter_gift_cart_0"
                    , R.layout.adapter_gifts, "layout/adapter_gifts_0"
                    , R.layout.adapter_gifts_variants, "layout/adapter_gifts_variants_0"
                    , R.layout.bottom_sheet_reviews, "layout/bottom_sheet_reviews_0");
            // dailog_gift_cart, dialog_email_notify and the first two fragment layouts share one
            // call; the grouping again follows position only.
            UiHelper.putColorEntries(R.layout.dailog_gift_cart, sKeys, "layout/dailog_gift_cart_0"
                    , R.layout.dialog_email_notify, "layout/dialog_email_notify_0"
                    , R.layout.fragment_account, "layout/fragment_account_0"
                    , R.layout.fragment_cart, "layout/fragment_cart_0");
            UiHelper.putColorEntries(R.layout.fragment_collection, sKeys, "layout/fragment_collection_0"
                    , R.layout.fragment_home, "layout/fragment_home_0"
                    , R.layout.fragment_wish_list, "layout/fragment_wish_list_0"
                    , R.layout.item_banner, "layout/item_banner_0");
            UiHelper.putColorEntries(R.layout.item_blog_list, sKeys, "layout/item_blog_list_0"
                    , R.layout.item_bottom_sheet, "layout/item_bottom_sheet_0"
                    , R.layout.item_brand, "layout/item_brand_0"
                    , R.layout.item_brand_grid, "layout/item_brand_grid_0");
            UiHelper.putColorEntries(R.layout.item_cart, sKeys, "layout/item_cart_0"
                    , R.layout.item_collection4, "layout/item_collection4_0"
                    , R.layout.item_color, "layout/item_color_0"
                    , R.layout.item_country_and_province, "layout/item_country_and_province_0");
            UiHelper.putColorEntries(R.layout.item_country_flag, sKeys, "layout/item_country_flag_0"
                    , R.layout.item_custom_block, "layout/item_custom_block_0"
                    , R.layout.item_delivery_option, "layout/item_delivery_option_0"
                    , R.layout.item_drawer_menu, "layout/item_drawer_menu_0");
            // This group straddles local numbers 50 and 51 of the forward table (item_facet and
            // item_featured_collection_carousel). The reverse map has no ranges, so the split
            // getDataBinder uses does not matter here.
            UiHelper.putColorEntries(R.layout.item_drawer_submenu, sKeys, "layout/item_drawer_submenu_0"
                    , R.layout.item_facet, "layout/item_facet_0"
                    , R.layout.item_featured_collection_carousel, "layout/item_featured_collection_carousel_0"
                    , R.layout.item_featured_collection_grid_portrait, "layout/item_featured_collection_grid_portrait_0");
            UiHelper.putColorEntries(R.layout.item_featured_collection_grid_square, sKeys, "layout/item_featured_collection_grid_square_0"
                    , R.layout.item_featured_collection_grid_type_b, "layout/item_featured_collection_grid_type_b_0"
                    , R.layout.item_featured_collection_slide_old, "layout/item_featured_collection_slide_old_0"
                    , R.layout.item_featured_collection_slide_portrait, "layout/item_featured_collection_slide_portrait_0");
            UiHelper.putColorEntries(R.layout.item_featured_collection_slide_square, sKeys, "layout/item_featured_collection_slide_square_0"
                    , R.layout.item_featured_collection_slide_type_b, "layout/item_featured_collection_slide_type_b_0"
                    , R.layout.item_featured_product_image, "layout/item_featured_product_image_0"
                    , R.layout.item_filter_options, "layout/item_filter_options_0");
            UiHelper.putColorEntries(R.layout.item_filter_type, sKeys, "layout/item_filter_type_0"
                    , R.layout.item_free_cart, "layout/item_free_cart_0"
                    , R.layout.item_insta_large_slide, "layout/item_insta_large_slide_0"
                    , R.layout.item_insta_small_slide, "layout/item_insta_small_slide_0");
            UiHelper.putColorEntries(R.layout.item_instagram_grid, sKeys, "layout/item_instagram_grid_0"
                    , R.layout.item_instagram_large, "layout/item_instagram_large_0"
                    , R.layout.item_instagram_small, "layout/item_instagram_small_0"
                    , R.layout.item_instagram_very_big, "layout/item_instagram_very_big_0");
            UiHelper.putColorEntries(R.layout.item_limespot_product, sKeys, "layout/item_limespot_product_0"
                    , R.layout.item_list_collection, "layout/item_list_collection_0"
                    , R.layout.item_load_more, "layout/item_load_more_0"
                    , R.layout.item_more_menu, "layout/item_more_menu_0");
            UiHelper.putColorEntries(R.layout.item_more_product, sKeys, "layout/item_more_product_0"
                    , R.layout.item_my_account, "layout/item_my_account_0"
                    , R.layout.item_my_order, "layout/item_my_order_0"
                    , R.layout.item_my_order_card, "layout/item_my_order_card_0");
            UiHelper.putColorEntries(R.layout.item_my_orders, sKeys, "layout/item_my_orders_0"
                    , R.layout.item_navigation_menu, "layout/item_navigation_menu_0"
                    , R.layout.item_offer_banner, "layout/item_offer_banner_0"
                    , R.layout.item_offer_banner_carousel, "layout/item_offer_banner_carousel_0");
            UiHelper.putColorEntries(R.layout.item_order_items, sKeys, "layout/item_order_items_0"
                    , R.layout.item_payment, "layout/item_payment_0"
                    , R.layout.item_portrait_image, "layout/item_portrait_image_0"
                    , R.layout.item_product_detail_review, "layout/item_product_detail_review_0");
            UiHelper.putColorEntries(R.layout.item_product_image, sKeys, "layout/item_product_image_0"
                    , R.layout.item_product_image_viewer, "layout/item_product_image_viewer_0"
                    , R.layout.item_product_option_checkbox, "layout/item_product_option_checkbox_0"
                    , R.layout.item_product_option_image, "layout/item_product_option_image_0");
            UiHelper.putColorEntries(R.layout.item_product_option_radio, sKeys, "layout/item_product_option_radio_0"
                    , R.layout.item_product_options_checkbox, "layout/item_product_options_checkbox_0"
                    , R.layout.item_product_options_image, "layout/item_product_options_image_0"
                    , R.layout.item_product_options_radio, "layout/item_product_options_radio_0");
            UiHelper.putColorEntries(R.layout.item_product_portrait, sKeys, "layout/item_product_portrait_0"
                    , R.layout.item_product_square, "layout/item_product_square_0"
                    , R.layout.item_properties, "layout/item_properties_0"
                    , R.layout.item_quick_view_option, "layout/item_quick_view_option_0");
            UiHelper.putColorEntries(R.layout.item_quick_view_variant, sKeys, "layout/item_quick_view_variant_0"
                    , R.layout.item_rectangle_collection, "layout/item_rectangle_collection_0"
                    , R.layout.item_rectangle_collection_large, "layout/item_rectangle_collection_large_0"
                    , R.layout.item_rectangle_collection_medium, "layout/item_rectangle_collection_medium_0");
            UiHelper.putColorEntries(R.layout.item_rectangle_with_title_collection, sKeys, "layout/item_rectangle_with_title_collection_0"
                    , R.layout.item_review, "layout/item_review_0"
                    , R.layout.item_review2, "layout/item_review2_0"
                    , R.layout.item_round_collection, "layout/item_round_collection_0");
            // item_search and item_searchanise begin with the same letters but are separate
            // whole-string keys; a HashMap lookup of layout/item_search_0 never returns the
            // searchanise value.
            UiHelper.putColorEntries(R.layout.item_round_collection_large, sKeys, "layout/item_round_collection_large_0"
                    , R.layout.item_round_collection_medium, "layout/item_round_collection_medium_0"
                    , R.layout.item_search, "layout/item_search_0"
                    , R.layout.item_searchanise, "layout/item_searchanise_0");
            UiHelper.putColorEntries(R.layout.item_social_media, sKeys, "layout/item_social_media_0"
                    , R.layout.item_square_collection_large, "layout/item_square_collection_large_0"
                    , R.layout.item_square_collection_medium, "layout/item_square_collection_medium_0"
                    , R.layout.item_square_collection_small, "layout/item_square_collection_small_0");
            UiHelper.putColorEntries(R.layout.item_square_image, sKeys, "layout/item_square_image_0"
                    , R.layout.item_store_list, "layout/item_store_list_0"
                    , R.layout.item_sub_collection, "layout/item_sub_collection_0"
                    , R.layout.item_subscription, "layout/item_subscription_0");
            UiHelper.putColorEntries(R.layout.item_swatch_color_image, sKeys, "layout/item_swatch_color_image_0"
                    , R.layout.item_trust_badge, "layout/item_trust_badge_0"
                    , R.layout.item_up_sell_cross_sell_portrait, "layout/item_up_sell_cross_sell_portrait_0"
                    , R.layout.item_up_sell_cross_sell_square, "layout/item_up_sell_cross_sell_square_0");
            UiHelper.putColorEntries(R.layout.item_variant, sKeys, "layout/item_variant_0"
                    , R.layout.item_volume_discount, "layout/item_volume_discount_0"
                    , R.layout.item_wish_list, "layout/item_wish_list_0"
                    , R.layout.item_your_address, "layout/item_your_address_0");
            UiHelper.putColorEntries(R.layout.layout_no_data, sKeys, "layout/layout_no_data_0"
                    , R.layout.layout_no_internet, "layout/layout_no_internet_0"
                    , R.layout.layout_no_login, "layout/layout_no_login_0"
                    , R.layout.option_checkbox, "layout/option_checkbox_0");
            UiHelper.putColorEntries(R.layout.option_color_image, sKeys, "layout/option_color_image_0"
                    , R.layout.option_date_picker, "layout/option_date_picker_0"
                    , R.layout.option_dropdown, "layout/option_dropdown_0"
                    , R.layout.option_dropdown_multiple, "layout/option_dropdown_multiple_0");
            UiHelper.putColorEntries(R.layout.option_email, sKeys, "layout/option_email_0"
                    , R.layout.option_file_upload, "layout/option_file_upload_0"
                    , R.layout.option_main, "layout/option_main_0"
                    , R.layout.option_number_field, "layout/option_number_field_0");
            UiHelper.putColorEntries(R.layout.option_phone_number, sKeys, "layout/option_phone_number_0"
                    , R.layout.option_radio, "layout/option_radio_0"
                    , R.layout.option_radio_btn, "layout/option_radio_btn_0"
                    , R.layout.option_swatch, "layout/option_swatch_0");
            UiHelper.putColorEntries(R.layout.option_swatch_multiple, sKeys, "layout/option_swatch_multiple_0"
                    , R.layout.option_textarea, "layout/option_textarea_0"
                    , R.layout.option_textbox, "layout/option_textbox_0"
                    , R.layout.progress_dialog_view, "layout/progress_dialog_view_0");
            UiHelper.putColorEntries(R.layout.section_about_us, sKeys, "layout/section_about_us_0"
                    , R.layout.section_banner, "layout/section_banner_0"
                    , R.layout.section_best_seller_carousel, "layout/section_best_seller_carousel_0"
                    , R.layout.section_brand, "layout/section_brand_0");
            // section_featured_collection and section_featured_collection_grid sit in one call
            // here, although the forward path sends them to different helpers; the reverse map
            // treats every tag alike.
            UiHelper.putColorEntries(R.layout.section_copy_rights, sKeys, "layout/section_copy_rights_0"
                    , R.layout.section_featured_collection, "layout/section_featured_collection_0"
                    , R.layout.section_featured_collection_grid, "layout/section_featured_collection_grid_0"
                    , R.layout.section_featured_product, "layout/section_featured_product_0");
            UiHelper.putColorEntries(R.layout.section_insta_gram, sKeys, "layout/section_insta_gram_0"
                    , R.layout.section_lime_spot, "layout/section_lime_spot_0"
                    , R.layout.section_news_letter, "layout/section_news_letter_0"
                    , R.layout.section_offer_bar, "layout/section_offer_bar_0");
            UiHelper.putColorEntries(R.layout.section_player, sKeys, "layout/section_player_0"
                    , R.layout.section_recently_viewed, "layout/section_recently_viewed_0"
                    , R.layout.section_recycler_view, "layout/section_recycler_view_0"
                    , R.layout.section_separator, "layout/section_separator_0");
            UiHelper.putColorEntries(R.layout.section_slider_banner, sKeys, "layout/section_slider_banner_0"
                    , R.layout.section_social_media, "layout/section_social_media_0"
                    , R.layout.section_top_slider, "layout/section_top_slider_0"
                    , R.layout.section_trust_badge, "layout/section_trust_badge_0");
            // The forty-second and last group of four. Forty-two calls of four pairs cover 168
            // layouts, from activity_account through timer_view2.
            UiHelper.putColorEntries(R.layout.section_who_are_we, sKeys, "layout/section_who_are_we_0"
                    , R.layout.store_type_dialog, "layout/store_type_dialog_0"
                    , R.layout.timer_view1, "layout/timer_view1_0"
                    , R.layout.timer_view2, "layout/timer_view2_0");
            // The 169th layout, timer_view3, is left over after the groups of four and goes in
            // directly, with the tag as key and R.layout.timer_view3 as value. A further layout
            // would need another direct put like this or a place in a group of four.
            sKeys.put("layout/timer_view3_0", R.layout.timer_view3);
        }

        /**
         * Private constructor; the class is reached through its static map and cannot be
         * instantiated outside DataBinderMapperImpl.
         */
        private InnerLayoutIdLookup() {}
    }
}
