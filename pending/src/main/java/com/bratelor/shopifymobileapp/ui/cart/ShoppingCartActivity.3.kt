package com.bratelor.shopifymobileapp.ui.cart

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutActivity
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ShoppingCartActivity : BaseActivity() {

    private lateinit var rechargeService: RestInterface

    private lateinit var binding: ActivityShoppingCartBinding

    private var userAccount: String? = null
    private var mIntegration: AppIntegration? = null

    private var mLanguage: AppLanguage? = null

    var cartProductList = ArrayList<CartModel>()
    var freeGiftMotivators = ArrayList<FreeGiftMotivator>()

    private var isClickPlusOrMinus = false


    /**
     * Runs only when a recharge key is configured; the loader stays up until the response arrives.
     */
    private fun checkCheckoutComplete() {
        mIntegration?.subscriptions?.recharge?.key?.let {
            getLoader().show()
            getMViewModel().getRechargeResponse(rechargeService, it)
        }
    }


    // Adds checked or auto-added gifts that are not in the cart yet and takes unchecked ones out again
    private fun addToCartFreeGift(isInCartUpdate: Boolean = false) {
        val removeProductList = ArrayList<CartModel>()
        for (motivator in freeGiftMotivators) {
            val freeGifts = motivator.freeGifts
            if (freeGifts != null) {
                for (gifts in freeGifts) {
                    // Qualifies when checked or the motivator auto-adds, and only while not
                    // already in the cart.
                    if ((gifts.isChecked || motivator.autoAdd || (motivator.freeProductsAddToCart == "all" && gifts.isChecked)) && !gifts.isInCart) {
                        val model = CartModel()
                        model.productTitle = gifts.productTitle
                        model.productImage = gifts.originalSrc
                        model.isFreeGift = true
                        model.freeGiftMainId = motivator.productId?.encodeProductID()
                        // Dummy gifts carry an empty variant id.
                        model.proVariantId = if (gifts.isDummy)
                            ""
                        else
                            gifts.variantId?.encodeVariantID() ?: ""
                        // Free gifts are stored at price "0", weight 0 and quantity 1.
                        model.productPrice = "0"
                        model.proVariantTitle = gifts.variantTitle!!
                        model.productWeight = 0.0
                        model.offerType = motivator.offerType
                        model.productId = gifts.productId?.encodeProductID()
                        model.productQuantity = 1

                        // Cart-total gifts become their own cart rows; other offer types are
                        // nested as a JSON list in the parent product's freeGift field.
                        when (motivator.offerType) {
                            "base_on_cart_total" -> {
                                val filteredlIST = cartProductList.filter {
                                    it.productId == gifts.productId?.encodeProductID() && it.proVariantId == gifts.variantId?.encodeVariantID() && it.isFreeGift
                                }

                                // Inserts only if no free-gift row with this product and variant
                                // exists, so repeated calls add no duplicates.
                                if (filteredlIST.isEmpty()) {
                                    insertProduct(model)
                                }
                            }
                            else -> {

                                val filteredlIST = cartProductList.filter {
                                    it.productId == motivator.productId?.encodeProductID() && it.proVariantId == motivator.variantId?.encodeVariantID()
                                }

                                // Without the parent product in the cart, nothing is attached.
                                if (filteredlIST.isNotEmpty()) {
                                    var freeGiftList = ArrayList<CartModel>()
                                    var isirAdded = true

                                    // A null or empty freeGift starts a new list.
                                    if (filteredlIST[0].freeGift != null && filteredlIST[0].freeGift?.isNotEmpty()!!) {
                                        val listType = object : TypeToken<ArrayList<CartModel>>() {}.type
                                        freeGiftList = Gson().fromJson(filteredlIST[0].freeGift!!, listType) as ArrayList<CartModel>

                                        // A nested gift with the same product and variant blocks
                                        // adding it again.
                                        for (fg in freeGiftList) {
                                            if (fg.productId == model.productId && fg.proVariantId == model.proVariantId) {
                                                isirAdded = false
                                            }
                                        }
                                    }

                                    if (isirAdded) {
                                        // Records the parent variant so the gift can be tied back
                                        // to it.
                                        model.freeGiftMainVariantId = motivator.variantId?.encodeVariantID()
                                        freeGiftList.add(model)
                                        filteredlIST[0].freeGift = Gson().toJson(freeGiftList)

                                        updateProduct(filteredlIST[0])
                                    }
                                }
                            }
                        }
                    } else if (gifts.isInCart && !gifts.isChecked && !motivator.autoAdd) {
                        // Removal covers just these two offer types; other types are left as they
                        // are.
                        if (motivator.offerType == "base_on_cart_total") {
                            val filteredlIST = cartProductList.filter {
                                it.productId == gifts.productId?.encodeProductID() && it.proVariantId == gifts.variantId?.encodeVariantID() && it.isFreeGift
                            }

                            if (filteredlIST.isNotEmpty()) {
                                // Only the first matching row is removed.
                                removeProductList.add(filteredlIST[0])
                            }
                        } else if (motivator.offerType == "base_on_product") {
                            val filteredlIST = cartProductList.filter {
                                it.productId == motivator.productId?.encodeProductID() && it.proVariantId == motivator.variantId?.encodeVariantID()
                            }

                            if (filteredlIST.isNotEmpty()) {
                                val freeGiftList = ArrayList<CartModel>()

                                if (filteredlIST[0].freeGift != null && filteredlIST[0].freeGift?.isNotEmpty()!!) {
                                    val listType = object : TypeToken<ArrayList<CartModel>>() {}.type
                                    val list = Gson().fromJson(filteredlIST[0].freeGift!!, listType) as ArrayList<CartModel>
                                    freeGiftList.addAll(list)
                                    // Iterates the parsed list while removing from a separate
                                    // copy, so the removals never disturb the loop.
                                    list.forEach {
                                        if (it.productId == gifts.productId?.encodeProductID() && it.proVariantId == gifts.variantId?.encodeVariantID()) {
                                            freeGiftList.remove(it)
                                        }
                                    }
                                }

                                // Rewritten even when nothing matched; an empty freeGift becomes
                                // "[]".
                                filteredlIST[0].freeGift = Gson().toJson(freeGiftList)
                                updateProduct(filteredlIST[0])
                            }
                        }
                    }
                }
            }
        }

        // Removals wait until the loops finish, so cart rows are not dropped while cartProductList
        // is still being filtered.
        removeProductList.forEach { onRemoveProduct(it) }
    }

    // Updates the stored quantity only while the stock allows it, otherwise shows a snackbar
    private fun checkInventoryExists(
        variantId: String?, available: String?, inventoryQuantity: Int, inventoryManagement: String?, position: Int, numberStepper: Int
    ) {

        GlobalScope.launch {
            val totalCount = getDatabase().countQty(variantId, cartProductList[position].productIsSubscribed, cartProductList[position].properties, cartProductList[position].propertiesPrice)

            // Projects the count one step ahead. With 3 stored, plus gives 4 and minus gives 2.
            val finalTotalCount: Int = if (isClickPlusOrMinus) {
                totalCount + 1
            } else {
                totalCount - 1
            }

            // Stock is enforced only when inventory is tracked (not null or the text
            // "null"/"Null") and the policy is "deny". Otherwise the new quantity is saved.
            if (inventoryManagement != null && inventoryManagement != "null" && inventoryManagement != "Null" && available == "deny" && inventoryQuantity < finalTotalCount) {
                // Already at the limit shows the generic message. Otherwise the remainder is
                // shown: stock 5 with 3 of this variant stored gives "You can only add 2".
                if (inventoryQuantity == totalCount) {
                    // This runs inside the coroutine, so the snackbar is posted to the main
                    // looper.
                    Handler(Looper.getMainLooper()).postDelayed({
                        mLanguage?.productQuantityError?.let {
                            Snackbar.make(
                                binding.mainLayout,
                                it,
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }, 100)
                } else {
                    val variantQty = getDatabase().getVariantQuantity(variantId, cartProductList[position].productIsSubscribed, cartProductList[position].properties, cartProductList[position].propertiesPrice)
                    val remainingVariantQty = inventoryQuantity - variantQty
                    Handler(Looper.getMainLooper()).postDelayed({
                        Snackbar.make(
                            binding.mainLayout,
                            "You can only add $remainingVariantQty ${cartProductList[position].productTitle} to the cart.",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }, 100)
                }
            } else {
                // numberStepper is the new quantity written for this line item.
                getDatabase().updateCartItem(variantId, numberStepper, cartProductList[position].productIsSubscribed, cartProductList[position].properties, cartProductList[position].propertiesPrice)
                callCartPerformApi(numberStepper)
            }
        }
    }

    /**
     * Signed-in users always need a connection to generate the URL. Guests either go to login or
     * straight to checkout.
     */
    private fun checkoutURL() {
        // With accounts required, a guest is sent to login and marked as coming from the cart.
        if (userAccount == "required") {
            if (getAccessToken(getPreference()) == "") {
                Utils.startNewActivity(this, Intent(this, LoginActivity::class.java).putExtra("loginFrom", "cartActivity"))
            } else {
                if (Utils.checkConnection(this))
                    generateCheckOutURL()
                else
                    mLanguage?.noInternetConnection?.let { Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show() }
            }
        } else {
            if (getAccessToken(getPreference()) == "") {
                getLoader().hide()
                // Guest checkout passes the typed cart note along.
                startActivity(Intent(this, CheckoutActivity::class.java).putExtra("cartNote", binding.etNotes.text.toString()))
            } else {
                if (Utils.checkConnection(this))
                    generateCheckOutURL()
                else
                    mLanguage?.noInternetConnection?.let { Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show() }
            }
        }
    }
}
