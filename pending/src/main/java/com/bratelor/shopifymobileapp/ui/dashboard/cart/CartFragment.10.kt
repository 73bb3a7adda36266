package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.encode
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.CheckoutRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppOrderLimits
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.login.LoginActivity

// This file holds one section of the CartFragment class: the handler for the checkout
// button, with its checks on terms, connection, order limits and draft orders, plus the
// companion helpers. Members it uses that are declared in other sections:
// constructor CartFragment()
// private fun checkoutURL()
// private fun createDraftOrderRequestBody(): DraftOrderRequestBody2
// internal val loader: ProgressUtil
// private val mViewModel: ShoppingCartViewModel
// internal val preference: SharedPreferences
class CartFragment : Fragment() {

    companion object {
        private var instance: CartFragment? = null

        fun killInstance() {
            if (instance != null)
                instance = null
        }

        /**
         * Returns the same fragment on every call until killInstance() clears it.
         */
        fun newInstance(): CartFragment {
            if (instance == null)
                instance = CartFragment()
            return instance!!
        }
    }

    lateinit var binding: FragmentCartBinding
    private lateinit var cartData: AppSectionData
    var mLanguage: AppLanguage? = null
    private var mIntegration: AppIntegration? = null
    private var isSubscribeProductAdded = false
    private var isReturnFromWebCheckout = false
    private lateinit var checkoutModel: CheckoutRequest
    private var mOrderLimits: AppOrderLimits? = null
    /**
     * These cart totals are what the order limits below are compared against.
     */
    private var originalCartWeight: Double = 0.0
    private var originalCartPrice: Double = 0.0
    private var originalCartQuantity: Int = 0
    private var isOrderLimitsEnabled: Boolean = false
    private var isProductOptionsEnabled: Boolean = false
    private var isVolumeDiscountEnabled: Boolean = false
    private var isAnyItemWithPO: Boolean = false
    private var isAnyItemWithVD: Boolean = false
    private var totalDiscount: Double = 0.0
    private var userAccount: String = ""
    var cartProductList: ArrayList<CartModel> = ArrayList()

