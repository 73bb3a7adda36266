package com.bratelor.shopifymobileapp.ui.productDetail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.setTextColorSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFont
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProductDetailBinding
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHeader
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSizeLink
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.CrossSellPopup
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.LimeSpotMoreProductAdapter

class ProductDetailActivity : BaseActivity(), CrossSellPopup {

    lateinit var binding: ActivityProductDetailBinding

    //Base Properties Declaration
    private var mHeader: AppHeader? = null
    private var mAppButton: AppButton? = null
    private var mLanguage: AppLanguage? = null
    private var pageSettings: AppSectionData? = null
    private var collectionSetting: ArrayList<AppSection>? = null
    private var mIntegration: AppIntegration? = null
    private var isLimeSpotEnable = false
    private var isProductOptionsEnabled = false
    private var isVolumeDiscountEnabled = false
    private var isUpSellCrossSellEnabled = false
    private var headingFont: AppTypographyContent? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var bodyFont: AppTypographyContent? = null
    private var inflater: LayoutInflater? = null
    private var appSizeLink: AppSizeLink? = null

    //Services Objects
    private var wishListService: RestInterface? = null
    private var yotPoService: RestInterface? = null
    private var adminService: RestInterface? = null
    private var judgeMeService: RestInterface? = null
    private var stampedIOService: RestInterface? = null
    private var hulkReviewService: RestInterface? = null

    /*
    * Slider Animation Objects
    * */
    var sliderActiveDot: GradientDrawable? = null
    var sliderNonActiveDot: GradientDrawable? = null
    private var isChangeImageOnVariantChange = false

    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Copies the current app-wide settings from BaseApplication into fields. This must run before
     * initFonts and before the slider uses the dot drawables, since those read what is set here.
     */
    private fun initComponents() {
        // Variable Initialization
        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        mHeader = BaseApplication.header
        mAppButton = BaseApplication.appButton
        mLanguage = BaseApplication.language
        pageSettings = BaseApplication.productPage?.data
        collectionSetting = BaseApplication.collectionPage
        mIntegration = BaseApplication.integration

        //Check Lime Spot Feature Subscription & Settings
        if (BaseApplication.appPlanFeatures?.app?.limeSpot == true) {
            if (mIntegration?.productRecommendations?.limeSpot != null) {
                isLimeSpotEnable = mIntegration!!.productRecommendations!!.limeSpot!!.status
            }
        }

        //Check Product Options Feature Subscription & Settings
        if (BaseApplication.appPlanFeatures?.app?.productOptions == true) {
            if (mIntegration?.salesAndConversion?.productOptions != null) {
                isProductOptionsEnabled = mIntegration!!.salesAndConversion!!.productOptions!!.status
            }
        }

        //Check Volume Discount Feature Subscription & Settings
        if (BaseApplication.appPlanFeatures?.app?.volumeDiscounts == true) {
            if (mIntegration?.salesAndConversion?.volumeDiscount != null) {
                isVolumeDiscountEnabled = mIntegration!!.salesAndConversion!!.volumeDiscount!!.status
            }
        }

        // Up-sell/cross-sell comes from the plan settings alone, with no integration status. It
        // stays false when settings are absent.
        BaseApplication.appPlanFeatures?.settings?.let {
            isUpSellCrossSellEnabled = it.upSellCrossSell
        }

        //Fonts
        headingFont = BaseApplication.appHeadingFont
        subHeadingFont = BaseApplication.appSubHeadingFont
        bodyFont = BaseApplication.appBodyFont
        appSizeLink = BaseApplication.sizeLink

        //Assign WishList Service
        wishListService = RestClient(this, "https://wishlist.hulkapps.com/api/").apiService

        //Assign Admin Service
        BaseApplication.appDomain?.domain?.let {
            // Every base URL here ends in "/", so one is appended to the shop domain. With no
            // domain, adminService stays null.
            adminService = RestClient(this, "$it/").apiService
        }

        //Assign Review Services
        yotPoService = RestClient(this, "https://api.yotpo.com/").apiService
        judgeMeService = RestClient(this, "https://judge.me/api/v1/").apiService
        stampedIOService = RestClient(this, "https://stamped.io/api/").apiService
        hulkReviewService = RestClient(this, "https://reviews.hulkapps.com/api/shop/").apiService

        // Dots Initialization
        sliderActiveDot = (ContextCompat.getDrawable(this, R.drawable.dot_active) as GradientDrawable?)!!
        if (pageSettings?.pagerColor?.length == 7) {
            sliderActiveDot?.setColor(Color.parseColor(pageSettings?.activePagerColor))
        } else {
            sliderActiveDot?.setColor(Color.parseColor("#000000"))
        }

        // Both dots load the same dot_active drawable and are told apart only by the colour set on
        // each.
        sliderNonActiveDot =
            (ContextCompat.getDrawable(this, R.drawable.dot_active) as GradientDrawable?)!!
        // A seven-character value such as "#1A2B3C" is the #RRGGBB form Color.parseColor accepts.
        // Any other length, or null, falls back to the default grey.
        if (pageSettings?.pagerColor?.length == 7) {
            sliderNonActiveDot?.setColor(Color.parseColor(pageSettings?.pagerColor))
        } else {
            sliderNonActiveDot?.setColor(Color.parseColor("#555555"))
        }

        pageSettings?.let {
            // Without page settings, images stay put when the variant changes.
            isChangeImageOnVariantChange = it.changeImageOnVariantChange
        }
    }

