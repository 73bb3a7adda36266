package com.bratelor.shopifymobileapp.ui.cart

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.commons.utils.AppPreference
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
import com.bratelor.shopifymobileapp.db.AppDatabase
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.models.requestBody.CheckoutRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppOrderLimits
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.FreeProductMotivator
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.cart.giftCart.GiftCartDialog
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.cart.CartAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.LimeSpotMoreProductAdapter
import com.bratelor.shopifymobileapp.R
import d.m.a.u
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.app.Dialog

class ShoppingCartActivity : BaseActivity() {

    companion object {
        var cartActivity: ShoppingCartActivity? = null
    }

    lateinit var binding: ActivityShoppingCartBinding

    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var mLanguage: AppLanguage

    var cartProductList : ArrayList<CartModel>? =null
    var limeSpotDataList : ArrayList<LimeSpotData>? =null
    private var totalPrice : Double = 0.0
    private var totalDiscount : Double = 0.0

    private var collectionSetting : ArrayList<AppSection>? = null
    private var cart : ArrayList<AppSection>? = null
    private var mOrderLimits : AppOrderLimits? = null
    private var headingFont : AppTypographyContent? = null
    private var subHeadingFont : AppTypographyContent? = null
    private var bodyFont : AppTypographyContent? = null
    private var cartData : AppSectionData? = null
    private var poDialog : Dialog?=null
    private var mAppButton : AppButton? = null
    private var mIntegration : AppIntegration?=null

    private var isAnyItemWithPO : Boolean = false
    private var isAnyItemWithVD: Boolean = false
    private var isReturnFromWebCheckout : Boolean = false
    private var isAbandonedCart: Boolean = false
    private var isProductOptionsEnabled = false
    private var isOrderLimitsEnabled = false
    private var isVolumeDiscountEnabled = false
    private var isLimeSpotEnable: Boolean=false

    private var cartAdapter : CartAdapter?= null
    private var limeSpotAdapter : LimeSpotMoreProductAdapter ?= null

    private var originalCartPrice = 0.0
    private var originalCartQuantity = 0
    private var originalCartWeight : Double = 0.0
    private var checkoutLineItemInputList : List<u> ?=null
    lateinit var giftDialog : GiftCartDialog

    private var observerFirstTime : Boolean = false
    private var isSubscribeProductAdded:Boolean = false
    private var isClickPlusOrMinus : Boolean = false

    private var giftMotivator : ArrayList<FreeProductMotivator> ? = null
    var freeGiftMotivators : ArrayList<FreeGiftMotivator>? =null

    val loader: ProgressUtil by inject()
    private val mViewModel: ShoppingCartViewModel by viewModel()

    private val preference : AppPreference by inject()
    private val database : AppDatabase by inject()

    private var deviceId : String? = null
    private var userAccount : String? = null
    private var adminService: RestInterface? = null
    private var rechargeService: RestInterface? = null

    private var checkoutModel: CheckoutRequest? = null

    private fun callAbandonedCartAPI(model: CartModel) {
        // With no connection, the tags are not sent and no retry is queued.
        if (Utils.checkConnection(this@ShoppingCartActivity)) {
            CoroutineScope(Dispatchers.IO).launch {
                mViewModel.sendAbandonedCartTags(
                    RestClient(
                        this@ShoppingCartActivity, resources.getString(R.string.BASE_URL)
                    ).getApiService(), BaseApplication.appEmblem, getAbandonedCartBody(model)
                )
            }
        }

    }


    fun callCartPerformApi(qty: Int) {

        // Runs in a standalone IO scope. Nothing is returned to the screen; the only effect of a
        // result is error reporting.
        CoroutineScope(Dispatchers.IO).launch {
            val postBody = Utils.getCartPerformRequestBody(this@ShoppingCartActivity, qty)
            runCatching {
                RestClient(this@ShoppingCartActivity, resources.getString(R.string.BASE_URL)).getApiService()
                    .callCartPerformApi(postBody)
            }.onSuccess { success ->
                if (!success.isSuccessful) {
                    // Only non-2xx responses are reported, with the request body and status code.
                    // A 2xx response is ignored.
                    BaseApplication.sendErrorData("callCartPerformApi",
                        Gson().toJson(postBody),
                        success.code().toString(),
                        Gson().toJson(success.body()) ?: "")
                }
            }.onFailure { error ->
                BaseApplication.sendErrorData("callCartPerformApi",
                    Gson().toJson(postBody),
                    "",
                    error.message ?: error.toString())
            }
        }

    }

