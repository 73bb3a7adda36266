package com.bratelor.shopifymobileapp.ui.cart

import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setButtonText
import com.bratelor.shopifymobileapp.commons.extensions.setString
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppOrderLimits
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.fromJson
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.LimeSpotMoreProductAdapter
import java.lang.reflect.Type

/**
 * Shopping cart screen. It reads the cart and its styling from the shared BaseApplication state
 * and shows a placeholder when the cart is empty.
 */
class ShoppingCartActivity : BaseActivity() {

    private var adminService: RestInterface? = null
    private lateinit var binding: ActivityShoppingCartBinding
    private var cart: ArrayList<AppSection?>? = null
    private var collectionSetting: ArrayList<AppSection>? = null
    private var mIntegration: AppIntegration? = null
    private var mOrderLimits: AppOrderLimits? = null
    private var headingFont: AppTypographyContent? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var bodyFont: AppTypographyContent? = null
    private var mAppButton: AppButton? = null
    private var limeSpotAdapter: LimeSpotMoreProductAdapter? = null
    private var limeSpotDataList: ArrayList<LimeSpotData> = ArrayList()
    private var userAccount: String = "none"
    private var mLanguage: AppLanguage? = null
    private var rechargeService: RestInterface? = null
    private lateinit var deviceId: String

    private var isProductOptionsEnabled: Boolean = false
    private var isVolumeDiscountEnabled: Boolean = false
    private var isOrderLimitsEnabled: Boolean = false
    private var isLimeSpotEnable: Boolean = false
    private lateinit var firebaseAnalytics: FirebaseAnalytics


    /**
     * Copies the shared app configuration into fields. This must run before the init methods
     * below, which read these fields.
     */
    private fun initComponent() {

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        deviceId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)

        cart = BaseApplication.cart
        mLanguage = BaseApplication.language
        headingFont = BaseApplication.appHeadingFont
        subHeadingFont = BaseApplication.appSubHeadingFont
        bodyFont = BaseApplication.appBodyFont
        mAppButton = BaseApplication.appButton
        mIntegration = BaseApplication.integration
        mOrderLimits = BaseApplication.orderLimits
        collectionSetting = BaseApplication.collectionPage

        val appDomain = BaseApplication.appDomain
        if (appDomain != null && appDomain.domain != null) {
            // The base URL always gets a trailing "/". With no domain, adminService stays null.
            val url = appDomain.domain + "/"
            adminService = RestClient(this, url).apiService
        }

        val generalSettings = BaseApplication.generalSetting
        var userAccountSetting = ""
        if (generalSettings != null && generalSettings.item != null) {
            val itemData = generalSettings.item
            val jsonElement = Gson().toJsonTree(itemData)
            // The setting arrives either as a single object or as a list of items
            if (itemData is LinkedTreeMap<*, *>) {
                // A single object is converted to GeneralSettingsItem directly, without checking
                // its slug.
                val item = Gson().fromJson(jsonElement, GeneralSettingsItem::class.java)
                item?.userAccount?.let { userAccountSetting = it.userAccount }
            }
            // For a list, only the first item with slug "user_account" is used, and an empty list
            // leaves the setting empty.
            if (itemData is ArrayList<*> && itemData.isNotEmpty()) {
                val type: Type = object : TypeToken<ArrayList<GeneralSettingsItem>>() {}.type
                val listOfItems: ArrayList<GeneralSettingsItem> = jsonElement.fromJson(type)
                val listOfUserAccount: ArrayList<GeneralSettingsItem> = ArrayList()
                for (item: GeneralSettingsItem in listOfItems) {
                    if (item.slug == "user_account") listOfUserAccount.add(item)
                }
                if (listOfUserAccount.isNotEmpty()) {
                    listOfUserAccount[0].userAccount?.let { userAccountSetting = it.userAccount }
                }
            }
        }

        // Any value other than the three known ones, including an empty or missing setting, falls
        // back to "optional".
        userAccount = when (userAccountSetting) {
            "disabled" -> "disabled"
            "required" -> "required"
            "optional" -> "optional"
            else -> "optional"
        }

        // A feature counts as enabled only when the plan allows it and the matching integration
        // reports status true; otherwise the flag stays false.
        BaseApplication.appPlanFeatures?.let { appPlanFeatures ->
            appPlanFeatures.app?.let {
                if (it.limeSpot) mIntegration?.productRecommendations?.limeSpot?.let { limeSpot -> isLimeSpotEnable = limeSpot.status }
                if (it.productOptions) mIntegration?.salesAndConversion?.productOptions?.let { productOption -> isProductOptionsEnabled = productOption.status }
                if (it.volumeDiscounts) mIntegration?.salesAndConversion?.volumeDiscount?.let { volumeDiscount -> isVolumeDiscountEnabled = volumeDiscount.status }
            }
            // Order limits depend on the plan settings alone, not on an integration status.
            appPlanFeatures.settings?.let { isOrderLimitsEnabled = it.orderLimits }
        }

