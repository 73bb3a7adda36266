package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setButtonText
import com.bratelor.shopifymobileapp.commons.extensions.setString
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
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
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.LimeSpotMoreProductAdapter

import java.util.ArrayList

/**
 * The cart screen. It shows the totals, discount, notes and checkout controls, LimeSpot
 * recommendations, and an empty-cart placeholder, all styled from the shared app settings.
 */
class CartFragment : Fragment() {

    private var cart: ArrayList<AppSection>? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var deviceId: String? = null
    private var adminService: RestInterface? = null
    private var mOrderLimits: AppOrderLimits? = null
    private var isOrderLimitsEnabled = false
    private var mAppButton: AppButton? = null

    lateinit var binding: FragmentCartBinding
    private var headingFont: AppTypographyContent? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var bodyFont: AppTypographyContent? = null

    var mLanguage: AppLanguage? = null
    private var isLimeSpotEnable = false
    var limeSpotDataList: ArrayList<LimeSpotData>? = null
    private var limeSpotAdapter: LimeSpotMoreProductAdapter? = null
    private var isProductOptionsEnabled = false
    private var isVolumeDiscountEnabled = false
    private var mIntegration: AppIntegration? = null
    private var collectionSetting: ArrayList<AppSection>? = null
    private var userAccount: String? = null
    private var rechargeService: RestInterface? = null

    /**
     * Copies the app-wide settings from BaseApplication into fields. The other init methods read
     * these fields, so this must run first.
     */
    private fun initComponent() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        // ANDROID_ID is a per-device identifier. It is null if the fragment is not attached to an
        // activity.
        deviceId = Settings.Secure.getString(activity?.contentResolver, Settings.Secure.ANDROID_ID)

        cart = BaseApplication.cart

        mLanguage = BaseApplication.language
        headingFont = BaseApplication.appHeadingFont
        subHeadingFont = BaseApplication.appSubHeadingFont
        bodyFont = BaseApplication.appBodyFont
        mAppButton = BaseApplication.appButton
        mIntegration = BaseApplication.integration
        mOrderLimits = BaseApplication.orderLimits
        collectionSetting = BaseApplication.collectionPage
        val generalSettings = BaseApplication.generalSetting

        // adminService stays null when no store domain is known, so callers must handle a null
        // service.
        if (BaseApplication.appDomain?.domain != null) {
            adminService = RestClient(
                requireActivity(),
                "${BaseApplication.appDomain?.domain}/"
            ).apiService
        }

        var accountSetting = ""
        // The general settings item arrives either as a single object or as a list of items
        generalSettings?.let { itGeneralSetting ->
            itGeneralSetting.item?.let { items ->
                val jsonItem = Gson().toJsonTree(items)
                // Gson turns an untyped object into a LinkedTreeMap, so the map is turned back
                // into a JSON tree above and parsed again as a typed GeneralSettingsItem.
                if (items is LinkedTreeMap<*, *>) {
                    val items = Gson().fromJson<GeneralSettingsItem>(
                        jsonItem,
                        GeneralSettingsItem::class.java
                    )
                    items?.let {
                        it.userAccount?.let {
                            accountSetting = it.userAccount
                        }
                    }
                }

                // In the list form, only the first item with slug "user_account" is used. An empty
                // list leaves accountSetting empty.
                if (items is ArrayList<*> && items.isNotEmpty()) {
                    val playerData = object : TypeToken<ArrayList<GeneralSettingsItem>>() {}.type
                    val settingsList = fromJson<ArrayList<GeneralSettingsItem>>(
                        jsonItem,
                        playerData
                    )
                    val filterUserAccount: ArrayList<GeneralSettingsItem> =
                        settingsList.filter { it.slug == "user_account" } as ArrayList<GeneralSettingsItem>


                    if (filterUserAccount.isNotEmpty()) {
                        accountSetting = filterUserAccount[0].userAccount?.userAccount ?: ""
                    }
                }
            }
        }

        // Any unknown value, including the empty string left when no setting was found, becomes
        // "optional". Only "disabled" and "required" change that default.
        userAccount = when (accountSetting) {
            "disabled" -> {
                "disabled"
            }
            "required" -> {
                "required"
            }
            "optional" -> {
                "optional"
            }
            else -> {
                "optional"
            }
        }


        val planFeatures = BaseApplication.appPlanFeatures

        // Each feature is on only when the plan allows it and the matching integration reports
        // status true. With no plan features, every flag stays false.
        planFeatures?.let {
            it.app?.let {
                if (it.limeSpot) {
                    mIntegration?.productRecommendations?.limeSpot?.let { limeSpot ->
                        isLimeSpotEnable = limeSpot.status
                    }
                }

                if (it.productOptions) {
                    mIntegration?.salesAndConversion?.productOptions?.let { productOptions ->
                        isProductOptionsEnabled = productOptions.status
                    }
                }

                if (it.volumeDiscounts) {
                    mIntegration?.salesAndConversion?.volumeDiscount?.let { volumeDiscount ->
                        isVolumeDiscountEnabled = volumeDiscount.status
                    }
                }
            }

            // Order limits depend only on the plan settings, not on mOrderLimits being present.
            it.settings?.let {
                isOrderLimitsEnabled = it.orderLimits
            }
        }

