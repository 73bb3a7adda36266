package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.annotation.SuppressLint
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.models.requestBody.Checkout
import com.bratelor.shopifymobileapp.repository.models.requestBody.CheckoutRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.LineItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.LimeSpotMoreProductAdapter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale

@Suppress("UNCHECKED_CAST")
class CartFragment : Fragment() {

    lateinit var binding: FragmentCartBinding
    lateinit var activity: DashboardActivity

    private lateinit var cartAdapter: CartAdapter
    var mLanguage: AppLanguage? = null

    var freeGiftMotivators = ArrayList<FreeGiftMotivator>()
    var cartProductList = ArrayList<CartModel>()

    private var originalCartQuantity = 0
    private var originalCartPrice = 0.0
    private var originalCartWeight = 0.0

    private var isClickPlusOrMinus = false

    private var totalPrice = 0.0

    private var checkoutModel: CheckoutRequest? = null

    private var limeSpotAdapter: LimeSpotMoreProductAdapter? = null
    var limeSpotDataList = ArrayList<LimeSpotData>()


    private fun onDecreaseQuantity(position: Int) {
        // Quantity never drops below 1 here, and a tap at 1 does nothing.
        if (cartProductList[position].productQuantity > 1) {
            val quantity = cartProductList[position].productQuantity - 1

            // The in-memory quantity changes only after the stored row is updated and
            // callCartPerformApi has run.
            GlobalScope.launch {
                database.updateCartItem(
                    cartProductList[position].proVariantId,
                    quantity,
                    cartProductList[position].productIsSubscribed,
                    cartProductList[position].properties,
                    cartProductList[position].propertiesPrice,
                )

                callCartPerformApi(quantity)
                cartProductList[position].productQuantity = quantity
            }
            cartAdapter.notifyItemChanged(position)
        }
    }

    private fun onIncreaseQuantity(position: Int) {
        isClickPlusOrMinus = true
        val quantity = cartProductList[position].productQuantity + 1
        // Increases go through the availability check with the proposed quantity rather than being
        // written directly.
        checkVariantsAvailableOrNot(
            cartProductList[position].proVariantId,
            position,
            quantity
        )
    }

    private fun onOpenProduct(cartModel: CartModel) {
        startActivity(
            Intent(activity, ProductDetailActivity::class.java).putExtra(
                "ProductKey",
                cartModel.productId
            )
        )
    }

    private fun onProductOptionClick(position: Int) {
        showProductOptionDialog(position)
    }

    private fun prepareCheckoutBody() {
        val cartLineItemList = ArrayList<LineItem>()
        cartProductList
            .forEach {
                val item = LineItem()
                item.apply {
                    // Line price is unit price times quantity, e.g. "12.50" × 3 = 37.5. It stays
                    // null when productPrice is null, and a non-numeric price throws.
                    linePrice = it.productPrice?.toDouble()?.times(it.productQuantity)
                    price = it.productPrice?.toDouble()
                    quantity = it.productQuantity
                    // Cart IDs are kept in their encoded form and are decoded back to numeric IDs
                    // for the request. A null decode result leaves the field null.
                    productId = Utils.convertBase64toID(it.productId)?.toLong()
                    variantId = Utils.convertBase64toID(it.proVariantId)?.toLong()
                    if (it.productIsSubscribed) {
                        val intervalPair = it.productSubscribeIntervalUnit.split(" ")
                        if (intervalPair.size > 1) {
                            // The subscription text is split on spaces. The first token must be an
                            // integer or toInt throws. The second token loses its first character
                            // and is lowercased to become the interval unit. Text with fewer than
                            // two tokens leaves the interval fields unset.
                            orderIntervalUnit = intervalPair[1].drop(1).lowercase(Locale.getDefault())
                            chargeIntervalFrequency = intervalPair[0].toInt()
                            orderIntervalFrequency = intervalPair[0].toInt()
                        }
                    }
                }
                cartLineItemList.add(item)
            }

        checkoutModel = CheckoutRequest(Checkout(cartLineItemList))
    }

