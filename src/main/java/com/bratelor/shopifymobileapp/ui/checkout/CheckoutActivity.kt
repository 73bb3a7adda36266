/*
 * Runs the checkout screen. It turns the locally stored cart into a Storefront checkout through
 * GraphQL requests, lets the buyer pick an address, a delivery rate, a coupon and a gift card, and
 * then opens the checkout web page. Requests go out through CheckoutViewModel or directly on IO
 * coroutines, and their results come back through the LiveData observers registered in
 * listenToViewModel or through runOnUiThread blocks. The fields checkoutID, mailingAddress and
 * deliveryOptions carry the checkout between these steps, and the money fields feed
 * countTotalPayable, the one method that assigns the payable total. When the screen resumes after
 * the web checkout it asks whether an order exists; if so it reports the sale, opens the thank-you
 * screen and runs deleteCheckoutDatabase.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import android.app.Dialog
import android.content.SharedPreferences
import com.google.android.gms.wallet.PaymentsClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.provider.Settings
import android.view.View
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.fromJson
import com.shopify.buy3.Storefront
import java.math.BigDecimal
import java.util.UUID
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.showSnackbar
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingAddressUpdateResponse
import android.app.AlertDialog
import android.util.Log
import android.widget.EditText
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse
import com.shopify.graphql.support.ID
import payment.googlepay.util.GooglePayUtil
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.api.Status
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddAddressContainer
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressEdge
import java.util.ArrayList
import java.util.Objects
import android.graphics.Color
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import okhttp3.MediaType.Companion.toMediaType
import org.koin.core.parameter.parametersOf
import android.content.Context
import android.text.SpannableString
import android.view.inputmethod.InputMethodManager
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.getClickableSpan
import com.bratelor.shopifymobileapp.commons.extensions.getFcmToken
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartConversionBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartConversionData
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTags
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.MobileUserRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.SaleData
import com.bratelor.shopifymobileapp.repository.models.requestBody.SaleItem
import com.bratelor.shopifymobileapp.repository.models.requestBody.SaleRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.Tags
import com.bratelor.shopifymobileapp.ui.address.AddAddressActivity
import com.bratelor.shopifymobileapp.ui.address.AddressListActivity
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import app.ui.support.UiHelper
import com.cooltechworks.creditcarddesign.CardEditActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddGiftCodeResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckCheckoutResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutViaGooglePayModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.DraftOrderModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.RemoveGiftResponse
import com.bratelor.shopifymobileapp.ui.thankYou.ThankYouActivity
import kotlinx.coroutines.GlobalScope
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.commons.extensions.accessToken
import com.bratelor.shopifymobileapp.commons.extensions.userEmail
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.ui.checkout.adapters.OrderImagesAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

// Checkout screen: builds and sends checkout, payment, coupon and gift requests,
// handles Google Pay results and reads the general settings that configure the screen.
@SuppressLint("NewApi")
class CheckoutActivity : BaseActivity() {
    /**
     * Koin creates the progress indicator and passes this activity as its parameter. Each request
     * start calls show, and the matching observer, error handler or catch block calls hide, so a
     * new request path needs both halves.
     */
    val loader: ProgressUtil by inject { parametersOf(this) }
    /**
     * The view model's LiveData fields are the return channel for most GraphQL calls. Each one is
     * observed in listenToViewModel, which routes it to its handler.
     */
    val mViewModel: CheckoutViewModel by viewModel()
    val preference: SharedPreferences by inject()
    val database: CartContract by inject()

    /**
     * Assigned at the end of initComponent from GRAPH_QL_BASE_URL. Any GraphQL call made before
     * that throws UninitializedPropertyAccessException, so onCreate runs initComponent before the
     * first request.
     */
    lateinit var service: RestInterface
    /**
     * A null or empty value means no checkout exists yet. Address, coupon and gift flows then
     * create one from the cart instead of updating it. It is filled from the intent, from
     * checkoutCreate results and from shipping-address update results.
     */
    var checkoutID: String? = null
    /**
     * Web page opened by completeCheckout. It is replaced whenever a create or address-update
     * response arrives, and showAddressError sets it to an empty string.
     */
    var checkoutURL: String? = null
    /**
     * Index into deliveryOptions of the rate shown on screen. A new address resets it to 0, and
     * result 125 sets it from the delivery options screen (0 when the extra is missing).
     */
    var selectedDeliveryOptionsPos = 0

    /**
     * Holds the gift code last typed in the gift dialog. It is shown on the gift button after a
     * successful apply and sent in the remove request; onGiftButtonClick sends no removal while it
     * is null.
     */
    var giftCode: String? = null

    lateinit var binding: ActivityCheckoutBinding
    /**
     * Shipping rates from the latest create or address-update response. While it is null or empty,
     * the delivery row's click handler does nothing and the shipping rows are hidden.
     */
    private var deliveryOptions: ArrayList<CheckoutShippingRate>? = null
    private var mLanguage: AppLanguage? = null
    private var mAdapter: PaymentMethodAdapter? = null
    /**
     * Built fresh by showPaymentMethodDialog each time the dialog opens. handleGooglePayReadyCheck
     * removes Google Pay from this same list when the readiness check reports false.
     */
    private lateinit var checkoutOptions: ArrayList<PaymentMethod>
    /**
     * Built from whichever address source was used last: the default address, the address list or
     * the add-address form. createCheckout and callCheckoutShippingAddressUpdate unwrap it with
     * !!, so they need it set first.
     */
    private var mailingAddress: Storefront.MailingAddressInput? = null
    /**
     * Cart lines as used for totals, sale reports and analytics. getCartData rebuilds it on each
     * database emission, with any free-gift items stored in a line's freeGift JSON expanded into
     * their own entries.
     */
    private var cartProductList = ArrayList<CartModel>()
    /**
     * Sent to the address list screen so it can mark the current choice, and read back from result
     * 124, where getIntExtra falls back to -1 when the extra is absent.
     */
    private var selectedAddressPosition = 0
    private var isPaymentSelected = false
    /**
     * Controls the checkout button: checkAvailabilityOfPaymentButton enables it only while this is
     * true. It is set when an address is chosen and cleared by showAddressError.
     */
    private var isAddressSelected = false
    private var isDeliveryOptionSelected = false
    private var signedInAs: String? = null
    /**
     * Holds one of "required", "optional" or "disabled". initComponent maps any other setting,
     * including an empty one, to "optional", and initViews uses the value to show or hide the
     * login and guest rows.
     */
    private var userAccount = "disabled"
    /**
     * Read from the intent extra "abandonedCart". When true, a confirmed order also triggers
     * callAbandonedCartConversionAPI.
     */
    private var isAbandonedCart = false
    /**
     * Set just before the web checkout opens. onResume clears it and runs checkCheckoutComplete,
     * so each visit to the web page leads to one completion check.
     */
    private var isReturnFromWebCheckout = false
    private var isGiftCodeEnabled = false
    private var isCouponCodeEnabled = false
    private var giftCodeTitle: String? = null
    private var giftCodeBgImage: String? = null
    private var collectionSetting: ArrayList<AppSection>? = null
    /**
     * Optional note from the intent, passed through into the checkoutCreate query built by
     * createCheckout.
     */
    private var cartNote: String? = null

    private var email: String = ""
    /**
     * The device's ANDROID_ID, read in initComponent. It is attached as the "device_id" custom
     * attribute on every checkout this screen creates and sent in the abandoned-cart tags body.
     */
    private var deviceId = ""
    /**
     * Label for the gift button while no gift card is applied. onGiftButtonClick compares the
     * button text with it to decide between opening the dialog and removing the card.
     */
    private var applyGiftCode: String? = null
    /**
     * Label for the coupon button while no coupon is applied. The same text comparison in
     * onCouponButtonClick chooses between applying and removing.
     */
    private var applyCouponText: String? = null
    private var signInText: String? = null
    private var haveAnAccountText: String? = null
    private var headingFont: AppTypographyContent? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var bodyFont: AppTypographyContent? = null
    private var mAppButton: AppButton? = null
    /**
     * Card holder, number, expiry and CVV as returned by the card editor in result 126.
     */
    private var mCreditCardInfo: FilledCreditCard? = null

    /**
     * Created in showPaymentMethodDialog. onPaymentClick cancels it, so that method has to run
     * from the dialog's adapter after the dialog exists; otherwise the lateinit access throws.
     */
    private lateinit var mDialog: Dialog
    private var couponCode: String? = null
    private var couponCodeTitle: String? = null
    private var couponCodeBgImage: String? = null

    /**
     * Content type of every GraphQL request body this screen sends, including the ones built in
     * the companion helpers through activity.mediaType.
     */
    val mediaType: MediaType = "application/graphql".toMediaType()

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Sum of price times quantity over cartProductList, computed in setUpTotalPrice. Coupon and
     * gift percentages are taken of this value.
     */
    private var totalCart: Double = 0.0
    private lateinit var paymentClient: PaymentsClient
    private var totalCoupon: Double = 0.0
    /**
     * Written only by countTotalPayable. It is read for the Google Pay amount, the sale body and
     * the abandoned-cart conversion body, so those use whatever total was last computed.
     */
    private var finalPayablePrice: Double = 0.0
    private var totalShipping: Double = 0.0
    private var totalTax: Double = 0.0
    /**
     * Percentage of totalCart covered by the applied gift card; 0 means none. It is derived from
     * the card's amountUsed in handleGiftCodeResponse.
     */
    private var giftPercent: Double = 0.0
    /**
     * Percentage discount taken from the first applied discount's value. It is reset to 0 when the
     * coupon is removed.
     */
    private var couponPercent: Double = 0.0

    /**
     * Reports the order total for an abandoned-cart conversion. The call runs on a fresh IO
     * coroutine and nothing waits for it; its outcome does not reach the screen.
     */
    private fun callAbandonedCartConversionAPI() {
        // The body is built before the coroutine starts, so it carries finalPayablePrice as it
        // stands at call time.
        val value = getAbandonedCartConversionBody()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = RestClient(this@CheckoutActivity, resources.getString(R.string.BASE_URL)).apiService.callAbandonedCartConversionApi(
                    value
                )
                // A non-success HTTP status does not throw. It is reported here with the status
                // code and the server's error body.
                if (!response.isSuccessful)
                    BaseApplication.sendErrorData("callSaleProductApi", Gson().toJson(value), response.raw().code.toString(), response.errorBody()?.string() ?: "")
            } catch (error: Throwable) {
                BaseApplication.sendErrorData("callSaleProductApi", Gson().toJson(value), "", "")
            }
        }
    }

    /**
     * Needs checkoutID to be set, or the !! throws. The result returns through
     * addCouponCodeResponse, whose observer hides the loader that the caller showed.
     */
    fun callApplyCouponCodeAPI(discountCode: String) {
        val query = GraphQLQuery.checkoutApplyCouponCodeQuery(discountCode, checkoutID!!).toRequestBody(mediaType)

        mViewModel.applyCouponCode(service, BaseApplication.credential?.storefrontAccessToken!!, query)
    }

    /**
     * Sends the current mailingAddress to the current checkout. The reply goes to
     * checkoutShippingAddressUpdateResponse and from there to handleShippingAddressUpdate, which
     * calls this method again while the rates are not yet ready.
     */
    fun callCheckoutShippingAddressUpdate() {
        val query = GraphQLQuery.checkoutShippingAddressUpdate(mailingAddress!!, checkoutID!!).toString().toRequestBody(mediaType)

        mViewModel.checkoutShippingAddressUpdate(service, BaseApplication.credential?.storefrontAccessToken!!, query)
    }

    /**
     * Runs only for a logged-in user, meaning a non-empty access token. The customer's default
     * address comes back through defaultAddressResponse; that observer hides the loader when there
     * is no default and otherwise goes on to create or update the checkout.
     */
    private fun callDefaultAddressAPI() {
        if (preference.getAccessToken() != "") {
            if (Utils.checkConnection(this)) {
                // runOnUiThread runs the block at once when the caller is already on the main
                // thread, as in onCreate and onActivityResult.
                runOnUiThread {
                    loader.show()
                }
                val query = GraphQLQuery.getDefaultAddress(preference.getAccessToken()).toString().toRequestBody(mediaType)
                mViewModel.getDefaultAddress(service, BaseApplication.credential?.storefrontAccessToken!!, query)
            } else showNoInternetMessage()
        }
    }

    /**
     * Sends an abandoned-cart tags body built by getRemoveAbandonedCartBody once an order is
     * confirmed. Without a connection nothing is sent and no message is shown.
     */
    private fun callRemoveAbandonedCartProductAPI() {
        if (Utils.checkConnection(this)) {
            CoroutineScope(Dispatchers.IO).launch {
                mViewModel.sendAbandonedCartTags(
                    RestClient(this@CheckoutActivity, resources.getString(R.string.BASE_URL)).apiService, BaseApplication.appEmblem,
                    getRemoveAbandonedCartBody()
                )
            }
        }
    }

    /**
     * invoice is the numeric order id taken from the completed checkout. The body lists every
     * cartProductList entry together with finalPayablePrice.
     */
    private fun callSaleProductApi(invoice: String) {
        val value = getSaleRequestBody(invoice)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = RestClient(this@CheckoutActivity, resources.getString(R.string.BASE_URL)).apiService.callSaleProductApi(value)
                if (!response.isSuccessful)
                    // A non-success status is reported with its code and the server's error body,
                    // as in callAbandonedCartConversionAPI.
                    BaseApplication.sendErrorData("callSaleProductApi", Gson().toJson(value), response.raw().code.toString(), response.errorBody()?.string() ?: "")
            } catch (error: Throwable) {
                BaseApplication.sendErrorData("callSaleProductApi", Gson().toJson(value), "", "")
            }
        }
    }

    /**
     * Guest path of the checkout button. It registers the device through the mobile-user API and
     * then opens the web checkout on the main thread. The response itself is not inspected: any
     * call that returns without throwing continues to completeCheckout.
     */
    private fun callSendTokenApi() {
        loader.show()
        CoroutineScope(Dispatchers.IO).launch {
            // The body is built inside the IO coroutine, so reading preferences and ANDROID_ID
            // happens off the main thread.
            val value = getMobileUserRequestBody()
            try {
                RestClient(this@CheckoutActivity, resources.getString(R.string.BASE_URL)).apiService.callMobileUserApi(BaseApplication.appEmblem, value)
                runOnUiThread {
                    loader.hide()
                    completeCheckout()
                }
            } catch (error: Throwable) {
                // On failure the loader is hidden and the error reported, and the web checkout
                // does not open.
                runOnUiThread {
                    loader.hide()
                }
                BaseApplication.sendErrorData("callSendTokenApi", Gson().toJson(value), "", error.message ?: error.toString())
            }
        }
    }

    /**
     * Called from onResume after the web checkout. It asks whether the checkout now has an order,
     * and handleCheckCheckoutResponse acts on the answer.
     */
    private fun checkCheckoutComplete() {
        loader.show();
        val requestBody = GraphQLQuery.checkCheckoutComplete(this.checkoutID!!).toString().toRequestBody(mediaType);
        mViewModel.checkCheckoutComplete(service, BaseApplication.credential?.storefrontAccessToken!!, requestBody);
    }

    /**
     * Pays the current checkout with a Google Pay token. The reply goes to
     * checkoutViaGooglePayResponse, whose handler hides the loader.
     */
    private fun checkoutByGooglePay(token: String) {
        loader.show();

        // The amount goes through the Double's string form, so 12.5 becomes BigDecimal("12.5")
        // rather than a binary expansion. Each call generates a new random UUID, and the current
        // mailingAddress, possibly null, is passed along with the "google_pay" type and the token.
        val customerPayloadQuery = Storefront.TokenizedPaymentInput(BigDecimal(finalPayablePrice.toString()), UUID.randomUUID().toString(), mailingAddress, "google_pay", token);
        val checkoutQuery = GraphQLQuery.checkoutByGooglePay(this.checkoutID!!, customerPayloadQuery);
        val requestBody = checkoutQuery.toString().toRequestBody(mediaType);
        mViewModel.checkoutPaymentByGooglePay(service, BaseApplication.credential?.storefrontAccessToken!!, requestBody);
    }

    /**
     * Builds a checkoutCreate query from the line items, the custom attributes, cartNote, the
     * first argument as given and mailingAddress, which must be set. The reply goes to
     * generateCheckoutResponse, handled by listenToViewModelLambda70.
     */
    private fun createCheckout(shippingRateHandle: String?, mLineItems: MutableList<Storefront.CheckoutLineItemInput>, transactionItems: List<Storefront.AttributeInput>?) {
        loader.show();
        var requestBody: RequestBody;
        requestBody = GraphQLQuery.createCheckout(mLineItems, transactionItems, cartNote, shippingRateHandle, mailingAddress!!).toString().toRequestBody(mediaType);
        mViewModel.generateCheckOut(service, BaseApplication.credential?.storefrontAccessToken!!, requestBody);
    }

    /**
     * Reads the Google Pay result JSON and sends paymentMethodData.tokenizationData.token to
     * checkoutByGooglePay. getJSONObject and getString throw JSONException on a missing key, and
     * the billing name is read before the token is sent. A result without info.billingAddress
     * therefore stops in the catch block and no payment request goes out.
     */
    private fun handleGooglePaymentSuccess(response: PaymentData) {
        // toJson can return null, in which case the method returns without doing anything.
        val paymentInformation = response.toJson() ?: return
        try {
            val jsonObject = JSONObject(paymentInformation)
                    .getJSONObject("paymentMethodData");
            val type = jsonObject.getJSONObject("tokenizationData").getString("type");
            val token = jsonObject.getJSONObject("tokenizationData").getString("token");

            val billingName = jsonObject.getJSONObject("info")
                    .getJSONObject("billingAddress").getString("name");
            checkoutByGooglePay(token);
        } catch (e: JSONException) {
            print("");
        }

    }

    // Coupon button: opens the coupon dialog, or removes the applied coupon
    private fun onCouponButtonClick(view: View) {
        // The button text doubles as state. It equals applyCouponText while nothing is applied,
        // and a successful apply replaces it with the coupon code, so a second click removes the
        // coupon. The reply goes to removeCouponCodeResponse.
        if (binding.btnCoupon.text == applyCouponText) {
            showCouponDialog()
        } else {
            loader.show()
            // checkoutID must be set here. A coupon can only have been applied to an existing
            // checkout.
            val requestBody = GraphQLQuery.checkoutCouponCodeRemove(checkoutID!!).toString().toRequestBody(mediaType)
            mViewModel.removeCouponCode(service, BaseApplication.credential?.storefrontAccessToken!!, requestBody)
        }
    }

    // Gift button: opens the gift card dialog, or removes the applied gift card
    private fun onGiftButtonClick(view: View) {
        // Same text test as the coupon button. A removal is sent only when a gift code was stored
        // by the dialog, and the reply goes to handleGiftRemoveResponse.
        if (binding.btnGift.text == applyGiftCode) {
            showGiftDialog()
        } else if (giftCode != null) {
            loader.show()
            val requestBody = GraphQLQuery.checkoutGiftCardRemove(giftCode!!, checkoutID!!).toString().toRequestBody(mediaType)
            mViewModel.removeGiftCode(service, BaseApplication.credential?.storefrontAccessToken!!, requestBody)
        }
    }

    /**
     * Copies app-wide settings into fields, reads the user-account, discount-code and gift-code
     * settings, and finally creates the GraphQL service. It uses binding, so it runs after the
     * layout is inflated, and it has to run before any request is sent.
     */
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
        // An empty account value falls through to the else branch of the mapping below and becomes
        // "optional".
        var account = "";
        val generalSetting = BaseApplication.generalSetting;
        if (generalSetting != null) {
            val item = generalSetting.item;
            if (item != null) {
                // Gson parses untyped JSON objects into LinkedTreeMap and arrays into ArrayList.
                // Turning the item back into a JSON tree lets the code rebind it to
                // GeneralSettingsItem in either shape.
                val json = Gson().toJsonTree(item);
                // Map form: a single settings object, whose nested discount_code and giftCode
                // entries provide the flags through isEnable.
                if (item is LinkedTreeMap<*, *>) {
                    val generalSettingsItem = Gson().fromJson(json, GeneralSettingsItem::class.java);
                    if (generalSettingsItem != null) {
                        generalSettingsItem.userAccount?.let {
                            account = it.userAccount;
                        }
                    }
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
                // List form: settings entries told apart by slug. The first entry with a matching
                // slug wins, and a missing slug leaves that feature's defaults (disabled, no
                // title, no image) in place.
                if (item is ArrayList<*> && item.isNotEmpty()) {
                    // An anonymous TypeToken subclass keeps the element type GeneralSettingsItem,
                    // which type erasure would otherwise remove at runtime.
                    val playersList = object : TypeToken<ArrayList<GeneralSettingsItem>>() {}.type
                    val generalSettingsItems: ArrayList<GeneralSettingsItem> = json.fromJson(playersList);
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
                        // In the list form the flag comes from the entry's enabled field, not
                        // isEnable as in the map form.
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
        // The coupon button becomes visible only when the setting enables it; otherwise the
        // layout's own visibility stays.
        if (isCouponCodeEnabled) {
            binding.btnCoupon.beVisible();
        }

        // Example: "required" stays "required", while "", null-derived "" or any unknown text such
        // as "guest" becomes "optional".
        when (account) {
            "required" -> userAccount = "required"
            "optional" -> userAccount = "optional"
            "disabled" -> userAccount = "disabled"
            else -> {
                userAccount = "optional"
            }
        }
        // A null GRAPH_QL_BASE_URL throws NullPointerException here during onCreate.
        val baseUrl = BaseApplication.GRAPH_QL_BASE_URL!!
        service = RestClient(this, baseUrl).apiService

    }

    /**
     * Asks Google Pay for payment data for finalPayablePrice. The JSON request from GooglePayUtil
     * is converted into a PaymentDataRequest, and AutoResolveHelper shows the sheet and delivers
     * its result to onActivityResult with request code 129.
     */
    private fun makePaymentByGooglePay() {
        val request = GooglePayUtil.getPaymentDataRequest(finalPayablePrice.toString())
        if (request == null) {
            Log.v("RequestPayment", "Can't fetch payment data request")
            return
        }
        val requestJson = request.toString()
        val request2 = PaymentDataRequest.fromJson(requestJson)
        val task = paymentClient.loadPaymentData(request2)
        AutoResolveHelper.resolveTask(task, this, 129)
    }

    /**
     * Starts an asynchronous readiness check. The answer arrives later in
     * handleGooglePayReadyCheck, which may remove Google Pay from checkoutOptions. A null request
     * from GooglePayUtil skips the check.
     */
    private fun posibilityOfPaymentByGooglePay() {
        val request = GooglePayUtil.isReadyToPayRequest()
        if (request == null) {
            return
        }

        val requestJson = request.toString()

        val readyToPayRequest = IsReadyToPayRequest.fromJson(requestJson)
        val task2 = paymentClient.isReadyToPay(readyToPayRequest)
        task2.addOnCompleteListener { completedTask ->
            handleGooglePayReadyCheck(completedTask)
        }

    }

    /**
     * Confirm button of the gift dialog. With a checkout, the code is applied directly and the
     * reply goes to addGiftCodeResponse. Without one, a checkout is first created from the cart
     * and the request is handed to submitGiftCodeCheckout. Empty input keeps the dialog open and
     * shows the enterGiftCode message when present.
     */
    @SuppressLint("CheckResult")
    private fun onGiftDialogConfirmClick(etCode: EditText, dialog: AlertDialog, context: Activity, view: View) {
        if (etCode.text.isNotEmpty()) {
            dialog.dismiss()

            // Stored before any request so the success handler and a later removal can use the
            // same code.
            giftCode = etCode.text.toString()
            // apply code

            if (checkoutID != null && checkoutID != "") {
                loader.show()
                val graphQlQuery = GraphQLQuery.checkoutGiftCodeApply(giftCode!!, checkoutID!!).toString()
                val reqBody = graphQlQuery.toRequestBody(mediaType)

                mViewModel.applyGiftCode(
                    service!!,
                    BaseApplication.credential?.storefrontAccessToken!!, reqBody
                )

            } else {
                // no checkout yet: create one from the cart, then apply the code
                val attrib = arrayListOf<Storefront.AttributeInput?>().apply {
                    add(Storefront.AttributeInput("device_id", deviceId))
                }

                val costumPro: MutableList<Storefront.CheckoutLineItemInput> = ArrayList()

                // The range 0..size-1 covers every index. For an empty cart it is 0..-1, which is
                // empty, so no line items are added.
                for (item in (0..cartProductList.size - 1)) {
                    val quantity = cartProductList[item].productQuantity
                    val variantId = ID(cartProductList[item].proVariantId)

                    costumPro.add(Storefront.CheckoutLineItemInput(quantity, variantId))
                }
                // This overload receives only the line items and the device attribute; no address
                // or cart note is passed here.
                val graphQlQuery = GraphQLQuery.createCheckout(costumPro, attrib).toString()
                val reqBody = graphQlQuery.toRequestBody(mediaType)

                // call api now
                val graphService =
                    RestClient(context, BaseApplication.GRAPH_QL_BASE_URL!!).apiService

                loader.show()

                CoroutineScope(Dispatchers.IO).launch {
                    submitGiftCodeCheckout(graphService, reqBody, this@CheckoutActivity)
                }
            }
        } else {
            mLanguage?.let {
                it.enterGiftCode?.let { alertMessage ->
                    if (alertMessage.isNotEmpty())
                        binding.mainLayout.showSnackbar(alertMessage, Snackbar.LENGTH_SHORT)
                }
            }
        }
    }

    /**
     * Routes each result by request code to the screen that produced it: 124 address list, 125
     * delivery options, 126 card editor, 127 login, 128 add-address form, 129 Google Pay. Results
     * other than RESULT_OK are ignored, except the Google Pay error code.
     */
    @SuppressLint("SetTextI18n")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            124 -> {
                if (resultCode == RESULT_OK) {
                    // A missing extra gives null and skips the whole update. An extra of another
                    // type makes the cast throw ClassCastException.
                    val selectedAddress = data?.getSerializableExtra("selectedAddress") as AddressEdge?
                    selectedAddressPosition = data?.getIntExtra("selectedAddressPosition", -1)!!
                    val json = Gson().toJson(selectedAddress)
                    print(json)

                    if (selectedAddress != null) {
                        // Each present part is followed by ", " and the country comes last. For
                        // example, address1 "1 Main St", city "Springfield" and country "US" give
                        // "1 Main St, Springfield, US"; with no country the text ends in ", ".
                        val address = StringBuilder()
                        if (selectedAddress.node?.address1 != null) address.append(selectedAddress.node?.address1 + ", ")
                        if (selectedAddress.node?.address2 != null) address.append(selectedAddress.node?.address2 + ", ")
                        if (selectedAddress.node?.city != null) address.append(selectedAddress.node?.city + ", ")
                        if (selectedAddress.node?.zip != null) address.append(selectedAddress.node?.zip + ", ")
                        if (selectedAddress.node?.province != null) address.append(selectedAddress.node?.province + ", ")
                        if (selectedAddress.node?.country != null) address.append(selectedAddress.node?.country)

                        // The button is enabled before the network call. If the server rejects the
                        // address, showAddressError disables it again.
                        isAddressSelected = true
                        checkAvailabilityOfPaymentButton()
                        binding.tvShippingAddress.text = address
                        // A new MailingAddressInput replaces the previous one completely, so any
                        // part missing from the chosen address is left unset.
                        mailingAddress = Storefront.MailingAddressInput()
                        mailingAddress?.setAddress1(selectedAddress.node?.address1)
                        mailingAddress?.setAddress2(selectedAddress.node?.address2)
                        mailingAddress?.setCity(selectedAddress.node?.city)
                        mailingAddress?.setCompany(selectedAddress.node?.company)
                        mailingAddress?.setFirstName(selectedAddress.node?.firstName)
                        mailingAddress?.setLastName(selectedAddress.node?.lastName)
                        mailingAddress?.setPhone(selectedAddress.node?.phone)
                        mailingAddress?.setProvince(selectedAddress.node?.province)
                        mailingAddress?.setZip(selectedAddress.node?.zip)
                        mailingAddress?.setCountry(selectedAddress.node?.country)

                        if (Utils.checkConnection(this)) {
                            loader.show()
                            // A new address brings a new rate list, so the selection goes back to
                            // its first entry.
                            selectedDeliveryOptionsPos = 0

                            // Without a checkout, one is created with this address. Otherwise only
                            // the shipping address of the existing checkout is updated, and the
                            // reply goes to handleShippingAddressUpdate.
                            if (checkoutID.isNullOrEmpty()) {

                                val customAttributes = ArrayList<Storefront.AttributeInput>()
                                customAttributes.add(Storefront.AttributeInput("device_id", deviceId))
                                val lineItems = ArrayList<Storefront.CheckoutLineItemInput>()
                                for (model in cartProductList) {
                                    lineItems.add(
                                        Storefront.CheckoutLineItemInput(
                                            model.productQuantity,
                                            ID(model.proVariantId)
                                        )
                                    )
                                }

                                createCheckout(
                                    preference.getUserEmail(),
                                    lineItems,
                                    customAttributes
                                )
                            } else {
                                callCheckoutShippingAddressUpdate()
                            }
                        } else {
                            showNoInternetMessage()
                        }
                    }
                }
            }

            125 -> {
                if (resultCode == RESULT_OK) {
                    val shippingRate = data?.getSerializableExtra("selectedDeliveryOption") as CheckoutShippingRate?
                    selectedDeliveryOptionsPos = data?.getIntExtra("selectedDeliveryOptionsPos", 0)!!
                    if (shippingRate != null) {
                        isDeliveryOptionSelected = true
                        // The label uses the deliveryOptions entry at the returned index, while
                        // the total below uses the price of the returned shippingRate.
                        val shippingAddressUpdate = deliveryOptions?.get(selectedDeliveryOptionsPos)
                        val shippingPrice = shippingAddressUpdate?.price
                            ?.let { binding.tvShippingCharge.text = BaseApplication.getFormattedPrice(it);BaseApplication.getFormattedPrice(it) }
                        binding.tvDeliveryOptions.text = StringBuilder().append(deliveryOptions?.get(selectedDeliveryOptionsPos)?.title).append(" - ").append(shippingPrice).toString()
                        shippingRate.price?.let {
                            setUpShippingPrice(
                                it,
                            )
                        }
                        if (Utils.checkConnection(this)) {
                            loader.show()
                            // The shipping-line update is a suspend call made directly on service
                            // in an IO coroutine. Its response body is applied on the main
                            // dispatcher by applyShippingLineUpdateResult.
                            CoroutineScope(Dispatchers.IO).launch {
                                try {
                                    // A null checkoutID or rate handle throws inside the try, and
                                    // the catch below only hides the loader.
                                    val query = GraphQLQuery.checkoutShippingLineUpdate(checkoutID!!, shippingRate.handle!!)
                                    val body =
                                        query.toString().toRequestBody(mediaType)
                                    val response =
                                        service.checkoutShippingLineUpdate(
                                            BaseApplication.credential?.storefrontAccessToken!!,
                                            body = body
                                        )

                                    launch(Dispatchers.Main) {
                                        applyShippingLineUpdateResult(response.body())
                                    }
                                } catch (error: Throwable) {
                                    // Any failure, whether a thrown !! or a network error, hides
                                    // the loader without a message.
                                    runOnUiThread { loader.hide() }
                                }
                            }
                        } else {
                            showNoInternetMessage()
                        }
                    }
                }
            }
            126 -> {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The card editor returns its fields under these keys. The full number and
                        // CVV are kept in mCreditCardInfo, and the label shows only the last four
                        // digits.
                        val holderName = data.getStringExtra("card_holder_name")
                        val cardNumber = data.getStringExtra("card_number")
                        val cardExpiry = data.getStringExtra("card_expiry")
                        val cardCVV = data.getStringExtra("card_cvv")
                        // For example, "1234567890123456" gives "3456" and the label
                        // "****-****-****-3456". A null number gives "****-****-****-null".
                        val cardNumberLast4 = cardNumber?.takeLast(4)
                        val cardNumberBinding = "****-****-****-$cardNumberLast4"
                        mCreditCardInfo = FilledCreditCard(holderName, cardNumber, cardExpiry, cardCVV)
                        isPaymentSelected = true
                        checkAvailabilityOfPaymentButton()
                        binding.tvPayment.text = cardNumberBinding
                    }
                }
            }
            127 -> {
                if (resultCode == RESULT_OK) {
                    // After a login the account text is rebuilt and the default address is loaded,
                    // which can create or update the checkout.
                    setPreferenceData()
                    callDefaultAddressAPI()
                }
            }
            128 -> {
                if (resultCode == RESULT_OK) {

                    // The guest path: the add-address form returns an AddAddressContainer, whose
                    // fields fill the summary text and mailingAddress in the same way as result
                    // 124.
                    val selectedAddress = data?.getSerializableExtra("selectedAddress") as AddAddressContainer?

                    if (selectedAddress != null) {
                        val address = StringBuilder()
                        if (selectedAddress.address1 != null) address.append(selectedAddress.address1 + ", ")
                        if (selectedAddress.address2 != null) address.append(selectedAddress.address2 + ", ")
                        if (selectedAddress.city != null) address.append(selectedAddress.city + ", ")
                        if (selectedAddress.zip != null) address.append(selectedAddress.zip + ", ")
                        if (selectedAddress.province != null) address.append(selectedAddress.province + ", ")
                        if (selectedAddress.country != null) address.append(selectedAddress.country)

                        isAddressSelected = true
                        checkAvailabilityOfPaymentButton()
                        binding.tvShippingAddress.text = address
                        mailingAddress = Storefront.MailingAddressInput()
                        mailingAddress?.setAddress1(selectedAddress.address1)
                        mailingAddress?.setAddress2(selectedAddress.address2)
                        mailingAddress?.setCity(selectedAddress.city)
                        mailingAddress?.setCompany(selectedAddress.company)
                        mailingAddress?.setFirstName(selectedAddress.firstName)
                        mailingAddress?.setLastName(selectedAddress.lastName)
                        mailingAddress?.setPhone(selectedAddress.phone)
                        mailingAddress?.setProvince(selectedAddress.province)
                        mailingAddress?.setZip(selectedAddress.zip)
                        mailingAddress?.setCountry(selectedAddress.country)

                        if (checkoutID.isNullOrEmpty()) {
                            val customAttributes = ArrayList<Storefront.AttributeInput>()
                            customAttributes.add(Storefront.AttributeInput("device_id", deviceId))
                            val lineItems = ArrayList<Storefront.CheckoutLineItemInput>()
                            for (model in cartProductList) {
                                lineItems.add(
                                    Storefront.CheckoutLineItemInput(
                                        model.productQuantity,
                                        ID(model.proVariantId)
                                    )
                                )
                            }

                            // Without a checkout, one is created with the address; the form's
                            // email is passed as createCheckout's first argument.
                            createCheckout(selectedAddress.email, lineItems, customAttributes)
                        } else {
                            // The loader is shown before the IO coroutine starts. Every outcome in
                            // the block below ends with loader.hide.
                            loader.show()
                            // The catch covers starting the coroutine. Exceptions thrown inside
                            // the IO block, including the !! checks and the network call, reach
                            // the handler, which does the same.
                            try {
                                CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ ->
                                    runOnUiThread { loader.hide(); showAddressError() }
                                }) {
                                    val query = GraphQLQuery.checkoutShippingAddressUpdate(
                                        mailingAddress!!,
                                        checkoutID!!
                                    )
                                    val body =
                                        query.toString().toRequestBody(mediaType)
                                    val response =
                                        service.checkoutShippingAddressUpdate(
                                            BaseApplication.credential?.storefrontAccessToken!!,
                                            body = body
                                        )
                                    // Retrofit gives a null body for a non-success response, which
                                    // takes the error branch at the end.
                                    val checkoutShippingAddress = response.body()
                                    if (checkoutShippingAddress != null) {
                                        runOnUiThread {
                                            val userErrors =
                                                checkoutShippingAddress.data?.checkoutShippingAddressUpdate?.userErrors
                                            // A null userErrors list counts as a failure, a
                                            // non-empty one shows its first message and fails, and
                                            // an empty list means success.
                                            if (userErrors == null) {
                                                loader.hide()
                                                showAddressError()
                                            } else if (userErrors.isNotEmpty()) {
                                                loader.hide()
                                                val message = userErrors[0].message
                                                if (!message.isNullOrEmpty()) {
                                                    val snackBar = Snackbar.make(
                                                        binding.constraintLayout,
                                                        message,
                                                        Snackbar.LENGTH_LONG
                                                    )
                                                    snackBar.show()
                                                }

                                                showAddressError()
                                            } else {
                                                //Set Default Delivery Options setup
                                                binding.layoutDeliveryOption.beVisible()
                                                binding.tvShippingCharge.beVisible()
                                                binding.lblShipping.beVisible()

                                                // The checkout id and URL are taken from this
                                                // response, so a server-side id change carries over
                                                // to later calls.
                                                deliveryOptions =
                                                    checkoutShippingAddress.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates?.shippingRates
                                                checkoutID =
                                                    checkoutShippingAddress.data?.checkoutShippingAddressUpdate?.checkout?.id
                                                checkoutURL =
                                                    checkoutShippingAddress.data?.checkoutShippingAddressUpdate?.checkout?.webUrl

                                                // Without rates the shipping rows are hidden and no
                                                // delivery option can be picked.
                                                if (deliveryOptions.isNullOrEmpty()) {
                                                    loader.hide()
                                                    binding.lblShipping.beGone()
                                                    binding.tvShippingCharge.beGone()
                                                    binding.layoutDeliveryOption.beGone()
                                                } else {
                                                    selectedDeliveryOptionsPos = 0
                                                    binding.layoutDeliveryOption.beVisible()
                                                    val shippingAddressUpdate =
                                                        deliveryOptions?.get(
                                                            selectedDeliveryOptionsPos
                                                        )
                                                    val shippingPrice =
                                                        shippingAddressUpdate?.price?.let {
                                                            binding.tvShippingCharge.text =
                                                                BaseApplication.getFormattedPrice(
                                                                    it
                                                                )
                                                            BaseApplication.getFormattedPrice(it)
                                                        }

                                                    binding.tvDeliveryOptions.text = StringBuilder()
                                                        .append(deliveryOptions?.get(selectedDeliveryOptionsPos)?.title)
                                                        .append(" - ").append(shippingPrice)
                                                        .toString()

                                                    // The shipping price is read from the response's own
                                                    // rate list at the same index and fed into the
                                                    // total.
                                                    checkoutShippingAddress.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates?.shippingRates?.get(
                                                        selectedDeliveryOptionsPos
                                                    )?.price?.let { setUpShippingPrice(it) }

                                                    // handleShippingAddressUpdate runs on the main
                                                    // thread, like the rest of this block.
                                                    CoroutineScope(Dispatchers.Main).launch {
                                                        handleShippingAddressUpdate(this@CheckoutActivity,checkoutShippingAddress)
                                                    }
                                                }
                                                // Reached on every success path of this block,
                                                // including the one that hands off to
                                                // handleShippingAddressUpdate.
                                                loader.hide()
                                            }
                                        }
                                    } else {
                                        runOnUiThread {
                                            showAddressError()
                                            loader.hide()
                                        }
                                    }
                                }
                            } catch (ex: Exception) {
                                runOnUiThread { loader.hide(); showAddressError() }
                            }
                        }
                    }
                }
            }
            129 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        data?.let {
                            // getFromIntent returns null when the intent carries no payment data,
                            // and nothing further happens.
                            val paymentData = PaymentData.getFromIntent(it)
                            if (paymentData != null) {
                                handleGooglePaymentSuccess(paymentData)
                            }
                        }
                    }

                    // Google Pay auto-resolve error result
                    1 -> {
                        // The status that AutoResolveHelper stores in the result intent. Its code
                        // is only logged.
                        val status =
                            data?.getParcelableExtra<Status>("com.google.android.gms.common.api.AutoResolveHelper.status")
                        if (status != null) {
                            Log.v(
                                "googlePaymentFail",
                                String.format(
                                    "Error code: %d",
                                    status.statusCode
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies fonts, button colors and translated labels. A label missing from the language keeps
     * the layout's text. The address and delivery placeholder texts set here run before the
     * default address loads in onCreate, so later results overwrite them.
     */
    @SuppressLint("SetTextI18n")
    private fun applyTheme() {
        binding.tvLogin.setTextFontSizeColor(this, bodyFont)
        binding.tvGuest.setTextFontSizeColor(this, bodyFont)
        binding.labelShippingAddress.setTextFontSizeColor(this, subHeadingFont)
        binding.labelDeliveryOptions.setTextFontSizeColor(this, subHeadingFont)
        binding.labelPayment.setTextFontSizeColor(this, subHeadingFont)
        binding.lblSummery.setTextFontSizeColor(this, subHeadingFont)
        binding.lblTotalPayable.setTextFontSizeColor(this, subHeadingFont)
        binding.tvTotalPayable.setTextFontSizeColor(this, subHeadingFont)

        binding.tvShippingAddress.setTextFontSizeColor(this, bodyFont)
        binding.tvDeliveryOptions.setTextFontSizeColor(this, bodyFont)
        binding.tvPayment.setTextFontSizeColor(this, bodyFont)

        binding.lblShipping.setTextFontSizeColor(this, bodyFont)
        binding.lblTax.setTextFontSizeColor(this, bodyFont)
        binding.lblCartTotal.setTextFontSizeColor(this, bodyFont)

        binding.lblAppliedCoupon.setTextFontSizeColor(this, bodyFont)
        binding.lblAppliedGift.setTextFontSizeColor(this, bodyFont)

        binding.btnCoupon.setButtonFontSize(this, subHeadingFont)
        binding.btnGift.setButtonFontSize(this, subHeadingFont)
        binding.btnCheckout.setButtonFontSize(this, subHeadingFont)

        binding.btnCheckout.setViewBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor)
        binding.btnCheckout.setViewTextColor(mAppButton?.textColor, mAppButton?.textColor)
        // With no language loaded this reads "OR null".
        binding.tvGuest.text = "OR " +mLanguage?.continueAsGuest

        mLanguage?.let {
            it.tax?.let { tax ->
                binding.lblTax.text = tax
            }
            it.summary?.let { summary ->
                binding.lblSummery.text = summary
            }
            it.checkoutButton?.let { checkoutButton ->
                binding.btnCheckout.text = checkoutButton
            }
            it.appliedGift?.let { appliedGift ->
                binding.lblAppliedGift.text = appliedGift
            }
            it.shippingCharges?.let { shippingCharges ->
                binding.lblShipping.text = shippingCharges
            }

            it.totalPayable?.let { totalPayable->
                binding.lblTotalPayable.text = totalPayable
            }
            it.cartTotalCheckout?.let { cartTotalCheckout->
                binding.lblCartTotal.text = cartTotalCheckout
            }
            it.appliedCoupon?.let { appliedCoupon->
                binding.lblAppliedCoupon.text = appliedCoupon
            }

            it.shippingAddress?.let { shippingAddress ->
                binding.labelShippingAddress.text = shippingAddress
            }

            it.addShippingAddress?.let { addShippingAddress ->
                binding.tvShippingAddress.text = addShippingAddress
            }

            it.deliveryOptions?.let { deliveryOptions ->
                binding.labelDeliveryOptions.text = deliveryOptions
            }
            it.chooseShippingOptions?.let { chooseShippingOptions ->
                binding.tvDeliveryOptions.text = chooseShippingOptions
            }
        }
        // Runs last so the enabled or disabled look for the current address state overrides the
        // colors set above.
        checkAvailabilityOfPaymentButton()
    }

    /**
     * Only the address flag matters here; isPaymentSelected is not read. The enabled colors come
     * from mAppButton, where a null text color throws at the !!, and the disabled state uses fixed
     * grey and white.
     */
    private fun checkAvailabilityOfPaymentButton() {
        if (isAddressSelected){
            binding.btnCheckout.isEnabled = true
            binding.btnCheckout.setViewBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor)
            binding.btnCheckout.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        } else{
            binding.btnCheckout.isEnabled = false
            binding.btnCheckout.setBackgroundColor(Color.parseColor("#d1d1d1"))
            binding.btnCheckout.setTextColor(Color.parseColor("#FFFFFF"))
        }

    }

    /**
     * Opens the checkout web page when checkoutURL passes Utils.isValidUrl, after logging
     * begin-checkout analytics. With a null or invalid URL nothing happens and no message is
     * shown.
     */
    private fun completeCheckout() {
        checkoutURL?.let {
            if (Utils.isValidUrl(it)) {
                GoogleAnalyticsManager.logGoogleAnalyticsEvent(BaseApplication.mTracker, firebaseAnalytics, "AnalyticsEventBeginCheckout")
                GoogleAnalyticsManager.logAnalyticsBeginCheckoutEvent(firebaseAnalytics, cartProductList)
                // Set before the web page opens so that onResume, on return, checks whether an
                // order was placed.
                isReturnFromWebCheckout = true

                startActivity(
                    Intent(this, WebViewActivity::class.java).putExtra(
                        "webUrl",
                        checkoutURL
                    ).putExtra("title", "Checkout")
                )
            }
        }

    }

    /**
     * Recomputes the payable total from the current parts and shows it along with the coupon and
     * gift amounts. Example: cart 200, coupon 10% gives 20, gift 5% gives 10, tax 15 and shipping
     * 8 give 200 - 20 - 10 + 15 + 8 = 193. Every change to a part calls this afterwards.
     */
    @SuppressLint("SetTextI18n")
    private fun countTotalPayable() {
        val totalCartValue = totalCart
        // The coupon amount is stored for the purchase analytics event, while the gift amount is
        // kept only locally.
        totalCoupon = 0.0
        var giftVoucher = 0.0
        if (couponPercent > 0) {
            totalCoupon = (totalCartValue / 100) * couponPercent
            binding.tvAppliedCoupon.text = BaseApplication.getFormattedPrice(totalCoupon.toString())
        } else {
            binding.tvAppliedCoupon.text = " --- "
        }
        if (giftPercent > 0) {
            giftVoucher = (totalCartValue / 100) * giftPercent
            binding.tvAppliedGift.text = BaseApplication.getFormattedPrice(giftVoucher.toString())
        } else {
            binding.tvAppliedGift.text = " --- "
        }

        finalPayablePrice =
            totalCartValue - totalCoupon - giftVoucher + totalTax + totalShipping
        binding.tvTotalPayable.text = BaseApplication.getFormattedPrice(finalPayablePrice.toString())
    }

    @SuppressLint("SetTextI18n")
    private fun couponNotApplied() {
        binding.btnCoupon.text = mLanguage?.applyDiscount
        binding.btnCoupon.setTextColor(Color.parseColor("#FFFFFF"))

        binding.lblAppliedCoupon.beGone()
        binding.tvAppliedCoupon.beGone()

        mLanguage?.couponNotApplied?.let {
            Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Reads ANDROID_ID again into a local value rather than using the field. The total is
     * finalPayablePrice as text, so 193.0 becomes "193.0".
     */
    @SuppressLint("HardwareIds")
    private fun getAbandonedCartConversionBody(): AbandonedCartConversionBody {
        val deviceId = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        return AbandonedCartConversionBody().apply {
            shop = BaseApplication.DEV_URL
            this.deviceId = deviceId
            data = AbandonedCartConversionData().apply {
                total = finalPayablePrice.toString()
            }
        }
    }

    /**
     * Observes the cart table for the lifetime of the activity. On each emission the list is
     * cleared and rebuilt, with a line's free gifts placed before the line itself, and then the
     * totals are recalculated. Gift items count toward the total with their own price and
     * quantity.
     */
    private fun getCartData() {
        database.allCartData.observe(this) {
            cartProductList.clear()
            it?.forEach { cartModel ->
                if (!cartModel.freeGift.isNullOrEmpty()) {
                    // free gifts are stored as a JSON list inside the cart item
                    val giftCart = Gson().fromJson(
                        cartModel.freeGift,
                        object : TypeToken<ArrayList<CartModel>>() {}.type
                    ) as ArrayList<CartModel>
                    for (g in giftCart) {
                        cartProductList.add(g)
                    }
                }
                cartProductList.add(cartModel)
            }
            setUpTotalPrice()
        }
    }

    /**
     * A checkoutID passed in makes the address flows update that checkout instead of creating a
     * new one. cartNote and the abandoned-cart flag also come from here.
     */
    private fun getIntentData() {
        if (intent.extras != null) {
            cartNote = intent.getStringExtra("cartNote")
            checkoutID = intent.getStringExtra("checkoutID")
            isAbandonedCart = intent.getBooleanExtra("abandonedCart", false)
        }
    }

    /**
     * Produces "signedInAs name" with the name in bold and the body font color; the span's click
     * does nothing. A null signedInAs shows as "null", and a null body color throws at the !!.
     */
    private fun getLoggedInSpan(firstName: String): SpannableString {
        val str = "$signedInAs $firstName"
        val loggedInText = str.getClickableSpan(
            toSpan = firstName,
            spanColor = Color.parseColor(bodyFont?.color!!),
            isHavingUnderline = false,
            shouldBeBold = true,
        ) { }
        return loggedInText
    }

    /**
     * Produces "haveAnAccountText signInText" with the sign-in part clickable. The click opens the
     * login screen with request code 127, whose result reloads the account text and the default
     * address.
     */
    private fun getLoginSpan(): SpannableString {
        val str = "$haveAnAccountText $signInText"
        val sLogin = str.getClickableSpan(
            toSpan = signInText.toString(),
            spanColor = Color.parseColor(bodyFont?.color!!),
            isHavingUnderline = false,
            shouldBeBold = true,
        ) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("loginFrom", "CheckoutActivity")
            startActivityForResult(intent, 127)
        }
        return sLogin
    }

    @SuppressLint("HardwareIds")
    private fun getMobileUserRequestBody(): MobileUserRequestBody {
        val deviceId = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        return MobileUserRequestBody().apply {
            this.deviceId = deviceId
            fcmToken = preference.getFcmToken()
            deviceType = 1
            appVersion = "1.7"
            countryCode = Utils.getDeviceCountryCode(this@CheckoutActivity)
            lanCode = "en"
            tags = Tags().apply {
                source = "acme_mobile_app"
                shopifyCustomerId = ""
                cartUpdate = ""
            }
        }
    }

    /**
     * A second observer on the same cart LiveData, so each emission rebuilds the image strip too.
     * Here a line comes before its free gifts, the reverse of the order used in getCartData.
     */
    private fun getOrderProductImages() {
        database.allCartData.observe(this) { mList ->
            val imageList = ArrayList<CartModel>()
            mList.forEach { product ->
                imageList.add(product)
                if (!product.freeGift.isNullOrEmpty()) {
                    val giftCart = Gson().fromJson(
                        product.freeGift,
                        object : TypeToken<ArrayList<CartModel>>() {}.type
                    ) as ArrayList<CartModel>
                    for (g in giftCart) {
                        imageList.add(g)
                    }
                }
            }
            // The adapter receives its own copy of the list.
            setUpImages(ArrayList(imageList))
        }
    }

    /**
     * Returns a fresh list on each call, so a Google Pay removal made by an earlier dialog does
     * not carry over to the next one.
     */
    private fun getPaymentMethod(): ArrayList<PaymentMethod> {
        return arrayListOf(
            PaymentMethod.CreditCard.INSTANCE,
            PaymentMethod.GooglePay.INSTANCE,
            PaymentMethod.Paypal.INSTANCE,
        )
    }

    /**
     * The user id is added only when an access token is stored; Utils.convertBase64toID returning
     * null throws at the !!. The product fields are sent empty.
     */
    private fun getRemoveAbandonedCartBody(): AbandonedCartTagsRequestBody {
        return AbandonedCartTagsRequestBody().apply {
            this.deviceId = this@CheckoutActivity.deviceId
            tags = AbandonedCartTags().apply {
                source = "acme_mobile_app"
                if (preference.getAccessToken() != "") {
                    // Converts the stored user id with Utils.convertBase64toID before sending it.
                    userId = Utils.convertBase64toID(preference.getUserId())!!
                }
                cartImage = ""
                productName = ""
                productId = ""
                timeStamp = null
            }
        }
    }

    @SuppressLint("HardwareIds")
    private fun getSaleRequestBody(orderId: String): SaleRequestBody {
        val deviceId = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        return SaleRequestBody().apply {
            shop = BaseApplication.DEV_URL
            this.deviceId = deviceId
            data = SaleData().apply {
                order_id = orderId
                total = finalPayablePrice.toString()
                items = ArrayList<SaleItem>().apply {
                    cartProductList.forEach { product ->
                        add(SaleItem().apply {
                            title = product.productTitle
                            // Keeps only the text after the last "/" of the decoded ID (the number). If
                            // productId is null, the result stays null instead of being decoded.
                            productId = product.productId?.let { it.decode() }?.split("/")?.last()
                            variantId = product.proVariantId.decode().split("/").last()
                            price = product.productPrice
                        })
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no view has focus.
     */
    private fun hideKeyboard() {
        this.currentFocus?.let { view ->
            val imm =
                this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Wires the screen's rows and buttons. Address: guests get the add-address form (128),
     * logged-in users the address list (124) with the current position. Delivery: the rates screen
     * (125) opens only when rates exist. Payment: the row is hidden here, though its listener
     * still opens the payment dialog.
     */
    private fun initClickListeners() {
        binding.layoutAddress.setOnClickListener {
            if (preference.getAccessToken() == "") {
                val intent = Intent(this, AddAddressActivity::class.java)
                intent.putExtra("addressFrom", "Checkout")
                startActivityForResult(intent, 128)
            } else {
                val intent = Intent(this, AddressListActivity::class.java)
                intent.putExtra("addressFrom", "Checkout")
                intent.putExtra("selectedAddressPosition", selectedAddressPosition)
                startActivityForResult(intent, 124)
            }
        }

        binding.layoutDeliveryOption.setOnClickListener {
            if (!deliveryOptions.isNullOrEmpty()) {
                val intent = Intent(this, DeliveryOptionsActivity::class.java)
                // The ArrayList is passed as a Serializable extra, together with the index to
                // mark.
                intent.putExtra("options", deliveryOptions)
                intent.putExtra("selectedDeliveryOptionsPos", selectedDeliveryOptionsPos)
                startActivityForResult(intent, 125)
            }
        }

        binding.layoutPayment.beGone()
        binding.layoutPayment.setOnClickListener {
            showPaymentMethodDialog()
        }

        // Logged-in users go straight to the web checkout. Guests first go through
        // callSendTokenApi, which opens the checkout once the device call returns.
        binding.btnCheckout.setOnClickListener {
            if (!isAddressSelected)
                mLanguage?.addressNotSelectedYet?.let { message ->
                    Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
                }
            if (preference.isLoggedIn()) {
                completeCheckout()
            } else {
                callSendTokenApi()
            }
        }

        binding.btnCoupon.setOnClickListener {
            onCouponButtonClick(it)
        }
        binding.btnGift.setOnClickListener {
            onGiftButtonClick(it)
        }
    }

    /**
     * Shows the login and guest rows according to userAccount and sets the starting coupon and
     * gift labels. English defaults are used when the language lacks them, and those same strings
     * are what the buttons' text comparisons test against later.
     */
    private fun initViews() {
        when (userAccount) {
            "optional" -> {
                binding.tvLogin.beVisible()
                binding.tvGuest.beVisible()
            }
            "required" -> {
                binding.tvLogin.beVisible()
                binding.tvGuest.beGone()
            }
            "disabled" -> {
                binding.tvLogin.beGone()
                binding.tvGuest.beGone()
            }
        }
        applyCouponText = mLanguage?.applyDiscount ?: "Apply Discount"
        applyGiftCode = mLanguage?.applyGiftCard ?: "Apply Gift code"

        binding.btnCoupon.text = applyCouponText
        binding.btnGift.text = applyGiftCode

        //button color, text color
        UiHelper.setViewBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor, binding.btnCoupon)
        UiHelper.setViewTextColor(mAppButton?.textColor, mAppButton?.textColor, binding.btnCoupon)

        //button color, text color
        UiHelper.setViewBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor, binding.btnGift)
        UiHelper.setViewTextColor(mAppButton?.textColor, mAppButton?.textColor, binding.btnGift)
    }

    /**
     * Registers one observer per view-model LiveData. observe(this) ties each one to the
     * activity's lifecycle, so results arrive on the main thread while the screen is started.
     * onCreate calls this before callDefaultAddressAPI sends its first request.
     */
    @SuppressLint("SetTextI18n")
    private fun listenToViewModel() {
        mViewModel.defaultAddressResponse.observe(this) {

            // A default address is treated like a picked one. Without one, the loader shown by
            // callDefaultAddressAPI is hidden here.
            if (it?.data?.customer?.defaultAddress != null) {
                isAddressSelected = true

                checkAvailabilityOfPaymentButton()

                val sbAddress = StringBuilder()
                // Unlike the activity-result paths, empty strings are skipped here as well as
                // nulls.
                if (it.data?.customer?.defaultAddress?.address1 != null && it.data?.customer?.defaultAddress?.address1 != "") {
                    sbAddress.append(it.data?.customer?.defaultAddress?.address1 + ", ")
                }
                if (it.data?.customer?.defaultAddress?.address2 != null && it.data?.customer?.defaultAddress?.address2 != "") {
                    sbAddress.append(it.data?.customer?.defaultAddress?.address2 + ", ")
                }
                if (it.data?.customer?.defaultAddress?.city != null && it.data?.customer?.defaultAddress?.city != "") {
                    sbAddress.append(it.data?.customer?.defaultAddress?.city + ", ")
                }
                if (it.data?.customer?.defaultAddress?.zip != null && it.data?.customer?.defaultAddress?.zip != "") {
                    sbAddress.append(it.data?.customer?.defaultAddress?.zip + ", ")
                }
                if (it.data?.customer?.defaultAddress?.province != null && it.data?.customer?.defaultAddress?.province != "") {
                    sbAddress.append(it.data?.customer?.defaultAddress?.province + ", ")
                }
                if (it.data?.customer?.defaultAddress?.country != null && it.data?.customer?.defaultAddress?.country != "") {
                    sbAddress.append(it.data?.customer?.defaultAddress?.country)
                }
                binding.tvShippingAddress.text = sbAddress

                mailingAddress = Storefront.MailingAddressInput()
                mailingAddress?.setAddress1(it.data?.customer?.defaultAddress?.address1)
                mailingAddress?.setAddress2(it.data?.customer?.defaultAddress?.address2)
                mailingAddress?.setCity(it.data?.customer?.defaultAddress?.city)
                mailingAddress?.setCompany(it.data?.customer?.defaultAddress?.company)
                mailingAddress?.setFirstName(it.data?.customer?.defaultAddress?.firstName)
                mailingAddress?.setLastName(it.data?.customer?.defaultAddress?.lastName)
                mailingAddress?.setPhone(it.data?.customer?.defaultAddress?.phone)
                mailingAddress?.setProvince(it.data?.customer?.defaultAddress?.province)
                mailingAddress?.setZip(it.data?.customer?.defaultAddress?.zip)
                mailingAddress?.setCountry(it.data?.customer?.defaultAddress?.country)

                print(Gson().toJson(mailingAddress))

                // With a checkout, only its address is updated; otherwise a checkout is created
                // from the cart with this address.
                if (checkoutID != null && checkoutID != "") {
                    callCheckoutShippingAddressUpdate()
                } else {
                    val customAttributes = ArrayList<Storefront.AttributeInput>()
                    customAttributes.add(Storefront.AttributeInput("device_id", deviceId))

                    val lineItems = arrayListOf<Storefront.CheckoutLineItemInput>()
                    for (cartItem in cartProductList) {
                        val lineItem = Storefront.CheckoutLineItemInput(cartItem.productQuantity, ID(cartItem.proVariantId))
                        lineItems.add(lineItem)
                    }
                    createCheckout(preference.getUserEmail(), lineItems, customAttributes)
                }
            } else {
                loader.hide()
            }
        }

        mViewModel.checkoutShippingAddressUpdateResponse.observe(this) { checkoutAddressResponse ->
            handleShippingAddressUpdate(this, checkoutAddressResponse)
        }
        // Applies a coupon result. On success the first discount's code replaces the button text,
        // so the next click removes it, and its percentage feeds the total. Empty edges reset the
        // button with the unsuccessful message, and missing data falls back to couponNotApplied. A
        // null response only hides the loader.
        mViewModel.addCouponCodeResponse.observe(this) {
            loader.hide()
            if (it != null) {
                it.data?.checkoutDiscountCodeApply?.checkout?.discountApplications?.let { discountApplications ->
                    discountApplications.edges?.let { edges ->
                        if (edges.isNotEmpty()) {
                            edges[0].node?.let { node ->
                                binding.btnCoupon.setTextColor(Color.parseColor("#54B18B"))
                                binding.btnCoupon.text = node.code
                                binding.lblAppliedCoupon.beVisible()
                                binding.tvAppliedCoupon.beVisible()

                                mLanguage?.let {
                                    it.couponCodeSuccessful?.let {
                                        Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show()
                                    }
                                }
                                node.value?.let {
                                    couponPercent = it.percentage
                                    countTotalPayable()
                                }
                            }
                        } else {
                            binding.btnCoupon.text = mLanguage?.applyDiscount
                            binding.btnCoupon.setTextColor(Color.parseColor("#FFFFFF"))
                            binding.lblAppliedCoupon.beGone()
                            binding.tvAppliedCoupon.beGone()
                            mLanguage?.let {
                                it.couponCodeUnsuccessful?.let {
                                    Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show()
                                }
                            }
                        }
                    } ?: couponNotApplied()
                } ?: couponNotApplied()
            }
        }
        // Resets the coupon display and the coupon share of the total when the response has data.
        // A response without data only hides the loader.
        mViewModel.removeCouponCodeResponse.observe(this) {
            loader.hide()
            if (it?.data != null) {
                binding.btnCoupon.setTextColor(Color.parseColor("#FFFFFF"))
                binding.btnCoupon.text = mLanguage?.applyDiscount
                binding.lblAppliedCoupon.beGone()
                binding.tvAppliedCoupon.beGone()

                mLanguage?.let {
                    it.couponCodeRemovalMessage?.let {
                        Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show()
                    }
                }

                couponPercent = 0.0
                countTotalPayable()

            }
        }
        mViewModel.addGiftCodeResponse.observe(this) { response ->
            handleGiftCodeResponse(response)
        }
        mViewModel.removeGiftCodeResponse.observe(this) { response ->
            handleGiftRemoveResponse(response)
        }
        // checkoutCreate results from createCheckout go to listenToViewModelLambda70.
        mViewModel.generateCheckoutResponse.observe(this) { response ->
            listenToViewModelLambda70(this, response)
        }
        mViewModel.checkCheckoutResponse.observe(this) { response ->
            handleCheckCheckoutResponse(response)
        }

        mViewModel.checkoutViaGooglePayResponse.observe(this) { response ->
            handleGooglePayResponse(response)

        }
        mViewModel.draftOrderResponse.observe(this) { response ->
            handleDraftOrderResponse(response)
        }
        // An invoice URL result goes to handleInvoiceUrl, which opens it in the web checkout.
        mViewModel.draftOrderResponse2.observe(this) { response ->
            handleInvoiceUrl(response)
        }
        // Errors reported by the view model only hide the loader; no message is shown.
        mViewModel.errorResponse.observe(this) { response ->
            handleError(response)
        }
    }

    /**
     * Applies the gift card result. Only the first applied card counts, and giftPercent takes its
     * amountUsed as a percentage of the cart total. A null checkout changes nothing beyond hiding the loader. A
     * non-empty card list with a null amountUsed also leaves the screen and the total unchanged.
     */
    private fun handleGiftCodeResponse(codeRes: AddGiftCodeResponse?) {
        loader.hide()
        codeRes?.data?.checkoutGiftCardApply?.checkout?.let { checkout ->
            checkout.appliedGiftCards?.let { appliedGiftCards ->
                if (appliedGiftCards.isNotEmpty()) appliedGiftCards[0].amountUsed?.let { amountUsed ->
                    binding.btnGift.setTextColor(
                        Color.parseColor(
                            "#54B18B"
                        )
                    )
                    // The button now shows the code, so onGiftButtonClick treats the next click as
                    // a removal.
                    binding.btnGift.text = giftCode
                    binding.lblAppliedGift.beVisible()
                    binding.tvAppliedGift.beVisible()
                    mLanguage?.giftCardSuccessful?.let { message ->
                        Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
                    }
                    // The amount is converted into a share of the cart so countTotalPayable can
                    // treat it like a coupon. Example: amountUsed 25 with totalCart 200 gives
                    // 12.5, and countTotalPayable turns that back into 200 / 100 × 12.5 = 25.
                    giftPercent = amountUsed.toDouble() * 100 / totalCart
                    countTotalPayable()
                }
                else {
                    binding.btnGift.setTextColor(Color.parseColor("#FFFFFF"))
                    mLanguage?.applyGiftCard?.let {
                        binding.btnGift.text = it
                    }
                    binding.lblAppliedGift.beGone()
                    binding.tvAppliedGift.beGone()
                    mLanguage?.giftCardUnsuccessful?.let { message ->
                        Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
                    }
                }
            } ?: kotlin.run {
                binding.btnGift.setTextColor(Color.parseColor("#FFFFFF"))
                mLanguage?.applyGiftCard?.let {
                    binding.btnGift.text = it
                }
                binding.lblAppliedGift.beGone()
                binding.tvAppliedGift.beGone()
                mLanguage?.giftCardUnsuccessful?.let { message ->
                    Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()

                }
            }
        }
    }

    /**
     * With non-empty userErrors, the first message is shown and the gift share is dropped from the
     * total. Otherwise, including a null response, removeGift resets the total, the labels and the
     * button.
     */
    private fun handleGiftRemoveResponse(data: RemoveGiftResponse?) {
        loader.hide()
        data?.data?.checkoutGiftCardRemove?.userErrors?.takeIf { it.isNotEmpty() }?.let {
            val message = it[0].message
            Snackbar.make(binding.mainLayout, message!!, Snackbar.LENGTH_LONG).show()
            giftPercent = 0.0
            countTotalPayable()
        } ?: kotlin.run {
            removeGift()
        }

    }

    /**
     * When the checkout has an order, the sale is reported, the conversion is reported for
     * abandoned carts, the abandoned-cart tags are sent, the thank-you screen opens, the purchase
     * is logged and deleteCheckoutDatabase runs. Without an order only the loader is hidden, and
     * the buyer stays on this screen.
     */
    private fun handleCheckCheckoutResponse(response: CheckCheckoutResponse?) {
        loader.hide()
        response?.data?.node?.let {
            if (it.order != null) {
                // The order id is the last path segment of the decoded id, without its query part.
                val encodeOrder =
                    response?.data?.node?.order?.id?.decode()?.split("/")?.last()?.split("?")?.first()
                // For example, a decoded id ending in "Order/456?key=k" passes "456" to the sale
                // report. A null id skips the report.
                encodeOrder?.let {
                    callSaleProductApi(it)
                }
                if (isAbandonedCart)
                    callAbandonedCartConversionAPI()

                // The observer already runs on the main thread, so this block runs at once.
                runOnUiThread {
                    callRemoveAbandonedCartProductAPI()
                    startActivity(
                        Intent(
                            this@CheckoutActivity,
                            ThankYouActivity::class.java
                        )
                            .putExtra("status", "Success")
                    )
                    // App Analytics
                    GoogleAnalyticsManager.logAnalyticsPurchaseEvent(
                        firebaseAnalytics,
                        cartProductList,
                        totalCart,
                        totalShipping,
                        totalTax,
                        totalCoupon

                    )
                }
                // GlobalScope is not tied to this activity, so the cleanup keeps running after the
                // screen goes away.
                GlobalScope.launch {
                    deleteCheckoutDatabase()
                }

            }
        }
    }

    private fun handleGooglePayResponse(googlePayModel: CheckoutViaGooglePayModel?) {
        loader.hide()

    }

    /**
     * The web checkout opens only when the draft order has an invoice URL that passes
     * Utils.isValidUrl. The page loaded is that invoice URL.
     */
    private fun handleDraftOrderResponse(draftOrderModel: DraftOrderModel?) {
        loader.hide()
        draftOrderModel?.draftOrder?.let { draftOrder ->
            if (draftOrder.invoiceUrl != null) {
                if (Utils.isValidUrl(draftOrder.invoiceUrl!!)) {
                    GoogleAnalyticsManager.logGoogleAnalyticsEvent(
                        BaseApplication.mTracker,
                        firebaseAnalytics,
                        "AnalyticsEventBeginCheckout"
                    )
                    GoogleAnalyticsManager.logAnalyticsBeginCheckoutEvent(
                        firebaseAnalytics,
                        cartProductList
                    )
                    // Lets onResume check for an order after the invoice page, as with the regular
                    // web checkout.
                    isReturnFromWebCheckout = true
                    startActivity(
                        Intent(
                            this@CheckoutActivity,
                            WebViewActivity::class.java
                        )
                            .putExtra(
                                "webUrl",
                                draftOrder.invoiceUrl
                            )
                            .putExtra(
                                "title",
                                "Checkout"
                            )
                    )
                }
            }

        }
    }

    /**
     * Same flow as handleDraftOrderResponse but for a plain URL. It hides binding.progressBar
     * rather than the loader.
     */
    private fun handleInvoiceUrl(invoiceUrl: String?) {
        binding.progressBar.beGone()
        if (invoiceUrl!= null) {
            if (Utils.isValidUrl(invoiceUrl)) {
                GoogleAnalyticsManager.logGoogleAnalyticsEvent(
                    BaseApplication.mTracker,
                    firebaseAnalytics,
                    "AnalyticsEventBeginCheckout"
                )
                GoogleAnalyticsManager.logAnalyticsBeginCheckoutEvent(firebaseAnalytics, cartProductList)
                isReturnFromWebCheckout = true
                startActivity(
                    Intent(
                        this@CheckoutActivity,
                        WebViewActivity::class.java
                    )
                        .putExtra(
                            "webUrl",
                            invoiceUrl
                        )
                        .putExtra(
                            "title",
                            "Checkout"
                        )
                )
            }
        }
    }

    private fun handleError(error: Throwable?) {
        loader.hide()
    }
    private fun hideLoaderOnResult() {
        loader.hide()
    }
    /**
     * Marks the tapped row in the adapter. Credit card opens the card editor (126); other methods
     * only close the dialog.
     */
    private fun onPaymentClick(position: Int, type: PaymentMethod) {
        mAdapter?.setPaymentPosition(position)
        when (type) {
            PaymentMethod.CreditCard.INSTANCE -> {
                startActivityForResult(
                    Intent(
                        this@CheckoutActivity,
                        CardEditActivity::class.java
                    ), 126
                )
            }
            PaymentMethod.GooglePay.INSTANCE -> {

            }
            else -> {
            }

        }
        mDialog.cancel()
    }

    /**
     * getResult rethrows the task's ApiException, which is logged. A false result removes Google
     * Pay from checkoutOptions; true or null leaves the list as it is.
     */
    private fun handleGooglePayReadyCheck(task: Task<Boolean>) {
        try {
            val result: Boolean? = task.getResult(ApiException::class.java)
            if (result == false) {
                // Google Pay isn't available: drop it from the payment options.
                checkoutOptions.remove(PaymentMethod.GooglePay.INSTANCE)
            }
        } catch (exception: ApiException) {
            Log.v("isReadyToPayfailed", exception.toString())
        }
    }

    /**
     * Clears the gift share and recomputes the total, hides the applied-gift rows and restores the
     * button label and its white text.
     */
    private fun removeGift() {
        giftPercent = 0.0
        countTotalPayable()
        binding.lblAppliedGift.beGone()
        binding.tvAppliedGift.beGone()
        mLanguage?.applyGiftCard?.let {
            binding.btnGift.text = it
        }
        binding.btnGift.setTextColor(Color.parseColor("#FFFFFF"))
        mLanguage?.giftCodeRemovedSuccessfully?.let { message ->
            Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Copies the sign-in texts from the language when they are non-empty. Logged-in users see
     * "signedInAs" plus their stored email, and the guest row is hidden. Guests see the clickable
     * login span, which needs LinkMovementMethod so the ClickableSpan receives taps.
     */
    private fun setPreferenceData() {
        if (mLanguage?.signedInAs?.isNotEmpty() == true) {
            signedInAs = mLanguage?.signedInAs!!
        }
        if (mLanguage?.loginButton?.isNotEmpty() == true) {
            signInText = mLanguage?.loginButton!!
        }
        if (mLanguage?.alreadyHaveAnAccountLabel?.isNotEmpty() == true) {
            haveAnAccountText = mLanguage?.alreadyHaveAnAccountLabel!!
        }

        if (preference.accessToken != "") {
            email = preference.userEmail
            val mSpannable = SpannableStringBuilder()
            mSpannable.append(getLoggedInSpan(email))
            binding.tvLogin.text = mSpannable
            binding.tvGuest.beGone()
        } else {
            val mSpannable = SpannableStringBuilder()
            mSpannable.append(getLoginSpan())
            binding.tvLogin.text = mSpannable
            binding.tvLogin.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        binding.textViewToolBarTitle.beVisible()
        binding.imageViewToolbar.beGone()
        binding.imageLeftMenu.beVisible()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener {
            onBackPressed()
        }
        binding.textViewToolBarTitle.setTextFontSizeColor(
            this@CheckoutActivity,
            subHeadingFont
        )

        binding.textViewToolBarTitle.setText(mLanguage?.checkoutButton)
        binding.textViewToolBarTitle.setTextColor(Color.parseColor("#333333"))
    }

    /**
     * Tax from an address-update response. A missing totalTax hides the tax rows; a present one
     * goes through setUpTaxPrice, which also recomputes the total.
     */
    internal fun setUpExtraAmountDeclaration(response: CheckoutShippingAddressUpdateResponse) {
        response.data?.checkoutShippingAddressUpdate?.checkout?.totalTax?.let {
            setUpTaxPrice(it)
        } ?: kotlin.run {
            binding.lblTax.beGone()
            binding.tvTaxCharge.beGone()
        }
    }

    /**
     * Same as setUpExtraAmountDeclaration but reading totalTax from a checkoutCreate response.
     */
    private fun setUpExtraAmountDeclarationCheckout(response: CheckOutResponse) {
        response.data?.checkoutCreate?.checkout?.totalTax?.let {
            setUpTaxPrice(it)
        } ?: kotlin.run {
            binding.lblTax.beGone()
            binding.tvTaxCharge.beGone()
        }
    }

    /**
     * Styles the image strip with the first collection-page section's data, or a default
     * AppSectionData when the list is empty. A null collectionSetting or a first section with null
     * data throws at the !!.
     */
    private fun setUpImages(list: ArrayList<CartModel>) {
        val data = if (collectionSetting?.isNotEmpty()!!)
            collectionSetting?.get(0)?.data
        else
            AppSectionData()
        val adapter = OrderImagesAdapter(this, list, data!!)
        binding.rvOrderImages.adapter = adapter
        binding.rvOrderImages.layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.HORIZONTAL, false
        )
    }

    /**
     * Treats "0.00", "0.0", "0" and "" as no shipping: the rows are hidden and shipping becomes 0.
     * Other text is parsed, so "5.50" shows as 5.5 formatted and the total is recomputed. "0.000"
     * is not in the list, so it is parsed to 0.0 and the rows stay visible. Unparsable text is
     * caught after the rows are shown, and the previous shipping value remains.
     */
    @SuppressLint("SetTextI18n")
    private fun setUpShippingPrice(orderTotal: String) {
        if (orderTotal != "0.00" && orderTotal != "0.0" && orderTotal != "0" && orderTotal != "") {
            try {
                binding.lblShipping.beVisible()
                binding.tvShippingCharge.beVisible()
                totalShipping = orderTotal.toDouble()
                binding.tvShippingCharge.text =
                    BaseApplication.getFormattedPrice(totalShipping.toString())
                countTotalPayable()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            binding.lblShipping.beGone()
            binding.tvShippingCharge.beGone()
            totalShipping = 0.0
            countTotalPayable()
        }
    }

    /**
     * Same rules as setUpShippingPrice, applied to the tax rows and totalTax.
     */
    @SuppressLint("SetTextI18n")
    private fun setUpTaxPrice(taxTotal: String) {
        if (taxTotal != "0.00" && taxTotal != "0.0" && taxTotal != "0" && taxTotal != "") {
            try {
                binding.lblTax.beVisible()
                binding.tvTaxCharge.beVisible()
                totalTax = taxTotal.toDouble()
                binding.tvTaxCharge.text = BaseApplication.getFormattedPrice(totalTax.toString())
                countTotalPayable()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            binding.lblTax.beGone()
            binding.tvTaxCharge.beGone()
            totalTax = 0.0
            countTotalPayable()
        }
    }

    /**
     * Each price is parsed as a Float, multiplied by its quantity and widened to Double, so the
     * sum carries Float precision; 19.99 × 3 comes to about 59.97. A null productPrice throws at
     * the !!, and non-numeric text throws NumberFormatException.
     */
    @SuppressLint("SetTextI18n")
    private fun setUpTotalPrice() {
        var mCartTotal = 0.0
        for (i in cartProductList) {
            mCartTotal += (i.productPrice?.toFloat()?.times(i.productQuantity))?.toDouble()!!
        }
        totalCart = mCartTotal
        binding.tvCartTotal.text = BaseApplication.getFormattedPrice(totalCart.toString())
        countTotalPayable()
    }

    /**
     * Returns the address section to its unset state: placeholder text, checkout button disabled,
     * delivery and shipping rows hidden. The zeroed shipping and tax reach the shown total on the
     * next countTotalPayable call.
     */
    @SuppressLint("SetTextI18n")
    private fun showAddressError() {
        mLanguage?.addShippingAddress?.let { binding.tvShippingAddress.text = it }
            ?: run { binding.tvShippingAddress.text = "Add Shipping Address" }
        checkoutURL = ""
        totalShipping = 0.0
        totalTax = 0.0
        isAddressSelected = false
        checkAvailabilityOfPaymentButton()
        binding.layoutDeliveryOption.beGone()
        binding.tvShippingCharge.beGone()
        binding.lblShipping.beGone()
    }

    /**
     * Coupon dialog built from the shared input-code layout. The keyboard opens with it and closes
     * on dismiss. The title and hint use couponCodeTitle or an English default, and the button
     * colors come from mAppButton, whose null colors throw at the !!. Apply goes to
     * showCouponDialogLambda89.
     */
    @SuppressLint("InflateParams", "SetTextI18n")
    private fun showCouponDialog() {
        val li = LayoutInflater.from(this)
        val dialogsView = li.inflate(R.layout.dialog_input_code, null)
        // Use that view to create an AlertDialog
        val alert = AlertDialog.Builder(this)
        alert.setView(dialogsView).setCancelable(true)

        val mAlertDialog = alert.create()
        mAlertDialog.show()

        val etCode = dialogsView.findViewById<EditText>(R.id.etCode) as EditText
        val image = dialogsView.findViewById<ImageView>(R.id.ivCoupon) as ImageView
        val close = dialogsView.findViewById<ImageView>(R.id.ivClosePopUp) as ImageView
        val tvCouponCode = dialogsView.findViewById<TextView>(R.id.lblCouponCode) as TextView
        val btnApply = dialogsView.findViewById<MaterialButton>(R.id.btn_apply) as MaterialButton
        val constraintEditBox = dialogsView.findViewById<MaterialCardView>(R.id.constraint_edit_box) as MaterialCardView
        mAlertDialog.setOnDismissListener {
            Utils.dialogHideKeyboard(this, etCode)
        }
        Utils.dialogShowKeyboard(this, etCode)
        etCode.setTextFontSizeColor(this, bodyFont)
        tvCouponCode.setTextFontSizeColor(this, headingFont)
        if (couponCodeTitle == null) {
            tvCouponCode.text = "ENTER A DISCOUNT CODE"
            etCode.setHint("ENTER A DISCOUNT CODE")
        } else {
            tvCouponCode.text = couponCodeTitle
            etCode.setHint(couponCodeTitle)
        }
        btnApply.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        btnApply.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        constraintEditBox.setStrokeColor(Color.parseColor(mAppButton?.bgColor!!))

        btnApply.text = applyCouponText

        if (couponCodeBgImage != null)
            Glide.with(this).load(couponCodeBgImage)
                .thumbnail(Glide.with(this).load(R.drawable.place_holder))
                .into(image)

        btnApply.setOnClickListener { showCouponDialogLambda89(etCode, this, mAlertDialog, it) }

        close.setOnClickListener { mAlertDialog.dismiss() }
    }
    /**
     * Gift dialog using the same layout and styling as the coupon dialog. Apply goes to
     * onGiftDialogConfirmClick, which does not check the connection first.
     */
    @SuppressLint("InflateParams", "SetTextI18n")
    private fun showGiftDialog() {
        val li = LayoutInflater.from(this)
        val dialogsView = li.inflate(R.layout.dialog_input_code, null)
        // Use that view to create an AlertDialog
        val alert = AlertDialog.Builder(this)
        alert.setView(dialogsView).setCancelable(true)
        val mAlertDialog = alert.create()
        mAlertDialog.show()

        val etCode = dialogsView.findViewById<EditText>(R.id.etCode) as EditText
        val image = dialogsView.findViewById<ImageView>(R.id.ivCoupon) as ImageView
        val close = dialogsView.findViewById<ImageView>(R.id.ivClosePopUp) as ImageView
        val tvCouponCode = dialogsView.findViewById<TextView>(R.id.lblCouponCode) as TextView
        val btnApply = dialogsView.findViewById<MaterialButton>(R.id.btn_apply) as MaterialButton
        val constraintEditBox = dialogsView.findViewById<MaterialCardView>(R.id.constraint_edit_box) as MaterialCardView
        mAlertDialog.setOnDismissListener {
            Utils.dialogHideKeyboard(this, etCode)
        }
        etCode.setTextFontSizeColor(this, bodyFont)
        tvCouponCode.setTextFontSizeColor(this, headingFont)
        if (giftCodeTitle == null) {
            tvCouponCode.text = "ENTER A GIFT CODE"
            etCode.setHint("ENTER A GIFT CODE")
        } else {
            tvCouponCode.text = giftCodeTitle
            etCode.setHint(giftCodeTitle)
        }
        Utils.dialogShowKeyboard(this, etCode)
        btnApply.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        btnApply.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        constraintEditBox.setStrokeColor(Color.parseColor(mAppButton?.bgColor!!))
        btnApply.text = applyGiftCode
        if (giftCodeBgImage != null)
            Glide.with(this).load(giftCodeBgImage)
                .placeholder(R.drawable.place_holder)
                .into(image)
        btnApply.setOnClickListener { onGiftDialogConfirmClick(etCode, mAlertDialog, this, it) }
        close.setOnClickListener { mAlertDialog.dismiss() }
    }

    // Method to show the keyboard
    private fun showKeyboard() {
        // Get the currently focused view
        val view = this.currentFocus
        if (view != null) {
            // Get the InputMethodManager
            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Show the soft keyboard for the focused view
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Posts to the main thread so background callers can use it. Nothing is shown when the
     * language or its noInternetConnection text is missing.
     */
    private fun showNoInternetMessage() {
        runOnUiThread {
            if (mLanguage != null) {
                val noInternetConnection = mLanguage?.noInternetConnection
                if (noInternetConnection != null) {
                    Snackbar.make(
                        binding.mainLayout,
                        noInternetConnection,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * The order matters. The binding exists before anything touches views, the intent data is read
     * before initComponent, and initComponent sets the language, settings and service that the
     * following steps use. Observers are registered before the first request, and the
     * default-address call comes last.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getIntentData()
        initComponent()
        initViews()
        initClickListeners()
        setToolbar()
        applyTheme()
        setPreferenceData()
        getOrderProductImages()
        listenToViewModel()
        getCartData()
        callDefaultAddressAPI()
    }

    public override fun onResume() {
        super.onResume()
        // The flag is cleared before the check, so later resumes do not repeat it until the web
        // page is opened again.
        if (isReturnFromWebCheckout) {
            isReturnFromWebCheckout = false
            checkCheckoutComplete()
        }
    }

    /**
     * Show the payment method dialog box
     * */
    private fun showPaymentMethodDialog() {
        mDialog = Dialog(this, R.style.CustomDialog)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setCancelable(true)
        mDialog.setContentView(R.layout.dialog_payment_method)
        mDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mDialog.window?.setGravity(Gravity.CENTER)
        mDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val lblPaymentMethod: TextView = mDialog.findViewById(R.id.lblPaymentMethod)!!
        val listPaymentMethod: RecyclerView = mDialog.findViewById(R.id.listPaymentMethod)!!

        val rootLayout: LinearLayout = mDialog.findViewById(R.id.rootLayout)!!

        lblPaymentMethod.setTextFontSizeColor(this, subHeadingFont)

        // A fresh list on each opening. The readiness check started next may remove Google Pay
        // from it when its answer arrives.
        checkoutOptions = getPaymentMethod()
        posibilityOfPaymentByGooglePay()

        mAdapter = PaymentMethodAdapter(
            this,
            checkoutOptions
        ) { position, paymentMethod ->
            onPaymentClick(position, paymentMethod)
        }
        listPaymentMethod.layoutManager = LinearLayoutManager(this)
        listPaymentMethod.adapter = mAdapter

        mDialog.show()

        // Tapping the dialog's root layout closes the dialog.
        rootLayout.setOnClickListener {
            mDialog.cancel()
        }

    }

    /**
     * These helpers take the activity as a parameter. Being inside the class, the companion can
     * reach its private fields and methods.
     */
    companion object{
        // Handles the response to a shipping address update: shows address errors, loads the
        // delivery options and updates the price and checkout details on screen.
        private fun handleShippingAddressUpdate(
            activity: CheckoutActivity,
            response: CheckoutShippingAddressUpdateResponse?
        ) {
            if (response != null) {
                val userErrors = response.data?.checkoutShippingAddressUpdate?.userErrors
                // A null userErrors list counts as a failure, a non-empty one shows its first
                // message, and an empty list is handled as success below.
                if (userErrors == null) {
                    activity.loader.hide()
                    activity.showAddressError()
                } else if (userErrors.isNotEmpty()) {
                    activity.loader.hide()
                    userErrors[0].message?.let {
                        if (it.isNotEmpty()){
                            Snackbar.make(activity.binding.constraintLayout, it, Snackbar.LENGTH_LONG).show()}
                    }
                    activity.showAddressError()
                }else{
                    // Rates marked ready: the rows are shown, the rates, checkout id and URL are
                    // stored, and the rate at the current index is shown and priced.
                    if (response.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates?.ready == true) {
                        activity.binding.layoutDeliveryOption.beVisible()
                        activity.binding.tvShippingCharge.beVisible()
                        activity.binding.lblShipping.beVisible()
                        activity.deliveryOptions =
                            response.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates?.shippingRates
                        activity.checkoutID = response.data?.checkoutShippingAddressUpdate?.checkout?.id
                        activity.checkoutURL = response.data?.checkoutShippingAddressUpdate?.checkout?.webUrl

                       if (activity.deliveryOptions.isNullOrEmpty()){
                           activity.loader.hide()
                           activity.binding.lblShipping.beGone()
                           activity.binding.tvShippingCharge.beGone()
                           activity.binding.layoutDeliveryOption.beGone()
                       } else{
                           activity.binding.layoutDeliveryOption.beVisible()
                           activity.binding.tvShippingCharge.beVisible()
                           val formattedPrice =
                               activity.deliveryOptions?.get(activity.selectedDeliveryOptionsPos)?.price?.let {
                                   activity.binding.tvShippingCharge.text = BaseApplication.getFormattedPrice(it)
                                   BaseApplication.getFormattedPrice(it)
                               }
                         activity.binding.tvDeliveryOptions.text =
                               "${activity.deliveryOptions?.get(activity.selectedDeliveryOptionsPos)?.title} - " +
                                       formattedPrice

                         response.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates?.shippingRates?.get(
                             activity.selectedDeliveryOptionsPos)?.price?.let { activity.setUpShippingPrice(it) }
                           // Runs on the IO dispatcher, so anything done there must not touch
                           // views directly. A failed request hides the loader.
                           CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ ->
                               activity.runOnUiThread { activity.loader.hide() }
                           }) {
                           // updateShippingLineFromAddress runs on the IO dispatcher, and any
                           // exception it throws reaches the handler above.
                           updateShippingLineFromAddress(activity, response)
                       }
                       }
                        // Tax comes from this response whether or not there are rates.
                        activity.setUpExtraAmountDeclaration(response)
                    }else{
                        // A rate object that is not ready yet makes the same address update be
                        // sent again, and the loader stays shown. Its reply returns here, so the
                        // request repeats until the rates are ready or a response without rates
                        // arrives.
                        if (response.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates != null){
                            activity.callCheckoutShippingAddressUpdate()
                        }else{
                            activity.binding.layoutDeliveryOption.beGone()
                            activity.binding.tvShippingCharge.beVisible()
                            activity.binding.lblShipping.beVisible()
                            // With no rate object at all, the checkout id and URL are still
                            // stored, the shipping rows end hidden and tax is taken from the
                            // response.
                            activity.deliveryOptions = null
                            activity.checkoutID = response.data?.checkoutShippingAddressUpdate?.checkout?.id
                            activity.checkoutURL = response.data?.checkoutShippingAddressUpdate?.checkout?.webUrl
                            activity.loader.hide()
                            activity.binding.lblShipping.beGone()
                            activity.binding.tvShippingCharge.beGone()
                            activity.binding.layoutDeliveryOption.beGone()
                            activity.setUpExtraAmountDeclaration(response)
                        }

                    }
                }
            } else {
                activity.loader.hide()
            }
        }

        private suspend fun updateShippingRateDetails(activity: CheckoutActivity,response : CheckoutShippingAddressUpdateResponse?) {

        }

        /**
         * Handles a checkoutCreate result the same way as a ready address update: it stores the
         * rates, id and URL, shows the rate at the current index, starts the shipping-line update
         * and sets the tax. Unlike the address handler, there is no ready check.
         */
        private fun listenToViewModelLambda70(activity: CheckoutActivity, response1: CheckOutResponse?) {
            activity.loader.hide()
            val responseChekOutResponse = response1?.data?.checkoutCreate
            val userErrors = responseChekOutResponse?.userErrors
            when {
                // A null response also lands here, since its userErrors is then null, and is
                // treated as an address failure.
                userErrors == null                                           -> {
                    activity.showAddressError()
                }
                userErrors.isNotEmpty()                                      -> {
                    userErrors[0].message?.let { message ->
                        if (message.isEmpty().not()) {
                            Snackbar.make(activity.binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
                        }
                    }
                    activity.showAddressError()
                }
                else                                                         -> {
                    activity.apply {
                        binding.layoutDeliveryOption.beVisible()
                        binding.tvShippingCharge.beVisible()
                        binding.lblShipping.beVisible()
                        deliveryOptions = response1?.data?.checkoutCreate?.checkout?.availableShippingRates?.shippingRates
                        checkoutID = response1?.data?.checkoutCreate?.checkout?.id
                        checkoutURL = response1?.data?.checkoutCreate?.checkout?.webUrl
                        if (deliveryOptions.isNullOrEmpty()) {
                            loader.hide()
                            activity.binding.lblShipping.beGone()
                            binding.tvShippingCharge.beGone()
                            binding.layoutDeliveryOption.beGone()
                        } else {
                            binding.layoutDeliveryOption.beVisible()
                            // Stays null when the rate has no price, so the label reads "title -
                            // null".
                            var shippingPrice: String? = null
                            deliveryOptions?.get(selectedDeliveryOptionsPos)?.price?.let { price ->
                                binding.tvShippingCharge.text = BaseApplication.getFormattedPrice(price)
                                shippingPrice = BaseApplication.getFormattedPrice(price)
                            }
                            binding.tvDeliveryOptions.text = "${deliveryOptions?.get(selectedDeliveryOptionsPos)?.title} - $shippingPrice"
                            val shippingPriceTemp = response1?.data?.checkoutCreate?.checkout?.availableShippingRates?.shippingRates?.get(selectedDeliveryOptionsPos)?.price
                            if (shippingPriceTemp != null) {
                                activity.setUpShippingPrice(shippingPriceTemp)
                            }
                            CoroutineScope(Dispatchers.IO).launch {
                                // updateShippingLineFromCheckout runs on the IO dispatcher without
                                // an exception handler.
                                updateShippingLineFromCheckout(activity, response1!!)
                            }
                        }
                        // The !! cannot throw in this branch: a null response1 has null userErrors
                        // and takes the first branch.
                        setUpExtraAmountDeclarationCheckout(response1!!)
                    }
                }
            }
        }

        /**
         * Apply button of the coupon dialog. Empty input shows enterCouponCode and keeps the
         * dialog open, and no connection shows the offline message. Otherwise the code is stored
         * and the dialog closed. With a checkout the code is applied directly; without one, a
         * checkout is created from the cart with the device attribute and requestCouponCheckout
         * handles the rest on IO.
         */
        private fun showCouponDialogLambda89(
            etCode: EditText,
            activity: CheckoutActivity,
            alertDialog: AlertDialog,
            view: View
        ) {
            if (etCode.text.isNotEmpty()) {
                if (Utils.checkConnection(activity)) {
                    alertDialog.dismiss()
                    activity.couponCode = etCode.text.toString()
                    if (activity.checkoutID == null || activity.checkoutID?.isEmpty() == true) {
                        val customAttributes: ArrayList<Storefront.AttributeInput> = ArrayList()

                        customAttributes.add(Storefront.AttributeInput("device_id", activity.deviceId))
                        val list: ArrayList<Storefront.CheckoutLineItemInput> = arrayListOf()
                        for (i in activity.cartProductList.indices) {
                            list.add(
                                Storefront.CheckoutLineItemInput(
                                    activity.cartProductList[i].productQuantity,
                                    ID(activity.cartProductList[i].proVariantId)
                                )
                            )
                        }
                        // Like the gift path, this overload receives only the line items and the
                        // device attribute.
                        val request = GraphQLQuery.createCheckout(list, customAttributes)
                        val body: RequestBody = request.toString().toRequestBody(activity.mediaType)
                        activity.loader.show()

                        CoroutineScope(Dispatchers.IO).launch {
                            activity.requestCouponCheckout(body, etCode)
                        }
                    }
                    else{
                        activity.loader.show()
                        // The reply goes to addCouponCodeResponse, which hides the loader shown
                        // just above.
                        activity.callApplyCouponCodeAPI(etCode.text.toString())
                    }
                } else {
                    activity.showNoInternetMessage()
                }
            } else {
                activity.mLanguage?.enterCouponCode?.let { message ->
                    if (message.isEmpty().not()) {
                        Snackbar.make(activity.binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

}
