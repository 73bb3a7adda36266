package com.bratelor.shopifymobileapp.ui.checkout

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.google.android.gms.common.api.Status
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddAddressContainer
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressEdge
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingRate
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilledCreditCard
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.google.gson.Gson
import d.m.a.d1
import d.m.a.i_2
import d.m.a.u
import d.m.b.a.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.ArrayList
import java.util.Objects

/**
 * Collects shipping address, delivery option and payment from child screens. The three flags
 * decide whether checkAvailabilityOfPaymentButton enables payment.
 */
class CheckoutActivity : BaseActivity() {
    private var isPaymentSelected = false
    private var isDeliveryOptionSelected = false
    private var isAddressSelected = false
    private var mCreditCardInfo: FilledCreditCard? = null
    private var deviceId: String? = null
    var checkoutID: String? = null
    private var mailingAddress: d1? = null
    lateinit var service: RestInterface
    var checkoutURL: String? = null
    /**
     * Set from the address picker's result, and -1 when the picker sends no position.
     */
    private var selectedAddressPosition = 0
    var selectedDeliveryOptionsPos = 0
    /**
     * This is the JSON body type for every GraphQL request. The string is well-formed, so
     * toMediaTypeOrNull does not return null.
     */
    val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
    lateinit var binding: ActivityCheckoutBinding
    private var deliveryOptions: ArrayList<CheckoutShippingRate>? = null
    private var cartProductList = ArrayList<CartModel>()

