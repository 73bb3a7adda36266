package com.bratelor.shopifymobileapp.ui.cart

import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutActivity
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.thankYou.ThankYouActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import d.m.b.a.c_2
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class ShoppingCartActivity : BaseActivity() {
    private val mViewModel by viewModels<ShoppingCartViewModel> { viewModelFactory }
    private val preference by lazy { prefProvider }
    val loader by lazy { ProgressUtil.getInstance(this) }
    val database by lazy { CartContract(this) }
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var binding: ActivityShoppingCartBinding
    private lateinit var cartData: AppSectionData
    private var cart: ArrayList<AppSection>? = ArrayList()
    private var isAbandonedCart: Boolean = false
    var cartProductList: ArrayList<CartModel> = ArrayList()
    var limeSpotDataList: ArrayList<LimeSpotData> = ArrayList()
    private var isLimeSpotEnable: Boolean = false
    var mLanguage: AppLanguage? = null

    private fun initViews() {
        // The first section's data drives the whole cart screen. An empty list falls back to a
        // default AppSectionData, so every flag keeps its default value.
        cartData = if (cart?.isNotEmpty()!!) cart?.get(0)?.data!!
        else AppSectionData()
        if (cartData.isCartNotes) binding.layoutNotes.beVisible()
        else binding.layoutNotes.beGone()

        if (cartData.isTermCondition) {
            binding.cbTerms.beVisible()
            setUpTermsAndConditions(cartData)
        } else binding.cbTerms.beGone()

        if (cartData.isFlashText) binding.cartOfferBar.beVisible()
        else binding.cartOfferBar.beGone()

        //set bg color
        cartData.bgColor?.let {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything it cannot parse.
            binding.viewOfferBar.setBackgroundColor(Color.parseColor(it))
        }
        //set flash text
        cartData.flashText?.let { binding.tvOfferBar.text = it }
        //set flash text color
        cartData.textColor?.let {
            binding.tvOfferBar.setTextColor(Color.parseColor(it))
        }

        //set initial terms and condition
        binding.cbTerms.isChecked = BaseApplication.isTermsSelected()
        // The checked state is read from and written back to BaseApplication rather than held in
        // this activity.
        binding.cbTerms.setOnCheckedChangeListener { buttonView, isChecked ->
            BaseApplication.initTerms(isChecked)
        }
        mLanguage?.cartNote?.let { binding.labelNotes.text = it }
        mLanguage?.totalPayable?.let { binding.labelPayableAmount.text = it }
        mLanguage?.discount?.let { binding.labelDiscount.text = it }
        mLanguage?.cartTotal?.let { binding.labelTotal.text = it }
        mLanguage?.checkoutButton?.let { binding.btnCheckout.text = it }
        if (isLimeSpotEnable) {
            // Cleared before reloading so repeated calls to initViews do not stack old
            // recommendations.
            limeSpotDataList.clear()
            initLimeSpotProductAdapter()
            doLimeSpotUserAuthentication()
        }
    }

    private fun insertProduct(cartModel: CartModel) {
        // The in-memory list is updated at once on the caller's thread, but the database write
        // happens later on a background thread. The two can briefly disagree.
        cartProductList.add(cartModel)
        // This local shadows the `database` property, which is why the insert below goes through
        // `this.database`. Each call creates its own executor, so two inserts are not ordered
        // against each other.
        val database: Executor = Executors.newSingleThreadExecutor()
        database.execute {
            this.database.insertData(cartModel)
        }
    }

    /**
     * Returns false whenever terms are required and the box is unchecked. The warning is shown
     * only when the language text is non-empty. With no language loaded, it fails silently.
     */
    private fun isTermsAccepted(): Boolean {
        if (cartData.isTermCondition) {
            if (!binding.cbTerms.isChecked) {
                mLanguage?.let {
                    if (it.termsAcceptWarring != null && it.termsAcceptWarring != "") {
                        Snackbar.make(
                            binding.mainLayout,
                            it.termsAcceptWarring!!,
                            Snackbar.LENGTH_LONG
                        ).show()
                    } else {
                        return false
                    }
                }
                return false
            }
        }
        return true
    }

    private fun listenToViewModel() {
        mViewModel.checkoutGenerateResponse.observe(this) {
            // The loader is hidden before any checks, so every response, including null, dismisses
            // it.
            loader.hide()
            if (it != null) {
                if (it.data?.checkoutCreate != null) {
                    if (it.data?.checkoutCreate?.userErrors != null && it.data?.checkoutCreate?.userErrors?.isNotEmpty()!!) {
                        val errors = it.data?.checkoutCreate?.userErrors
                        if (errors != null) {
                            if (errors[0].message != null && errors[0].message != "") {
                                // Only the first user error is shown.
                                Snackbar.make(binding.mainLayout, errors[0].message!!, Snackbar.LENGTH_LONG).show()
                            }
                        }
                    } else if (it.data?.checkoutCreate?.checkout != null) {
                        if (it.data?.checkoutCreate?.checkout?.id != null) {
                            // A non-empty access token means a signed-in user. The checkout email
                            // is updated first, and CheckoutActivity opens from the
                            // emailUpdateResponse observer. Guests go straight to checkout.
                            if (preference.getAccessToken() != "") {
                                updateUserEmail(
                                    c_2(it.data?.checkoutCreate?.checkout?.id.toString())
                                )
                            } else {
                                startActivity(
                                    Intent(this, CheckoutActivity::class.java).putExtra(
                                        "checkoutID", it.data?.checkoutCreate?.checkout?.id.toString()
                                    ).putExtra("cartNote", binding.etNotes.text.toString())
                                        .putExtra("abandonedCart", isAbandonedCart)
                                )
                            }
                        }
                    }
                }
            }
        }

        mViewModel.rechargeResponse.observe(this) {
            loader.hide()
            if (it != null) {
                if (it.checkout?.completedAt != null) {
                    if (it?.checkout?.externalCheckoutId != null)
                        // The thank-you screen opens only when the checkout is completed and
                        // carries an external checkout id. Otherwise, nothing follows beyond
                        // hiding the loader.
                        startActivity(
                            Intent(this, ThankYouActivity::class.java)
                                .putExtra("status", "Success")
                        )
                }
            }
        }

        mViewModel.emailUpdateResponse.observe(this) {
            loader.hide()
            if (it != null) {
                if (it.data?.checkoutEmailUpdate != null) {
                    if (it.data?.checkoutEmailUpdate?.userErrors != null && it.data?.checkoutEmailUpdate?.userErrors?.isNotEmpty()!!) {
                        val errors = it.data?.checkoutEmailUpdate?.userErrors
                        if (errors != null) {
                            if (errors[0].message != null && errors[0].message != "") {
                                Snackbar.make(binding.mainLayout, errors[0].message!!, Snackbar.LENGTH_LONG).show()
                            }
                        }
                    } else if (it.data?.checkoutEmailUpdate?.checkout != null) {
                        if (it.data?.checkoutEmailUpdate?.checkout?.id != null) {
                            startActivity(
                                Intent(this, CheckoutActivity::class.java).putExtra(
                                    "checkoutID", it.data?.checkoutEmailUpdate?.checkout?.id.toString()
                                ).putExtra("cartNote", binding.etNotes.text.toString())
                                    .putExtra("abandonedCart", isAbandonedCart)
                            )
                        }
                    }
                }
            }
        }

        mViewModel.rechargeCheckoutResponse.observe(this) {
            onRechargeCheckout(this, it)
        }

        mViewModel.getCartDetailsResponse.observe(this) {
            onGetCartDetails(this, it)
        }

        mViewModel.draftOrderResponse.observe(this) { url ->
            loader.hide()
            url?.let {
                // A null or invalid URL just hides the loader. The analytics events are logged
                // only for a URL that will actually be opened.
                if (Utils.isValidUrl(url)) {
                    GoogleAnalyticsManager.logGoogleAnalyticsEvent(
                        BaseApplication.mTracker,
                        firebaseAnalytics, "AnalyticsEventBeginCheckout"
                    )
                    GoogleAnalyticsManager.logAnalyticsBeginCheckoutEvent(
                        firebaseAnalytics,
                        cartProductList
                    )
                    startActivity(
                        Intent(this, WebViewActivity::class.java)
                            .putExtra("webUrl", url)
                            .putExtra("title", "Checkout")
                    )
                }
            }
        }

        mViewModel.errorResponse.observe(this) {
            loader.hide()
            // Errors without a message hide the loader but show nothing.
            if (it.localizedMessage != null && it.localizedMessage != "") {
                Snackbar.make(binding.mainLayout, it.localizedMessage!!, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    companion object {
        var cartActivity: ShoppingCartActivity? = null
    }
}
