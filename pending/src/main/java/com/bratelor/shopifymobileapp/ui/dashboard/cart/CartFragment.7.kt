package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.GetCartDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeResponseModel
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.categories.CategoriesActivity
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.thankYou.ThankYouActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import java.util.concurrent.Executors

/**
 * A single cached instance is shared, so state such as cartProductList and totalDiscount carries
 * over each time the fragment is shown again.
 */
class CartFragment : Fragment() {
    companion object {
        private var instance: CartFragment? = null

        /**
         * Returns the same fragment on every call until killInstance() clears the cache.
         */
        fun newInstance(): CartFragment {
            if (instance == null)
                instance = CartFragment()

            return instance!!
        }

        fun killInstance() {
            if (instance != null) {
                instance = null
            }
        }
    }

    private var activity: DashboardActivity? = null
    lateinit var binding: FragmentCartBinding
    private var cart: ArrayList<AppSection>? = null
    private lateinit var cartData: AppSectionData
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var isAnyItemWithVD = false
    private var isLimeSpotEnable = false
    var mLanguage: AppLanguage? = null
    private var totalDiscount = 0.0
    var cartProductList = ArrayList<CartModel>()
    var limeSpotDataList = ArrayList<LimeSpotData>()

    private fun initPlaceHolderClick(fragment: CartFragment, view: View) {
        if (fragment.activity != null) {
            if (fragment.activity?.menuList!!.contains("categories")) {
                fragment.activity?.loadCollectionFragment()
            } else {
                val intent = Intent(fragment.requireActivity(), CategoriesActivity::class.java)
                Utils.startNewActivity(fragment.requireActivity(), intent)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // Only the first cart section is used. An empty list falls back to default AppSectionData,
        // but a null cart throws here.
        cartData = if (cart!!.isNotEmpty()) {
            cart!![0].data!!
        } else {
            AppSectionData()
        }
        if (cartData.isCartNotes)
            binding.layoutNotes.beVisible()
        else
            binding.layoutNotes.beGone()

        if (cartData.isTermCondition) {
            binding.cbTerms.beVisible()
            setUpTermsAndConditions(cartData)
        } else {
            binding.cbTerms.beGone()
        }

        if (cartData.isFlashText) {
            binding.cartOfferBar.beVisible()
        } else {
            binding.cartOfferBar.beGone()
        }
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, so
        // bgColor and textColor must be valid colour strings.
        cartData.bgColor?.let { binding.viewOfferBar.setBackgroundColor(Color.parseColor(it)) }
        cartData.flashText?.let { binding.tvOfferBar.text = it }
        cartData.textColor?.let { binding.tvOfferBar.setTextColor(Color.parseColor(it)) }

        // The checkbox state is set before the listener is attached, so restoring it does not call
        // initTerms again.
        binding.cbTerms.isChecked = BaseApplication.isTermsSelected
        binding.cbTerms.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            BaseApplication.initTerms(isChecked)
        })

        mLanguage?.let { lang ->
            lang.cartNote?.let { binding.labelNotes.text = it }
        }

        mLanguage?.let { lang ->
            lang.totalPayable?.let { binding.labelPayableAmount.text = it }
        }


        mLanguage?.let { lang ->
            lang.discount?.let { binding.labelDiscount.text = it }
        }

        mLanguage?.let { lang ->
            lang.cartTotal?.let { binding.labelTotal.text = it }
        }

        mLanguage?.let { lang ->
            lang.checkoutButton?.let { binding.btnCheckout.text = it }
        }
        // The list is cleared before the adapter is set up so that repeated initViews calls do not
        // stack up old recommendations.
        if (isLimeSpotEnable) {
            limeSpotDataList.clear()
            initLimeSpotProductAdapter()
            doLimeSpotUserAuthentication()
        }
    }

    private fun insertProduct(product: CartModel) {
        cartProductList.add(product)
        // The list is updated right away, while the database write runs on a new background thread
        // for each insert.
        Executors.newSingleThreadExecutor().execute {
            insertProductSave(this@CartFragment, product)
        }
    }

    private fun insertProductSave(fragment: CartFragment, cartModel: CartModel) {
        database.insertData(cartModel)
    }

    private fun listenToViewModel() {
        mViewModel.rechargeCheckoutResponse.observe(this.viewLifecycleOwner) {
            listenToViewModelCheckout(this, it)
        }

        mViewModel.rechargeResponse.observe(this.viewLifecycleOwner) {
            listenToViewModelRecharge(this, it)
        }

        // These observers use the activity as owner, so they stay registered after this fragment's
        // view is destroyed, until the activity is.
        mViewModel.getCartDetailsResponse.observe(requireActivity()) {
            listenToViewModelCartDetails(this, it)
        }

        mViewModel.draftOrderResponse.observe(requireActivity()) {
            listenToViewModelDraftOrder(this, it)
        }

        mViewModel.errorResponse.observe(requireActivity()) {
            listenToViewModelError(this, it)
        }
    }

