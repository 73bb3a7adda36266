package com.bratelor.shopifymobileapp.ui.cart

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.FreeProductMotivator
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import d.m.a.i_2
import d.m.a.l1
import d.m.a.u
import d.m.b.a.c_2
import d.m.b.a.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.ArrayList

class ShoppingCartActivity : BaseActivity() {

    companion object {
        /**
         * Holds a static reference to the activity, which stays set until setCartActivity is
         * called with null.
         */
        private var cartActivity: ShoppingCartActivity? = null
        fun getCartActivity() = cartActivity
        fun setCartActivity(mCartActivity: ShoppingCartActivity?) {
            cartActivity = mCartActivity
        }
    }

    private var deviceId: String = ""

    private var userAccount = "disabled"
    internal var mLanguage: AppLanguage? = null
    private var mIntegration: AppIntegration? = null
    internal var cartProductList = ArrayList<CartModel>()
    internal var limeSpotDataList = ArrayList<LimeSpotData>()
    private var checkoutLineItemInputList = ArrayList<u>()
    private var giftMotivator: ArrayList<FreeProductMotivator>? = BaseApplication.giftMotivator
    internal var freeGiftMotivators = ArrayList<FreeGiftMotivator>()
    private var observerFirstTime = true


    /**
     * This method use to do authentication with lime spot API to fetch data.
     */
    private fun doLimeSpotUserAuthentication() {
        CoroutineScope(Dispatchers.IO).launch {
            val result = kotlin.runCatching {
                val mApiService =
                    RestClient(
                        this@ShoppingCartActivity, "https://personalizer.io/v1/"
                    ).getApiService()
                mApiService.doLimeSpotUserAuthentication(getLimeSpotUserRequest())
            }
            // A failure is only printed. A failed call or missing body leaves response null, so no
            // products are fetched.
            result.exceptionOrNull()?.message?.let { print(it) }
            val response = result.getOrNull()?.body()
            response?.let { authResponse ->
                authResponse.contextID?.let { contextId ->
                    val limeSpotCartList = ArrayList<String>()
                    // Labels are added in the configured order and unknown types are skipped.
                    // mLanguage and each matching label must already be set, because !! throws on
                    // null.
                    if (mIntegration?.productRecommendations?.limeSpot?.limeSpotCart != null) {
                        mIntegration?.productRecommendations?.limeSpot?.limeSpotCart?.let {
                            it.forEach { limeSpotCart ->
                                if (limeSpotCart.type == "bought_together") {
                                    limeSpotCartList.add(mLanguage?.boughtTogetherProduct!!)
                                }
                                if (limeSpotCart.type == "related_items") {
                                    limeSpotCartList.add(mLanguage?.relatedProduct!!)
                                }
                                if (limeSpotCart.type == "cross_sell") {
                                    limeSpotCartList.add(mLanguage?.crossSellProduct!!)
                                }
                                if (limeSpotCart.type == "new_arrivals") {
                                    limeSpotCartList.add(mLanguage?.newArrivalsProduct!!)
                                }
                            }
                        }
                    }
                    // Runs even when no cart types are configured, with an empty list. The context
                    // id is what getLimeSpotProducts receives as authToken.
                    getLimeSpotProducts(
                        contextId, limeSpotCartList
                    )
                }
            }
        }
    }

