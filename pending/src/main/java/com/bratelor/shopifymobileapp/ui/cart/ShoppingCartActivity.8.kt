package com.bratelor.shopifymobileapp.ui.cart

import android.content.Intent
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.models.requestBody.Checkout
import com.bratelor.shopifymobileapp.repository.models.requestBody.CheckoutRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.LineItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.GetCartDetailsResponse
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.cart.CartAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import java.util.Locale
import java.util.concurrent.Executors

class ShoppingCartActivity : BaseActivity() {

    companion object {
        var cartActivity: ShoppingCartActivity? = null
    }

    lateinit var binding: ActivityShoppingCartBinding
    private lateinit var cartAdapter: CartAdapter
    private var checkoutModel: CheckoutRequest? = null
    private var isAnyItemWithVD: Boolean = false
    private var isClickPlusOrMinus: Boolean = false
    private var totalDiscount: Double = 0.0
    private var totalPrice: Double = 0.0
    var cartProductList: ArrayList<CartModel> = ArrayList()
    var freeGiftMotivators: ArrayList<FreeGiftMotivator> = ArrayList()

    /**
     * Opens the checkout page only when both the checkout token and the app domain are present;
     * otherwise the loader just hides.
     */
    private fun onLoadCheckoutSucess(checkoutModel: CheckoutModel) {
        this.getLoader().hide()
        if (checkoutModel.checkout != null && checkoutModel.checkout!!.token != null
            && BaseApplication.getAppDomain() != null && BaseApplication.getAppDomain()!!.domain != null
        ) {
            val webUrl: String = "https://checkout.rechargeapps.com/r/checkout/" + checkoutModel.checkout!!.token + "?myshopify_domain=" + BaseApplication.getAppDomain()!!.domain!!.replace("https://", "")

            this@ShoppingCartActivity.startActivity(Intent(this@ShoppingCartActivity, WebViewActivity::class.java)
                .putExtra("webUrl", webUrl)
                .putExtra("title", "Checkout"))
        }
    }

    private fun onCartPerformSuccesss(cartDetailsResponse: GetCartDetailsResponse?) {
        this.getLoader().hide()
        if (cartDetailsResponse != null) {
            // Discount messages are matched to cart rows by position, so the items must come in
            // the same order as cartProductList and be no more than it.
            isAnyItemWithVD =
                cartDetailsResponse.discounts?.cart?.items?.isNotEmpty() ?: false

            cartDetailsResponse.discounts?.cart?.items?.let { items ->
                items.forEachIndexed { index, discountCartItem ->
                    cartProductList[index].discountMessage = discountCartItem.discountMessage
                }
                setUpCartData()
            }

            // Hidden first so both stay hidden unless a positive discount is found below.
            binding.labelDiscount.beGone()
            binding.tvDiscount.beGone()
            cartDetailsResponse.discounts?.originalPriceTotal?.let { originalPriceTotal ->
                val totalPayableAmount: Double
                if (originalPriceTotal != "") {
                    // Thousands separators are removed before parsing, e.g. "1,250.00" becomes
                    // 1250.0; an empty total counts as 0.0.
                    totalPayableAmount = originalPriceTotal.replace(",", "").toDouble()
                    binding.tvTotal.text = BaseApplication.getFormattedPrice(originalPriceTotal)
                    binding.tvPayableTotal.text = BaseApplication.getFormattedPrice(originalPriceTotal)
                } else {
                    totalPayableAmount = 0.0
                }
                totalDiscount = 0.0

                val discountFromAutomaticDiscount: Double =
                    cartDetailsResponse.discounts?.withDiscount?.replace(",", "")?.toDouble() ?: 0.0

                // The product discount is counted only when discountedPriceTotal differs from
                // originalPriceTotal.
                val discountFromProduct: Double = if(cartDetailsResponse.discounts?.discountedPriceTotal != null && originalPriceTotal != cartDetailsResponse.discounts?.discountedPriceTotal)
                    cartDetailsResponse.discounts?.discountedPriceTotal?.replace(",", "")?.toDouble() ?: 0.0 else 0.0

                totalDiscount = discountFromAutomaticDiscount + discountFromProduct
                if(totalDiscount > 0){
                    // For example, a total of 100.0 with a combined discount of 15.0 shows 85.0 as
                    // payable.
                    binding.tvPayableTotal.text = BaseApplication.getFormattedPrice("${totalPayableAmount - totalDiscount}")

                    binding.tvDiscount.text = BaseApplication.getFormattedPrice( totalDiscount.toString())
                    binding.labelDiscount.beVisible()
                    binding.tvDiscount.beVisible()
                    // Free gifts tied to the cart total are reconciled only when some discount
                    // applies.
                    removeBaseOnCartProduct()

                }
            }
            // With no discounts block, layoutDiscount keeps whatever visibility it had.
            if(cartDetailsResponse.discounts != null){
                if(cartDetailsResponse.discounts!!.discountShow){
                    binding.layoutDiscount.beVisible()
                }else{
                    binding.layoutDiscount.beGone()
                }
            }
        }
    }

    private fun onDecreaseQuantity(position: Int) {
        // A quantity of 1 is never lowered here, so this path cannot reach zero.
        if (cartProductList[position].productQuantity > 1) {
            val finalQty: Int = cartProductList[position].productQuantity - 1
            // The database write and API call run on a separate thread, off the main thread.
            Executors.newSingleThreadExecutor().execute {
                getDatabase().updateCartItem(
                    cartProductList[position].proVariantId,
                    finalQty,
                    cartProductList[position].productIsSubscribed,
                    cartProductList[position].properties,
                    cartProductList[position].propertiesPrice
                )
                callCartPerformApi(finalQty)
                cartProductList[position].productQuantity = finalQty

            }
            cartAdapter.notifyItemChanged(position)
        }
    }