    /**
     * Uses the same endpoint as callAbandonedCartAPI. The difference between the two calls comes
     * only from the request body built by getRemoveAbandonedCartBody.
     */
    private fun callRemoveAbandonedCartProductAPI() {
        if (Utils.checkConnection(this@ShoppingCartActivity)) {
            CoroutineScope(Dispatchers.IO).launch {
                mViewModel.sendAbandonedCartTags(
                    RestClient(
                        this@ShoppingCartActivity, resources.getString(R.string.BASE_URL)
                    ).getApiService(),
                    BaseApplication.appEmblem,
                    getRemoveAbandonedCartBody()
                )
            }
        }
    }

    /**
     * Asks the admin API for the variant's inventory fields and hands them to
     * checkInventoryExists. With no connection, nothing happens and the loader is never shown.
     */
    private fun checkVariantsAvailableOrNot(variantId: String? , pos: Int, tvNumber: Int) {
        if (Utils.checkConnection(this)) {
            loader.show()
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    // The !! calls throw inside runCatching, so a missing token or an id that does
                    // not convert ends in onFailure: the loader is hidden and the error is
                    // reported, with no crash.
                    adminService?.countInventoryQty(BaseApplication.credential?.shopifyToken!!, Utils.convertBase64toID(variantId)!!)
                }.onSuccess {
                    // The loader is hidden before the body is parsed, so it closes on every
                    // success path, including parse errors and non-200 codes.
                    runOnUiThread {
                        loader.hide()
                    }
                    // adminService is nullable and called with ?., so when it is null the result
                    // is null and only the loader is hidden; no inventory check runs.
                    it?.let {
                        if (it.code() == 200) {
                            try {
                                it.body()?.let {
                                    val jsonObject = JSONObject(it.string())
                                    // "variant" is read as a string and parsed again as its own
                                    // object. A missing key here or in the three reads below
                                    // throws JSONException, which the catch turns into a Snackbar.
                                    val jsonObj = JSONObject(jsonObject.getString("variant"))

                                    val inventoryQuantity = jsonObj.getInt("inventory_quantity")
                                    val inventoryPolicy = jsonObj.getString("inventory_policy")
                                    val inventoryManagement = jsonObj.getString("inventory_management")

                                    // Passes the original variantId, not the converted id sent in
                                    // the request. pos and tvNumber are passed on unchanged.
                                    checkInventoryExists(variantId!!,inventoryPolicy, inventoryQuantity, inventoryManagement, pos, tvNumber)
                                }
                            }catch (e: Exception){
                                e.localizedMessage?.let { msg ->
                                    Snackbar.make(binding.container, msg, Snackbar.LENGTH_LONG).show()
                                }
                            }

                        } else {
                            // The error body can be read only once, so it is kept in a local
                            // string before it is shown.
                            val errorBody = it.errorBody()?.string()
                            errorBody?.let{error->
                                Snackbar.make(binding.container,
                                    error,
                                    Snackbar.LENGTH_LONG).show()
                            }
                            BaseApplication.sendErrorData("checkVariantsAvailableOrNot",
                                variantId,
                                it.code().toString(),
                                Gson().toJson(it.body()))
                        }
                    }
                }.onFailure {
                    runOnUiThread {
                        loader.hide()
                        it.localizedMessage?.let { it1 ->
                            if (it1 != ""){
                                Snackbar.make(binding.mainLayout, it1, Snackbar.LENGTH_LONG).show()
                            }
                        }
                    }
                    BaseApplication.sendErrorData("checkVariantsAvailableOrNot",
                        variantId,
                        "",
                        it.message ?: it.toString())
                }
            }
        }
    }

}
