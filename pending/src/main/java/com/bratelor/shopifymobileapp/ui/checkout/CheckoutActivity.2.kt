package com.bratelor.shopifymobileapp.ui.checkout

import android.provider.Settings
import android.view.View
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.fromJson
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.shopify.buy3.Storefront
import java.math.BigDecimal
import java.util.UUID
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

// Checkout screen: builds and sends checkout, payment, coupon and gift requests,
// handles Google Pay results and reads the general settings that configure the screen.
class CheckoutActivity : BaseActivity() {

    lateinit var binding: ActivityCheckoutBinding
    var checkoutID: String? = null
    private var mLanguage: AppLanguage? = null
    private var mAppButton: AppButton? = null
    private var headingFont: AppTypographyContent? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var bodyFont: AppTypographyContent? = null
    private var userAccount: String? = null
    private var collectionSetting: ArrayList<AppSection>? = null
    private var cartNote: String? = null
    private var mailingAddress: Storefront.MailingAddressInput? = null
    private var isCouponCodeEnabled = false
    private var isGiftCodeEnabled = false
    private var couponCodeBgImage: String? = null
    private var couponCodeTitle: String? = null
    private var giftCodeBgImage: String? = null
    private var giftCodeTitle: String? = null
    private var finalPayablePrice = 0.0
    val mediaType: MediaType? = null
    private var applyCouponText: String? = null
    private var applyGiftCode: String? = null
    private var paymentClient: PaymentsClient? = null
    var giftCode: String? = null
    lateinit var service: RestInterface

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var deviceId: String

    private fun checkCheckoutComplete() {
        loader.show();
        // Requires checkoutID and the storefront access token to be set; the !! throws otherwise.
        val requestBody = GraphQLQuery.checkCheckoutComplete(this.checkoutID!!).toString().toRequestBody(mediaType);
        mViewModel.checkCheckoutComplete(service, BaseApplication.credential?.storefrontAccessToken!!, requestBody);
    }

    private fun checkoutByGooglePay(token: String) {
        loader.show();

        // The double goes through its string form so the BigDecimal holds the decimal amount:
        // 19.99 becomes 19.99, not the long binary expansion that BigDecimal(19.99) would give. A
        // fresh random UUID is made on every call, so each attempt carries a different key.
        val customerPayloadQuery = Storefront.TokenizedPaymentInput(BigDecimal(finalPayablePrice.toString()), UUID.randomUUID().toString(), mailingAddress, "google_pay", token);
        val checkoutQuery = GraphQLQuery.checkoutByGooglePay(this.checkoutID!!, customerPayloadQuery);
        val requestBody = checkoutQuery.toString().toRequestBody(mediaType);
        mViewModel.checkoutPaymentByGooglePay(service, BaseApplication.credential?.storefrontAccessToken!!, requestBody);
    }

    private fun createCheckout(shippingRateHandle: String?, mLineItems: MutableList<Storefront.CheckoutLineItemInput>, transactionItems: List<Storefront.AttributeInput>?) {
        loader.show();
        var requestBody: RequestBody;
        // Requires mailingAddress to be set before the checkout is created.
        requestBody = GraphQLQuery.createCheckout(mLineItems, transactionItems, cartNote, shippingRateHandle, mailingAddress!!).toString().toRequestBody(mediaType);
        mViewModel.generateCheckOut(service, BaseApplication.credential?.storefrontAccessToken!!, requestBody);
    }

    private fun handleGooglePaymentSuccess(response: PaymentData) {
        // A null JSON result returns without showing the loader or sending any request.
        val paymentInformation = response.toJson() ?: return
        try {
            val jsonObject = JSONObject(paymentInformation)
                    .getJSONObject("paymentMethodData");
            val type = jsonObject.getJSONObject("tokenizationData").getString("type");
            val token = jsonObject.getJSONObject("tokenizationData").getString("token");

            // The billing name is read before the checkout call. If "info" or "billingAddress" is
            // missing, the JSONException skips checkoutByGooglePay and no payment request is sent.
            val billingName = jsonObject.getJSONObject("info")
                    .getJSONObject("billingAddress").getString("name");
            checkoutByGooglePay(token);
        } catch (e: JSONException) {
            print("");
        }

    }

    // Coupon button: opens the coupon dialog, or removes the applied coupon
    private fun onCouponButtonClick(view: View) {
        // The button label stands for the current state. A label equal to applyCouponText means no
        // coupon is applied, and any other label means the click removes it.
        if (binding.btnCoupon.text == applyCouponText) {
            showCouponDialog()
        } else {
            loader.show()
            val requestBody = GraphQLQuery.checkoutCouponCodeRemove(checkoutID!!).toString().toRequestBody(mediaType)
            mViewModel.removeCouponCode(service, BaseApplication.credential?.storefrontAccessToken!!, requestBody)
        }
    }