    private fun listenToViewModelCheckout(fragment: CartFragment, checkoutModel: CheckoutModel) {
        fragment.loader.hide()
        checkoutModel.checkout?.token?.let { id ->
            BaseApplication.appDomain?.domain?.let { appDomain ->
                val webUrl = "https://checkout.rechargeapps.com/r/checkout/$id?myshopify_domain=" +
                        appDomain.replace("https://", "")
                startActivity(
                    Intent(fragment.getActivity(), WebViewActivity::class.java).putExtra(
                        "webUrl",
                        webUrl
                    ).putExtra("title", "Checkout")
                )
            }
        }
    }

    private fun listenToViewModelRecharge(
        fragment: CartFragment,
        rechargeResponseModel: RechargeResponseModel?
    ) {
        fragment.loader.hide()
        // The thank-you screen opens only when the checkout has both a completion time and an
        // external checkout id.
        if (rechargeResponseModel?.checkout?.completedAt != null && rechargeResponseModel?.checkout?.externalCheckoutId != null) {
            startActivity(
                Intent(
                    requireActivity(),
                    ThankYouActivity::class.java
                ).putExtra("status", "Success")
            )
        }
    }

    private fun listenToViewModelCartDetails(
        fragment: CartFragment,
        getCartDetailsResponse: GetCartDetailsResponse?
    ) {
        fragment.loader.hide()
        if (getCartDetailsResponse != null) {
            isAnyItemWithVD = (getCartDetailsResponse.discounts?.cart?.items?.isNotEmpty() ?: false)

            // Discount item i is written onto cartProductList[i], so both lists must be in the
            // same order. A longer discount list throws IndexOutOfBoundsException.
            getCartDetailsResponse.discounts?.cart?.items?.let { list ->
                list.forEachIndexed { index, info ->
                    cartProductList[index].discountMessage =
                        info.discountMessage
                }
                setUpCartData()
            }

            // Discount rows start hidden and are shown again only when totalDiscount > 0.
            binding.labelDiscount.beGone()
            binding.tvDiscount.beGone()

            getCartDetailsResponse.discounts?.originalPriceTotal?.let {
                // An empty total counts as 0.0 and leaves the total labels unchanged.
                val originalPriceTotal = if (it == "") {
                    0.0
                } else {
                    // Commas are removed before parsing, so "1,234.50" becomes 1234.5. Any other
                    // non-numeric text throws NumberFormatException.
                    val value = it.replace(",", "").toDouble()
                    binding.tvTotal.text = BaseApplication.getFormattedPrice(it)
                    binding.tvPayableTotal.text = BaseApplication.getFormattedPrice(it)
                    value
                }
                //check if there is any discount on total amount
                totalDiscount = 0.0
                val withDiscount = if (getCartDetailsResponse.discounts?.withDiscount != null) {
                    getCartDetailsResponse.discounts?.withDiscount!!.replace(",", "").toDouble()
                } else 0.0
                // A discounted total equal to the original total means no discount and counts as
                // 0.0.
                val discountedPriceTotal =
                    if (getCartDetailsResponse.discounts?.discountedPriceTotal != null && getCartDetailsResponse.discounts?.discountedPriceTotal != it) {
                        getCartDetailsResponse.discounts?.discountedPriceTotal!!.replace(
                            ",",
                            ""
                        ).toDouble()
                    } else 0.0
                // For example, an original total of 100.0 with withDiscount "10.00" and a
                // discounted total equal to the original gives a discount of 10.0 and a payable
                // total of 90.0.
                totalDiscount = withDiscount + discountedPriceTotal
                if (totalDiscount > 0) {
                    binding.tvPayableTotal.text =
                        BaseApplication.getFormattedPrice((originalPriceTotal - totalDiscount).toString())
                    binding.tvDiscount.text = BaseApplication.getFormattedPrice(totalDiscount.toString())
                    binding.labelDiscount.beVisible()
                    binding.tvDiscount.beVisible()
                    removeBaseOnCartProduct()
                }
            }

            // The discount layout follows discountShow alone, whatever totalDiscount is.
            getCartDetailsResponse.discounts?.let {
                if (it.discountShow)
                    binding.layoutDiscount.beVisible()
                else {
                    binding.layoutDiscount.beGone()
                }
            }

        }
    }

    private fun listenToViewModelDraftOrder(fragment: CartFragment, draftOrder: String?) {
        fragment.loader.hide()
        draftOrder?.let {
            // Only a valid URL starts checkout, and the begin-checkout events are logged before
            // the web view opens.
            if (Utils.isValidUrl(draftOrder)) {
                GoogleAnalyticsManager.logGoogleAnalyticsEvent(
                    BaseApplication.mTracker,
                    firebaseAnalytics,
                    "AnalyticsEventBeginCheckout"
                )
                GoogleAnalyticsManager.logAnalyticsBeginCheckoutEvent(
                    firebaseAnalytics,
                    cartProductList
                )
                startActivity(
                    Intent(
                        requireContext(),
                        WebViewActivity::class.java
                    ).putExtra(
                        "webUrl", it
                    )
                )
            }
        }
    }

}
