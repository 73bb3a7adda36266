package com.bratelor.shopifymobileapp.ui.dashboard.cart

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.models.local.FreeGifts
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartData
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetails
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartItem
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderRequestBody2
import com.bratelor.shopifymobileapp.repository.models.responseModel.FreeProductMain
import com.bratelor.shopifymobileapp.repository.models.responseModel.FreeProductMotivator
import java.util.ArrayList
import java.util.HashMap

// Cart screen: builds the draft order request body from the cart contents
// and works out which free gift motivators and gifts apply to the cart.
class CartFragment : Fragment() {
    private lateinit var binding: FragmentCartBinding
    private var cartProductList: ArrayList<CartModel> = ArrayList()
    private var originalCartPrice: Double = 0.0
    private var totalPrice: Double = 0.0
    /**
     * Null is treated as having no motivators, so both filters yield nothing.
     */
    private var giftMotivator: ArrayList<FreeProductMotivator>? = arrayListOf()

    /**
     * Builds the draft order body from the current cart, the notes field and the discount field.
     * An empty cart still yields a body with an empty items map.
     */
    private fun createDraftOrderRequestBody(): DraftOrderRequestBody2 {
        val mapOfItems: HashMap<String, Any> = HashMap()

        if (cartProductList.isNotEmpty()) {
            cartProductList.forEachIndexed { index, values ->
                val price: Double = (values.productPrice?.toDouble()!! * 100)
                // Line total is unit price times quantity times 100, e.g. 12.5 × 3 × 100 = 3750.0.
                val lprice: Double = (values.productPrice?.toDouble()!! * values.productQuantity * 100)
                val cartItem = CartItem()
                // Keeps the last "/" segment of the decoded ID, e.g. "a/b/123" gives "123".
                cartItem.id = values.proVariantId.decode().split("/").last()
                cartItem.variantId = values.proVariantId.decode().split("/").last()
                cartItem.quantity = values.productQuantity.toString()
                cartItem.productId = values.productId?.decode()?.split("/")?.last()
                cartItem.title = values.productTitle
                cartItem.productTitle = values.productTitle
                cartItem.variantTitle = values.proVariantTitle
                cartItem.price = price.toString()
                cartItem.finalPrice = price.toString()
                cartItem.discountedPrice = price.toString()
                cartItem.originalLinePrice = price.toString()
                cartItem.finalLinePrice = lprice.toString()
                cartItem.variantOptions = null
                cartItem.taxable = "true"
                cartItem.productHasOnlyDefaultVariant = "false"
                cartItem.giftCard = "false"
                cartItem.totalDiscount = "0"
                cartItem.lineLevelTotalDiscount = "0"
                cartItem.optionsWithValues = null
                // Keyed by product, so two variants of the same product share a key.
                cartItem.key = values.productId?.decode()?.split("/")?.last()
                cartItem.linePrice = lprice.toString()
                cartItem.properties =
                    Gson().fromJson(values.properties, object : TypeToken<HashMap<String, Any>>() {}.type)

                // This overwrites the unit price set above, so originalLinePrice ends up holding
                // the line total.
                cartItem.originalLinePrice = lprice.toString()
                // Items are keyed by cart position: "0", "1", and so on.
                mapOfItems[index.toString()] = cartItem
            }
        }

        val cartDetails = CartDetails()
        cartDetails.note = binding.etNotes.text.toString()
        cartDetails.originalTotalPrice = originalCartPrice.toString()
        cartDetails.totalPrice = originalCartPrice.toString()
        cartDetails.totalDiscount = "0"
        cartDetails.totalWeight = "0"
        // Counts cart lines, not total quantity.
        cartDetails.itemCount = cartProductList.size.toString()
        cartDetails.items = mapOfItems
        cartDetails.requiresShipping = "true"
        cartDetails.currency = "{{amount}}"
        cartDetails.itemsSubtotalPrice = originalCartPrice.toString()

        val data = CartData()
        data.shopSlug = BaseApplication.STORE_NAME
        data.storeId = BaseApplication.DEV_URL
        data.moneyFormat = "{{amount}}"
        data.cart = cartDetails
        data.product = ""
        data.productCollections = ""
        data.productVariants = ""
        data.productId = ""
        data.customer = ""
        data.productOption = "true"
        data.volumeDiscount = "true"

        val reqBody = DraftOrderRequestBody2()
        reqBody.storeId = BaseApplication.DEV_URL
        reqBody.discountCode = binding.etDiscount.text.toString()
        reqBody.cartCollections = ""
        reqBody.cartJson = data
        return reqBody
    }

    private var freeGiftMotivators: ArrayList<FreeGiftMotivator> = ArrayList()

