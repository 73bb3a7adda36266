package com.bratelor.shopifymobileapp.ui.checkout

import android.app.Dialog
import android.content.SharedPreferences
import com.google.android.gms.wallet.PaymentsClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.utils.Constants
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingRate
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilledCreditCard
import com.bratelor.shopifymobileapp.repository.models.sealedModels.PaymentMethod
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.checkout.adapters.PaymentMethodAdapter
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import d.m.a.d1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class CheckoutActivity : BaseActivity() {
    val loader: ProgressUtil by inject()
    val mViewModel: CheckoutViewModel by viewModel()
    val preference: SharedPreferences by inject()
    /**
     * Resolved by the named Constants.DAO qualifier. Because it is typed as Any, callers must cast
     * it before use.
     */
    private val database: Any by inject(qualifier = named(Constants.DAO))

    lateinit var service: RestInterface
    var checkoutID: String? = null
    var checkoutURL: String? = null
    var selectedDeliveryOptionsPos = 0

    var giftCode: String? = null
    var binding: ActivityCheckoutBinding? = null
    private var deliveryOptions: ArrayList<CheckoutShippingRate>? = null
    private var mLanguage: AppLanguage? = null
    private var mAdapter: PaymentMethodAdapter? = null
    private var checkoutOptions: ArrayList<PaymentMethod>? = null
    /**
     * Must be set before callCheckoutShippingAddressUpdate runs, or the !! there throws.
     */
    private var mailingAddress: d1? = null
    private var cartProductList: ArrayList<CartModel>? = null
    private var selectedAddressPosition = 0
    private var isPaymentSelected = false
    private var isAddressSelected = false
    private var isDeliveryOptionSelected = false
    private var signedInAs: String? = null
    private var userAccount: String? = null
    private var isAbandonedCart = false
    private var isReturnFromWebCheckout = false
    private var isGiftCodeEnabled = false
    private var isCouponCodeEnabled = false
    private var giftCodeTitle: String? = null
    private var giftCodeBgImage: String? = null
    private var collectionSetting: ArrayList<AppSection>? = null
    private var cartNote: String = ""

    private var email: String = ""
    private var deviceId = ""
    private var applyGiftCode: String? = null
    private var applyCouponText: String? = null
    private var signInText: String? = null
    private var haveAnAccountText: String? = null
    private var headingFont: AppTypographyContent? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var bodyFont: AppTypographyContent? = null
    private var mAppButton: AppButton? = null
    private var mCreditCardInfo: FilledCreditCard? = null
    private var mDialog: Dialog? = null
    private var couponCode: String? = null
    private var couponCodeTitle: String? = null
    private var couponCodeBgImage: String? = null
    /**
     * Must be initialised before any of the query builders below run, or they throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaType: MediaType
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var totalCart: Double = 0.0
    private lateinit var paymentClient: PaymentsClient
    private var totalCoupon: Double = 0.0
    private var finalPayablePrice: Double = 0.0
    private var totalShipping: Double = 0.0
    private var totalTax: Double = 0.0
    private var giftPercent: Double = 0.0
    private var couponPercent: Double = 0.0

    private fun callAbandonedCartConversionAPI() {
        // The body is built once, before launching, so the request and any error report carry the
        // same value.
        val value = abandonedCartConversionBody
        // This standalone IO scope is not tied to the activity lifecycle, so the call keeps
        // running after the activity finishes.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = RestClient(this@CheckoutActivity, resources.getString(R.string.BASE_URL)).apiService.callAbandonedCartConversionApi(
                    value
                )
                // A non-success HTTP status does not throw. It is reported here with the status
                // code and the body serialised as JSON.
                if (!response.isSuccessful)
                    BaseApplication.sendErrorData("callSaleProductApi", Gson().toJson(value), response.raw().code.toString(), Gson().toJson(response.body()) ?: "")
            } catch (error: Throwable) {
                BaseApplication.sendErrorData("callSaleProductApi", Gson().toJson(value), "", "")
            }
        }
    }

    fun callApplyCouponCodeAPI(discountCode: String) {
        // Requires a non-null checkoutID and a storefront access token, or the !! operators throw
        // before any request is made.
        val query = GraphQLQuery.checkoutApplyCouponCodeQuery(discountCode, checkoutID!!).toRequestBody(mediaType)

        // The result comes back through mViewModel, not as a return value.
        mViewModel.applyCouponCode(service, BaseApplication.credential?.storefrontAccessToken!!, query)
    }

    fun callCheckoutShippingAddressUpdate() {
        // The built query is turned into a String before it becomes the request body.
        val query = GraphQLQuery.checkoutShippingAddressUpdate(mailingAddress!!, checkoutID!!).toString().toRequestBody(mediaType)

        mViewModel.checkoutShippingAddressUpdate(service, BaseApplication.credential?.storefrontAccessToken!!, query)
    }

    private fun callDefaultAddressAPI() {
        // Skipped entirely when no access token is stored, so signed-out users trigger no request
        // and no message.
        if (preference.getAccessToken() != "") {
            if (Utils.checkConnection(this)) {
                // Posted to the UI thread so the loader can be shown even when this is called off
                // the main thread.
                runOnUiThread {
                    loader.show()
                }
                val query = GraphQLQuery.getDefaultAddress(preference.getAccessToken()).toString().toRequestBody(mediaType)
                mViewModel.getDefaultAddress(service, BaseApplication.credential?.storefrontAccessToken!!, query)
            } else showNoInternetMessage()
        }
    }

    private fun callRemoveAbandonedCartProductAPI() {
        // When offline this does nothing, and unlike callDefaultAddressAPI it shows no message.
        if (Utils.checkConnection(this)) {
            CoroutineScope(Dispatchers.IO).launch {
                mViewModel.sendAbandonedCartTags(
                    RestClient(this@CheckoutActivity, resources.getString(R.string.BASE_URL)).apiService, BaseApplication.appEmblem,
                    removeAbandonedCartBody
                )
            }
        }
    }

    private fun callSaleProductApi(invoice: String) {
        // The invoice is folded into the body up front, so a failure report logs exactly what was
        // sent.
        val value = getSaleRequestBody(invoice)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = RestClient(this@CheckoutActivity, resources.getString(R.string.BASE_URL)).apiService.callSaleProductApi(value)
                if (!response.isSuccessful)
                    BaseApplication.sendErrorData("callSaleProductApi", Gson().toJson(value), response.raw().code.toString(), Gson().toJson(response.body()) ?: "")
            } catch (error: Throwable) {
                BaseApplication.sendErrorData("callSaleProductApi", Gson().toJson(value), "", "")
            }
        }
    }

    private fun callSendTokenApi() {
        // The loader stays visible until the call below either returns or throws.
        loader.show()
        CoroutineScope(Dispatchers.IO).launch {
            val value = mobileUserRequestBody
            try {
                // The response is not inspected. completeCheckout runs whenever the call returns
                // without throwing.
                RestClient(this@CheckoutActivity, resources.getString(R.string.BASE_URL)).apiService.callMobileUserApi(BaseApplication.appEmblem, value)
                // Switches back to the UI thread because both the loader and completeCheckout
                // touch views.
                runOnUiThread {
                    loader.hide()
                    completeCheckout()
                }
            } catch (error: Throwable) {
                // On failure only the loader is hidden, so the checkout is never completed.
                runOnUiThread {
                    loader.hide()
                }
                BaseApplication.sendErrorData("callSendTokenApi", Gson().toJson(value), "", error.message ?: error.toString())
            }
        }
    }

}