    // Gift button: opens the gift card dialog, or removes the applied gift card
    private fun onGiftButtonClick(view: View) {
        if (binding.btnGift.text == applyGiftCode) {
            showGiftDialog()
        } else if (giftCode != null) {
            loader.show()
            val requestBody = GraphQLQuery.checkoutGiftCardRemove(giftCode!!, checkoutID!!).toString().toRequestBody(mediaType)
            mViewModel.removeGiftCode(service, BaseApplication.credential?.storefrontAccessToken!!, requestBody)
        }
    }

    private fun initComponent() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val walletOptions = Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_TEST).build();
        paymentClient = Wallet.getPaymentsClient(this, walletOptions);
        mLanguage = BaseApplication.language;
        headingFont = BaseApplication.appHeadingFont;
        subHeadingFont = BaseApplication.appSubHeadingFont;
        bodyFont = BaseApplication.appBodyFont;
        mAppButton = BaseApplication.appButton;
        collectionSetting = BaseApplication.collectionPage;
        var account = "";
        val generalSetting = BaseApplication.generalSetting;
        if (generalSetting != null) {
            val item = generalSetting.item;
            if (item != null) {
                val json = Gson().toJsonTree(item);
                // The general setting item can arrive as a single object, which Gson parses as a
                // LinkedTreeMap, or as a list. It is turned back into a JSON tree so either shape
                // can be re-read as typed GeneralSettingsItem data.
                if (item is LinkedTreeMap<*, *>) {
                    val generalSettingsItem = Gson().fromJson(json, GeneralSettingsItem::class.java);
                    if (generalSettingsItem != null) {
                        generalSettingsItem.userAccount?.let {
                            account = it.userAccount;
                        }
                    }
                    // In the single-object form the flags come from isEnable and the discount_code
                    // and giftCode fields. The list form below uses enabled and matches on slug.
                    val discountCode = generalSettingsItem.discount_code;
                    if (discountCode != null) {
                        isCouponCodeEnabled = discountCode.isEnable;
                        couponCodeBgImage = discountCode.img?.src;
                        couponCodeTitle = discountCode.title;
                    }
                    val giftCode = generalSettingsItem.giftCode;
                    if (giftCode != null) {
                        isGiftCodeEnabled = giftCode.isEnable;
                        giftCodeBgImage = giftCode.img?.src;
                        giftCodeTitle = giftCode.title;
                    }
                }
                // An empty list leaves every default in place: coupon and gift disabled and the
                // account setting empty.
                if (item is ArrayList<*> && item.isNotEmpty()) {
                    val playersList = object : TypeToken<ArrayList<GeneralSettingsItem>>() {}.type
                    val generalSettingsItems: ArrayList<GeneralSettingsItem> = json.fromJson(playersList);
                    // When several entries share a slug, only the first match is used.
                    val general = generalSettingsItems.filter {
                        i -> i.slug == "user_account"
                    }
                    if (general.isNotEmpty())
                        general[0].userAccount?.let {
                            account = it.userAccount;
                        }
                    val discountCode = generalSettingsItems.filter {
                        i -> i.slug == "discount_code"
                    }
                    if (discountCode.isNotEmpty()) {
                        isCouponCodeEnabled = discountCode[0].enabled;
                        couponCodeBgImage = discountCode[0].img?.src;
                        couponCodeTitle = discountCode[0].title;
                    }
                    val giftCode = generalSettingsItems.filter {
                        i -> i.slug == "gift_code"
                    }
                    if (giftCode.isNotEmpty()) {
                        isGiftCodeEnabled = giftCode[0].enabled;
                        giftCodeBgImage = giftCode[0].img?.src;
                        giftCodeTitle = giftCode[0].title;
                    }
                }
            }
        }
        // The coupon button is only made visible here, never hidden.
        if (isCouponCodeEnabled) {
            binding.btnCoupon.beVisible();
        }

        // Any value other than these three, including the empty default when no setting was found,
        // becomes "optional".
        when (account) {
            "required" -> userAccount = "required"
            "optional" -> userAccount = "optional"
            "disabled" -> userAccount = "disabled"
            else -> {
                userAccount = "optional"
            }
        }
        // The service is created last. Every request method uses it, so they must not run before
        // initComponent has finished, or the lateinit access throws.
        val baseUrl = BaseApplication.GRAPH_QL_BASE_URL!!
        service = RestClient(this, baseUrl).apiService


    }

}
