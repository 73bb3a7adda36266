/*
 * Assembles the two Google Pay JSON requests from shared pieces. Both start from a fresh version
 * header and the same card payment method, and the payment-data request adds the transaction
 * total, the currency and the merchant name read from BaseApplication. A JSONException while
 * building yields null instead of a request.
 */
package payment.googlepay.util

import com.bratelor.shopifymobileapp.controller.BaseApplication
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Builds the Google Pay API (version 2) request JSON: card payments tokenized for the store's
 * payment gateway. Each builder returns null when the JSON can't be built.
 */
object GooglePayUtil {

    private fun baseRequest(): JSONObject = JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)

    /**
     * Rebuilt on every call, so the two requests never share or mutate one JSONObject; a null
     * DEV_URL becomes an empty gateway merchant id.
     */
    private fun cardPaymentMethod(): JSONObject = JSONObject()
        .put("type", "CARD")
        .put("parameters", JSONObject()
            .put("allowedAuthMethods", JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS")))
            .put("allowedCardNetworks", JSONArray(listOf("AMEX", "DISCOVER", "MASTERCARD", "VISA")))
            .put("billingAddressRequired", true)
            .put("billingAddressParameters", JSONObject().put("format", "FULL")))
        .put("tokenizationSpecification", JSONObject()
            .put("type", "PAYMENT_GATEWAY")
            .put("parameters", JSONObject()
                .put("gateway", "shopify")
                .put("gatewayMerchantId", BaseApplication.DEV_URL ?: "")))

    fun isReadyToPayRequest(): JSONObject? = try {
        baseRequest().put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod()))
    } catch (e: JSONException) {
        null
    }

    /**
     * The price string goes into totalPrice unchanged. A null or empty mCurrency falls back to
     * USD: "" gives USD, while EUR stays EUR. A null STORE_NAME becomes an empty merchant name.
     */
    fun getPaymentDataRequest(price: String): JSONObject? = try {
        baseRequest()
            .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod()))
            .put("transactionInfo", JSONObject()
                .put("totalPrice", price)
                .put("totalPriceStatus", "FINAL")
                .put("currencyCode", BaseApplication.mCurrency?.takeIf { it.isNotEmpty() } ?: "USD"))
            .put("merchantInfo", JSONObject().put("merchantName", BaseApplication.STORE_NAME ?: ""))
    } catch (e: JSONException) {
        null
    }
}