    /**
     * Needs binding inflated and initComponents already run, or every style passed here is null.
     */
    private fun initFonts() {
        // Use Font Library From Common File..
        binding.tvProductTitle.setTextFontSizeColor(this, subHeadingFont)
        binding.tvCurrentPrice.setTextFontSizeColor(this, headingFont)
        binding.tvAlsoLike.setTextFontSizeColor(this, headingFont)
        binding.tvReviews.setTextFontSizeColor(this, headingFont)
        binding.editTextDelivery.setTextFontSize(this, subHeadingFont)
        binding.tvVendorName.setTextFontSizeColor(this, bodyFont)
        // Colour and size come from the subheading style, while the typeface is set from the body
        // font on the next call.
        binding.tvOldPrice.setTextColorSize(subHeadingFont)
        binding.labelDelivery.setTextFont(this, subHeadingFont)
        binding.tvOldPrice.setTextFont(this, bodyFont)
        binding.rbOneTime.setTextFont(this, bodyFont)
        binding.rbSubscribe.setTextFont(this, bodyFont)
        binding.txtPrice.setTextFontSizeColor(this, bodyFont)

        // Without a reviewHeading, the heading text from the layout is kept.
        mLanguage?.reviewHeading?.let {
            binding.tvReviews.text = it
        }
    }

    private fun initLimeSpotProductAdapter() {
        limeSpotAdapter = LimeSpotMoreProductAdapter(
            this,
            limeSpotDataList,
            if (collectionSetting!!.isNotEmpty()) {
                collectionSetting!![0].data!!
            } else {
                AppSectionData()
            }
        ) {
            // Tapping a recommendation opens another ProductDetailActivity on top of this one,
            // with the encoded product id under "ProductKey".
            this.startActivity(Intent(this, ProductDetailActivity::class.java)
                .putExtra("ProductKey", it.encodeProductID()))
        }
        binding.rvRecommendedProducts.adapter = limeSpotAdapter
        binding.rvRecommendedProducts.layoutManager = LinearLayoutManager(this)
    }


    /**
     * Handed to the adapter as is, so it may still be null when the adapter is built.
     */
    private var limeSpotDataList: ArrayList<LimeSpotData>? = null

    private var limeSpotAdapter: LimeSpotMoreProductAdapter? = null
}