    @SuppressLint("SetTextI18n")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 124 returns a saved address, 125 a shipping rate, 126 card fields and 127 asks for
        // preferences and the default address to be reloaded. 128 returns a newly added address
        // and 129 returns Google Pay data.
        when (requestCode) {
            124 -> {
                if (resultCode == RESULT_OK) {
                    val selectedAddress = data?.getSerializableExtra("selectedAddress") as AddressEdge?
                    selectedAddressPosition = data?.getIntExtra("selectedAddressPosition", -1)!!
                    // print writes to System.out, not under a log tag.
                    val json = Gson().toJson(selectedAddress)
                    print(json)

                    if (selectedAddress != null) {
                        val address = StringBuilder()
                        // Each present part is followed by ", " except country, for example "1
                        // Main St, Springfield, 12345, IL, US". When country is null, the text
                        // ends with ", ".
                        if (selectedAddress.node?.address1 != null) address.append(selectedAddress.node?.address1 + ", ")
                        if (selectedAddress.node?.address2 != null) address.append(selectedAddress.node?.address2 + ", ")
                        if (selectedAddress.node?.city != null) address.append(selectedAddress.node?.city + ", ")
                        if (selectedAddress.node?.zip != null) address.append(selectedAddress.node?.zip + ", ")
                        if (selectedAddress.node?.province != null) address.append(selectedAddress.node?.province + ", ")
                        if (selectedAddress.node?.country != null) address.append(selectedAddress.node?.country)

                        // The flag must be set before the availability check so the check sees
                        // this step as done.
                        isAddressSelected = true
                        checkAvailabilityOfPaymentButton()
                        binding.tvShippingAddress.text = address
                        mailingAddress = d1()
                        mailingAddress?.b(selectedAddress.node?.address1)
                        mailingAddress?.c(selectedAddress.node?.address2)
                        mailingAddress?.d(selectedAddress.node?.city)
                        mailingAddress?.e(selectedAddress.node?.company)
                        mailingAddress?.g(selectedAddress.node?.firstName)
                        mailingAddress?.h(selectedAddress.node?.lastName)
                        mailingAddress?.i(selectedAddress.node?.phone)
                        mailingAddress?.j(selectedAddress.node?.province)
                        mailingAddress?.k(selectedAddress.node?.zip)
                        mailingAddress?.f(selectedAddress.node?.country)

                        if (Utils.checkConnection(this)) {
                            loader.show()
                            // A new address brings a new rate list, so the position returns to the
                            // first option instead of keeping an index into the old list.
                            selectedDeliveryOptionsPos = 0

                            // With no checkout yet, one is created from the cart and the device
                            // attribute. Otherwise the existing checkout only gets its shipping
                            // address updated.
                            if (checkoutID.isNullOrEmpty()) {

                                val customAttributes = ArrayList<i_2>()
                                customAttributes.add(i_2("device_id", deviceId))
                                val lineItems = ArrayList<u>()
                                // Each cart entry becomes one line with its quantity and variant
                                // ID. An empty cart gives an empty list.
                                for (model in cartProductList) {
                                    lineItems.add(
                                        u(
                                            model.productQuantity,
                                            c_2(model.proVariantId)
                                        )
                                    )
                                }

                                // The email comes from stored preferences here. The new-address
                                // path uses the email typed into that form instead.
                                createCheckout(
                                    getUserEmail(preference),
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
                        // The label is read from the local deliveryOptions by position, not from
                        // the returned shippingRate. The two match only if the picker showed this
                        // same list, and get throws if the position is out of range.
                        val shippingAddressUpdate = deliveryOptions?.get(selectedDeliveryOptionsPos)
                        // This sets the charge label and also returns the same formatted string
                        // for the combined label, for example "Standard - 5.00".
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
                            // The network call runs off the main thread, and the response is
                            // handed back to Main below.
                            CoroutineScope(Dispatchers.IO).launch {
                                // checkoutID is set only by an earlier address step. A missing ID
                                // or rate handle throws inside this coroutine, after the loader
                                // has been shown.
                                val query = GraphQLQuery.checkoutShippingLineUpdate(checkoutID!!, shippingRate.handle!!)
                                val body =
                                    query.toString().toRequestBody(mediaType)
                                val response =
                                    service.checkoutShippingLineUpdate(
                                        BaseApplication.getCredential()?.storefrontAccessToken!!,
                                        body = body
                                    )

                                launch(Dispatchers.Main) {
                                    onActivityResultShippingLine(this@CheckoutActivity,response.body())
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
                        val holderName = data.getStringExtra("card_holder_name")
                        val cardNumber = data.getStringExtra("card_number")
                        val cardExpiry = data.getStringExtra("card_expiry")
                        val cardCVV = data.getStringExtra("card_cvv")
                        // Only the last four digits are shown. takeLast returns the whole string
                        // when it has fewer than four characters.
                        val cardNumberLast4 = cardNumber?.takeLast(4)
                        val cardNumberBinding = "****-****-****-$cardNumberLast4"
                        // The full number, expiry and CVV stay in mCreditCardInfo. Only the masked
                        // form is put on screen.
                        mCreditCardInfo = FilledCreditCard(holderName, cardNumber, cardExpiry, cardCVV)
                        // The flag is set before the availability check runs.
                        isPaymentSelected = true
                        checkAvailabilityOfPaymentButton()
                        binding.tvPayment.text = cardNumberBinding
                    }
                }
            }
            127 -> {
                if (resultCode == RESULT_OK) {
                    // Preferences are reloaded before the default address is requested.
                    setPreferenceData()
                    callDefaultAddressAPI()
                }
            }
            128 -> {
                if (resultCode == RESULT_OK) {

                    val selectedAddress = data?.getSerializableExtra("selectedAddress") as AddAddressContainer?

                    if (selectedAddress != null) {
                        val address = StringBuilder()
                        if (selectedAddress.address1 != null) address.append(selectedAddress.address1 + ", ")
                        if (selectedAddress.address2 != null) address.append(selectedAddress.address2 + ", ")
                        if (selectedAddress.city != null) address.append(selectedAddress.city + ", ")
                        if (selectedAddress.zip != null) address.append(selectedAddress.zip + ", ")
                        if (selectedAddress.province != null) address.append(selectedAddress.province + ", ")
                        if (selectedAddress.country != null) address.append(selectedAddress.country)

                        // The flag is set before the check, the same order as for saved addresses.
                        isAddressSelected = true
                        checkAvailabilityOfPaymentButton()
                        binding.tvShippingAddress.text = address
                        mailingAddress = d1()
                        mailingAddress?.b(selectedAddress.address1)
                        mailingAddress?.c(selectedAddress.address2)
                        mailingAddress?.d(selectedAddress.city)
                        mailingAddress?.e(selectedAddress.company)
                        mailingAddress?.g(selectedAddress.firstName)
                        mailingAddress?.h(selectedAddress.lastName)
                        mailingAddress?.i(selectedAddress.phone)
                        mailingAddress?.j(selectedAddress.province)
                        mailingAddress?.k(selectedAddress.zip)
                        mailingAddress?.f(selectedAddress.country)

                        if (checkoutID.isNullOrEmpty()) {
                            val customAttributes = ArrayList<i_2>()
                            customAttributes.add(i_2("device_id", deviceId))
                            val lineItems = ArrayList<u>()
                            for (model in cartProductList) {
                                lineItems.add(
                                    u(
                                        model.productQuantity,
                                        c_2(model.proVariantId)
                                    )
                                )
                            }

                            // The email is taken from the newly entered address, not from
                            // preferences.
                            createCheckout(selectedAddress.email, lineItems, customAttributes)
                        } else {
                            loader.show()
                            // The catch only covers starting the coroutine. Exceptions thrown
                            // inside the IO block, including the !! checks and the network call,
                            // never reach it.
                            try {
                                CoroutineScope(Dispatchers.IO).launch {
                                    val query = GraphQLQuery.checkoutShippingAddressUpdate(
                                        mailingAddress!!,
                                        checkoutID!!
                                    )
                                    val body =
                                        query.toString().toRequestBody(mediaType)
                                    val response =
                                        service.checkoutShippingAddressUpdate(
                                            BaseApplication.getCredential()?.storefrontAccessToken!!,
                                            body = body
                                        )
                                    val checkoutShippingAddress = response.body()
                                    if (checkoutShippingAddress != null) {
                                        runOnUiThread {
                                            val userErrors =
                                                checkoutShippingAddress.data?.checkoutShippingAddressUpdate?.userErrors
                                            // A null userErrors means the response had no mutation
                                            // payload and is treated as a failure. An empty list
                                            // is success, and a non-empty list shows the first
                                            // message.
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
                                                beVisible(binding.layoutDeliveryOption)
                                                beVisible(binding.tvShippingCharge)
                                                beVisible(binding.lblShipping)

                                                // All three values are replaced from this response.
                                                // checkoutID becomes null if the response has no
                                                // checkout, and the delivery-option step then needs
                                                // an ID again.
                                                deliveryOptions =
                                                    checkoutShippingAddress.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates?.shippingRates
                                                checkoutID =
                                                    checkoutShippingAddress.data?.checkoutShippingAddressUpdate?.checkout?.id
                                                checkoutURL =
                                                    checkoutShippingAddress.data?.checkoutShippingAddressUpdate?.checkout?.webUrl

                                                // With no rates, the shipping views shown just above
                                                // are hidden again.
                                                if (deliveryOptions.isNullOrEmpty()) {
                                                    loader.hide()
                                                    beGone(binding.lblShipping)
                                                    beGone(binding.tvShippingCharge)
                                                    beGone(binding.layoutDeliveryOption)
                                                } else {
                                                    // The first rate becomes the default selection.
                                                    selectedDeliveryOptionsPos = 0
                                                    beVisible(binding.layoutDeliveryOption)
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


                                                    // Reads the same first rate from the response that
                                                    // deliveryOptions now holds, so the price matches
                                                    // the label.
                                                    checkoutShippingAddress.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates?.shippingRates?.get(
                                                        selectedDeliveryOptionsPos
                                                    )?.price?.let { setUpShippingPrice(it) }

                                                    // handleShippingAddressUpdate runs on an IO thread,
                                                    // not on the main thread like the rest of this
                                                    // block.
                                                    CoroutineScope(Dispatchers.IO).launch {
                                                        handleShippingAddressUpdate(this@CheckoutActivity,checkoutShippingAddress)
                                                    }
                                                }
                                                // The loader is hidden on every branch of this
                                                // block, even where a branch already hid it.
                                                loader.hide()
                                            }
                                        }
                                    } else {
                                        showAddressError()
                                        runOnUiThread {
                                            loader.hide()
                                        }
                                    }
                                }
                            } catch (ex: Exception) {
                                // Inside this lambda, this is the activity, since the catch is
                                // outside the coroutine.
                                runOnUiThread { onShippingAddressUpdateFailed(this) }
                            }
                        }
                    }
                }
            }
            129 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        data?.let {
                            // Google Pay returns the payment data as a marshalled parcel
                            val creator: Parcelable.Creator<d.h.a.c.r.i_2> = d.h.a.c.r.i_2.CREATOR
                            // Google Pay stores its result as a byte array under this wallet key.
                            val paymentBytes = it.getByteArrayExtra("com.google.android.gms.wallet.PaymentData")
                            var paymentData: d.h.a.c.r.i_2? = null
                            if (paymentBytes != null) {
                                // Throws NullPointerException with "null reference" if CREATOR is
                                // null.
                                Objects.requireNonNull(creator, "null reference")
                                val parcel = Parcel.obtain()
                                parcel.unmarshall(paymentBytes, 0, paymentBytes.size)
                                // unmarshall leaves the read position at the end of the copied
                                // bytes, so it must be reset to 0 before createFromParcel, or
                                // nothing would be read.
                                parcel.setDataPosition(0)
                                paymentData = creator.createFromParcel(parcel)
                                // Returns the parcel to the pool. The parcel must not be used
                                // after this line, and this line is not reached if
                                // createFromParcel throws.
                                parcel.recycle()
                            }
                            if (paymentData != null) {
                                handleGooglePaymentSuccess(paymentData)
                            }
                        }
                    }

                    // Google Pay auto-resolve error result
                    1 -> {
                        // On this result the status is only logged, and no message reaches the
                        // user.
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
}