        // The Recharge client always uses its own fixed base URL, whatever the store domain is.
        rechargeService = RestClient(requireActivity(), "https://api.rechargeapps.com/").apiService
    }

    private fun initFontsSizeColor() {
        setTextFontSizeColor(
            binding.labelPayableAmount,
            requireActivity(),
            subHeadingFont
        )

        setTextFontSizeColor(
            binding.labelDiscount,
            requireActivity(),
            subHeadingFont
        )

        setTextFontSizeColor(
            binding.tvDiscount,
            requireActivity(),
            subHeadingFont
        )

        setTextFontSizeColor(
            binding.labelTotal,
            requireActivity(),
            subHeadingFont
        )

        setTextFontSizeColor(
            binding.tvPayableTotal,
            requireActivity(),
            subHeadingFont
        )

        setTextFontSizeColor(
            binding.labelNotes,
            requireActivity(),
            subHeadingFont
        )

        setTextFontSizeColor(
            binding.tvTotal,
            requireActivity(),
            subHeadingFont
        )

        setTextFontSizeColor(
            binding.cbTerms,
            requireActivity(),
            subHeadingFont
        )

        setTextFontSizeColor(
            binding.etDiscount,
            requireActivity(),
            bodyFont
        )

        setTextFontSizeColor(
            binding.etNotes,
            requireActivity(),
            bodyFont
        )

        setButtonFontSize(
            binding.btnCheckout,
            requireActivity(),
            subHeadingFont
        )

        setButtonFontSize(
            binding.btnApplyDiscount,
            requireActivity(),
            subHeadingFont
        )

        mAppButton?.let { button ->
            button.bgColor?.let {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // bgColor must be a value such as "#RRGGBB".
                binding.btnCheckout.setBackgroundColor(Color.parseColor(it))
                binding.btnApplyDiscount.setBackgroundColor(Color.parseColor(it))
            }
        }

        mAppButton?.let { button ->
            button.textColor?.let {
                binding.btnCheckout.setTextColor(Color.parseColor(it))
                binding.btnApplyDiscount.setTextColor(Color.parseColor(it))
            }
        }
    }

    private fun initLimeSpotProductAdapter() {
        // Uses the data of the first collection-page section. An empty list falls back to a
        // default AppSectionData.
        val data: AppSectionData? = if (collectionSetting?.isNotEmpty()!!)
            collectionSetting?.get(0)?.data!!
        else AppSectionData()

        limeSpotAdapter = LimeSpotMoreProductAdapter(
                requireActivity(), limeSpotDataList, data
        ) {
            // The product id is encoded before it is passed under the "ProductKey" extra to the
            // product detail screen.
            startActivity(
                Intent(requireActivity(), ProductDetailActivity::class.java)
                    .putExtra("ProductKey", encodeProductID(it))
            )
        }
    }

    /**
     * Sets up the empty-cart placeholder with the button colours, localized texts and subheading
     * font.
     */
    @SuppressLint("CheckResult")
    private fun initPlaceHolder() {
        mAppButton?.let { button ->
            button.bgColor?.let {
                binding.layoutPlaceHolder.buttonPlaceHolder.setBackgroundColor(Color.parseColor(it))
            }
        }

        mAppButton?.let { button ->
            button.textColor?.let {
                binding.layoutPlaceHolder.buttonPlaceHolder.setTextColor(Color.parseColor(it))
            }
        }

        // The fallback runs when mLanguage is null and also when continueShoppingButton is null,
        // because the inner let then returns null.
        mLanguage?.let {
            it.continueShoppingButton?.let { language ->
                binding.layoutPlaceHolder.buttonPlaceHolder.setText(language)
            }
        } ?: setButtonText(
            binding.layoutPlaceHolder.buttonPlaceHolder,
            "CONTINUE SHOPPING"
        )

        mLanguage?.let {
            // As above, the default message is used when either mLanguage or emptyCartMessage is
            // null.
            it.emptyCartMessage?.let { language ->
                binding.layoutPlaceHolder.tvPlaceholderMessage.text = language
            }
        } ?: setString(
            binding.layoutPlaceHolder.tvPlaceholderMessage,
            "Your cart is empty"
        )

        setButtonFontSize(
            binding.layoutPlaceHolder.buttonPlaceHolder,
            requireContext(),
            subHeadingFont
        )

        setTextFontSizeColor(
            binding.layoutPlaceHolder.tvPlaceholderMessage,
            requireContext(),
            subHeadingFont
        )

        binding.layoutPlaceHolder.ivPlaceholderImage.setImageResource(R.drawable.ic_box)

        binding.layoutPlaceHolder.buttonPlaceHolder.setOnClickListener(::onPlaceHolderButtonClick)

        Glide.with(requireActivity()).load(R.drawable.ic_box).into(binding.layoutPlaceHolder.ivPlaceholderImage)
    }
}
