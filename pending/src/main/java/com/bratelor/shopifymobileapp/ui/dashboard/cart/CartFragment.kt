package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.annotation.SuppressLint
import android.app.Dialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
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
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartViewModel
import com.bratelor.shopifymobileapp.ui.cart.giftCart.GiftCartDialog
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.LimeSpotMoreProductAdapter
import d.m.a.u
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class CartFragment : Fragment() {



    /**
     * Lazy, so it needs an attached activity the first time it is used.
     */
    private val loader: ProgressUtil by lazy {
        ProgressUtil(requireActivity())
    }

    /**
     * ViewModelProvider(this) scopes the model to this fragment, so it lives as long as the
     * fragment rather than the activity.
     */
    private val mViewModel: ShoppingCartViewModel by lazy {
        ViewModelProvider(this).get(ShoppingCartViewModel::class.java)
    }


    private var deviceId: String? = null
    private var userAccount: String? = null

     var cartProductList: ArrayList<CartModel>? = null

    var limeSpotDataList: ArrayList<LimeSpotData>? = null
    private var checkoutModel: CheckoutRequest? = null
    private var checkoutLineItemInputList: List<u>? = null
    private var giftMotivator: ArrayList<FreeProductMotivator>? = null
    var freeGiftMotivators: ArrayList<FreeGiftMotivator>? = null
    private var originalCartPrice = 0.0

    private var originalCartQuantity = 0
    private var originalCartWeight = 0.0
    private var isReturnFromWebCheckout = false

     lateinit var binding: FragmentCartBinding

    private var bodyFont: AppTypographyContent? = null

    private var headingFont: AppTypographyContent? = null

    private var subHeadingFont: AppTypographyContent? = null
    private var cartData: AppSectionData? = null

    private var cart: ArrayList<AppSection>? = null

    private var collectionSetting: ArrayList<AppSection>? = null

    private var mIntegration: AppIntegration? = null

    private var mAppButton: AppButton? = null

    private var mOrderLimits: AppOrderLimits? = null

    var mLanguage: AppLanguage? = null
    private var isVolumeDiscountEnabled = false
    private var isOrderLimitsEnabled = false
    private var isLimeSpotEnable = false
    private var isClickPlusOrMinus = false
    private var isProductOptionsEnabled = false

    private var isSubscribeProductAdded = false



    private var limeSpotAdapter: LimeSpotMoreProductAdapter? = null
    var giftDialog: GiftCartDialog? = null
    private var isAnyItemWithPO = false
    private var isAnyItemWithVD = false
    private var totalPrice = 0.0
    private var totalDiscount = 0.0
    private var rechargeService: RestInterface? = null
    private var poDialog: Dialog? = null

    private var adminService: RestInterface? = null

    private var observerFirstTime: Boolean = false
    private var activity: DashboardActivity? = null
    private var cartAdapter: CartAdapter? = null


    /** Firebase Analytics*/
    var firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics? = null

    /**
     * Sends the abandoned-cart tags for one added item. The removal variant below uses the same
     * call with a different body.
     */
    private fun callAbandonedCartAPI(model: CartModel) {
        // When offline this is a no-op, and nothing is queued for later.
        if (Utils.checkConnection(requireActivity())) {
            CoroutineScope(Dispatchers.IO).launch {
                mViewModel.sendAbandonedCartTags(
                    RestClient(
                        requireActivity(),
                        resources.getString(R.string.BASE_URL)
                    ).apiService,
                    BaseApplication.getAppEmblem(),
                    getAbandonedCartBody(model)
                )
            }
        }
    }

    private fun callRemoveAbandonedCartProductAPI() {
        if (Utils.checkConnection(requireActivity())) {
            CoroutineScope(Dispatchers.IO).launch {
                mViewModel.sendAbandonedCartTags(
                    RestClient(
                        requireActivity(),
                        resources.getString(R.string.BASE_URL)
                    ).apiService,
                    BaseApplication.getAppEmblem(),
                    getRemoveAbandonedCartBody()
                )
            }
        }
    }



    /**
     * Runs in the background without telling the caller the result. Failures are only reported
     * through sendErrorData.
     */
    fun callCartPerformApi(qty: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val body = Utils.getCartPerformRequestBody(requireActivity(), qty)
            // runCatching catches exceptions thrown while building the client or sending the
            // request. A non-2xx reply still returns normally, so onSuccess checks isSuccessful.
            runCatching {
                RestClient(
                    requireActivity(),
                    resources.getString(R.string.BASE_URL),
                ).apiService.callCartPerformApi(body)
            }.onSuccess { response ->
                if (!response.isSuccessful) {
                    // Reports the call name, the request as JSON, the HTTP status and the response
                    // body. In onFailure the status is left empty.
                    BaseApplication.sendErrorData(
                        "callCartPerformApi",
                        Gson().toJson(body),
                        response.raw().code().toString(),
                        Gson().toJson(response.body()) ?: ""
                    )

                }
            }.onFailure { throwable ->
                BaseApplication.sendErrorData(
                    "callCartPerformApi",
                    Gson().toJson(body),
                    "",
                    throwable.message ?: throwable.toString()
                )
            }
        }
    }

    private fun checkVariantsAvailableOrNot(
        variantID: String?,
        position: Int,
        newQuantity: Int
    ) {
        if (Utils.checkConnection(requireActivity())) {
            loader.show()
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    // The !! on the token and on the converted ID throw inside runCatching, so a
                    // missing credential or an unconvertible ID ends up in onFailure, not in a
                    // crash.
                    adminService?.countInventoryQty(
                        BaseApplication.getCredential()?.shopifyToken!!,
                        Utils.convertBase64toID(variantID)!!
                    )
                }.onSuccess { response ->
                    response?.apply {
                        // Only HTTP 200 is parsed. Any other code shows the raw error body, if
                        // there is one.
                        when (code()) {
                            200 -> {
                                try {
                                    if (body() != null) {
                                        // The body can be read only once. Its "variant" field is
                                        // taken as a string and parsed again. A missing key makes
                                        // getInt or getString throw, which the catch below turns
                                        // into a snackbar.
                                        val mString = JSONObject(body()!!.string()).getString("variant")
                                        val inventory = JSONObject(mString)
                                        val inventoryQty = inventory.getInt("inventory_quantity")
                                        val inventoryPolicy = inventory.getString("inventory_policy")
                                        val inventoryManagement =
                                            inventory.getString("inventory_management")
                                        // The available-or-not decision is made there, using the
                                        // inventory fields together with the row position and the
                                        // quantity that was asked for.
                                        checkInventoryExists(
                                            variantID!!, inventoryPolicy,
                                            inventoryQty, inventoryManagement, position, newQuantity
                                        )
                                    }
                                } catch (e: Exception) {
                                    activity?.runOnUiThread { loader.hide() }
                                    if (e.localizedMessage != null) {
                                        Snackbar.make(
                                            binding.mainLayout,
                                            e.localizedMessage!!,
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                }

                            }
                            else -> {
                                activity?.runOnUiThread { loader.hide() }
                                errorBody()?.string()?.let {
                                    Snackbar.make(
                                        binding.mainLayout,
                                        it,
                                        Snackbar.LENGTH_LONG
                                    ).show()
                                }
                            }
                        }
                    }
                }.onFailure { e ->
                    activity?.runOnUiThread {
                        loader.hide()
                        // A null or empty message hides the loader without showing a snackbar.
                        if (!(e.localizedMessage.isNullOrEmpty())) {
                            e.localizedMessage?.let { it1 ->
                                Snackbar.make(
                                    binding.mainLayout,
                                    it1,
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
            }

        } else {
            // Offline, nothing is sent. The message appears only once mLanguage holds a
            // no-internet text.
            mLanguage?.noInternetConnection?.let {
                Snackbar.make(
                    binding.mainLayout,
                    it,
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }


    companion object {
        /**
         * The lint check for static references to context-holding objects is suppressed for this
         * field.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: CartFragment? = null

        /**
         * After this, the next newInstance call builds a fresh fragment with none of the old cart
         * state.
         */
        fun killInstance() {
            if (instance != null) {
                instance = null
            }
        }

        /**
         * Returns the same CartFragment on every call until killInstance clears it, so all callers
         * share one fragment and its state.
         */
        fun newInstance(): CartFragment {
            if (instance == null)
                instance = CartFragment()

            return instance!!
        }
    }

}
