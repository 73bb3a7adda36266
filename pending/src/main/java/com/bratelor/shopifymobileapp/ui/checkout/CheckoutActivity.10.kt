package com.bratelor.shopifymobileapp.ui.checkout

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.util.Log
import com.cooltechworks.creditcarddesign.CardEditActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddGiftCodeResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckCheckoutResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutViaGooglePayModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.DraftOrderModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.RemoveGiftResponse
import com.bratelor.shopifymobileapp.repository.models.sealedModels.PaymentMethod
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.checkout.adapters.PaymentMethodAdapter
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.thankYou.ThankYouActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CheckoutActivity :
    BaseActivity() {

    lateinit var binding: ActivityCheckoutBinding
    private lateinit var checkoutOptions: ArrayList<PaymentMethod>
    var checkoutURL: String? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private lateinit var mDialog: Dialog
    private var mAdapter: PaymentMethodAdapter? = null
    private var mLanguage: AppLanguage? = null

    private var totalCart = 0.0
    private var totalCoupon = 0.0
    private var totalShipping = 0.0
    private var totalTax = 0.0
    private var cartProductList = ArrayList<CartModel>()

    private var isReturnFromWebCheckout = false
    private var isAbandonedCart = false
    private var giftPercent = 0.0


    var giftCode = ""


    /**
     * Applies the gift card result. Only the first applied card counts, and giftPercent takes its
     * amountUsed, not a percentage. A null checkout changes nothing beyond hiding the loader. A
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
                    binding.btnGift.text = giftCode
                    binding.lblAppliedGift.beVisible()
                    binding.tvAppliedGift.beVisible()
                    mLanguage?.giftCardSuccessful?.let { message ->
                        Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
                    }
                    // The total must be recomputed after giftPercent changes, or the payable
                    // amount shown goes stale.
                    giftPercent = amountUsed.toDouble()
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
     * A null response or empty userErrors counts as a successful removal. With errors, only the
     * first message is shown, yet the gift amount is still cleared and the total recomputed.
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
     * Acts only when the checkout node already carries an order. Any other response just hides the
     * loader.
     */
    private fun handleCheckCheckoutResponse(response: CheckCheckoutResponse?) {
        loader.hide()
        response?.data?.node?.let {
            if (it.order != null) {
                // The order id is the last path segment of the decoded id, without its query part.
                val encodeOrder =
                    response?.data?.node?.order?.id?.decode()?.split("/")?.last()?.split("?")?.first()
                // For example, a decoded id "x/Order/42?key=k" gives "42". With no id, the sale
                // call is skipped, but the thank-you screen still opens.
                encodeOrder?.let {
                    callSaleProductApi(it)
                }
                if (isAbandonedCart)
                    callAbandonedCartConversionAPI()


                // Starting the thank-you screen and clearing the cart run on the main thread,
                // whichever thread delivered the response. The purchase event uses the totals held
                // at that moment.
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
                GlobalScope.launch {
                }

            }
        }
    }

    private fun handleGooglePayResponse(googlePayModel: CheckoutViaGooglePayModel?) {
        loader.hide()

    }


    /**
     * The web checkout opens only when the draft order has an invoice URL that passes
     * Utils.isValidUrl. The page loaded is checkoutURL.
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
                    // The flag is set before launching, so it is already true when this screen is
                    // left for the web checkout.
                    isReturnFromWebCheckout = true
                    startActivity(
                        Intent(
                            this@CheckoutActivity,
                            WebViewActivity::class.java
                        )
                            .putExtra(
                                "webUrl",
                                checkoutURL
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
     * Same flow as the draft-order handler, but it hides progressBar rather than the loader.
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
                            checkoutURL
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
    private fun onPaymentClick(position: Int, type: PaymentMethod) {
        // The selection is recorded before branching, so it is kept even when the chosen type
        // opens nothing.
        mAdapter?.setPaymentPosition(position)
        when (type) {
            PaymentMethod.CreditCard -> {
                // Request code 126 identifies the card-entry result when it comes back to this
                // activity.
                startActivityForResult(
                    Intent(
                        this@CheckoutActivity,
                        CardEditActivity::class.java
                    ), 126
                )
            }
            PaymentMethod.GooglePay -> {

            }
            else -> {
            }

        }
        // The picker dialog closes for every payment type.
        mDialog.cancel()
    }


    private fun handleGooglePayReadyCheck(task: Task<Boolean>) {
        try {
            // getResult throws ApiException when the readiness check failed. A null result keeps
            // Google Pay in the list, because only an explicit false removes it.
            val result: Boolean? = task.getResult(ApiException::class.java)
            if (result == false) {
                // Google Pay isn't available: drop it from the payment options.
                checkoutOptions.remove(PaymentMethod.GooglePay)
            }
        } catch (exception: ApiException) {
            // On failure the options stay unchanged and the error is only logged.
            Log.v("isReadyToPayfailed", exception.toString())
        }
    }

    /**
     * Clears the gift amount and returns the gift button to its unapplied label and colour.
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

}
