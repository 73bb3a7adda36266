/*
 * Adds a product to the local cart only after checking the variant's live stock.
 * checkIfProductIsAvailableOrNot asks the store admin API for the variant's inventory, and
 * checkInventoryExists decides whether the add is allowed. insertOrUpdateCartDataInDb then writes
 * or merges the row through CartContract. After each write, trackCartEvents opens the cross-sell
 * popup, reports the quantity and abandoned-cart tags to the backend, and logs analytics events.
 * Work runs on IO coroutines and throwaway single-thread executors, and the loader and snackbars
 * are posted back to the UI thread.
 */
package com.bratelor.shopifymobileapp.ui.commons

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.accessToken
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.userId
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTags
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartPerformRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.runOnUiThread
import org.json.JSONObject
import java.util.concurrent.Executors

/**
 * The View is the snackbar anchor for every message. The crossSellPopup is optional and is only
 * opened after a successful write.
 */
class AddToCartController(
    private val context: Context,
    val mLoader: ProgressUtil,
    val v: View,
    private val database: CartContract,
    private val preference: SharedPreferences,
    private val crossSellPopup: CrossSellPopup? = null
) {
    /**
     * Stays null unless BaseApplication has an app domain at construction time; while null, the
     * inventory check does nothing beyond hiding the loader.
     */
    private var adminService: RestInterface? = null
    /**
     * Read once in init, so a language change after construction is not picked up; a null value
     * silences the success and quantity-error snackbars.
     */
    var mLanguage: AppLanguage? = null
    private var firebaseAnalytics: FirebaseAnalytics
    init {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mLanguage = BaseApplication.language
        BaseApplication.appDomain?.domain?.let { adminService = RestClient(context, "$it/").getApiService() }
    }
    /**
     * Fire-and-forget: failures and non-2xx responses are only reported through sendErrorData,
     * with the JSON request body attached, and never reach the user.
     */
    private fun callAbandonedCartAPI(model: CartModel) {
        CoroutineScope(Dispatchers.IO).launch {
            val body = getAbandonedCartBody(model)
            runCatching {
                val appService = RestClient(context, context.resources.getString(R.string.BASE_URL)).getApiService()
                return@runCatching appService.callMobileUserTagsApi(BaseApplication.getAppEmblem(), body)
            }.onSuccess { response ->
                if (!response.isSuccessful) {
                    BaseApplication.sendErrorData("callAbandonedCartAPI", Gson().toJson(body), response.raw().code.toString(), response.errorBody()?.string() ?: "")
                }
            }.onFailure { error ->
                BaseApplication.sendErrorData("callAbandonedCartAPI", Gson().toJson(body), "", error.message ?: error.toString())
            }
        }
    }
    /**
     * Shared by the quantity overload below; like the abandoned-cart call, errors are only
     * forwarded to sendErrorData.
     */
    private suspend fun callCartPerformApi(cartPerformApiService: RestInterface, body: CartPerformRequestBody) {
        runCatching {
            return@runCatching cartPerformApiService.callCartPerformApi(body)
        }.onSuccess { response ->
            if (!response.isSuccessful) {
                BaseApplication.sendErrorData("callCartPerformApi", Gson().toJson(body), response.raw().code.toString(), response.errorBody()?.string() ?: "")
            }
        }.onFailure { error ->
            BaseApplication.sendErrorData("callCartPerformApi", Gson().toJson(body), "", error.message ?: error.toString())

        }
    }
    /**
     * Entry point for an add; without a connection it returns silently, leaving the cart unchanged
     * and the loader untouched.
     */
    fun checkIfProductIsAvailableOrNot(cartModel: CartModel, isProductAvailableForSale: Boolean) {
        if (Utils.checkConnection(context)) {
            if (!mLoader.isShowing()) {
                mLoader.show()
            }
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    // A missing credential token or an unconvertible variant id throws inside
                    // runCatching and lands in onFailure as a snackbar.
                    return@runCatching adminService?.countInventoryQty(
                        BaseApplication.getCredential()?.shopifyToken!!,
                        Utils.convertBase64toID(cartModel.proVariantId)!!
                    )
                }.onSuccess { response ->
                    context.runOnUiThread {
                        mLoader.hide()
                    }
                    // Null when adminService was never built.
                    if (response != null) {
                        if (response.raw().code == 200) {
                            try {

                                response.body()?.let {
                                    val mResponse = it.string()
                                    val json = JSONObject(mResponse)
                                    // The variant arrives as a nested object that is read back as
                                    // a string and parsed again to reach its inventory fields.
                                    val variant: String? = json.getString("variant")
                                    val variantJsonObject = JSONObject(variant)
                                    val qty = variantJsonObject.getInt("inventory_quantity")
                                    val policy = variantJsonObject.getString("inventory_policy")
                                    val inventoryManagement = variantJsonObject.getString("inventory_management")
                                    // Any missing key makes getString/getInt throw, which the
                                    // catch below turns into a snackbar.
                                    checkInventoryExists(cartModel.proVariantId, policy, qty, inventoryManagement, isProductAvailableForSale, model = cartModel)
                                }
                            } catch (e: Exception) {
                                e.localizedMessage?.let {
                                    Snackbar.make(v, it, Snackbar.LENGTH_SHORT).show()
                                }
                            }
                        } else {
                            // On a non-200 status, the raw error body text is shown to the user as
                            // is.
                            response.errorBody()?.string()?.let {
                              Snackbar.make(v, it, Snackbar.LENGTH_SHORT).show()
                            }
                        }
                    }
                }.onFailure {
                    context.runOnUiThread {
                        mLoader.hide()
                        // Empty or null messages are skipped so that no blank snackbar appears.
                        if (it.localizedMessage != null && it.localizedMessage != "") {
                            Snackbar.make(v, it.localizedMessage!!, Snackbar.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }
    private fun callCartPerformApi(qty: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val cartPerformApiService = RestClient(context, context.resources.getString(R.string.BASE_URL)).getApiService()
            val body = Utils.getCartPerformRequestBody(context, qty)
            callCartPerformApi(cartPerformApiService, body)
        }
    }
    /**
     * Decides whether the requested quantity may be added, counting units of the same variant,
     * subscription and properties already in the cart.
     */
    private fun checkInventoryExists(proVariantId: String?, inventoryPolicy: String?, inventoryQuantity: Int, inventoryManagement: String?, isProductAvailableForSale: Boolean, model: CartModel) {
        // Mutates the caller's model, so a zero or negative quantity is stored as 1.
        if (model.productQuantity <= 0) {
            model.productQuantity = 1
        }
        val cartQty = database.countQty(proVariantId!!, model.productIsSubscribed, model.properties, model.propertiesPrice)
        // Stock is only enforced for tracked variants whose policy denies overselling.
        if (inventoryManagement != null && inventoryManagement != "null" && inventoryManagement != "Null") {
            if (inventoryPolicy == "deny") {
                // The new quantity plus what is already in the cart must fit in stock, e.g. stock
                // 5, adding 2 with 3 in the cart gives 5 >= 5 and is allowed, while 4 in the cart
                // is refused.
                if (inventoryQuantity >= (model.productQuantity + cartQty)) {
                    if (isProductAvailableForSale) {
                        insertOrUpdateCartDataInDb(model)
                    }
                } else {
                    // If the language has no error text, the elvis return exits without any
                    // message.
                    Snackbar.make(v, mLanguage?.productQuantityError ?: return, Snackbar.LENGTH_SHORT).show()
                }
            } else {
                if (isProductAvailableForSale) {
                    insertOrUpdateCartDataInDb(model)
                }
            }
        } else {
            // Untracked variants skip both the stock check and the isProductAvailableForSale flag.
            insertOrUpdateCartDataInDb(model)
        }
    }
    /**
     * ANDROID_ID is used as the device key for the abandoned-cart tags.
     */
    @SuppressLint("HardwareIds")
    private fun getAbandonedCartBody(model: CartModel): AbandonedCartTagsRequestBody {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val tags = AbandonedCartTags()
        tags.source = "hulk_mobile_app"
        // The user id is attached only while a non-empty access token is stored, that is, for a
        // signed-in user.
        if (preference.accessToken != "") {
            tags.userId = Utils.convertBase64toID(preference.userId)!!
        }
        tags.cartImage = model.productImage
        tags.productName = model.productTitle
        // Keeps only the last "/" segment of the decoded product id.
        tags.productId = model.productId?.decode()?.split("/")?.last()
        // Epoch seconds, not milliseconds.
        tags.timeStamp = System.currentTimeMillis() / 1000
        val body = AbandonedCartTagsRequestBody()
        body.deviceId = androidId
        body.tags = tags
        return body
    }
    /**
     * A row is merged only when one already matches the variant plus subscription and properties;
     * otherwise the add becomes a new line.
     */
    private fun insertOrUpdateCartDataInDb(_model: CartModel) {
        Executors.newSingleThreadExecutor().execute {
            if (!database.isDataExists(_model.proVariantId) || !database.isDataExistsWithProperties(_model.proVariantId, _model.productIsSubscribed, _model.properties, _model.propertiesPrice)) {
                insertProduct(_model)
            } else {
                updateProduct(_model)
            }
            // Posted once the insert or update has been handed to its own executor, so the message
            // may appear before the write has finished.
            context.runOnUiThread {
                mLanguage?.addCartSuccessMessage?.let { msg -> Snackbar.make(v, msg, Snackbar.LENGTH_SHORT).show() }
            }
        }
    }
    private fun insertProduct(_model: CartModel) {
        Executors.newSingleThreadExecutor().execute {
            database.insertData(_model)
            trackCartEvents(_model)
        }
    }
    /**
     * Runs after every insert or update, on the executor thread that did the write.
     */
    private fun trackCartEvents(_model: CartModel) {
        crossSellPopup?.crossSell()
        // Reports only the quantity just added, not the new cart total.
        callCartPerformApi(_model.productQuantity)
        callAbandonedCartAPI(_model)
        GoogleAnalyticsManager.logGoogleAnalyticsEvent(BaseApplication.mTracker, firebaseAnalytics, "AnalyticsEventAddToCart")
        GoogleAnalyticsManager.logAnalyticsAddToCartEvent(firebaseAnalytics, _model)
    }
    private fun updateProduct(_model: CartModel) {
        Executors.newSingleThreadExecutor().execute {
            // The class-level lock makes the read and the write of the quantity one step across
            // all controller instances, so two concurrent adds of the same line both count.
            synchronized(AddToCartController::class.java) {
                val qty: Int = database.getVariantQuantity(_model.proVariantId, _model.productIsSubscribed, _model.properties, _model.propertiesPrice)
                // Adds to the stored quantity, e.g. 3 in the cart plus 2 added gives 5.
                database.updateCartItem(_model.proVariantId, _model.productQuantity + qty, _model.productIsSubscribed, _model.properties, _model.propertiesPrice)
            }
            trackCartEvents(_model)
        }
    }
}
