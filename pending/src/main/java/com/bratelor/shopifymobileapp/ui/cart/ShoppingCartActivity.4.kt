package com.bratelor.shopifymobileapp.ui.cart

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.models.local.FreeGifts
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartData
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetails
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartItem
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderRequestBody2
import com.bratelor.shopifymobileapp.repository.models.responseModel.FreeProductMain
import com.bratelor.shopifymobileapp.repository.models.responseModel.FreeProductMotivator
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity

class ShoppingCartActivity : BaseActivity() {

    private lateinit var binding: ActivityShoppingCartBinding
    private var originalCartPrice: Double = 0.00
    private var totalPrice: Double = 0.00
    private lateinit var cartProductList: ArrayList<CartModel>
    private var  giftMotivator: ArrayList<FreeProductMotivator>? = null
    private lateinit var freeGiftMotivators: ArrayList<FreeGiftMotivator>

    /**
     * Creates the body for the draft order json
     */
    private fun createDraftOrderRequestBody(): DraftOrderRequestBody2 {
        val map: HashMap<String, Any> = HashMap()
        for (i in 0..cartProductList.size-1) {
            val cartModel = cartProductList[i]
            // Prices are sent multiplied by 100, and the null assertion throws on a missing price.
            // For example, "12.50" at quantity 3 gives price "1250.0" and line price "3750.0".
            val originalPrice: Double = (cartModel.productPrice!!.toDouble() * 100)
            val linePrice: Double? =
                (cartModel.productPrice?.toDouble()!! * cartModel.productQuantity * 100)
            val cartItem = CartItem()
            // The item ID is the decoded variant ID after its last "/". The same value is used for
            // variantId.
            cartItem.id = cartModel.proVariantId.decode().split("/").last()
            cartItem.properties = Gson().fromJson(cartModel.properties, object : TypeToken<HashMap<String, Any>>() {}.type)
            cartItem.properties2 =  Gson().fromJson(cartModel.properties, object : TypeToken<HashMap<String, Any>>() {}.type)
            cartItem.quantity = cartModel.productQuantity.toString()
            cartItem.variantId = cartModel.proVariantId.decode().split("/").last()
            cartItem.title = cartModel.productTitle
            cartItem.price = originalPrice.toString()
            cartItem.originalLinePrice = originalPrice.toString()
            cartItem.discountedPrice = originalPrice.toString()
            cartItem.linePrice = linePrice.toString()
            cartItem.originalLinePrice = linePrice.toString()
            cartItem.totalDiscount = "0"
            cartItem.taxable = "true"
            cartItem.productId =cartModel.productId?.decode()?.split("/")?.last()
            cartItem.key = cartModel.productId?.decode()?.split("/")?.last()
            cartItem.productHasOnlyDefaultVariant = "false"
            cartItem.giftCard = "false"
            cartItem.finalPrice = originalPrice.toString()
            cartItem.finalLinePrice = linePrice.toString()
            cartItem.productTitle = cartModel.productTitle
            cartItem.variantTitle = cartModel.proVariantTitle
            cartItem.variantOptions = null
            cartItem.optionsWithValues = null
            cartItem.lineLevelTotalDiscount = "0"
            // Items are keyed by their cart position as strings: "0", "1", and so on.
            map[i.toString()] = cartItem
        }

        val cartJsonDetails = CartDetails()
        cartJsonDetails.note = binding.etNotes.text.toString()
        cartJsonDetails.originalTotalPrice = originalCartPrice.toString()
        cartJsonDetails.totalPrice = originalCartPrice.toString()
        cartJsonDetails.totalDiscount = "0"
        cartJsonDetails.totalWeight = "0"
        cartJsonDetails.itemCount = cartProductList.size.toString()
        cartJsonDetails.items = map
        cartJsonDetails.requiresShipping = "true"
        // The money format is the bare amount placeholder, with no currency symbol.
        cartJsonDetails.currency = "{{amount}}"
        cartJsonDetails.itemsSubtotalPrice = originalCartPrice.toString()

        val cartData = CartData()
        cartData.shopSlug = BaseApplication.STORE_NAME
        cartData.storeId = BaseApplication.DEV_URL
        cartData.moneyFormat = "{{amount}}"
        cartData.cart = cartJsonDetails
        cartData.product = ""
        cartData.productCollections = ""
        cartData.productVariants = ""
        cartData.productId =""
        cartData.customer = ""
        cartData.productOption = "true"
        cartData.volumeDiscount = "true"

        val draftOrderRequestBody = DraftOrderRequestBody2()
        draftOrderRequestBody.storeId = BaseApplication.DEV_URL
        draftOrderRequestBody.discountCode = binding.etDiscount.text.toString()
        draftOrderRequestBody.cartCollections =""
        draftOrderRequestBody.cartJson = cartData
        return draftOrderRequestBody
    }

