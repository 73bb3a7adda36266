package com.bratelor.shopifymobileapp.ui.checkout

import android.app.AlertDialog
import android.util.Log
import android.view.View
import android.widget.EditText
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingRate
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import payment.googlepay.util.GooglePayUtil

class CheckoutActivity : BaseActivity() {

    lateinit var binding: ActivityCheckoutBinding
    var checkoutID: String? = null
    var checkoutURL: String? = ""
    /**
     * Index into deliveryOptions; 0 selects the first returned rate.
     */
    var selectedDeliveryOptionsPos = 0

    private var finalPayablePrice: Double = 0.0
    private var couponCode: String? = null
    private var mLanguage: AppLanguage? = null
    private var deviceId: String? = null
    private var cartProductList = ArrayList<CartModel>()

    private lateinit var paymentClient: PaymentsClient


    private var deliveryOptions: ArrayList<CheckoutShippingRate>? = ArrayList()

    private fun makePaymentByGooglePay() {
        // The total is passed as Double.toString, so 12.5 becomes "12.5" and 10.0 becomes "10.0".
        val request = GooglePayUtil.getPaymentDataRequest(finalPayablePrice.toString())
        if (request == null) {
            Log.v("RequestPayment", "Can't fetch payment data request")
            return
        }
        val requestJson = request.toString()
        // The util builds JSON, and the Wallet request is parsed back from that JSON string.
        val request2 = PaymentDataRequest.fromJson(requestJson)
        val task = paymentClient.loadPaymentData(request2)
        // The Google Pay result is delivered to onActivityResult with request code 129, so the
        // result handler must check for this same code.
        AutoResolveHelper.resolveTask(task, this, 129)
    }

    private fun posibilityOfPaymentByGooglePay() {
        val request = GooglePayUtil.isReadyToPayRequest()
        // Without a readiness request, no Google Pay availability check is made.
        if (request == null) {
            return
        }

        val requestJson = request.toString()

        val readyToPayRequest = IsReadyToPayRequest.fromJson(requestJson)
        val task2 = paymentClient.isReadyToPay(readyToPayRequest)
        // The listener runs on completion, whether the readiness check succeeded or failed.
        task2.addOnCompleteListener { completedTask ->
            posibilityOfPaymentByGooglePayLambda108(this, completedTask)
        }

    }

    companion object {

        private fun listenToViewModelLambda70(activity: CheckoutActivity, response1: CheckOutResponse?) {
            activity.loader.hide()
            val responseChekOutResponse = response1?.data?.checkoutCreate
            val userErrors = responseChekOutResponse?.userErrors
            // A null userErrors (no response or no checkoutCreate) is treated as an address
            // failure. A non-empty list shows only the first message. Only an empty list counts as
            // success.
            when {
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
                        // With no shipping rates the shipping rows are hidden and no shipping
                        // price is set up.
                        if (deliveryOptions.isNullOrEmpty()) {
                            loader.hide()
                            activity.binding.lblShipping.beGone()
                            binding.tvShippingCharge.beGone()
                            binding.layoutDeliveryOption.beGone()
                        } else {
                            binding.layoutDeliveryOption.beVisible()
                            var shippingPrice: String? = null
                            deliveryOptions?.get(selectedDeliveryOptionsPos)?.price?.let { price ->
                                binding.tvShippingCharge.text = BaseApplication.getFormattedPrice(price)
                                shippingPrice = BaseApplication.getFormattedPrice(price)
                            }
                            binding.tvDeliveryOptions.text = "${deliveryOptions?.get(selectedDeliveryOptionsPos)?.title} - $shippingPrice"
                            // This re-reads the same rate from the response. If its price is null,
                            // setUpShippingPrice is skipped.
                            val shippingPriceTemp = response1?.data?.checkoutCreate?.checkout?.availableShippingRates?.shippingRates?.get(selectedDeliveryOptionsPos)?.price
                            if (shippingPriceTemp != null) {
                                activity.setUpShippingPrice(shippingPriceTemp)
                            }
                            // Follow-up work on the response runs on the IO dispatcher, off the
                            // main thread.
                            CoroutineScope(Dispatchers.IO).launch {
                                listenToViewModelTask(activity, response1)
                            }
                        }
                        // Reaching this branch means userErrors was non-null, so response1 is
                        // non-null here. This runs whether or not shipping rates came back.
                        setUpExtraAmountDeclarationCheckout(response1!!)
                    }
                }
            }
        }


        private fun showCouponDialogLambda89(
            etCode: EditText,
            activity: CheckoutActivity,
            alertDialog: AlertDialog,
            view: View
        ) {
            if (etCode.text.isNotEmpty()) {
                if (Utils.checkConnection(activity)) {
                    // The dialog closes only when a code was entered and a connection exists.
                    // Otherwise it stays open.
                    alertDialog.dismiss()
                    activity.couponCode = etCode.text.toString()
                    // A null or empty checkout ID means no checkout exists yet, so one is created
                    // from the cart lines before the coupon is applied. Otherwise the coupon goes
                    // straight to the existing checkout.
                    if (activity.checkoutID == null || activity.checkoutID?.isEmpty() == true) {
                        val customAttributes: ArrayList<Storefront.AttributeInput> = ArrayList()

                        // The device ID is sent as a custom checkout attribute named device_id.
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
                        val request = GraphQLQuery.createCheckout(list, customAttributes)
                        val body: RequestBody = request.toString().toRequestBody(activity.mediaType)
                        activity.loader.show()

                        CoroutineScope(Dispatchers.IO).launch {
                            applyCouponCodeTask(activity, body, etCode)
                        }
                    }
                    else{
                        activity.loader.show()
                        activity.callApplyCouponCodeAPI(etCode.text.toString())
                    }
                } else {
                    activity.showNoInternetMessage()
                }
            } else {
                // An empty entry shows the localized prompt only when the language text is loaded
                // and non-empty.
                activity.mLanguage?.enterCouponCode?.let { message ->
                    if (message.isEmpty().not()) {
                        Snackbar.make(activity.binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}