    /*----Handle checkout url generation----*/
    private fun onCheckoutClick(view: View) {

        /*----Handle terms and conditions----*/
        if (cartData.isTermCondition) {
            // Checkout is blocked while the box is unchecked, even when no warning text exists to
            // show.
            if (!binding.cbTerms.isChecked) {
                mLanguage?.let { language ->
                    val termsAcceptWarring = language.termsAcceptWarring
                    if (termsAcceptWarring != null) {
                        if (termsAcceptWarring != "") {
                            Snackbar.make(binding.mainLayout, termsAcceptWarring, Snackbar.LENGTH_LONG).show()
                        }
                    }
                }
                return
            }
        }

        /*------Check internet Connection------*/
        // Only warns here; checkout handling goes on below
        if (!Utils.checkConnection(requireContext())) {
            mLanguage?.noInternetConnection?.let { noInternetConnection ->
                Snackbar.make(binding.mainLayout, noInternetConnection, Snackbar.LENGTH_LONG).show()
            } ?: Snackbar.make(binding.mainLayout, "Internet connection is not available", Snackbar.LENGTH_LONG).show()
        }

        /*----Handle minimum order limits----*/
        if (isOrderLimitsEnabled) {
            val cartLimits = mOrderLimits?.cartLimits

            cartLimits?.let { cartLimit ->
                if (cartLimit.minimumCartAmount != null) {
                    // Cart limits are checked in order: amount, then quantity, then weight. The
                    // first one not met stops checkout, whether or not its message text is set.
                    if (originalCartPrice < cartLimit.minimumCartAmount!!.toDouble()) {
                        mLanguage?.let { language ->
                            val minimumCartAmount = language.minimumCartAmount
                            if (minimumCartAmount != null) {
                                if (minimumCartAmount != "") {
                                    val snackMessage = minimumCartAmount + " " + BaseApplication.getFormattedPrice(cartLimit.minimumCartAmount!!)
                                    Snackbar.make(binding.mainLayout, snackMessage, Snackbar.LENGTH_LONG).show()
                                }
                            }
                        }
                        return
                    }
                }

                if (cartLimit.minimumCartQuantity != null) {
                    if (originalCartQuantity < cartLimit.minimumCartQuantity!!.toInt()) {
                        mLanguage?.let { language ->
                            val minimumCartQuantity = language.minimumCartQuantity
                            if (minimumCartQuantity != null) {
                                if (minimumCartQuantity != "") {
                                    // The limit is appended straight after the text with no
                                    // separator. For example, a text of "Min " and a limit of 3
                                    // give "Min 3".
                                    val snackMessage = minimumCartQuantity + cartLimit.minimumCartQuantity!!.toInt()
                                    Snackbar.make(binding.mainLayout, snackMessage, Snackbar.LENGTH_LONG).show()
                                }
                            }
                        }
                        return
                    }
                }

                if (cartLimit.minimumCartWeight != null) {
                    if (originalCartWeight < cartLimit.minimumCartWeight!!.toDouble()) {
                        mLanguage?.let {
                            val minimumCartWeight = it.minimumCartWeight
                            if (minimumCartWeight != null) {
                                if (minimumCartWeight != "") {
                                    val weightUnit = BaseApplication.getAppDomain()?.weightUnit
                                    // The weight is shown as a Double, so a limit of 2 appears as
                                    // "2.0".
                                    val snackMessage = minimumCartWeight + " " + cartLimit.minimumCartWeight!!.toDouble() + " " + weightUnit
                                    Snackbar.make(binding.mainLayout, snackMessage, Snackbar.LENGTH_LONG).show()
                                }
                            }
                        }
                        return
                    }
                }
            }

            val products = mOrderLimits?.productLimits
            products?.let {
                it.forEach { productLimit ->
                    val minimumProductQuantity = if (productLimit.minimumProductQuantity != null) {
                        productLimit.minimumProductQuantity!!.toInt()
                    } else {
                        0
                    }
                    val productTitle = productLimit.products?.title
                    // Only cart lines whose productId equals this encoded id are counted against
                    // the limit.
                    val productId = productLimit.products?.id?.encode()

                    val selectedCartItems = cartProductList.filter {
                        it.productId == productId
                    }

                    // A limited product that is not in the cart is not checked.
                    if (selectedCartItems.isNotEmpty()) {
                        // Quantities add up across all lines of the same product. For example,
                        // lines of 2 and 3 give 5, which blocks checkout when the minimum is 6.
                        val totalQuantity = selectedCartItems.map {
                            it.productQuantity
                        }

                        if (minimumProductQuantity > totalQuantity.sum()) {
                            mLanguage?.let { language ->
                                val minimumProductQuantityMessage = language.minimumProductQuantity
                                if (minimumProductQuantityMessage != null) {
                                    if (minimumProductQuantityMessage != "") {
                                        val snackMessage = "$productTitle. $minimumProductQuantityMessage $minimumProductQuantity"
                                        Snackbar.make(binding.mainLayout, snackMessage, Snackbar.LENGTH_LONG).show()
                                    }
                                }
                            }
                            // The first product below its minimum ends checkout. Later products
                            // are not checked.
                            return
                        }
                    }
                }
            }
        }

        /*---------Handle for product option available------------*/
        var isDiscountAvailable = false
        cartProductList.forEach { cartModel ->
            if (!(cartModel.propertiesPrice.isNullOrEmpty() || cartModel.propertiesPrice == "" || cartModel.propertiesPrice == "0" || cartModel.propertiesPrice == "0.0" || cartModel.propertiesPrice == "0.00")) {
                isDiscountAvailable = true
            }
        }

        /*---------Handle for volume discount available-----------*/
        if (isProductOptionsEnabled && isVolumeDiscountEnabled) {
            // The draft order body is built before the eligibility test, so it is created even
            // when it goes unused.
            val newBodyData = createDraftOrderRequestBody()
            if ((isAnyItemWithPO || isAnyItemWithVD) && (isDiscountAvailable || totalDiscount > 0.00)) {
                // Only the value "required" forces a login before a draft order is created. Any
                // other value sends the request for guests too.
                when (userAccount) {
                    "required" -> {
                        // An empty access token means no signed-in user. The user goes to login
                        // tagged with loginFrom "cart", and checkout stops.
                        if (preference.getAccessToken() == "") {
                            val intent = Intent(requireContext(), LoginActivity::class.java)
                            intent.putExtra("loginFrom", "cart")
                            Utils.startNewActivity(requireContext(), intent)
                            return
                        }
                        // Unlike the earlier connection warning, this check blocks the draft
                        // order. It returns whether or not a message text exists.
                        if (!Utils.checkConnection(requireContext())) {
                            mLanguage?.let { language ->
                                val noInternetConnection = language.noInternetConnection
                                if (noInternetConnection != null) {
                                    Snackbar.make(binding.mainLayout, noInternetConnection, Snackbar.LENGTH_LONG).show()
                                    return
                                }
                            }
                            return
                        }
                        loader.show()
                        mViewModel.createADraftOrder(RestClient(requireContext(), resources.getString(R.string.VD_URL)).apiService, newBodyData)
                    }
                    else -> {
                        loader.show()
                        mViewModel.createADraftOrder(RestClient(requireContext(), resources.getString(R.string.VD_URL)).apiService, newBodyData)
                    }
                }
                // This return happens only after a draft order request. A cart that fails the
                // eligibility test falls through to checkoutURL().
                return
            }
        } else if (!isVolumeDiscountEnabled) {
            if (isProductOptionsEnabled) {
                val newBodyData = createDraftOrderRequestBody()
                if (isAnyItemWithPO && isDiscountAvailable) {
                    when (userAccount) {
                        "required" -> {
                            if (preference.getAccessToken() == "") {
                                val intent = Intent(requireContext(), LoginActivity::class.java)
                                intent.putExtra("loginFrom", "cart")
                                Utils.startNewActivity(requireContext(), intent)
                                return
                            }
                            if (!Utils.checkConnection(requireContext())) {
                                mLanguage?.let { language ->
                                    val noInternetConnection = language.noInternetConnection
                                    if (noInternetConnection != null) {
                                        Snackbar.make(binding.mainLayout, noInternetConnection, Snackbar.LENGTH_LONG).show()
                                        return
                                    }
                                }
                                return
                            }
                            loader.show()
                            mViewModel.createADraftOrder(RestClient(requireContext(), resources.getString(R.string.PO_URL)).apiService, newBodyData)
                        }
                        else -> {
                            loader.show()
                            mViewModel.createADraftOrder(RestClient(requireContext(), resources.getString(R.string.PO_URL)).apiService, newBodyData)
                        }
                    }
                    return
                }
            } else if (isSubscribeProductAdded) {
                loader.show()
                // The flag is set before the request starts. This route requires a Recharge key in
                // the integration settings.
                isReturnFromWebCheckout = true
                mViewModel.doRechargeCheckout(
                    RestClient(requireContext(), "https://api.rechargeapps.com/").apiService, checkoutModel,
                    mIntegration?.subscriptions?.recharge?.key!!
                )
                return
            }
        } else {
            val newBodyData = createDraftOrderRequestBody()
            if (isAnyItemWithVD && (isDiscountAvailable || totalDiscount > 0.00)) {
                when (userAccount) {
                    "required" -> {
                        if (preference.getAccessToken() == "") {
                            val intent = Intent(requireContext(), LoginActivity::class.java)
                            intent.putExtra("loginFrom", "cart")
                            Utils.startNewActivity(requireContext(), intent)
                            return
                        }
                        if (!Utils.checkConnection(requireContext())) {
                            mLanguage?.let { language ->
                                val noInternetConnection = language.noInternetConnection
                                if (noInternetConnection != null) {
                                    Snackbar.make(binding.mainLayout, noInternetConnection, Snackbar.LENGTH_LONG).show()
                                    return
                                }
                            }
                            return
                        }
                        loader.show()
                        mViewModel.createADraftOrder(RestClient(requireContext(), resources.getString(R.string.VD_URL)).apiService, newBodyData)
                    }
                    else -> {
                        loader.show()
                        mViewModel.createADraftOrder(RestClient(requireContext(), resources.getString(R.string.VD_URL)).apiService, newBodyData)
                    }
                }
                return
            }
        }

        // This is reached when no draft order or subscription route returned early.
        checkoutURL()
    }
}