    // Removes free gifts whose cart-total threshold is no longer met and adds the ones that became eligible.
    private fun removeBaseOnCartProduct() {
        createFreeGiftArray()

        val giftProductRemoveList = ArrayList<CartModel>()
        val giftProductAddList = ArrayList<CartModel>()
        freeGiftMotivators.filter {
            it.offerType.contains(
                "base_on_cart_total"
            )
        }.forEach { motivatorModel ->
            motivatorModel.freeGifts?.forEach { gift ->
                val giftItem = cartProductList.filter {
                    // A cart entry matches only when both product and variant match after encoding
                    // the gift's IDs. Only entries flagged isFreeGift count, so a paid copy of the
                    // same variant is never removed here.
                    it.productId == gift.productId?.let { encodeProductID(it) } && it.proVariantId == gift.variantId?.let { encodeVariantID(it) }
                }
                    .filter { it.isFreeGift == true }

                // Below the threshold, every matching gift already in the cart is dropped.
                // Otherwise a gift is added only when no copy exists yet, it is checked or
                // auto-added, and it is not marked as in the cart.
                if (totalPrice < motivatorModel.minimumAmount) {
                    giftProductRemoveList.addAll(giftItem)
                } else if (
                    giftItem.isEmpty() &&
                    (gift.isChecked || motivatorModel.autoAdd || (motivatorModel.freeProductsAddToCart == "all" && gift.isChecked)) &&
                    gift.isInCart == false
                ) {
                    giftProductAddList.add(
                        CartModel().apply {
                            productTitle = gift.productTitle
                            productImage = gift.originalSrc
                            isFreeGift = true
                            freeGiftMainId = motivatorModel.productId?.let { encodeProductID(it) }
                            // Dummy gifts, and gifts without a variantId, are stored with no
                            // variant ID.
                            proVariantId = if (gift.isDummy) "" else gift.variantId?.let {
                                encodeVariantID(it)
                            }
                                ?: ""
                            // Zero price and weight keep gifts out of the totals computed in
                            // setUpTotalPrice.
                            productPrice = "0"
                            // Throws if the gift has no variant title.
                            proVariantTitle = gift.variantTitle!!
                            productWeight = 0.0
                            offerType = motivatorModel.offerType
                            productId = gift.productId?.let { encodeProductID(it) }
                            productQuantity = 1
                        }
                    )
                }
            }
        }

        // Removals and insertions run only after every motivator is evaluated, so all threshold
        // checks see the same cart.
        giftProductRemoveList.forEach {
            onRemoveProduct(
                it
            )
        }
        giftProductAddList.forEach {
            insertProduct(it)
        }
    }

    private fun setUpCartData() {
        binding.rvCartList.layoutManager =
            LinearLayoutManager(requireActivity())
        cartAdapter =
            CartAdapter(
                requireActivity(),
                cartProductList,
                ::onOpenProduct,
                ::onRemoveProduct,
                ::onIncreaseQuantity,
                ::onDecreaseQuantity,
                ::onProductOptionClick
            )

        binding.rvCartList.adapter = cartAdapter
        setUpTotalPrice()
    }

    fun setUpLimeSpotProductRecommendations(limeSpotDataList: ArrayList<LimeSpotData>) {
        this.limeSpotDataList = limeSpotDataList
        limeSpotAdapter?.notifyDataSetChanged()
    }

    private fun setUpTermsAndConditions(termsData: AppSectionData) {
        val readMore = mLanguage?.readMore
        // Null or empty terms text hides the checkbox.
        if (termsData.termConditionText?.isNotEmpty() == true) {
            val terms = SpannableStringBuilder()
            terms.append(getTermsSpan(termsData, readMore))
            binding.cbTerms.text = terms
            binding.cbTerms.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.cbTerms.beGone()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpTotalPrice() {
        // Totals are rebuilt from scratch on each call. Without this reset they would accumulate
        // across calls.
        originalCartQuantity = 0
        originalCartPrice = 0.0
        originalCartWeight = 0.0
        cartProductList.forEach { cartItem ->
            cartItem.productPrice?.toDouble()?.let {
                originalCartPrice += (it * cartItem.productQuantity.toDouble())
            }
            // The properties price is per unit and is added on top of the base price, e.g. (10 +
            // 2) × 3 = 36.
            cartItem.propertiesPrice?.toDouble()?.let {
                originalCartPrice += (it * cartItem.productQuantity.toDouble())
            }
            originalCartQuantity += cartItem.productQuantity
            cartItem.productWeight?.let {
                originalCartWeight += (it * cartItem.productQuantity.toDouble())
            }
        }

        binding.tvPayableTotal.text = BaseApplication.getFormattedPrice(originalCartPrice.toString())
        binding.tvTotal.text = BaseApplication.getFormattedPrice(originalCartPrice.toString())
        // removeBaseOnCartProduct compares this value against minimumAmount, so it must be set
        // before that call.
        totalPrice = BaseApplication.getPrice(originalCartPrice.toString())
        // Gift eligibility is re-checked every time the totals change.
        removeBaseOnCartProduct()
    }

    companion object {
        private fun listenToViewModelError(context: CartFragment, message: Throwable) {
            context.loader.hide()
            val errorMessage = message.localizedMessage
            // Errors without a message show no snackbar.
            if (errorMessage != null && errorMessage != "") {
                Snackbar.make(context.binding.mainLayout, errorMessage, Snackbar.LENGTH_LONG).show()
            }
        }

        private fun onResumeTermsChanged(
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            BaseApplication.initTerms(isChecked)
        }

        private fun onHiddenTermsChanged(
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            BaseApplication.initTerms(isChecked)
        }
    }
}
