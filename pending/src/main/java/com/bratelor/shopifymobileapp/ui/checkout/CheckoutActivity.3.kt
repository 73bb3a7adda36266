package com.bratelor.shopifymobileapp.ui.checkout

import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingAddressUpdateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingRate
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckoutActivity : BaseActivity() {

    private var deliveryOptions: ArrayList<CheckoutShippingRate>? = null
    var checkoutURL: String? = null
    var checkoutID: String? = null
    lateinit var binding: ActivityCheckoutBinding
    var selectedDeliveryOptionsPos = 0
    companion object{
        // Handles the response to a shipping address update: shows address errors, loads the
        // delivery options and updates the price and checkout details on screen.
        private fun handleShippingAddressUpdate(
            activity: CheckoutActivity,
            response: CheckoutShippingAddressUpdateResponse?
        ) {
            if (response != null) {
                val userErrors = response.data?.checkoutShippingAddressUpdate?.userErrors
                // A missing userErrors list means the mutation returned no result, so it is
                // handled like a rejected address rather than a success.
                if (userErrors == null) {
                    activity.loader.hide()
                    activity.showAddressError()
                } else if (userErrors.isNotEmpty()) {
                    activity.loader.hide()
                    // Only the first error is surfaced, and only if its message is non-empty; the
                    // address error state is shown either way.
                    userErrors[0].message?.let {
                        if (it.isNotEmpty()){
                            Snackbar.make(activity.binding.constraintLayout, it, Snackbar.LENGTH_LONG).show()}
                    }
                    activity.showAddressError()
                }else{
                    // Shipping rates are only used once the ready flag is true.
                    if (response.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates?.ready == true) {
                        activity.binding.layoutDeliveryOption.beVisible()
                        activity.binding.tvShippingCharge.beVisible()
                        activity.binding.lblShipping.beVisible()
                        activity.deliveryOptions =
                            response.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates?.shippingRates
                        activity.checkoutID = response.data?.checkoutShippingAddressUpdate?.checkout?.id
                        activity.checkoutURL = response.data?.checkoutShippingAddressUpdate?.checkout?.webUrl

                       // An empty rate list hides the shipping rows but still records the checkout
                       // id and URL.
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
                         // For a rate titled "Standard" this reads "Standard - " followed by the
                         // formatted price.
                         activity.binding.tvDeliveryOptions.text =
                               "${activity.deliveryOptions?.get(activity.selectedDeliveryOptionsPos)?.title} - " +
                                       formattedPrice

                         response.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates?.shippingRates?.get(
                             activity.selectedDeliveryOptionsPos)?.price?.let { activity.setUpShippingPrice(it) }
                           // Runs on the IO dispatcher, so anything done there must not touch
                           // views directly.
                           CoroutineScope(Dispatchers.IO).launch {
                           updateShippingRateDetails(activity,response)
                       }
                       }
                        activity.setUpExtraAmountDeclaration(response)
                    }else{
                        // Rates exist but are not ready yet, so the address update is requested
                        // again.
                        if (response.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates != null){
                            activity.callCheckoutShippingAddressUpdate()
                        }else{
                            activity.binding.layoutDeliveryOption.beGone()
                            activity.binding.tvShippingCharge.beVisible()
                            activity.binding.lblShipping.beVisible()
                            // Clearing the options keeps a list from an earlier response from
                            // being reused.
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

    }
}