    /**
     * This method use to generate checkout url from graphql API.
     */
    private fun generateCheckOutURL() {
        // Without stored credentials, no token or no connection, this returns without showing the
        // loader or sending anything.
        val mCredential = BaseApplication.credential ?: return
        if (mCredential.storefrontAccessToken != null) {
            if (Utils.checkConnection(this)) {
                val freeGiftItemsArray = ArrayList<CartModel>()
                // Each cart item's free gifts are decoded and added before the item itself, e.g.
                // item A with one gift G plus item B gives G, A, B.
                cartProductList.forEach { item ->
                    if (!item.freeGift.isNullOrEmpty()) {
                        val mFreeGiftItems: java.util.ArrayList<CartModel> =
                            Gson().fromJson(item.freeGift, object : TypeToken<ArrayList<CartModel>>() {}.type)
                        freeGiftItemsArray.addAll(mFreeGiftItems)
                    }
                    // The cart item is added even when it has no free gifts, so every cart entry
                    // reaches the checkout.
                    freeGiftItemsArray.add(item)
                }
                // Every checkout carries device_id as an attribute, even while deviceId is still
                // empty.
                val checkoutAttributesList = ArrayList<i_2>()
                checkoutAttributesList.add(
                    i_2("device_id", deviceId)
                )
                val customPropertyType = object : TypeToken<HashMap<String?, Any?>?>() {}
                // Cleared first so that calling this again does not carry over entries from an
                // earlier checkout request.
                checkoutLineItemInputList.clear()
                freeGiftItemsArray.forEach { item ->
                    val productQuantity = item.productQuantity
                    val productVariantID = item.proVariantId

                    val uObject = u(
                        productQuantity, c_2(productVariantID)
                    )

                    // Properties are attached only when the stored JSON string is non-empty;
                    // otherwise the entry goes out without them.
                    if (!item.properties.isNullOrEmpty()) {
                        val checkoutProperties = Gson().fromJson<HashMap<String, Any>>(
                            item.properties, customPropertyType.type
                        )
                        val listCheckoutProperties: ArrayList<i_2> = arrayListOf()
                        // Values are sent as strings through toString(). Gson reads JSON numbers
                        // into a Map<String, Any> as Double, so {"qty":2} becomes "qty" = "2.0".
                        checkoutProperties.forEach {
                            val attributeObject = i_2(
                                it.key, it.value.toString()
                            )
                            listCheckoutProperties.add(attributeObject)
                        }
                        uObject.p = d_2.a(listCheckoutProperties)
                    }
                    checkoutLineItemInputList.add(uObject)
                }
                val checkoutObject: l1 =
                    GraphQLQuery.createCheckout(checkoutLineItemInputList, checkoutAttributesList)

                // The query object's string form is the whole request body, sent as
                // application/graphql.
                val requestBody1 = checkoutObject.toString()
                val mimeType = "application/graphql".toMediaTypeOrNull()
                val body1 = requestBody1.toRequestBody(mimeType)

                val apiService =
                    RestClient(
                        this, BaseApplication.GRAPH_QL_BASE_URL!!
                    ).getApiService()
                loader.show()
                mViewModel.generateCheckoutURL(
                    apiService, BaseApplication.credential?.storefrontAccessToken!!, body1
                )
            }
        }
    }

    /**
     * This method use to fetch data from lime spot
     * @param authToken for auth key
     * @param list for fetch products
     */
    private fun getLimeSpotProducts(authToken: String, list: ArrayList<String>) {
        val mApiService =
            RestClient(
                this, "https://personalizer.io/v1/"
            ).getApiService()
        CoroutineScope(Dispatchers.IO).launch {
            limeSpotProductsTask(list, this@ShoppingCartActivity, mApiService, authToken)
        }
    }

    /**
     * Remove item from cart
     */
    private fun onRemoveProduct(model: CartModel, position: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            removeProductTask(model, this@ShoppingCartActivity)
        }
    }

    /**
     * send the latest item to abandoned cart API
     */
    internal fun sendLatestProductToAbandonedCart( ) {
        CoroutineScope(Dispatchers.IO).launch {
            // The database is read on the IO dispatcher and the API calls then run on the UI
            // thread.
            val product = database.getLatestProduct()
            runOnUiThread {
                // No latest product means the cart is empty, so the abandoned-cart entry is
                // removed instead of updated.
                if (product != null) {
                    callAbandonedCartAPI(product)
                } else {
                    callRemoveAbandonedCartProductAPI()
                }
            }
          
        }
    }


    /**
     * This method is used to update user email
     */
    private fun updateUserEmail(checkoutId: c_2) {

        // When offline, the email update is skipped entirely, without a loader or retry.
        if (Utils.checkConnection(this)) {

            val emailId = preference.getUserEmail()
            val queryObject: l1 =
                GraphQLQuery.updateUserEmail(checkoutId, emailId)

            val requestBody1 = queryObject.toString()
            val mimeType = "application/graphql".toMediaTypeOrNull()
            val body1 = requestBody1.toRequestBody(mimeType)

            val apiService =
                RestClient(
                    this, BaseApplication.GRAPH_QL_BASE_URL!!
                ).getApiService()
            loader.show()
            mViewModel.updateCheckoutEmail(
                apiService, BaseApplication.credential?.storefrontAccessToken!!, body1
            )

        }

    }
}
