package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutActivity
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CartFragment : Fragment() {
    private var userAccount: String? = null
    
    
    var mLanguage: AppLanguage? = null
    private var mIntegration: AppIntegration? = null
    
    private var isClickPlusOrMinus = false
    var cartProductList: ArrayList<CartModel> = ArrayList()
    
    
    private lateinit var rechargeService: RestInterface
    var freeGiftMotivators: ArrayList<FreeGiftMotivator> = ArrayList()
    
    
    lateinit var binding: FragmentCartBinding
    var activity: DashboardActivity? = null
    
    
    private fun addToCartFreeGift(onClick: Boolean = false) {
        val cartProductToRemoveItems = arrayListOf<CartModel>()
        freeGiftMotivators.forEach { freeGiftMotivator ->
            freeGiftMotivator.freeGifts?.forEach { freeGiftProduct ->
                if ((freeGiftProduct.isChecked || freeGiftMotivator.autoAdd || (freeGiftMotivator.freeProductsAddToCart == "all" && freeGiftProduct.isChecked)) && !freeGiftProduct.isInCart) {
                    val freeGiftCartModel = CartModel()
                    freeGiftCartModel.productTitle = freeGiftProduct.productTitle
                    freeGiftCartModel.productImage = freeGiftProduct.originalSrc
                    freeGiftCartModel.isFreeGift = true
                    freeGiftCartModel.freeGiftMainId =
                        freeGiftMotivator.productId?.encodeProductID()
                    freeGiftCartModel.proVariantId =
                        if (freeGiftProduct.isDummy) "" else freeGiftProduct.variantId?.encodeVariantID()
                            ?: ""
                    freeGiftCartModel.productPrice = "0"
                    // variantTitle must be non-null here, otherwise this throws.
                    freeGiftCartModel.proVariantTitle = freeGiftProduct.variantTitle!!
                    freeGiftCartModel.productWeight = 0.0
                    freeGiftCartModel.offerType = freeGiftMotivator.offerType
                    freeGiftCartModel.productId =
                        freeGiftProduct.productId?.encodeProductID()
                    freeGiftCartModel.productQuantity = 1

                    if (freeGiftMotivator.offerType == "base_on_cart_total") {
                        val cartIteratorList = cartProductList.filter {
                            (it.productId == freeGiftProduct.productId?.encodeProductID()) &&
                                    (it.proVariantId == freeGiftProduct.variantId?.encodeVariantID()) &&
                                    it.isFreeGift
                        }
                        if (cartIteratorList.isEmpty())
                            insertProduct(freeGiftCartModel)
                        // This skips to the next gift in the same motivator. Cart-total gifts live
                        // as their own cart rows, so nothing is attached to a main product.
                        return@forEach
                    }

                    // Any other offer type stores gifts as a JSON list inside the main product's
                    // row. If that product and variant are not in the cart, the gift is dropped.
                    val cartIteratorList = cartProductList.filter {
                        (it.productId == freeGiftMotivator.productId?.encodeProductID()) &&
                                (it.proVariantId == freeGiftMotivator.variantId?.encodeVariantID())
                    }
                    if (cartIteratorList.isNotEmpty()) {
                        val freeGift: ArrayList<CartModel> = when {
                            (cartIteratorList[0].freeGift.isNullOrEmpty().not()) -> {
                                Gson().fromJson(
                                    cartIteratorList[0].freeGift,
                                    object : TypeToken<ArrayList<CartModel>>() {}.type
                                ) as ArrayList<CartModel>
                            }
                            else -> {
                                arrayListOf()
                            }
                        }
                        var isAllowAddGift = true
                        // This blocks a second copy of the same product and variant in the main
                        // product's gift list.
                        freeGift.forEach { freeGiftProduct ->
                            if (freeGiftProduct.productId.equals(freeGiftCartModel.productId) && freeGiftProduct.proVariantId ==
                                    freeGiftCartModel.proVariantId
                            ) {
                                isAllowAddGift = false
                            }
                        }
                        if (isAllowAddGift) {
                            freeGiftCartModel.freeGiftMainVariantId =
                                freeGiftMotivator.variantId?.encodeVariantID()
                            freeGift.add(freeGiftCartModel)
                            cartIteratorList[0].freeGift = Gson().toJson(freeGift)
                            updateProduct(cartIteratorList[0])
                        }
                    }

                }else if (freeGiftProduct.isInCart && !freeGiftProduct.isChecked && !freeGiftMotivator.autoAdd) {
                    if (freeGiftMotivator.offerType == "base_on_product") {
                        //get free gift offer main product
                        val cartIteratorList = cartProductList.filter {
                            (it.productId == freeGiftMotivator.productId?.encodeProductID()) &&
                                    (it.proVariantId == freeGiftMotivator.variantId?.encodeVariantID())
                        }
                        if (cartIteratorList.isNotEmpty()) {
                            // get free gift specific item
                            val freeGift : ArrayList<CartModel> = when {
                                (cartIteratorList[0].freeGift.isNullOrEmpty().not()) -> {
                                    Gson().fromJson(
                                        cartIteratorList[0].freeGift,
                                        object : TypeToken<ArrayList<CartModel>>() {}.type
                                    ) as ArrayList<CartModel>
                                }
                                else -> {
                                    arrayListOf()
                                }
                            }
                            // This walks a copy so that removing from freeGift inside the loop
                            // does not break the iteration.
                            ArrayList(freeGift).forEach { itemFreeGift ->
                                if (itemFreeGift.productId == freeGiftProduct.productId?.encodeProductID() &&
                                    itemFreeGift.proVariantId == freeGiftProduct.variantId?.encodeVariantID()
                                ) {
                                    freeGift.remove(itemFreeGift)
                                }
                            }
                            cartIteratorList[0].freeGift = Gson().toJson(freeGift)
                            updateProduct(cartIteratorList[0])
                        }
                    } else if (freeGiftMotivator.offerType == "base_on_cart_total") {
                        //get free gift item
                        val cartIteratorList = cartProductList.filter {
                            (it.productId == freeGiftProduct.productId?.encodeProductID()) &&
                                    (it.proVariantId == freeGiftProduct.variantId?.encodeVariantID()) &&
                                    it.isFreeGift
                        }
                        if (cartIteratorList.isNotEmpty()) {
                            // Cart-total gift rows are only collected here and removed after both
                            // loops finish.
                            cartProductToRemoveItems.add(cartIteratorList[0])
                        }
                    }
                }
            }
        }
        // Each collected row is removed in turn; the removal call runs only after the walk over
        // freeGiftMotivators has ended.
        cartProductToRemoveItems.forEach {
            onRemoveProduct(it)
        }
    }

    private fun checkCheckoutComplete() {
        // The check runs only when a Recharge key is configured; otherwise nothing happens and no
        // loader is shown.
        mIntegration?.subscriptions?.recharge?.key?.let {
            loader.show()
            mViewModel.getRechargeResponse(rechargeService, it)
        }
    }

    private fun checkInventoryExists(
        variantId: String?,
        available: String?,
        inventoryQuantity: Int,
        inventoryManagement: String?,
        position: Int,
        numberStepper: Int
    ) {
        // Database calls run off the main thread. position must still be valid in cartProductList
        // when this coroutine runs.
        GlobalScope.launch {
            val cartCount = database.countQty(
                variantId,
                cartProductList[position].productIsSubscribed,
                cartProductList[position].properties,
                cartProductList[position].propertiesPrice
            )
            // This is the quantity after the tap, where a plus tap is true. For example, 3 in the
            // cart plus one tap gives 4; a minus tap gives 2.
            val count = if (isClickPlusOrMinus) cartCount + 1 else cartCount - 1
            // Stock limits apply only when inventory is tracked; the strings "null" and "Null"
            // count as untracked.
            if (inventoryManagement != null && inventoryManagement != "null" && inventoryManagement != "Null") {

                // With "deny", the new count may not exceed stock. For example, a stock of 3 and a
                // count of 4 is refused.
                if (available == "deny" && (inventoryQuantity < count)) {
                    // If the cart already holds the whole stock, the generic quantity error is
                    // shown instead of a remaining amount.
                    if(inventoryQuantity == cartCount){
                        // Views may only be touched on the main thread, so the Snackbar is posted
                        // to the main looper.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                mLanguage?.productQuantityError?.let {
                                    Snackbar.make(
                                        binding.mainLayout,
                                        it,
                                        Snackbar.LENGTH_LONG
                                    ).show()
                                }
                            }, 100
                        )
                    }else{
                        val variantQuantity = database.getVariantQuantity(
                            variantId,
                            cartProductList[position].productIsSubscribed,
                            cartProductList[position].properties,
                            cartProductList[position].propertiesPrice
                        )
                        // For example, a stock of 5 with 3 already in the cart gives "You can only
                        // add 2".
                        val quantityToBeAdded = inventoryQuantity - variantQuantity
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                Snackbar.make(
                                    binding.mainLayout,
                                    "You can only add ${quantityToBeAdded} ${cartProductList[position].productTitle} to the cart.",
                                    Snackbar.LENGTH_LONG
                                ).show()

                            }, 100
                        )
                    }

                } else {
                    // numberStepper is the new quantity that is stored, not a delta.
                    database.updateCartItem(
                        variantId,
                        numberStepper,
                        cartProductList[position].productIsSubscribed,
                        cartProductList[position].properties,
                        cartProductList[position].propertiesPrice
                    )
                    callCartPerformApi(numberStepper)
                }
            } else {
                database.updateCartItem(
                    variantId,
                    numberStepper,
                    cartProductList[position].productIsSubscribed,
                    cartProductList[position].properties,
                    cartProductList[position].propertiesPrice
                )
                callCartPerformApi(numberStepper)
            }
        }
    }

    private fun checkoutURL() {
        // When an account is required, checkout without an access token goes to login, tagged as
        // coming from the cart.
        if (userAccount == "required") {
            if (getAccessToken(preference) == "") {
                Utils.startNewActivity(
                    requireActivity(),
                    Intent(requireActivity(), LoginActivity::class.java)
                        .putExtra("loginFrom", "cart")
                )
            } else {
                if (Utils.checkConnection(requireActivity())) {
                    generateCheckOutURL()
                } else {
                    mLanguage?.noInternetConnection?.let {
                        Snackbar.make(
                            binding.mainLayout,
                            it,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
        } else {
            // A guest without a token checks out in CheckoutActivity, carrying only the cart note.
            if (getAccessToken(preference) == "") {
                startActivity(
                    Intent(
                        requireActivity(),
                        CheckoutActivity::class.java
                    ).putExtra("cartNote",binding.etNotes.text.toString())
                )

            } else {
                // A signed-in user gets a checkout URL only when a connection exists; otherwise
                // the no-connection message is shown.
                if (Utils.checkConnection(requireActivity())) {
                    generateCheckOutURL()
                } else {
                    mLanguage?.noInternetConnection?.let {
                        Snackbar.make(
                            binding.mainLayout,
                            it,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }
}