    /**
     * Collects the motivators the cart qualifies for, with their gifts, into freeGiftMotivators
     * and sets the banner visibility.
     */
    private fun createFreeGiftArray() {
        val filterMotivator = ArrayList<FreeProductMotivator>()
        // First check for free gifts with offer type = base on cart price
        val filterCartMotivator: List<FreeProductMotivator>? =
            giftMotivator?.filter {
                it.offerType.equals("base_on_cart_total")
            }

        if (filterCartMotivator != null) {
            filterCartMotivator.forEach {
                // Inclusive threshold checked against totalPrice. The request body uses
                // originalCartPrice instead.
                if (totalPrice >= it.minimumAmount) {
                    // We pass the motivator giving constraint for free gift that gives cart price discount
                    filterMotivator.add(it)
                }
            }
        }

        // Second check for free gift with offer type = base on product
        val filteredByProduct: List<FreeProductMotivator>? =
            giftMotivator?.filter {
                it.offerType.equals("base_on_product")
            }

        cartProductList.forEach { cartModel ->
            try {
                // From all the free gift, select one that is available in cart
                // Get the free gift that matches the current product in cart
                val fg =
                    filteredByProduct?.single {
                        it.mainProduct?.id
                            .equals(cartModel.productId?.decode()?.split("/")?.last())
                    } ?: return@forEach
                val mainProductVarints = fg.mainProduct?.variants ?: return@forEach

                mainProductVarints.forEach { defaultMainProductVariant ->
                    // Show the only free gift matching variant that is available in the cart
                    if (defaultMainProductVariant.id
                            .equals(
                                cartModel.proVariantId.decode().split("/").last(),
                            )
                    ) {
                        // It can have multiple variants
                        val mainProduct =
                            FreeProductMain().apply {
                                this.id = fg.mainProduct?.id
                                this.image = fg.mainProduct?.image
                                this.title = fg.mainProduct?.title
                                this.handle = fg.mainProduct?.handle
                                // This relies on a new FreeProductMain having a non-null variants
                                // list. Any exception here is caught below and the cart line is
                                // skipped.
                                this.variants!!.add(defaultMainProductVariant)
                            }

                        // Copy of fg holding only the matching variant
                        val fg2 =
                            FreeProductMotivator().apply {
                                this.mainProduct = mainProduct
                                this.autoAdd = fg.autoAdd
                                this.offerType = fg.offerType
                                this.freeProducts = fg.freeProducts
                                this.minimumChoice = fg.minimumChoice
                                this.maximumChoice = fg.maximumChoice
                                this.minimumAmount = fg.minimumAmount
                                this.freeProductsAddToCart = fg.freeProductsAddToCart
                            }

                        // Pass this constraint to the gift matching against this product and its variants
                        filterMotivator.add(fg2)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Cart-total motivators come first, then product motivators in cart order.
        filterMotivator.forEach { free ->
            val fg =
                FreeGiftMotivator().apply {
                    this.autoAdd = free.autoAdd
                    this.offerType = free.offerType
                    this.minimumChoice = free.minimumChoice
                    this.maximumChoice = free.maximumChoice
                    this.minimumAmount = free.minimumAmount
                    this.freeProductsAddToCart = free.freeProductsAddToCart

                    if (free.mainProduct != null) {
                        this.productId = free.mainProduct?.id
                        this.handle = free.mainProduct?.handle
                        this.productTitle = free.mainProduct?.title
                        this.originalSrc = free.mainProduct?.image?.originalSrc

                        // For product motivators the list holds only the matched variant, so index
                        // 0 is the variant found in the cart.
                        if (free.mainProduct?.variants?.size!! > 0) {
                            this.variantId = free.mainProduct?.variants!![0].id
                            this.variantTitle = free.mainProduct?.variants!![0].title
                        }
                    }
                }

            val tempList = ArrayList<FreeGifts>()
            free.freeProducts?.forEach {
                it.variants?.forEach { probar ->
                    val freeG =
                        FreeGifts().apply {
                            this.productId = it.id
                            this.originalSrc = it.image?.originalSrc
                            this.productTitle = it.title
                            this.handle = it.handle
                            this.variantId = probar.id
                            this.variantTitle = probar.title
                            this.checked = false
                            this.inCart = false
                            this.dummy = probar.isDummy
                        }

                    // Offer types other than these two leave the gift unchecked.
                    when (fg.offerType) {
                        "base_on_product" -> {
                            try {
                                // Needs exactly one cart line with this main product and variant.
                                // IDs are compared in encoded form because the cart stores them
                                // that way.
                                val filterCart =
                                    cartProductList.single {
                                        it.productId == fg.productId?.encodeProductID() &&
                                            it.proVariantId == fg.variantId?.encodeVariantID()
                                    }
                                // freeGift holds a JSON array of CartModel for the gifts already
                                // attached to this cart line. A gift is marked only when both
                                // product and variant match.
                                if (filterCart.freeGift != null &&
                                    filterCart.freeGift?.length ?: 0 > 0
                                ) {
                                    val freeGiftArray: ArrayList<CartModel> =
                                        Gson().fromJson(
                                            filterCart.freeGift!!,
                                            object : TypeToken<ArrayList<CartModel>>() {}.type,
                                        )
                                    freeGiftArray.forEach { postedFreeGift ->
                                        if (postedFreeGift.productId == freeG.productId?.encodeProductID() &&
                                            postedFreeGift.proVariantId == freeG.variantId?.encodeVariantID()
                                        ) {
                                            freeG.checked = true
                                            freeG.inCart = true
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        "base_on_cart_total" -> {
                            try {
                                // Cart-total gifts count as in the cart only when the matching
                                // line is flagged isFreeGift.
                                val filterCart =
                                    cartProductList.filter {
                                        it.productId == freeG.productId?.encodeProductID() &&
                                            it.proVariantId == freeG.variantId?.encodeVariantID() &&
                                            it.isFreeGift
                                    }
                                if (filterCart.isNotEmpty()) {
                                    freeG.checked = true
                                    freeG.inCart = true
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    tempList.add(freeG)
                }
            }

            fg.freeGifts = tempList

            freeGiftMotivators.add(fg)
        }

        // An empty cart always hides the banner, whatever motivators exist.
        if (cartProductList.isEmpty()) {
            binding.ivBanner.beGone()
        } else if (freeGiftMotivators.isNotEmpty()) {
            binding.ivBanner.beVisible()
        } else {
            binding.ivBanner.beGone()
        }
    }
}