        rechargeService = RestClient(this, "https://api.rechargeapps.com/").apiService
    }

    /**
     * Applies the configured typography and button colors to the summary, discount, notes and
     * checkout views.
     */
    private fun initFontsSizeColor() {

        binding.labelPayableAmount.setTextFontSizeColor(this, subHeadingFont)
        binding.labelDiscount.setTextFontSizeColor(this, subHeadingFont)
        binding.tvDiscount.setTextFontSizeColor(this, subHeadingFont)
        binding.labelTotal.setTextFontSizeColor(this, subHeadingFont)
        binding.tvPayableTotal.setTextFontSizeColor(this, subHeadingFont)
        binding.labelNotes.setTextFontSizeColor(this, subHeadingFont)
        binding.tvTotal.setTextFontSizeColor(this, subHeadingFont)
        binding.cbTerms.setTextFontSizeColor(this, subHeadingFont)
        binding.etDiscount.setTextFontSizeColor(this, bodyFont)
        binding.etNotes.setTextFontSizeColor(this, bodyFont)

        binding.btnCheckout.setButtonFontSize(this, subHeadingFont)
        binding.btnApplyDiscount.setButtonFontSize(this, subHeadingFont)

        if (mAppButton?.bgColor != null) {
            // Color.parseColor throws on strings it cannot parse, so the colors must be in a form
            // it accepts, such as "#RRGGBB".
            binding.btnCheckout.setBackgroundColor(Color.parseColor(mAppButton!!.bgColor))
            binding.btnApplyDiscount.setBackgroundColor(Color.parseColor(mAppButton!!.bgColor))
        }

        if (mAppButton?.textColor != null) {
            binding.btnCheckout.setTextColor(Color.parseColor(mAppButton!!.textColor))
            binding.btnApplyDiscount.setTextColor(Color.parseColor(mAppButton!!.textColor))
        }
    }

    private fun initLimeSpotProductAdapter() {
        // Uses the data of the first collection page section for the recommendation cards. An
        // empty list gets a default AppSectionData instead.
        val data = if (collectionSetting?.isNotEmpty()!!) collectionSetting?.get(0)?.data!! else AppSectionData()

        // Tapping a recommended product opens its detail screen with the encoded ID under
        // "ProductKey".
        limeSpotAdapter = LimeSpotMoreProductAdapter(this, limeSpotDataList, data) {
            startActivity(Intent(this, ProductDetailActivity::class.java).putExtra("ProductKey", it.encodeProductID()))
        }
    }

    /**
     * Sets up the empty-cart placeholder with the shared button colors and localized texts.
     */
    private fun initPlaceHolder() {
        if (mAppButton?.bgColor != null) {
            binding.layoutPlaceHolder.buttonPlaceHolder.setBackgroundColor(Color.parseColor(mAppButton!!.bgColor))
        }

        if (mAppButton?.textColor != null) {
            binding.layoutPlaceHolder.buttonPlaceHolder.setTextColor(Color.parseColor(mAppButton!!.textColor))
        }

        // Localized text is used when present; otherwise the English default is shown.
        mLanguage?.continueShoppingButton?.let {
            binding.layoutPlaceHolder.buttonPlaceHolder.setText(it)
        } ?: binding.layoutPlaceHolder.buttonPlaceHolder.setButtonText("CONTINUE SHOPPING")

        binding.layoutPlaceHolder.tvPlaceholderMessage.setTextFontSizeColor(this, subHeadingFont)
        mLanguage?.emptyCartMessage?.let {
            binding.layoutPlaceHolder.tvPlaceholderMessage.text = it
        } ?: binding.layoutPlaceHolder.tvPlaceholderMessage.setString("Your cart is empty")

        binding.layoutPlaceHolder.ivPlaceholderImage.setImageResource(R.drawable.ic_box)
        binding.layoutPlaceHolder.buttonPlaceHolder.setButtonFontSize(this, subHeadingFont)

        Glide.with(this).load(R.drawable.ic_box).into(binding.layoutPlaceHolder.ivPlaceholderImage)

        // Going back to the dashboard finishes this activity and the ones below it in the task, so
        // Back cannot return to the empty cart.
        binding.layoutPlaceHolder.buttonPlaceHolder.setOnClickListener {
            startActivity(Intent(this, DashboardActivity::class.java).putExtra("from", "cartActivity"))
            finishAffinity()
        }
    }
}