    /**
     * Builds the free gift motivators from cart total and product based offers
     * and shows the banner only when the cart has items and gifts are available.
     */
    private fun createFreeGiftArray(){
        // Cart-total offers are collected before product offers, and that order carries into
        // freeGiftMotivators.
        val tempFreeList = ArrayList<FreeProductMotivator>()
        // When giftMotivator is null, both filters give null, and no offers of either kind are
        // collected.
        val cartTotalBasedMotivatorList = giftMotivator?.filter {
            it.offerType.equals("base_on_cart_total")
        }
        if (cartTotalBasedMotivatorList!=null) {
            for(item in cartTotalBasedMotivatorList){
                // The minimum is inclusive, so a total equal to minimumAmount qualifies.
                if (totalPrice >= item.minimumAmount){
                    tempFreeList.add(item)
                }
            }
        }
        val productBasedMotivatorList = giftMotivator?.filter {
            it.offerType.equals("base_on_product")
        }
        // A product offer is added once for each matching variant of each cart line. Two lines of
        // the same variant therefore add it twice.
        for(item1 in cartProductList){
            try{
                // single throws when no product offer or more than one matches this cart line; the
                // catch below then skips the line, so a cart item without an offer adds nothing.
                val motivatorToCheck = productBasedMotivatorList?.single {
                    it.mainProduct?.id.equals(item1.productId?.decode()?.split("/")?.last())
                }  ?: continue
                val variant = motivatorToCheck.mainProduct?.variants?: continue
                for (item3 in variant){
                    if (item3.id.equals(item1.proVariantId.decode().split("/").last())) {
                        val product = FreeProductMain()
                        product.id = motivatorToCheck.mainProduct?.id
                        product.image = motivatorToCheck.mainProduct?.image
                        product.title = motivatorToCheck.mainProduct?.title
                        product.handle = motivatorToCheck.mainProduct?.handle
                        // The copied product keeps only the matched variant, so variants[0] below
                        // is the variant that is in the cart.
                        product.variants.add(item3)
                        val productMotivator = FreeProductMotivator()
                        productMotivator.mainProduct = product
                        productMotivator.autoAdd = motivatorToCheck.autoAdd
                        productMotivator.offerType = motivatorToCheck.offerType
                        productMotivator.freeProducts = motivatorToCheck.freeProducts
                        productMotivator.minimumChoice = motivatorToCheck.minimumChoice
                        productMotivator.maximumChoice = motivatorToCheck.maximumChoice
                        productMotivator.minimumAmount = motivatorToCheck.minimumAmount
                        productMotivator.freeProductsAddToCart = motivatorToCheck.freeProductsAddToCart
                        tempFreeList.add(productMotivator)
                    }
                }
            }catch (ex: Exception){
                ex.printStackTrace()
            }

        }
        for(item2 in tempFreeList){
            val motivator = FreeGiftMotivator()
            motivator.autoAdd = item2.autoAdd
            motivator.offerType = item2.offerType
            motivator.minimumChoice = item2.minimumChoice
            motivator.maximumChoice = item2.maximumChoice
            motivator.minimumAmount = item2.minimumAmount
            motivator.freeProductsAddToCart = item2.freeProductsAddToCart
            if (item2.mainProduct != null){
                motivator.productId = item2.mainProduct?.id
                motivator.handle = item2.mainProduct?.handle
                motivator.productTitle = item2.mainProduct?.title
                motivator.originalSrc = item2.mainProduct?.image?.originalSrc
                val variants  = item2.mainProduct?.variants?.size!!
                if (variants > 0){
                    motivator.variantId = item2.mainProduct?.variants!![0].id
                    motivator.variantTitle = item2.mainProduct?.variants!![0].title
                }
            }
            val freeGiftArray = ArrayList<FreeGifts>()
            if (item2.freeProducts != null){
                for(item3 in item2.freeProducts!!){
                    if (item3.variants != null){
                        for (item4 in item3.variants!!){
                            val gifts = FreeGifts()
                            gifts.productId = item3.id
                            gifts.originalSrc = item3.image?.originalSrc
                            gifts.productTitle = item3.title
                            gifts.handle = item3.handle
                            gifts.variantId = item4.id
                            gifts.variantTitle = item4.title
                            // Gifts start unchecked and not in cart. They are marked only when a
                            // matching cart entry is found below.
                            gifts.checked = false
                            gifts.inCart = false
                            gifts.dummy = item4.isDummy
                            if (motivator.offerType == "base_on_product") {
                                try{
                                    // This throws unless exactly one cart line has the offer's
                                    // product and variant. When that happens the catch leaves the
                                    // gift unchecked and not in cart.
                                    val checkCartFreeItem3 = cartProductList.single {
                                        // Cart lines store encoded IDs while offers carry plain
                                        // IDs, so the offer's IDs are encoded before they are
                                        // compared.
                                        it.productId == motivator.productId?.let { id -> encodeProductID(id) } &&
                                        it.proVariantId == motivator.variantId?.let { id -> encodeVariantID(id) }
                                    }
                                    if(checkCartFreeItem3.freeGift != null){
                                        if(checkCartFreeItem3.freeGift!!.isNotEmpty()){
                                            // The parent line's freeGift field holds a JSON array
                                            // of CartModel. A gift counts as chosen when its
                                            // encoded product and variant IDs appear in that
                                            // array.
                                            val listFreeGift =  Gson().fromJson<ArrayList<CartModel>>(checkCartFreeItem3.freeGift!!, object : TypeToken<ArrayList<CartModel>>() {}.type)
                                            for (item5 in listFreeGift){
                                                if (item5.productId == gifts.productId?.let { id -> encodeProductID(id) } &&
                                                    item5.proVariantId == gifts.variantId?.let { id -> encodeVariantID(id) }){
                                                    gifts.checked = true
                                                    gifts.inCart = true
                                                }
                                            }
                                        }
                                    }
                                }catch (ex: Exception){
                                    ex.printStackTrace()
                                }
                            }else if (motivator.offerType == "base_on_cart_total"){
                                try{
                                    // For cart-total offers, a gift counts as in the cart only
                                    // when a line with its product and variant is flagged
                                    // isFreeGift. The same variant bought normally does not count.
                                    val freeGiftList = cartProductList.filterTo(ArrayList()) {
                                        (it.productId == gifts.productId?.let { id -> encodeProductID(id) }) && (it.proVariantId == gifts.variantId?.let { id -> encodeVariantID(id) }) && it.isFreeGift
                                    }
                                    if (freeGiftList.isNotEmpty()){
                                        gifts.checked = true
                                        gifts.inCart = true
                                    }
                                }catch (e: Exception){
                                    e.printStackTrace()
                                }
                            }
                            freeGiftArray.add(gifts)
                        }
                    }
                }
            }
            motivator.freeGifts = freeGiftArray
            // This appends to freeGiftMotivators without clearing it, so each call adds its
            // motivators to the ones already there.
            freeGiftMotivators.add(motivator)
        }
        // The banner is hidden when the cart is empty or no motivator was built, and shown
        // otherwise.
        if (cartProductList.isEmpty() || freeGiftMotivators.isEmpty()){
            binding.ivBanner.beGone()
        }else{
            binding.ivBanner.beVisible()
        }
    }

}