    private fun onIncreaseQuantity(position: Int) {
        // Set before the availability check so the later result is treated as a plus/minus tap.
        isClickPlusOrMinus = true
        val finalQty: Int = cartProductList[position].productQuantity + 1
        checkVariantsAvailableOrNot(cartProductList[position].proVariantId, position, finalQty)
    }

    private fun onOpenProduct(product: CartModel) {
        startActivity(
            Intent(this@ShoppingCartActivity, ProductDetailActivity::class.java)
                .putExtra("ProductKey", product.productId)
        )
    }

    private fun onProductOptionClick(position: Int) {
        showProductOptionDialog(position)
    }

    private fun prepareCheckoutBody() {
        val items: ArrayList<LineItem> = ArrayList<LineItem>()
        cartProductList.forEach {
            val prod: LineItem = LineItem()
            prod.linePrice =
                if (it.productPrice == null) null else it.productQuantity * (it.productPrice!!.toDouble())
            prod.price = it.productPrice?.toDouble()
            prod.quantity = it.productQuantity
            // Cart IDs are stored base64-encoded and are decoded to numeric IDs for the request.
            prod.productId = Utils.convertBase64toID(it.productId)?.toLong()
            prod.variantId = Utils.convertBase64toID(it.proVariantId)?.toLong()

            if (it.productIsSubscribed) {
                // The subscription unit text is "<frequency> <unit>"
                val intervals = it.productSubscribeIntervalUnit.split(" ")
                // Text with no space leaves the interval fields unset; "2 weeks" gives unit "week"
                // and frequency 2 for both charge and order.
                if (intervals.size > 1) {
                    val oIU = intervals.get(1).dropLast(1)
                    prod.orderIntervalUnit = oIU.toLowerCase(Locale.getDefault())
                    prod.chargeIntervalFrequency = intervals.get(0).toInt()
                    prod.orderIntervalFrequency = intervals.get(0).toInt()
                }
            }
            items.add(prod)
        }
        checkoutModel = CheckoutRequest(Checkout(items))
    }

    private fun removeBaseOnCartProduct() {
        // Refreshes freeGiftMotivators before they are filtered.
        createFreeGiftArray()
        val productsToRemove: ArrayList<CartModel> = ArrayList<CartModel>()
        val productsToAdd: ArrayList<CartModel> = ArrayList<CartModel>()
        val offerBaseOnCartTotalList = ArrayList<FreeGiftMotivator>()
        for(motivator in freeGiftMotivators){
            // Only motivators whose offerType contains "base_on_cart_total" are handled; offerType
            // must not be null.
            if(motivator.offerType!!.contains("base_on_cart_total")){
                offerBaseOnCartTotalList.add(motivator)
            }
        }
        offerBaseOnCartTotalList.forEach {
            it.freeGifts?.forEach { freeGift ->
                val freeGiftsForSingleMotivator: ArrayList<CartModel> = ArrayList<CartModel>()
                // Gift rows are matched by encoded product and variant ID and must be flagged as
                // free gifts.
                cartProductList.forEach { cartModel ->
                    if (cartModel.productId == freeGift.productId?.let { it1 ->
                            encodeProductID(
                                it1
                            )
                        } &&
                        cartModel.proVariantId == freeGift.variantId?.let { it1 ->
                            encodeVariantID(
                                it1
                            )
                        } &&
                        cartModel.isFreeGift) {
                        freeGiftsForSingleMotivator.add(cartModel)
                    }
                }
                // Below the motivator's minimum, every matching gift row is scheduled for removal.
                if (totalPrice < it.minimumAmount) {
                    productsToRemove.addAll(freeGiftsForSingleMotivator)
                } else {
                    // A gift is added only if no matching row exists, it is checked or auto-added,
                    // and it is not already marked as in the cart.
                    if (freeGiftsForSingleMotivator.isEmpty()
                        && (freeGift.isChecked || it.autoAdd || (it.freeProductsAddToCart == "all" && freeGift.isChecked)) &&
                        !freeGift.isInCart
                    ) {
                        val product: CartModel = CartModel()
                        product.productTitle = freeGift.productTitle
                        product.productImage = freeGift.originalSrc
                        product.isFreeGift = true
                        product.freeGiftMainId = it.productId?.let { it1 -> encodeProductID(it1) }
                        // Dummy gifts get an empty variant ID.
                        product.proVariantId = if (freeGift.isDummy) "" else freeGift.variantId?.let {encodeVariantID(it)} ?: "";

                        product.productPrice = "0"
                        // variantTitle must not be null here.
                        product.proVariantTitle = freeGift.variantTitle!!
                        product.productWeight = 0.0
                        product.offerType = it.offerType
                        product.productId = freeGift.productId?.let { it1 -> encodeProductID(it1) }
                        product.productQuantity = 1
                        productsToAdd.add(product)
                    }
                }
            }
        }
        // Removals and additions are collected first and applied after the loops, so
        // cartProductList is not changed while it is iterated; removals run before additions.
        for (product in productsToRemove) {
            onRemoveProduct(product, 0)
        }
        for (product in productsToAdd) {
            insertProduct(product)
        }
    }
}
